/*
 * Shows a seat map for one coach trip and turns the chosen seats into seat numbers for the order
 * screen. initViewAndData reads the CoachInfo extra, fills the header and asks CoachHelper for the
 * sold seat numbers. fillSoldSeats converts those numbers to row/column pairs in soldSeatList, and
 * a handler message then triggers initSeatView, which gives SeatTable a checker that reads that
 * list. On confirm, onViewClicked maps each selected row/column back to a seat number and forwards
 * a comma-joined string with the seat count.
 */
package com.albenix.ronghancheng.feature.service.citycoach.seat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CoachHelper;
import com.albenix.ronghancheng.feature.service.citycoach.CoachOrderActivity;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseSeatActivity extends BaseActivity
{

    @BindView( R.id.coach_name )
    TextView       coachName;
    @BindView( R.id.depart_time )
    TextView       departTime;
    @BindView( R.id.seat_table )
    SeatTable      seatTable;
    /**
     * Null until initViewAndData reads the intent extra; it is passed unchanged to the order
     * screen.
     */
    private CoachInfo coachInfo;
    private static final int                    MESSAGE_SOLD_SEAT = 99;
    /**
     * Filled by fillSoldSeats before the handler message is sent, so every isSold lookup sees all
     * sold seats.
     */
    private              List<SeatTable.SelectedSeat> soldSeatList      = new ArrayList<>();


    /**
     * Created with the no-argument constructor on the activity's thread, so initSeatView runs on
     * that thread's looper; the message code is not checked, and any message rebuilds the seat
     * view.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage( Message msg )
        {
            super.handleMessage( msg );
            initSeatView();
        }
    };


    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_choose_seat;
    }


    @Override
    protected void getBundleExtras( Bundle extras )
    {

    }


    @Override
    protected void initViewAndData()
    {
        coachInfo = getIntent().getParcelableExtra( "coachInfo" );
        if ( coachInfo == null )
        {
            // Without the extra, no request is made and the seat table is never set up.
            return;
        }
        coachName.setText( coachInfo.getCarNumber() + "客车" );
        String start_place = coachInfo.getStartTime();
        departTime.setText( "出发时间：" + start_place );

        CoachHelper.getSoldSeats( coachInfo.getShiftType(), new OnJsonCallBack<List<String>>()
        {
            @Override
            public void onResponse( List<String> response )
            {
                if ( isFinishing() )
                {
                    return;
                }
                if ( response == null )
                {
                    // A null response sends no message, so the seat table stays unconfigured.
                    return;
                }
                fillSoldSeats( response );
                handler.sendEmptyMessage( MESSAGE_SOLD_SEAT );
            }
        } );
    }


    private void initSeatView()
    {
        seatTable.setSeatChecker( new SeatTable.SeatChecker()
        {

            @Override
            public boolean isValidSeat( int row, int column )
            {
                boolean valid = true;
                // Column 2 of rows 0 to 9 is not a seat, which leaves four seats per row; row 10
                // keeps all five columns.
                if ( ( row == 0 || row == 1 || row == 2 || row == 3 || row == 4 || row == 5 || row == 6 || row == 7 || row == 8 || row == 9 ) && column == 2 )
                {
                    valid = false;
                }
                return valid;
            }


            @Override
            public boolean isSold( int row, int column )
            {
                boolean isSold = false;
                // Scans every sold seat on each call; a duplicate entry only sets the same flag
                // again.
                for ( SeatTable.SelectedSeat sold : soldSeatList )
                {
                    if ( row == sold.row && column == sold.column )
                    {
                        isSold = true;
                    }
                }
                return isSold;
            }


            @Override
            public void checked( int row, int column )
            {

            }


            @Override
            public void unCheck( int row, int column )
            {

            }


            @Override
            public String[] checkedSeatTxt( int row, int column )
            {
                return null;
            }
        } );
        // 11 rows by 5 columns: 10 rows of 4 seats plus a last row of 5, matching seat numbers 0
        // to 44.
        seatTable.setData( 11, 5 );
    }


    /**
     * 填充已被售出的座位
     *
     * @param soldList 所有已售出的座位号
     */
    private void fillSoldSeats( List<String> soldList )
    {
        for ( String sold : soldList )
        {
            // Seat numbers count from 0, four per row for rows 0 to 9.
            int seatNo = Integer.parseInt( sold );
            SeatTable.SelectedSeat selectedSeat = new SeatTable.SelectedSeat();
            selectedSeat.row = seatNo / 4;
            if ( selectedSeat.row < 10 )
            {
                // Remainders 2 and 3 skip over column 2: seat 7 gives row 1, 7 % 4 = 3, column 4,
                // while seat 5 gives row 1, column 1.
                selectedSeat.column = seatNo % 4 >= 2 ? seatNo % 4 + 1 : seatNo % 4;
            }
            else
            {
                // the last row holds seats 40 to 44
                selectedSeat.row = 10;
                // Seat 42 gives row 10, column 2; a number above 44 would give a column beyond the
                // table's five.
                selectedSeat.column = seatNo - 40;
            }
            soldSeatList.add( selectedSeat );
        }

    }


    @OnClick( {R.id.btn_back, R.id.login_btn} )
    public void onViewClicked( View view )
    {
        switch ( view.getId() )
        {
            case R.id.btn_back:
                finish();
                break;
            case R.id.login_btn:
                Bundle bundle = new Bundle();
                bundle.putParcelable( "coachInfo", coachInfo );
                List<SeatTable.SelectedSeat> selectedSeat = seatTable.getSelectedSeat();
                if ( selectedSeat.isEmpty() )
                {
                    showToastShort( R.string.choose_seat_hint );
                    return;
                }
                StringBuilder seat = new StringBuilder();
                for ( SeatTable.SelectedSeat temp : selectedSeat )
                {
                    if ( temp.row < 10 )
                    {
                        // Reverses the mapping in fillSoldSeats: row 1, column 4 gives 4 + 3 = 7,
                        // which undoes the skip over column 2.
                        seat.append( temp.row * 4 + ( temp.column >= 2 ? temp.column - 1 : temp.column ) );
                    }
                    else
                    {
                        // The last row has no skipped column, so row 10, column 2 gives 42.
                        seat.append( temp.row * 4 + temp.column );
                    }
                    seat.append( "," );
                }
                String finalSeat = seat.toString();
                // Drops the trailing comma; the list is non-empty here, so a number always comes
                // before it, for example "7,42".
                bundle.putString( "selectedSeat", finalSeat.substring( 0, finalSeat.length() - 1 ) );
                bundle.putInt( "seatCount", selectedSeat.size() );
                readyGo( CoachOrderActivity.class, bundle );
                break;
            default:
                break;
        }
    }
}

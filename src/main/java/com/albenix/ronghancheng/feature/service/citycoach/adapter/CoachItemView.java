/*
 * Shows one bookable coach departure in a list row and opens the seat choice screen when its order
 * button is pressed. init inflates the layout and binds the fields and the click handler; setData
 * stores the CoachInfo and fills the time, stops and remaining ticket count. The click handler
 * reads that stored data, so setData must have been called before a click.
 */
package com.albenix.ronghancheng.feature.service.citycoach.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.citycoach.bean.CoachInfo;
import com.albenix.ronghancheng.feature.service.citycoach.seat.ChooseSeatActivity;

public class CoachItemView extends CustomView<CoachInfo> {

    @BindView(R.id.time)
    TextView timeTextView;
    @BindView(R.id.destination)
    TextView destinationTextView;
    @BindView(R.id.tickets)
    TextView ticketsTextView;
    @BindView(R.id.startingPoint)
    TextView startingPoint;

    private Context context;

    public CoachItemView(Context context) {
        super(context);
        // Kept to start the activity on click; it is assigned only after super returns, so it is
        // still null while the superclass constructor runs.
        this.context = context;
    }

    @Override
    protected void init(Context context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_coach, this), this);
    }

    @Override
    public void setData(CoachInfo data) {
        this.data = data;
        timeTextView.setText(data.getStartTime());
        startingPoint.setText(data.getStartAddress());
        destinationTextView.setText(data.getEndAddress());
        // The remaining count is an int, so it is turned into text first; passing the int directly
        // to setText would be taken as a string resource id.
        ticketsTextView.setText(String.valueOf(data.getStockSurplus()));
    }

    @OnClick(R.id.order_tickets_btn)
    public void onViewClicked() {
        // With zero or fewer remaining tickets, T.show is called with the sold out string and the
        // method returns, so a stockSurplus of 0 never opens ChooseSeatActivity.
        if (data.getStockSurplus() < 1) {
            T.show(R.string.tickets_sold_out);
            return;
        }
        Intent intent = new Intent(context, ChooseSeatActivity.class);
        // CoachInfo is Parcelable, so the entry goes to the seat screen under the key coachInfo,
        // and the receiving screen must read it back with that same key.
        intent.putExtra("coachInfo", getData());
        context.startActivity(intent);
    }
}

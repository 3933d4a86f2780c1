/*
 * Connects ChooseSeatActivity to its layout. The constructor looks up the three required views by
 * id and stores them in the activity's fields. It also wires the back and confirm buttons to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.albenix.ronghancheng.feature.service.citycoach.seat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ChooseSeatActivity_ViewBinding implements Unbinder
{
    private ChooseSeatActivity target;
    private View               view2131230908;
    private View               view2131231668;


    public ChooseSeatActivity_ViewBinding( ChooseSeatActivity target )
    {
        // Uses the window's decor view as the root for every view lookup.
        this( target, target.getWindow().getDecorView() );
    }


    public ChooseSeatActivity_ViewBinding( final ChooseSeatActivity target, View source )
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the view is missing or has another
        // type.
        target.coachName = Utils.findRequiredViewAsType( source, R.id.coach_name, "field 'coachName'", TextView.class );
        target.departTime = Utils.findRequiredViewAsType( source, R.id.depart_time, "field 'departTime'", TextView.class );
        target.seatTable = Utils.findRequiredViewAsType( source, R.id.seat_table, "field 'seatTable'", SeatTable.class );
        view = Utils.findRequiredView( source, R.id.btn_back, "method 'onViewClicked'" );
        // The button view is kept so unbind can remove its listener.
        view2131230908 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onViewClicked( p0 );
            }
        } );
        view = Utils.findRequiredView( source, R.id.login_btn, "method 'onViewClicked'" );
        view2131231668 = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View p0 )
            {
                target.onViewClicked( p0 );
            }
        } );
    }


    @Override
    public void unbind()
    {
        ChooseSeatActivity target = this.target;
        if ( target == null )
        {
            // A second call throws, because the first call cleared target.
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.coachName = null;
        target.departTime = null;
        target.seatTable = null;

        // Removing the listeners stops later clicks from reaching the detached activity.
        view2131230908.setOnClickListener( null );
        view2131230908 = null;
        view2131231668.setOnClickListener( null );
        view2131231668 = null;
    }
}

/*
 * Custom view showing one room-count choice as a radio button. init inflates item_room_count into
 * the view itself and binds the button. setData writes the count label and checked state from a
 * RoomCount.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.bean.RoomCount;

public class RoomCountItemView extends CustomView<RoomCount> {

    @BindView(R.id.radioButton)
    RadioButton radioButton;

    public RoomCountItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this as root attaches the layout to this view, so the returned view is this view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_count, this);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setData(RoomCount data) {
        // The label is the count followed by 间; a count of 2 shows "2间".
        radioButton.setText(data.getRoomCount() + "间");
        // The checked state is set in both branches, so a reused view never keeps the previous
        // item's state.
        if (data.isChecked()){
            radioButton.setChecked(true);
        }else {
            radioButton.setChecked(false);
        }
    }
}

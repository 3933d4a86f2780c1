/*
 * Shows a list of ticket dates, each as a text cell styled by its selected flag, and keeps exactly
 * one date selected after any tap. getView reuses rows through a ViewHolder stored in the view
 * tag. Each bind attaches a click listener that marks only the tapped item as selected, records
 * its date string and calls notifyDataSetChanged so every visible cell is restyled.
 * getSelectedDate exposes the last tapped date.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.travel.bean.TravelTicketDateInfo;

import java.util.ArrayList;
import java.util.List;

public class TravelTicketDateAdapter extends BaseAdapter{

    private List<TravelTicketDateInfo> dateInfos = new ArrayList<>();

    private Context mContext;

    private String selectedDate;

    public TravelTicketDateAdapter(List<TravelTicketDateInfo> dateInfos, Context mContext) {
        // The caller's list is kept by reference, so the selection flags that clicks write are
        // visible to whoever owns that list.
        this.dateInfos = dateInfos;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return dateInfos.size();
    }


    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ticket_date, null);
            viewHolder = new ViewHolder();
            viewHolder.dateText = view.findViewById(R.id.item_ticket_gridview);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.dateText.setText(dateInfos.get(position).getDate());
        // Both branches set the background and the text colour, because a recycled view still
        // carries the style of the row it showed before.
        if (dateInfos.get(position).isSelected()) {
            viewHolder.dateText.setBackgroundResource(R.drawable.shape_corner_bg2);
            viewHolder.dateText.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            viewHolder.dateText.setBackgroundResource(R.drawable.shape_corner_bg1);
            viewHolder.dateText.setTextColor(ContextCompat.getColor(mContext,R.color.grey_text_color));
        }
        // The listener is attached again on every bind so that it captures this row's position
        // rather than the position of the row that was recycled.
        viewHolder.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedDate = dateInfos.get(position).getDate();
                // For example, tapping position 2 of 5 sets item 2 to true and items 0, 1, 3 and 4
                // to false.
                for (int i = 0; i < dateInfos.size(); i++) {
                    dateInfos.get(i).setSelected(position == i);
                }
                TravelTicketDateAdapter.this.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Returns null until a cell is tapped, since the value is set only by the click handler and
     * not from items already flagged as selected.
     */
    public String getSelectedDate() {
        return selectedDate;
    }

    static class ViewHolder {
        TextView dateText;
    }
}

/*
 * Shows the reviews of the hotel given by the "hotelId" extra in a vertical list managed by the
 * base list screen. initViewAndData sets the title, layout manager and adapter before calling the
 * base setup. getData requests page 1 of the reviews, then either fills the adapter or shows the
 * empty view.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;
import com.albenix.ronghancheng.feature.service.hotel.evaluation.adapter.EvaluationAdapter;

import java.util.List;

public class EvaluationActivity extends RecyclerViewActivity {


    private String hotelId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        hotelId = extras.getString("hotelId");
    }

    @Override
    protected void initViewAndData() {
        setTitle(R.string.evaluation);
        layoutManager = new LinearLayoutManager(this);
        adapter = new EvaluationAdapter(this);
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        // With no hotelId no request is made, so the list and empty view keep whatever state the
        // base gave them.
        if (!StringUtils.isEmpty(hotelId)) {
            CommonHelpter.getHotelCommentList(hotelId, 1, new OnJsonCallBack<List<HotelComment>>() {
                @Override
                public void onResponse(List<HotelComment> hotelComments) {
                    if (isFinishing()) return;
                    // A null or empty reply is treated the same way and shows the empty view.
                    if (hotelComments != null && hotelComments.size() > 0) {
                        showtEmptyView(false);
                        adapter.addAll(hotelComments);
                        // Only page 1 is requested here, and more is set to false once that page
                        // has filled the list.
                        more = false;
                    } else {
                        showtEmptyView(true);
                    }
                }
            });
        }
    }
}

/*
 * Lists the reviews for one item and, for education and farm items, adds a right-hand button that
 * opens EvaluateActivity to write one. The extra from chooses both whether the button appears and
 * the type code for the request (education 3, farm 4, hotel 1, phoneDetails 5). The layout manager
 * and adapter are filled in before the base setup runs, and a successful response fills the list
 * in one go.
 */
package com.albenix.ronghancheng.feature.service.evalutaion;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.feature.service.evalutaion.adapter.EvaluationAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;

import java.util.List;

public class EvaluationActivity extends RecyclerViewActivity {

    private String id;
    private String from;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
        from = extras.getString("from");
    }

    @Override
    protected void initViewAndData() {
        setTitle(R.string.evaluation);
        // from is first mapped to a local code; only codes 1 and 2 add the evaluate button, so
        // hotel and phoneDetails entries can only be read here.
        int type = -1;
        switch (from){
            case "hotel":
                type = 0;
                break;
            case "education":
                type = 1;
                break;
            case "farm":
                type =2;
                break;
            case "phoneDetails":
                type =3;
                break;
            default:
        }
        switch (type){
            case 0:break;
            case 1:
                initEvaluationBtn();
                break;
            case 2:
                initEvaluationBtn();
                break;
            case 3:break;
            default:break;
        }



        // The base class fields are assigned before its own setup is called.
        layoutManager = new LinearLayoutManager(this);
        adapter = new EvaluationAdapter(this);
        super.initViewAndData();
    }

    private void initEvaluationBtn(){
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText(R.string.evaluate);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only id and from are forwarded with no order number, which EvaluateActivity
                // needs only for hotel reviews, and hotel never shows this button.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("from", from);
                readyGo(EvaluateActivity.class, bundle);
            }
        });
    }

    @Override
    protected void getData() {
        // Without an id no request is sent and the list stays as it was.
        if (StringUtils.isEmpty(id)){
            return;
        }
        switch (from){
            case "education":
                getEvaluateList(id,3);
                break;
            case "farm":
                getEvaluateList(id,4);
                break;
            case "hotel":
                getEvaluateList(id,1);
                break;
            case "phoneDetails":
                getEvaluateList(id,5);
                break;
            default:break;
        }
    }
//查看评论
    public void getEvaluateList(String id, int type) {
        CommonHelpter.getHotelCommentList(id , type, new OnJsonCallBack<List<HotelComment>>() {
            @Override
            public void onResponse(List<HotelComment> comments) {
                // A response that arrives after the screen has started finishing is dropped.
                if(isFinishing()) return;
                if (comments != null && comments.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(comments);
                    more = false;
                } else {
                    // A null or empty result shows the empty view instead of rows.
                    showtEmptyView(true);
                }
            }

        });
    }

}

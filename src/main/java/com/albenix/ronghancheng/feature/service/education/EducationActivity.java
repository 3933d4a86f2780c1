/*
 * Shows the education list as a single grouped screen. getData asks EducationHelper for up to 100
 * entries and sorts them into four buckets by educationType, each with a Chinese label. It marks
 * the first entry of each non-empty bucket to show its group header, then appends the buckets in
 * the order 1, 2, 3, 4. An empty or null result shows the empty view instead.
 */
package com.albenix.ronghancheng.feature.service.education;

import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.EducationHelper;
import com.albenix.ronghancheng.feature.service.education.adapter.EducationAdapter;
import com.albenix.ronghancheng.feature.service.education.bean.EducationInfo;

import java.util.ArrayList;
import java.util.List;

public class EducationActivity extends RecyclerViewActivity {

    @Override
    protected void initViewAndData() {
        setTitle(R.string.wisdom_education);
        layoutManager = new LinearLayoutManager(this);
        adapter = new EducationAdapter(this);
        setAddItemDecoration(false);
        super.initViewAndData();
        recyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void getData() {
        // Uses a page size of 100. Each response is grouped on its own, so a second page would
        // restart every group with a new header; more is cleared after the first non-empty load.
        EducationHelper.getEducationList(currentPage, 100, new OnJsonCallBack<List<EducationInfo>>() {
            @Override
            public void onResponse(List<EducationInfo> data) {

                // Drops the response if the activity is already closing, so no views are touched
                // after finish.
                if(isFinishing()) return;

                List<EducationInfo> dataList = new ArrayList<>();


                List<EducationInfo> dept = new ArrayList<>();
                List<EducationInfo> midl = new ArrayList<>();
                List<EducationInfo> voca = new ArrayList<>();
                List<EducationInfo> priS = new ArrayList<>();

                if (data != null && data.size() > 0) {

                    for (int i = 0; i < data.size(); i++) {
                        EducationInfo info = data.get(i);
                        // Resets the flag on every entry, so only the first entry of each bucket
                        // shows a header, whatever value arrived in the data.
                        info.setShowType(false);
                        // Entries whose type is not 1 to 4 match no case, are left out of every
                        // bucket and never shown.
                        switch (info.getEducationType()){
                            case 1:
                                info.setType("教育部门");
                                dept.add(info);
                                break;

                            case 2:
                                info.setType("中学");
                                midl.add(info);
                                break;

                            case 3:
                                info.setType("专业院校");
                                voca.add(info);
                                break;

                            case 4:
                                info.setType("小学");
                                priS.add(info);
                                break;
                        }
                    }

                    // the first item of each group shows its group header
                    for (int i = 0; i < dept.size(); i++) {
                        // Example: entries typed 2, 1, 2, 4, named a, b, c and d, end up as b, a,
                        // c, d. The headers are on b, a and d, and c is shown under a's header.
                        if(i == 0){
                            dept.get(i).setShowType(true);
                        }
                        dataList.add(dept.get(i));
                    }

                    for (int i = 0; i < midl.size(); i++) {
                        if(i == 0){
                            midl.get(i).setShowType(true);
                        }
                        dataList.add(midl.get(i));
                    }

                    for (int i = 0; i < voca.size(); i++) {
                        if(i == 0){
                            voca.get(i).setShowType(true);
                        }
                        dataList.add(voca.get(i));
                    }

                    for (int i = 0; i < priS.size(); i++) {
                        if(i == 0){
                            priS.get(i).setShowType(true);
                        }
                        dataList.add(priS.get(i));
                    }

                    showtEmptyView(false);
                    adapter.addAll(dataList);
                    more = false;
                } else {
                    // The adapter is left unchanged here, so rows from an earlier load would stay
                    // beneath the empty view.
                    showtEmptyView(true);
                }
            }
        });
    }

    private EducationInfo getEducationInfo(String title,String educationType,boolean showType){
        EducationInfo item = new EducationInfo();
        item.setTitle(title);
        item.setType(educationType);
        item.setShowType(showType);
        return item;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}

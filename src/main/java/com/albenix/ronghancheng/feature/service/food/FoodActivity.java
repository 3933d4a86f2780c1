/*
 * Supplies local dishes to ServiceListActivity's list-and-detail flow, fetched through
 * EducationHelper. loadList shows the first page; loadDetail fetches one Food by id and shows its
 * content under the list item's title.
 */
package com.albenix.ronghancheng.feature.service.food;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.helper.EducationHelper;
import com.albenix.ronghancheng.feature.service.ServiceListActivity;

import java.util.List;

/**
 * Local food (美食) list. Tapping one loads its detail and shows it in a dialog.
 */
public class FoodActivity extends ServiceListActivity<Food> {

    @Override
    protected String getListTitle() {
        return "美食";
    }

    @Override
    protected String getItemTitle(Food item) {
        return item.getTitle();
    }

    @Override
    protected void loadList() {
        // Only page 1 of PAGE_COUNT dishes is loaded.
        EducationHelper.getFoodList(1, PAGE_COUNT, new OnJsonCallBack<List<Food>>() {
            @Override
            public void onResponse(List<Food> response) {
                showList(response);
            }
        });
    }

    @Override
    protected void loadDetail(Food item) {
        EducationHelper.getFood(item.getId(), new OnJsonCallBack<Food>() {
            @Override
            public void onResponse(Food detail) {
                // List entries lack content, so the detail call is needed; a null response passes
                // null content to showDetail.
                showDetail(item.getTitle(), detail == null ? null : detail.getContent());
            }
        });
    }
}

/*
 * Shows a two-pane service catalogue: a vertical radio group of category titles on the left and,
 * on the right, a scrolling column of category cards that lay out their child services three per
 * row. initViewAndData styles the status bar and toolbar, then getData fetches the menu list and
 * hands it to initView, which builds both panes in one pass over the list. While building,
 * initView stores each card's running top offset in rightViewItemTopY, keyed by title. The radio
 * group listener reads that map to scroll the right pane to the chosen category, and does nothing
 * while the map is still empty.
 */
package com.albenix.ronghancheng.feature.servicepage;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;
import com.albenix.ronghancheng.feature.servicepage.adapter.ServiceMoreAdapter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreServiceActivity extends BaseActivity {

    @BindView(R.id.moreServiceRG)
    RadioGroup moreServiceRG;
    @BindView(R.id.moreServiceRightLL)
    LinearLayout moreServiceRightLL;
    @BindView(R.id.moreServiceRightSV)
    ScrollView moreServiceRightSV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Maps a category title to the Y offset in pixels of its card inside moreServiceRightLL.
     * initView fills it and the radio group listener reads it to scroll; duplicate titles
     * overwrite earlier entries, so the later card's offset wins.
     */
    private Map<String, Integer> rightViewItemTopY = new HashMap<>();
    private ServiceMoreAdapter serviceMoreAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_more_service;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        // Makes the status bar transparent and lets content draw under it (fitWindow false), so
        // the toolbar is then padded by the status bar height to keep it clear of the bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(toolbar);
        // The back icon simply closes this activity.
        ToolbarHelper.init(this, R.string.more_service, R.mipmap.ic_back_black, view -> {
            finish();
        });

        //请求数据
        getData();
    }


    /**
     * 请求数据
     */
    private void getData() {
        HttpUtils<List<SiteMenuModel>> httpUtils = new HttpUtils<>(true);
        // The catalogue is built only from the success callback; a failure leaves both panes empty
        // and shows nothing to the user.
        httpUtils.request(this, httpUtils.httpService.getServiceMenuInfo(), new HttpUtils.RequsetCallBack<List<SiteMenuModel>>() {
            @Override
            public void success(List<SiteMenuModel> services) {
                initView(services);
            }

            @Override
            public void failed(String msg) {

            }
        });
    }

    /**
     * 初始化数据
     *
     * @param services
     */
    private void initView(List<SiteMenuModel> services) {
        //监听moreServiceRG的选中事件，右侧滚动到对应分类
        moreServiceRG.setOnCheckedChangeListener((group, checkedId) -> {
            // Finds the checked button by id and compares its text with every category title; each
            // match scrolls the right pane to that card's stored offset, so with duplicate titles
            // the last match decides.
            RadioButton radioButton = group.findViewById(checkedId);
            // The map is still empty when the first button is checked during construction, because
            // a card's offset is stored only after it is measured; returning here keeps that early
            // check from looking up a missing entry.
            if (rightViewItemTopY.size() == 0) {
                return;
            }

            for (SiteMenuModel siteMenu : services) {
                if (siteMenu.getTitle().equals(radioButton.getText())) {
                    moreServiceRightSV.scrollTo(0, rightViewItemTopY.get(siteMenu.getTitle()));
                }
            }
        });

        // A null or empty list builds nothing, so the listener stays attached but never has a
        // button to react to.
        if (null != services && services.size() > 0) {
            // Running top of the next card in the right column; each card adds its measured height
            // plus a 10dp gap. With cards 300px and 500px tall and 10dp = 30px, the stored offsets
            // are 0 and 330, and the next would be 860.
            int itemTopY = 0;
            for (int i = 0; i < services.size(); i++) {
                SiteMenuModel siteMenu = services.get(i);
                RadioButton radioButton = new RadioButton(this);
                // Unspecified specs let a view measure at its natural size; the same specs are
                // reused further down to measure each finished card before it is attached.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                moreServiceRG.measure(widthSpec, heightSpec);
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(moreServiceRG.getWidth(), QMUIDisplayHelper.dpToPx(40)));
                radioButton.setHeight(QMUIDisplayHelper.dpToPx(90));
                radioButton.setButtonDrawable(android.R.color.transparent);
                radioButton.setBackgroundResource(R.drawable.more_service_radiobtn_selector);
                radioButton.setTextColor(getResources().getColorStateList(R.color.more_servcie_text_color));
                radioButton.setTextSize(15);
                radioButton.setGravity(Gravity.CENTER);
                radioButton.setText(siteMenu.getTitle());
                radioButton.setTag(siteMenu.getTitle());
                moreServiceRG.addView(radioButton);

                // Selects the first category at start; the listener fires, but the empty-map guard
                // makes it return without scrolling.
                if (i == 0) {
                    radioButton.setChecked(true);
                }

                //右侧分类的服务列表
                View itemServiceView = LayoutInflater.from(this).inflate(R.layout.item_new_more_service, null, false);
                itemServiceView.setTag(siteMenu.getTitle());
                QMUILinearLayout mainLL= itemServiceView.findViewById(R.id.moreServiceItemMainLL);
                // Card params: full width, content height, 10dp top and right margins.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin=QMUIDisplayHelper.dpToPx(10);
                layoutParams.rightMargin=QMUIDisplayHelper.dpToPx(10);
                mainLL.setLayoutParams(layoutParams);
                LinearLayout itemServiceLL = itemServiceView.findViewById(R.id.moreServiceItemLL);
                TextView itemServiceTitle = itemServiceView.findViewById(R.id.moreServiceItemTitle);
                itemServiceTitle.setText(siteMenu.getTitle());

                List<SiteMenuModel> siteMenuChildren = siteMenu.getChildren();
                if (null != siteMenuChildren && siteMenuChildren.size() > 0) {
                    LinearLayout itemChildServiceLL = null;
                    for (int j = 0; j < siteMenuChildren.size(); j++) {
                        // A new horizontal row starts at child indexes 0, 3, 6 and so on; the
                        // children in between reuse the current row, which is why
                        // itemChildServiceLL is always set before its first use.
                        if (j % 3 == 0) {
                            //每3个children，添加一个LinearLayout
                            itemChildServiceLL = new LinearLayout(this);
                            itemChildServiceLL.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            layoutParams.topMargin = QMUIDisplayHelper.dpToPx(10);
                            itemServiceLL.addView(itemChildServiceLL);
                        }
                        SiteMenuModel childSiteMenu = siteMenuChildren.get(j);
                        //设置子view状态
                        View itemChildServiceView = LayoutInflater.from(this).inflate(R.layout.item_new_more_child_service, null, false);
                        LinearLayout itemChildServiceLinearLayout = itemChildServiceView.findViewById(R.id.moreServiceItemChildLL);
                        // Zero width with weight 1 makes every cell in a row share the row width
                        // equally.
                        LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParamsChild.weight = 1.0f;
                        layoutParamsChild.topMargin = QMUIDisplayHelper.dpToPx(10);
                        itemChildServiceLinearLayout.setLayoutParams(layoutParamsChild);
                        ImageView itemChildServiceImg = itemChildServiceView.findViewById(R.id.moreServiceItemChildImg);
                        TextView itemChildServiceTitle = itemChildServiceView.findViewById(R.id.moreServiceItemChildTitle);

                        //加载子view数据
                        Glide.with(this).load(childSiteMenu.getImage()).into(itemChildServiceImg);
                        itemChildServiceTitle.setText(childSiteMenu.getTitle());

                        itemChildServiceLL.addView(itemChildServiceView);

                        //判断是否是最后一个子view
                        if (j == siteMenuChildren.size() - 1) {//最后一个子view，用不可见的占位view补满一行
                            // Pads the last row with invisible cells so its real cells keep
                            // one-third width instead of stretching. With 7 children the last row
                            // holds 1 real cell, so two spacers are added; with 8 it holds 2, so
                            // one; with 9 it is full and nothing is added.
                            View itemChildServiceViewTemp1 = LayoutInflater.from(this).inflate(R.layout.item_new_more_child_service, null, false);
                            View itemChildServiceViewTemp2 = LayoutInflater.from(this).inflate(R.layout.item_new_more_child_service, null, false);

                            LinearLayout itemChildServiceLinearLayoutTemp1 = itemChildServiceViewTemp1.findViewById(R.id.moreServiceItemChildLL);
                            LinearLayout itemChildServiceLinearLayoutTemp2 = itemChildServiceViewTemp2.findViewById(R.id.moreServiceItemChildLL);

                            // Both spacers share one params object with the same weight as real
                            // cells; INVISIBLE keeps their space in the layout, unlike GONE.
                            LinearLayout.LayoutParams layoutParamsTemp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParamsTemp.weight = 1.0f;
                            layoutParamsTemp.topMargin = QMUIDisplayHelper.dpToPx(10);

                            itemChildServiceLinearLayoutTemp1.setLayoutParams(layoutParamsTemp);
                            itemChildServiceLinearLayoutTemp1.setVisibility(View.INVISIBLE);

                            itemChildServiceLinearLayoutTemp2.setLayoutParams(layoutParamsTemp);
                            itemChildServiceLinearLayoutTemp2.setVisibility(View.INVISIBLE);

                            // Counts the cells in the last row: 1 or 2 need padding, while a full
                            // row of 3 matches no case.
                            int childCount = itemChildServiceLL.getChildCount();
                            switch (childCount) {
                                case 1:
                                    itemChildServiceLL.addView(itemChildServiceViewTemp1);
                                    itemChildServiceLL.addView(itemChildServiceViewTemp2);
                                    break;
                                case 2:
                                    itemChildServiceLL.addView(itemChildServiceViewTemp1);
                                    break;
                            }
                        }
                    }
                }

                // Measures the finished card before it is added, so its height is known now and
                // can feed the running offset used for scrolling.
                itemServiceView.measure(widthSpec,heightSpec);
                // The offset is stored before this card's height is added, so it points to the
                // card's top edge.
                rightViewItemTopY.put(siteMenu.getTitle(), itemTopY);
                itemTopY+=itemServiceView.getMeasuredHeight()+QMUIDisplayHelper.dpToPx(10);
                // Cards are appended in list order, the same order in which their offsets were
                // summed.
                moreServiceRightLL.addView(itemServiceView);
            }
        }
    }


}

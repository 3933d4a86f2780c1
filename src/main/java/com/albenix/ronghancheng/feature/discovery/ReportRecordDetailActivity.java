/*
 * Shows the details of one report record. It reads the record id from the launching intent and
 * requests the record through DiscoveryHelper. The asynchronous callback fills the date,
 * description, type, location, address and phone views, then adds one picture view per image URL.
 * Each picture view is inflated from an item layout with its delete button hidden, and its image
 * is loaded with Glide. The callback is the only place these fields are set, so until a response
 * arrives the screen keeps its layout defaults.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.DiscoveryHelper;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordDetailInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ReportRecordDetailActivity extends BaseActivity {

    @BindView(R.id.date_text)
    TextView dateText;
    @BindView(R.id.description_text)
    TextView descriptionText;
    @BindView(R.id.picture_layout)
    AutoLinearLayout pictureLayout;
    @BindView(R.id.type_text)
    TextView typeText;
    @BindView(R.id.location_text)
    TextView locationText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    private String recordId;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_report_record_detail;
    }

    @Override
    protected void initViewAndData() {
        // The id comes from the "recordId" extra that ReportRecordItemView puts on its intent.
        // getBundleExtras is left empty, so the id is read here instead.
        recordId = getIntent().getStringExtra("recordId");
        DiscoveryHelper.getRecordDeatil(recordId, new OnJsonCallBack<ReportRecordDetailInfo>() {
            @Override
            public void onResponse(ReportRecordDetailInfo response) {
                // The response can arrive after the user has left or the screen was recreated, so
                // a closing or destroyed activity's views are not touched.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // A null response leaves every field at its layout default.
                if (response == null) {
                    return;
                }
                // The create date is formatted by DateUtils.getDateToString before it is shown.
                dateText.setText(DateUtils.getDateToString(response.getCreateDate()));
                descriptionText.setText(response.getDescribeContent());
                typeText.setText(response.getDescribeTypeName());
                locationText.setText(response.getPosition());
                addressText.setText(response.getAddress());
                phoneText.setText(response.getUserPone());
                // Pictures are appended to pictureLayout in list order, one inflated view per URL,
                // without first clearing views already there.
                List<String> pictureList = response.getFindImgList();
                for (String pictureUrl :
                        pictureList) {
                    addPicture(pictureUrl);
                }
            }
        });
    }

    /**
     * Inflates with a null root, so the item's layout params only take effect once addView puts it
     * in pictureLayout. The delete button is hidden because this screen only displays pictures.
     */
    private void addPicture(String pictureUrl) {
        View view = View.inflate(this, R.layout.item_picture, null);
        ImageView pictureView = view.findViewById(R.id.picture);
        ImageView deletView = view.findViewById(R.id.delete_btn);
        deletView.setVisibility(View.GONE);
        Glide.with(this).load(pictureUrl).into(pictureView);
        this.pictureLayout.addView(view);
    }


    /**
     * The back button closes the screen and returns to the caller.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}

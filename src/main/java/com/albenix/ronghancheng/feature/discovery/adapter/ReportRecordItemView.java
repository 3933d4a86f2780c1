/*
 * A row view for one report record that shows its date, type and position. Tapping the row opens
 * ReportRecordDetailActivity for that record. setData stores the entry in data before filling the
 * text views, and the click listener reads the entry back through getData to get its id. A row
 * therefore needs setData before it is tapped.
 */
package com.albenix.ronghancheng.feature.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.discovery.ReportRecordDetailActivity;
import com.albenix.ronghancheng.feature.discovery.bean.ReportRecordInfo;

public class ReportRecordItemView extends CustomView<ReportRecordInfo> {
    @BindView(R.id.report_date)
    TextView reportDate;
    @BindView(R.id.report_type)
    TextView reportType;
    @BindView(R.id.report_location)
    TextView reportLocation;

    public ReportRecordItemView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportRecordInfo info = getData();
                Intent intent = new Intent(context, ReportRecordDetailActivity.class);
                // The id is sent under the "recordId" key, which is the key the detail activity
                // reads.
                intent.putExtra("recordId", info.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as root attaches the layout's children directly under it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_record, this);
        // With attachToRoot, inflate returns the root, so view is this same object and binding
        // target and source coincide.
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(ReportRecordInfo data) {
        this.data = data;
        reportDate.setText(DateUtils.getDateToString(data.getCreateDate()));
        // Fixed label texts are prepended, so a type name X is shown as "上报类型：X".
        reportType.setText("上报类型：" + data.getTypeName());
        reportLocation.setText("位置：" + data.getPosition());
    }
}

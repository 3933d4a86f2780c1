/*
 * Lists the open groups of one product in a RecyclerView. Each row shows up to three member
 * avatars and names, the lastOrderQuantity count in a red span, a live countdown, and a button
 * that opens OrderCheckActivity for that group with one unit of the product. setData appends
 * groups and records their load moment in loadTimes, a list kept index-aligned with data.
 * onBindViewHolder subtracts the time passed since then from the group's remaining seconds. Each
 * bind replaces the holder's CountDownTimer, whose ticks format text through initTime. Every timer
 * is also stored in countDownMap so that cancelAllTimers can stop them.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.OrderCheckActivity;
import com.albenix.ronghancheng.feature.product.CreatProductOrderParams;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class ProductPingTuanAdapter extends RecyclerView.Adapter<ProductPingTuanAdapter.VH> {

    private Context context;
    /**
     * Read only in onBindViewHolder, where it shows or hides the description line; the countdown
     * stays visible either way.
     */
    private boolean isShowTime = true;
    /**
     * When false, getItemCount caps the list at two rows.
     */
    private boolean isList = false;
    private int activityType;

    private List<ProductDetailBean.GroupPoint> data = new ArrayList<>();
    /**
     * Holds the elapsedRealtime at which each entry of data was added, at the same index.
     */
    private List<Long> loadTimes = new ArrayList<>();

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Read only when the order button is clicked; it stays 0 unless setProductId was called.
     */
    private int productId;

    /**
     * Appends to the existing rows rather than replacing them.
     */
    public void setData(List<ProductDetailBean.GroupPoint> dataList) {
        data.addAll(dataList);
        // One timestamp is shared by the whole batch, so every group in it counts down from the
        // same load moment.
        long now = SystemClock.elapsedRealtime();
        for (int k = 0; k < dataList.size(); k++) {
            loadTimes.add(now);
        }
        notifyDataSetChanged();
    }

    public void isShowTime(boolean time) {
        isShowTime = time;
    }

    public ProductPingTuanAdapter(Context context, int activityType) {
        this.context = context;
        this.activityType = activityType;
        countDownMap = new SparseArray<>();

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout params declared on the XML root are not
        // applied to the row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_product_pingtuan_layout, null);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final ProductDetailBean.GroupPoint groupPoint = data.get(position);

        StringBuffer stringBuffer = new StringBuffer();

        int i = 0;
        // Holders are recycled, so avatars from a previous bind must be removed or they would pile
        // up.
        holder.itemProductPingTuanAvaterLayout.removeAllViews();
        // The loop stops after index 2, so at most three members are shown; a group with five
        // members shows indices 0, 1 and 2.
        while (i < groupPoint.getGroupSOs().size() && i <= 2) {
            ProductDetailBean.GroupSO so = groupPoint.getGroupSOs().get(i);
            View img = LayoutInflater.from(context).inflate(R.layout.item_product_pingtuan_img, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(QMUIDisplayHelper.dp2px(context,40), QMUIDisplayHelper.dp2px(context,40));
            // The avatars are offset by 0, 40 and 80 px, so they overlap in a staggered row.
            layoutParams.leftMargin = 40 * i;
            img.setLayoutParams(layoutParams);
            RoundedImageView imageView = img.findViewById(R.id.itemProductPingTuanAvater);
            ImageLoader.loadImage(context, so.getCustomerAvatar(), imageView);
            holder.itemProductPingTuanAvaterLayout.addView(img);
            // Every name, including the last one, is followed by the separator.
            stringBuffer.append(so.getCustomerName()).append("、");
            i++;
        }

        // Drops the trailing separator, so "A、B、" becomes "A、B". This assumes at least one member,
        // so that the buffer is not empty.
        holder.itemProductPingTuanName.setText(stringBuffer.substring(0, stringBuffer.length() - 1));

        // Html.fromHtml renders the font tag, which colours only the count.
        String s = "还差<font color='#ff3333'> " + groupPoint.getLastOrderQuantity() + "人 </font>拼成";

        holder.itemProductPingTuanDesc.setText(Html.fromHtml(s));

        holder.itemProductPingTuanDesc.setVisibility(isShowTime ? View.VISIBLE : View.GONE);

        // Stops the timer left over from this holder's previous row; otherwise two timers would
        // write to the same TextView.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }

        // Worked example: with 120 remaining seconds and a bind 30 s after setData, the timer runs
        // 120000 − 30000 = 90000 ms. Math.max clamps an expired group to 0, so onFinish shows all
        // zeros.
        long elapsed = SystemClock.elapsedRealtime() - loadTimes.get(position);
        holder.countDownTimer = new CountDownTimer(Math.max(0L, 1000L * groupPoint.getActivityLastSeconds() - elapsed), 1000L, holder.itemProductPingTuanTime);
        holder.countDownTimer.start();
        // The key is the row TextView's hashCode. Rebinding a recycled holder reuses that key, and
        // SparseArray.append falls back to put for a key that is not larger than every existing
        // key, so the old entry is overwritten and the map holds one timer per holder.
        countDownMap.append(holder.itemProductPingTuanTime.hashCode(), holder.countDownTimer);

        // The listener captures this row's groupPoint, so each button opens its own group.
        holder.itemProductPingTuanGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderCheckActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("activitySysNo", groupPoint.getActivitySysNo());
                bundle.putInt("activityType", activityType);
                bundle.putInt("groupPointSysNo", groupPoint.getSysNo());
                List<CreatProductOrderParams.ProductsBean> list = new ArrayList<>();
                CreatProductOrderParams.ProductsBean bean = new CreatProductOrderParams.ProductsBean();
                bean.setProductSysNo(productId);
                bean.setQuantity(1);
                list.add(bean);
                // The order screen receives the product as a JSON list holding a single bean:
                // productId with quantity 1.
                bundle.putString("PRODUCT_LIST", GsonUtil.toJson(list));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The divider is hidden on the last counted row; with the cap of two, that is row index 1
        // even if more groups are loaded.
        holder.itemPingTuanLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    public void isList(boolean isList) {
        this.isList = isList;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 groups and isList false, this returns 2; with isList true, it returns 5.
        return isList ? data.size() : (data.size() > 2 ? 2 : data.size());
    }

    /**
     * Shadows android.os.CountDownTimer inside this adapter. It is an inner class so that it can
     * reach context and initTime.
     */
    class CountDownTimer extends android.os.CountDownTimer {

        public CountDownTimer(long millisInFuture,
                               long countDownInterval, TextView timeTv) {
            super(millisInFuture, countDownInterval);
            this.timeTv = timeTv;
        }

        private TextView timeTv;

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast requires the adapter's context to be an Activity. No text is written once
            // that Activity is finishing.
            if (((Activity) context).isFinishing()) {
                return;
            }
            initTime(millisUntilFinished, timeTv);
        }

        @Override
        public void onFinish() {
            if (!((Activity) context).isFinishing()) {
                // Forces the final display to all zeros, since the last onTick can fire a second
                // or so before the end.
                initTime(0L, timeTv);
            }
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds by subtracting each larger unit
     * first. For example, 90061000 ms gives 1 day, 1 h, 1 min and 1 s, shown as "剩余 01天01:01:01".
     */
    private void initTime(Long remainTime, TextView timeTv) {

        long day = remainTime / (1000 * 60 * 60 * 24);// 天
        long hour = (remainTime - day * (1000 * 60 * 60 * 24))
                / (1000 * 60 * 60);// 时
        long minute = (remainTime - day * (1000 * 60 * 60 * 24) - hour
                * (1000 * 60 * 60))
                / (1000 * 60);// 分
        long second = (remainTime - day * (1000 * 60 * 60 * 24) - hour
                * (1000 * 60 * 60) - minute * (1000 * 60))
                / 1000;// 秒
        String dayStr;
        String hourStr;
        String miniStr;
        String secStr;
        // Each unit is zero-padded to at least two digits.
        if (day < 10) {
            dayStr = "0" + day;
        } else {
            dayStr = "" + day;
        }
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = "" + hour;
        }
        if (minute < 10) {
            miniStr = "0" + minute;
        } else {
            miniStr = "" + minute;
        }
        if (second < 10) {
            secStr = "0" + second;
        } else {
            secStr = "" + second;
        }

        // The day part is shown only when at least one full day remains; otherwise the text is
        // just hh:mm:ss.
        if (day > 0) {
            timeTv.setText("剩余 " + dayStr + "天" + hourStr + ":" + miniStr + ":"
                    + secStr);
        } else {
            timeTv.setText("剩余 " + hourStr + ":" + miniStr + ":" + secStr);
        }

    }

    /**
     * Maps the hashCode of a row's time TextView to that row's latest timer.
     */
    private SparseArray<CountDownTimer> countDownMap;

    /**
     * Cancels each stored timer but leaves the entries in the map; the host should call this when
     * the list is torn down, so that ticks stop.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }


    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.itemProductPingTuanGo)
        QMUIRoundButton itemProductPingTuanGo;
        @BindView(R.id.itemProductPingTuanTime)
        TextView itemProductPingTuanTime;
        @BindView(R.id.itemProductPingTuanDesc)
        TextView itemProductPingTuanDesc;
        @BindView(R.id.itemProductPingTuanName)
        TextView itemProductPingTuanName;
        @BindView(R.id.itemPingTuanLine)
        View itemPingTuanLine;
        @BindView(R.id.itemProductPingTuanAvaterLayout)
        FrameLayout itemProductPingTuanAvaterLayout;
        /**
         * The timer that currently drives this holder's time text; it is replaced on every bind.
         */
        public CountDownTimer countDownTimer;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

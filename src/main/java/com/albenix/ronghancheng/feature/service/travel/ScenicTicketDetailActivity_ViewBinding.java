/*
 * Connects ScenicTicketDetailActivity's view fields to the views of its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor finds each id under the given root, casts the view to the field's type
 * and stores it on the target. unbind drops the stored target first and then nulls every view
 * field, so it may run only once.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

/**
 * 景区门票详情
 */

public class ScenicTicketDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    private ScenicTicketDetailActivity target;

    public ScenicTicketDetailActivity_ViewBinding(ScenicTicketDetailActivity target) {
        // The decor view covers the whole window, so this lookup finds the views only once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ScenicTicketDetailActivity_ViewBinding(ScenicTicketDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another class; the
        // quoted field name appears in that error message.
        target.recycleTicket = Utils.findRequiredViewAsType(source, R.id.recycle_ticket, "field 'recycleTicket'", RecyclerView.class);
        target.recycleReco = Utils.findRequiredViewAsType(source, R.id.recycle_reco, "field 'recycleReco'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNav = Utils.findRequiredViewAsType(source, R.id.tv_nav, "field 'tvNav'", TextView.class);
        target.tvBookingNote = Utils.findRequiredViewAsType(source, R.id.tv_booking_note, "field 'tvBookingNote'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.recycleTag = Utils.findRequiredViewAsType(source, R.id.recycle_tag, "field 'recycleTag'", RecyclerView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_indicator, "field 'tvBannerIndicator'", TextView.class);
        target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScenicTicketDetailActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the views, and any later use of them
        // through the activity hits a null reference.
        target.recycleTicket = null;
        target.recycleReco = null;
        target.tvContent = null;
        target.tvOpenTime = null;
        target.tvAddress = null;
        target.tvNav = null;
        target.tvBookingNote = null;
        target.banner = null;
        target.toolbar = null;
        target.tvName = null;
        target.recycleTag = null;
        target.tvDetail = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.ivCollect = null;
        target.tvBannerIndicator = null;
        target.tvOpen = null;
        target.ivOpen = null;
        target.llOpen = null;
    }
}

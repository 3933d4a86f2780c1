/*
 * Connects each of AllSortActivity's view fields to the view with the matching id under a source
 * view. The one-argument constructor uses the activity window's decor view as the source, so
 * lookups cover the whole content layout. Each lookup passes the field's name for use in the error
 * message if the view cannot be found as the requested type. unbind nulls every field and drops
 * the target, and calling it a second time throws.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AllSortActivity_ViewBinding implements Unbinder {
    private AllSortActivity target;

    @UiThread
    public AllSortActivity_ViewBinding(AllSortActivity target) {
        // The decor view is the root of the activity's window, so every id in the content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllSortActivity_ViewBinding(AllSortActivity target, View source) {
        this.target = target;

        // Each field is bound separately, and the lookup type must match the field's declared view
        // class.
        target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
        target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.recycleSort = Utils.findRequiredViewAsType(source, R.id.recycle_sort, "field 'recycleSort'", RecyclerView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllSortActivity target = this.target;
        // A null target means unbind already ran. Throwing here makes a double unbind visible.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity no longer holds its views after unbinding.
        target.tvPriceSort = null;
        target.ivPriceSort = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivCart = null;
        target.tvCart = null;
        target.toolbar = null;
        target.recycleSort = null;
        target.tvSort = null;
        target.recycleProduct = null;
        target.llSearch = null;
    }
}

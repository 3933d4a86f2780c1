/*
 * Connects the five @BindView fields of NewHotelActivity to views looked up by id, and fails with
 * a message naming the field if any view is absent or of the wrong type. The one-argument
 * constructor searches the activity window's decor view. unbind then clears the same fields.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewHotelActivity_ViewBinding implements Unbinder {
    private NewHotelActivity target;

    public NewHotelActivity_ViewBinding(NewHotelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewHotelActivity_ViewBinding(NewHotelActivity target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        NewHotelActivity target = this.target;
        // Unbinding works only once. A second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer holds the activity while its
        // fields are nulled.
        this.target = null;

        target.recycle = null;
        target.tvTitle = null;
        target.tvMenu = null;
        target.ivMenu = null;
        target.toolbar = null;
    }
}

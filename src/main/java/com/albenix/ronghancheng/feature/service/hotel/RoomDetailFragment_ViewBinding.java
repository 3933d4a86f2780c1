/*
 * Fills the room dialog's five view fields from the given root view and nulls them on unbind. Each
 * lookup fails at once if its id is missing or the view is of another class, and unbind may run
 * only once, since it throws once the target is cleared.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

public class RoomDetailFragment_ViewBinding implements Unbinder {
  private RoomDetailFragment target;

  /**
   * Only a root-view constructor exists, so the caller must pass the dialog's inflated view as
   * source.
   */
  public RoomDetailFragment_ViewBinding(RoomDetailFragment target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind throw rather than null the fields twice.
    this.target = null;

    target.ivClose = null;
    target.banner = null;
    target.tvName = null;
    target.webContent = null;
    target.tvBanner = null;
  }
}

/*
 * Binds ScanActivity to its layout. It fills the scanner and top-bar fields from the given root
 * view and wires the back button to onViewClicked through a listener that ignores rapid repeat
 * clicks. unbind clears those fields and the listener, and it can run only once.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View backBtnView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", AutoRelativeLayout.class);
    // The back button has no field in the activity, so only its view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
    target.rlTop = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}

/*
 * Connects QRcodeResultActivity to its layout. The constructor finds the button and the result
 * text view in the given root view, stores them in the activity's fields and routes button clicks
 * to onViewClicked, and unbind undoes all of this. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class QRcodeResultActivity_ViewBinding implements Unbinder {
  private QRcodeResultActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been nulled.
   */
  private View settingBtnView;

  public QRcodeResultActivity_ViewBinding(QRcodeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRcodeResultActivity_ViewBinding(final QRcodeResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.setting_btn, "field 'settingBtn' and method 'onViewClicked'");
    target.settingBtn = Utils.castView(view, R.id.setting_btn, "field 'settingBtn'", ImageView.class);
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    QRcodeResultActivity target = this.target;
    // A second unbind call fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingBtn = null;
    target.tvResult = null;

    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
  }
}

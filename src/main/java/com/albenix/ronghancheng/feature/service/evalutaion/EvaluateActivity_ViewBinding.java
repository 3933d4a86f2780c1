/*
 * Connects EvaluateActivity's views to its fields by id and routes clicks on the submit and back
 * buttons to onViewClicked through debouncing listeners. The two clicked views are kept so that
 * unbind can detach their listeners. Unbind nulls every field and can run only once; a second call
 * throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.service.evalutaion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.NoScrollGridView;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View loginBtnView;
  private View btnBackView;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {

    // Ids are looked up in the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.evaluationEdit = Utils.findRequiredViewAsType(source, R.id.evaluation_edit, "field 'evaluationEdit'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    // A required lookup throws if the id is absent, and the quoted text names both the field and
    // the click method in that error.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    // The debouncing listener ignores rapid repeat clicks, which together with the activity
    // disabling the button guards against double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button is bound the same way and shares onViewClicked, which tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluationEdit = null;
    target.gridView = null;
    target.loginBtn = null;
    target.btnBack = null;
    target.simpleRatingBar = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold it
    // after unbind.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

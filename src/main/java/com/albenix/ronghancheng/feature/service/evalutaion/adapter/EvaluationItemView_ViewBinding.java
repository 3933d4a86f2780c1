/*
 * Connects EvaluationItemView's annotated fields to the views in its layout: the constructor looks
 * each one up by id in the source view and stores it on the target, and unbind clears them all and
 * releases the target.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.NoScrollGridView;
import com.willy.ratingbar.ScaleRatingBar;

public class EvaluationItemView_ViewBinding implements Unbinder {
  private EvaluationItemView target;

  /**
   * Uses the item view itself as the source, which holds the inflated layout's children.
   */
  public EvaluationItemView_ViewBinding(EvaluationItemView target) {
    this(target, target);
  }

  public EvaluationItemView_ViewBinding(EvaluationItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the constructor
    // throw, naming the field in the message.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // The line field is a plain View, so no type check is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.evaluationTime = Utils.findRequiredViewAsType(source, R.id.evaluation_time, "field 'evaluationTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationItemView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.line = null;
    target.simpleRatingBar = null;
    target.content = null;
    target.gridView = null;
    target.evaluationTime = null;
    target.recyclerView = null;
  }
}

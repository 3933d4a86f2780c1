/*
 * Looks up each review-row view by id and stores it in the matching EvaluationItemView field, and
 * unbind sets those fields back to null. The one-argument constructor searches the target's own
 * children. A missing id or a view of the wrong type makes the lookup fail, and the field name is
 * given in the message.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.autolayout.AutoLinearLayout;

@SuppressWarnings("UnusedDeclaration")
public class EvaluationItemView_ViewBinding implements Unbinder {
  private EvaluationItemView target;

  public EvaluationItemView_ViewBinding(EvaluationItemView target) {
    this(target, target);
  }

  public EvaluationItemView_ViewBinding(EvaluationItemView target, View source) {
    this.target = target;

    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'pictureLayout'", AutoLinearLayout.class);
    target.evaluationTime = Utils.findRequiredViewAsType(source, R.id.evaluation_time, "field 'evaluationTime'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationItemView target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userAvatar = null;
    target.userName = null;
    target.simpleRatingBar = null;
    target.content = null;
    target.pictureLayout = null;
    target.evaluationTime = null;

    this.target = null;
  }
}

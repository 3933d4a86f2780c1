/*
 * Binds QuestionnaireActivity's question text, answer layout and submit button, and wires click
 * handlers to the submit and back views. Both handlers use DebouncingOnClickListener. Both clicked
 * views are kept in fields so that unbind can remove their listeners, then the target's fields are
 * nulled; a second unbind throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  /**
   * Held only so that unbind can remove the listener; the activity gets no field for this view.
   */
  private View btnBackView;

  /**
   * Same view as target.submitBtn, kept here because the target's field is nulled before the
   * listener is removed.
   */
  private View submitBtnView;

  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    target.questionText = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionText'", TextView.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answerLayout'", AutoLinearLayout.class);
    // Found as a plain View first, so the same view can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_back is named by both onViewClicked methods, so one listener calls both.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked' and method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order matters to the activity: the method taking the view runs before the one taking
        // no argument.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionText = null;
    target.answerLayout = null;
    target.submitBtn = null;

    // Removing the listeners releases the anonymous listeners, which hold the target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

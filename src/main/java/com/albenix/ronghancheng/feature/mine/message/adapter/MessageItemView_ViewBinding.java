/*
 * Finds the five child views of a MessageItemView by resource id and assigns them to its fields,
 * and clears them again on unbind. The one-argument constructor searches the item view itself,
 * while the two-argument one searches the given source. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, instead of leaving a field null.
 */
package com.albenix.ronghancheng.feature.mine.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MessageItemView_ViewBinding implements Unbinder {
  private MessageItemView target;

  public MessageItemView_ViewBinding(MessageItemView target) {
    this(target, target);
  }

  public MessageItemView_ViewBinding(MessageItemView target, View source) {
    this.target = target;

    target.messageReadSign = Utils.findRequiredViewAsType(source, R.id.message_read_sign, "field 'messageReadSign'", ImageView.class);
    target.messageTitleText = Utils.findRequiredViewAsType(source, R.id.message_title_text, "field 'messageTitleText'", TextView.class);
    target.messageIntroText = Utils.findRequiredViewAsType(source, R.id.message_intro_text, "field 'messageIntroText'", TextView.class);
    target.messageDateText = Utils.findRequiredViewAsType(source, R.id.message_date_text, "field 'messageDateText'", TextView.class);
    target.imageViewDel = Utils.findRequiredViewAsType(source, R.id.imageViewDel, "field 'imageViewDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageItemView target = this.target;
    // unbind works only once: a second call throws, and target is cleared before the fields so the
    // binding no longer holds the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageReadSign = null;
    target.messageTitleText = null;
    target.messageIntroText = null;
    target.messageDateText = null;
    target.imageViewDel = null;
  }
}

/*
 * Draws one row of the message list: the title, the date and an unread marker for the bound
 * Message. Tapping the row opens the detail screen, and the delete icon asks the server to delete
 * the message. The owning adapter must supply both the listener and the handler. A tap on an
 * unread message marks it read locally, reports that through updateMessageState, then calls the
 * listener so the list redraws. A delete response posts the id to the handler, which removes the
 * row.
 */
package com.albenix.ronghancheng.feature.mine.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.feature.mine.message.MessageDetailActivity;
import com.albenix.ronghancheng.feature.mine.message.bean.Message;

public class MessageItemView extends CustomView<Message> {
    @BindView(R.id.message_read_sign)
    ImageView messageReadSign;
    @BindView(R.id.message_title_text)
    TextView messageTitleText;
    @BindView(R.id.message_intro_text)
    TextView messageIntroText;
    @BindView(R.id.message_date_text)
    TextView messageDateText;

    @BindView(R.id.imageViewDel)
    ImageView imageViewDel;
    private Handler handler;

    /**
     * The delete icon listener below needs imageViewDel bound by the time the superclass
     * constructor returns.
     */
    public MessageItemView(Context context) {
        super(context);
        final Context tmpContext = context;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = getData();
                // Only the first tap on an unread message sends the status update and notifies the
                // listener, so the listener must already be set by then.
                if (!message.isRead()) {
                    message.setRead(true);
                    updateMessageState();
                    listener.onDataChanged();
                }
                // The detail screen opens on every tap, read or not, and receives the Message as a
                // Parcelable under the key "message".
                Intent intent = new Intent(tmpContext, MessageDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("message", message);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        imageViewDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                final Message clicked = getData();
                // Only the success callback is handled, so the row stays in the list until a
                // response arrives.
                CommonHelpter.delMessageStatus(clicked.getId(), new OnJsonCallBack<String>() {
                    @Override
                    public void onResponse(String result) {
                        // Needs setHandler to have been called. The id comes from the data bound
                        // when the icon was clicked, not when the response arrives.
                        android.os.Message msg = handler.obtainMessage();
                        msg.obj = clicked.getId();
                        handler.sendMessage(msg);
                    }
                });

            }
        });
    }

    private void updateMessageState(){
        // The result is ignored, because the read flag was already flipped locally before this
        // request.
        CommonHelpter.updateMessageStatus(getData().getId(), new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String result) {
            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflates item_message with this view as its root and binds the annotated fields to the
        // inflated children.
        ButterKnife.bind(
                LayoutInflater.from(context).inflate(R.layout.item_message, this), this);
    }

    @Override
    public void setData(Message data) {
        // Rows are recycled, so getData in the click handlers returns whichever message was bound
        // last. The read marker is shown only while the message is unread.
        this.data = data;
        messageTitleText.setText(StringUtils.replaceString(data.getTitle()));
        messageReadSign.setVisibility(data.isRead() ? View.GONE : View.VISIBLE);
        messageDateText.setText(DateUtils.getDateToStringInfo(data.getCreatorTime()));
    }

    private OnDataChangedListener listener;

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public void setHandler(Handler handler){
        this.handler = handler;
    }
}

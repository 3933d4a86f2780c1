/*
 * Feeds Message items into a RecyclerView, with one MessageItemView per row, and drops a row once
 * the server has deleted that message. The constructor loads the shared MessageCache. Each item
 * view gets a listener that redraws the list, and it also gets the adapter's handler. The handler
 * receives a deleted message id, removes the matching entry from list, records the id in the cache
 * and saves it.
 */
package com.albenix.ronghancheng.feature.mine.message.adapter;

import android.content.Context;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.mine.message.bean.Message;

public class MessageAdapter extends RecyclerViewAdapter<Message> {

    public MessageAdapter(Context context) {
        super(context);
        // This must run before the handler calls save, because save reuses the context stored
        // here.
        MessageCache.getInstance().load(context);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        MessageItemView view = new MessageItemView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        view.setOnDataChangedListener(new MessageItemView.OnDataChangedListener() {
            @Override
            public void onDataChanged() {
                notifyDataSetChanged();
            }
        });
        // Every row shares this one handler, so each delete response comes back through the
        // adapter.
        view.setHandler(handler);
        return new ItemViewHodler(view);
    }

    /**
     * msg.obj must hold a String id. Only the first matching entry is removed, and break ends the
     * for-each right after the removal so it never steps over the changed list. If no entry
     * matches, only the redraw happens.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String id = (String)msg.obj;
            for(Message message :list){
                if(id.equals(message.getId())){
                    list.remove(message);
                    MessageCache.getInstance().add(id);
                    MessageCache.getInstance().save();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by createItemView are bound, and each is handed the item at its
        // position.
        if (holder instanceof ItemViewHodler) {
            ((MessageItemView) holder.itemView).setData(list.get(position));
        }
    }
}

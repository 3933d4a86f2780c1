/*
 * Loads the user's messages in two chained requests, unread first and read second. Each message is
 * tagged with its read state, and all of them are collected in one list that is sorted newest
 * first and handed to the adapter. The read request starts only from inside the unread callback,
 * so the list is shown once, after both sets have arrived. If both sets are empty, the empty view
 * is shown.
 */
package com.albenix.ronghancheng.feature.mine.message;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.feature.mine.message.adapter.MessageAdapter;
import com.albenix.ronghancheng.feature.mine.message.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageActivity extends RecyclerViewActivity {
    /**
     * Filled by both callbacks in turn and shown only after the second one, so it must stay alive
     * between them.
     */
    private ArrayList<Message> messageList;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        setTitle(R.string.message);
        // The layout manager, adapter and paging flag are all set before super.initViewAndData
        // runs.
        layoutManager = new LinearLayoutManager(this);
        adapter = new MessageAdapter(this);
        setAddItemDecoration(false);
        more = false;
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        // A new list for each load keeps a reload from adding the same messages again.
        messageList = new ArrayList<>();
        getUnReadMessage();
    }

    public void getUnReadMessage() {
        CommonHelpter.getUnReadMessage(new OnJsonCallBack<List<Message>>() {
            @Override
            public void onResponse(List<Message> ds) {
                // Once the activity is finishing, the callback returns early, which also stops the
                // read request from starting.
                if (isFinishing()) {
                    return;
                }
                if (ds != null && 0 < ds.size()) {
                    Log.e("123", ds.size() + "未读");
                    for (Message message : ds) {
                        if (message != null) {
                            message.setRead(false);
                            messageList.add(message);
                        }
                    }
                }
                // Called whether or not any unread messages came back, so read messages still load
                // when the unread list is null or empty.
                getReadMessage();
            }
        });
    }

    public void getReadMessage() {
        CommonHelpter.getReadMessage(new OnJsonCallBack<List<Message>>() {
            @Override
            public void onResponse(List<Message> message) {
                if (isFinishing()) {
                    return;
                }
                if (message != null && 0 < message.size()) {
                    Log.e("123", message.size() + "已读");
                    for (Message message1 : message) {
                        if (message1 != null) {
                            message1.setRead(true);
                            messageList.add(message1);
                        }
                    }
                }
                if (messageList != null && 0 < messageList.size()) {
                    showtEmptyView(false);
                    ListSort(messageList);
                    more = false;
                    // Clearing first means the adapter shows exactly this load's messages and
                    // never stacks them on an earlier load.
                    adapter.clear();
                    adapter.addAll(messageList);
                } else {
                    // Reached only when both requests returned nothing usable.
                    showtEmptyView(true);
                }
            }
        });
    }

    // Sorts messages by creation time, newest first.
    private static void ListSort(List<Message> list) {
        // Returning 1 when o1 is older puts larger creator times first, so times 100, 300, 200
        // become 300, 200, 100. Collections.sort is stable, so messages with equal times keep
        // their insertion order, with unread before read.
        Collections.sort(list, new Comparator<Message>() {
            @Override
            public int compare(Message o1, Message o2) {
                // Any exception thrown while comparing is printed, and that pair is treated as
                // equal instead of ending the sort.
                try {
                    if (o1.getCreatorTime() < o2.getCreatorTime()) {
                        return 1;
                    }
                    if (o1.getCreatorTime() > o2.getCreatorTime()) {
                        return -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }
}

/*
 * Keeps one process-wide set of message ids and stores it as a string set in the private "IdList"
 * preferences file. load must come before save, since save reuses the context that load keeps. add
 * changes only memory until save commits.
 */
package com.albenix.ronghancheng.feature.mine.message.adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MessageCache {

    private static final MessageCache ourInstance = new MessageCache();

    private SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Starts empty and also serves as the default when no stored set exists yet.
     */
    private Set<String> idList = new HashSet<>();

    public static MessageCache getInstance() {
        return ourInstance;
    }

    private MessageCache() {
    }

    public void save() {
        sharedPreferences =  context.getSharedPreferences("IdList", Context.MODE_PRIVATE);
        // Writes a copy so that later adds do not touch the stored set. commit writes
        // synchronously.
        sharedPreferences.edit().putStringSet("IdList", new HashSet<>(idList)).commit();
    }

    public void load(Context context) {
        this.context = context;
        sharedPreferences =  context.getSharedPreferences("IdList", Context.MODE_PRIVATE);
        // copy, since the set returned by SharedPreferences must not be modified
        idList = new HashSet<>(sharedPreferences.getStringSet("IdList",idList));
    }

    public boolean contain(String id) {
        return idList.contains(id);
    }

    public void add(String id) {
        idList.add(id);
    }
}

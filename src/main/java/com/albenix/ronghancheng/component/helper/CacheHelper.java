/*
 * Stores the signed-in user's profile as a JSON string under one fixed key in an ACache store and
 * reads it back as a UserInfo. A single lazily created instance keeps the application context that
 * every cache call uses, so the first getCacheHelper call needs a top activity to exist. A user is
 * cleared by writing an empty string, and getUserInfo reads that empty value as no user.
 */
package com.albenix.ronghancheng.component.helper;

import android.content.Context;

import com.albenix.gangwantechlibrary.util.ACache;
import com.albenix.gangwantechlibrary.util.BaseAppManager;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.google.gson.Gson;

public class CacheHelper {

    private Context mContext;
    /**
     * volatile so that the double-checked locking in getCacheHelper hands other threads a fully
     * built instance.
     */
    private static volatile CacheHelper mCacheHelper;
    private final String KEY_USERINFO = "userInfo";

    /**
     * The application context is taken from the top activity only once, on first use. Later reads and writes
     * all go through that same context.
     */
    private CacheHelper(){
        mContext = BaseAppManager.getInstance().getTopActivity().getApplicationContext();
    }

    public static CacheHelper getCacheHelper(){
        if (mCacheHelper == null){
            synchronized (CacheHelper.class){
                if (mCacheHelper == null){
                    mCacheHelper = new CacheHelper();
                }
            }
        }
        return mCacheHelper;
    }

    public UserInfo getUserInfo(){
        String json = ACache.get(mContext).getAsString(KEY_USERINFO);
        // The empty check covers both a key that was never written and the "" that clearUserInfo
        // leaves behind, so both cases return null without reaching Gson.
        if (StringUtils.isEmpty(json)){
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, UserInfo.class);
    }

    public void updateUserInfo(UserInfo userInfo){
        // Clearing first has no lasting effect here, because the put below overwrites the same
        // key.
        clearUserInfo();
        Gson gson = new Gson();
        ACache.get(mContext).put(KEY_USERINFO, gson.toJson(userInfo, UserInfo.class));
    }

    public void saveUserInfo(UserInfo userInfo){
        Gson gson = new Gson();
        ACache.get(mContext).put(KEY_USERINFO, gson.toJson(userInfo, UserInfo.class));
    }

    public void clearUserInfo(){
        ACache.get(mContext).put(KEY_USERINFO, "");
    }

    /**
     * Returns "" when no user is cached, so every helper that puts userId into a request then
     * sends an empty string. Each getUserInfo call reads and parses the cache again.
     */
    public String getUserId(){
        if (getUserInfo() == null){
            return "";
        }
        return getUserInfo().getId();
    }

}

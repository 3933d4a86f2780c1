/*
 * Turns a reply into an M through parseNetResponse, hands it to onResponse, and by default shows
 * any error text through T.show.
 */
package com.albenix.gangwantechlibrary.httphelper;

import com.albenix.gangwantechlibrary.util.T;

public abstract class OnHttpCallBack<M> {

    OnHttpCallBack() {
    }

    /**
     * 解析网络返回数据
     */
    public abstract M parseNetResponse(String result);

    /**
     * 把返回值回调给UI
     */
    public abstract void onResponse(M m);

    /**
     * 添加错误提醒
     */
    public void onError(String error) {
        T.show(error);
    }
}

/*
 * Turns raw HTTP responses into JsonEntity objects and hands each one to the subclass's process
 * method. onSuccess expects a body with data, message and success keys. When parsing fails, it
 * sends a status-0 entity carrying the raw text instead. onFailure builds a failed entity whose
 * message comes from the server's error body when that body can be read.
 */
package com.albenix.gangwantechlibrary.util;

import android.util.Log;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonProcessor{


    /**
     *{
     * "data":"", //返回的数据
     * "message":"\",  //错误消息
     * "success":true/false  //是否成功
     *}
     */
    public abstract void process(JsonEntity entity);

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        //方便处理数据
        JsonEntity entity = new JsonEntity();
        // 注意 responseBody 是byte[] 我们知道在与服务器产生的数据最终是以字符串为主 推荐直接转换为字符处理
        String json = (responseBody != null) ? new String(responseBody) : "";
        JSONObject body;

        try {
            // All three keys must be present; a missing key or a non-boolean success value throws
            // JSONException and takes the fallback path below.
            body = new JSONObject(json);
            String mdata = body.getString("data");
            String mmessage = body.getString("message");
            boolean msuccess = body.getBoolean("success");
            entity.setStatusCode(statusCode);
            // Only statuses 200 and 201 copy the parsed fields into the entity; any other status
            // passes on just the status code.
            if(statusCode==200){
                entity.setMessage(mmessage);
                entity.setSuccess(msuccess);
                entity.setData(mdata);
            }else if(statusCode==201){
                entity.setMessage(mmessage);
                entity.setData(mdata);
                entity.setSuccess(msuccess);
            }
            //传入回调进行处理
            process(entity);
        } catch (JSONException e) {
            e.printStackTrace();
            entity.setSuccess(false);
            entity.setMessage("服务不可用");
            // Status 0 marks a body that was not the expected JSON, and data holds the raw text so
            // process can still inspect it.
            entity.setStatusCode(0);
            entity.setData(json);
            process(entity);
        }
    }

    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // This flag is set just before process runs, so an exception thrown inside process is only
        // logged and does not cause a second, fallback delivery.
        boolean delivered = false;
        try {
            Log.e("test","错误信息:"+error.toString());
            String responseStr=(responseBody!=null)?new String(responseBody):"";
            JsonEntity entity = new JsonEntity();
            entity.setSuccess(false);
            Message message = GsonUtil.fromJson(responseStr,Message.class);
            // A body that yields no Message object gives the generic text. Otherwise Message is
            // preferred, and error_description is used when Message is absent.
            String msg = message ==null?"服务不可用":message.Message==null?message.error_description:message.Message;
            entity.setMessage(msg);
            entity.setData(responseStr);
            //传入回调进行处理
            entity.setStatusCode(statusCode);
            delivered = true;
            process(entity);
        } catch (Exception e) {
            if (delivered) {
                e.printStackTrace();
                return;
            }
            String responseStr=(responseBody!=null)?new String(responseBody):"";
            JsonEntity entity = new JsonEntity();
            entity.setSuccess(false);
            entity.setMessage("服务不可用");
            entity.setData(responseStr);
            //传入回调进行处理
            entity.setStatusCode(statusCode);
            process(entity);
            e.printStackTrace();
            Log.e("meikeErroMessage:", responseStr);
            Log.e("meikeErro:", error.toString());
            Log.e("meikeErroCode:",  "错误码= " + statusCode);
        }


    }

    /**
     * Holds the fields of a server error body; onFailure reads Message and error_description from
     * it.
     */
    class Message{
        public String Message;
        public String error_description;
        public String error;
    }

}

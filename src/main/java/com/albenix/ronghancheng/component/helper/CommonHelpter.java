/*
 * Wraps server calls shared across features: reviews, favorites, inbox messages, questionnaires,
 * the app-version check, and the phone-mall list and bulk-purchase request. Each method fills a
 * RequestParams, most with the cached user id from CacheHelper, and posts it with the caller's
 * typed OnJsonCallBack. No state is kept between calls. TYPE_ANDROID is the only constant these
 * methods send themselves.
 */
package com.albenix.ronghancheng.component.helper;

import com.albenix.gangwantechlibrary.httphelper.BaseManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.feature.login.bean.UpdateBean;
import com.albenix.ronghancheng.feature.mine.bean.AnswerInfo;
import com.albenix.ronghancheng.feature.mine.bean.QuestionnaireInfo;
import com.albenix.ronghancheng.feature.mine.message.bean.Message;
import com.albenix.ronghancheng.feature.service.commodity.bean.PhoneCommon;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class CommonHelpter extends BaseManager {

    public static final String COMMON__TYPE = "Type";
    public static final int COMMON_HOTEL = 1;
    public static final int COMMON_TRAVEL = 2;
    public static final int COMMON_PHONE = 5;


    /**
     * Sent under "type" by getAppVersion.
     */
    public static final int TYPE_ANDROID = 1;

    /**
     * The reviewer's id, avatar and display name all come from the cached UserInfo at call time,
     * so a user must be cached. rate is sent as the float it was given.
     */
    public static void comment(String mainId, String content, float rate, int favorType, String orderNumber, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("userImg", CacheHelper.getCacheHelper().getUserInfo().getUserImg());
        params.put("mainId", mainId);
        params.put("criticismContent", content);
        params.put("rate", rate);
        // When the cached user name is empty, the phone number goes out under userName instead.
        // For example, a user with userName "" and a phone number set is sent with userName equal
        // to that phone.
        if (StringUtils.isEmpty(CacheHelper.getCacheHelper().getUserInfo().getUserName())){
            params.put("userName", CacheHelper.getCacheHelper().getUserInfo().getPhone());
        }else {
            params.put("userName", CacheHelper.getCacheHelper().getUserInfo().getUserName());
        }
        params.put("favorType", favorType);
        params.put("orderNumber", orderNumber);
        post("attachment/criticismHotel", params, callBack);
    }

    /**
     * Reading reviews carries no user id. mainId and favorType alone select the list.
     */
    public static void getHotelCommentList(String mainId, int favorType, OnJsonCallBack<List<HotelComment>> callBack){
        RequestParams params = new RequestParams();
        params.put("mainId", mainId);
        params.put("favorType", favorType);
        post("attachment/criticismHotelList", params, callBack);
    }

    /**
     * profile and address are sent under the keys mainProfile and mainAddress. favorType travels
     * with mainId to say what kind of item is being saved.
     */
    public static void collection(int favorType, String mainId, String mainTitle, String mainImg, String profile, String address, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("favorType", favorType);
        params.put("mainId", mainId);
        params.put("mainTitle", mainTitle);
        params.put("mainImg", mainImg);
        params.put("mainProfile", profile);
        params.put("mainAddress", address);
        post("attachment/favorite", params, callBack);
    }

    /**
     * Read messages and unread messages (getUnReadMessage) use separate endpoints, and both are
     * keyed only by userId.
     */
    public static void getReadMessage(OnJsonCallBack<List<Message>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("attachment/interiorMessageReadList", params, callBack);
    }

    public static void getUnReadMessage(OnJsonCallBack<List<Message>> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("attachment/interiorMessage", params, callBack);
    }

    /**
     * Marks one message as read, with the message id sent under mainId.
     */
    public static void updateMessageStatus(String mainId, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("mainId", mainId);
        post("attachment/interiorMessageRead", params, callBack);
    }

    /**
     * Takes the same input as updateMessageStatus, but the id goes out under messageId for the
     * delete endpoint.
     */
    public static void delMessageStatus(String mainId, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("messageId", mainId);
        post("attachment/deleteMessages", params, callBack);
    }

    /**
     * The count comes back as a raw String that the caller parses.
     */
    public static void getUserMessageStatus(OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        post("attachment/interiorMessageCount", params, callBack);
    }

    public static void getQuestionnaires(OnJsonCallBack<QuestionnaireInfo> callBack){
        post("attachment/questionnaires", new RequestParams(), callBack);
    }

    public static void submitQuestionnairesAnswer(String questionnairesId, List<AnswerInfo> answerInfos, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        params.put("userId", CacheHelper.getCacheHelper().getUserId());
        params.put("mainId", questionnairesId);
        // Serializes the answers to JSON, then turns every double quote into a single quote. For
        // example, [{"id":"1"}] becomes [{'id':'1'}]. Quotes inside the answer text are changed as
        // well.
        params.put("questionnairesTopicAnswerText", GsonUtil.toJson(answerInfos).replaceAll("\"", "'"));
        post("attachment/questionnairesUserAnswer", params, callBack);
    }

    public static void getAppVersion(OnJsonCallBack<UpdateBean> callBack){
        RequestParams params = new RequestParams();
        params.put("type", TYPE_ANDROID);
        post("attachment/getVersion", params, callBack);
    }

    /**
     * Sends no user id. HomePageHelper.getPhoneList posts to the same path with one and parses
     * into a different type.
     */
    public static void getPhoneCommonList(int pageNo, int pageSize, OnJsonCallBack<List<PhoneCommon>> callBack){
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        post("mall/findMallGoodsList", params, callBack);
    }

    public static void croupPurchase(String userPhone, String content, OnJsonCallBack<String> callBack){
        RequestParams params = new RequestParams();
        // The phone number is sent under the key userPone.
        params.put("userPone", userPhone);
        params.put("content", content);
        post("mall/mallBulk", params, callBack);
    }

}

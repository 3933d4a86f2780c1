/*
 * Shows the user's profile screen. Cached user data is painted on every resume, while server
 * requests refresh the sign-in state, the wallet entry's visibility and the unread-message dot,
 * and changed sign-in data is written back to the cache. Taps on the menu entries all go to one
 * click handler, which opens other screens, starts the daily sign-in request, or opens the image
 * picker. The picked image is uploaded as the new avatar. The userInfo and signStatus fields are
 * shared by onResume, the sign-in callbacks and the click handler, so each reads whatever the
 * others last stored.
 */
package com.albenix.ronghancheng.feature.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.MyApplication;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.collection.MineCollectionActivity;
import com.albenix.ronghancheng.feature.mine.coupon.MineCouponActivity;
import com.albenix.ronghancheng.feature.mine.message.MessageActivity;
import com.albenix.ronghancheng.feature.mine.order.MyOrderActivity;
import com.albenix.ronghancheng.feature.mine.payhistory.PayHistoryActivity;
import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * <p>描述：用户界面</p>
 * <p>1.个人信息的显示并能修改头像</p>
 * 2.本人收藏</br>
 * 3.支付记录
 */
public class MineFragment extends BaseFragment {

    /**
     * These fields are bound by ButterKnife in onCreateView. Most of these views also route taps
     * to onViewClicked through the ids listed in its OnClick annotation.
     */
    @BindView(R.id.user_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.mine_wallet)
    TextView mineWallet;
    @BindView(R.id.mine_credits)
    TextView mineCredits;
    @BindView(R.id.mine_coupon)
    TextView mineCoupon;
    @BindView(R.id.payment_history)
    TextView paymentHistory;
    @BindView(R.id.family_phone)
    TextView familyPhone;
    @BindView(R.id.mine_collection)
    TextView mineCollection;
    @BindView(R.id.questionnaire)
    TextView questionnaire;
    @BindView(R.id.setting_btn)
    ImageView settingBtn;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.message_btn)
    ImageView messageBtn;
    @BindView(R.id.message_read_sign)
    ImageView messageReadSign;
    @BindView(R.id.identity_authentication)
    TextView identityAuthentication;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;

    /**
     * This request code is passed to startActivityForResult when the avatar is tapped.
     * onActivityResult does not compare it and filters on the result code instead.
     */
    public static final int IMAGE_PICKER = 100;

    /**
     * Holds the last user record read from the cache in onResume. The sign-in callbacks modify and
     * re-save this same object, and it stays null until onResume finds cached data.
     */
    private UserInfo userInfo;
    /**
     * Holds the sign-in state read from the cache in onResume, or set by initSignInView.
     * onViewClicked starts a sign-in request only while it equals NO_SIGN_IN.
     */
    private int signStatus;

    /**
     * These status codes are shared by the cached record and the sign-status response. Any other
     * value leaves the sign-in button's text and clickability untouched.
     */
    private static final int SIGNED_IN = 1;
    private static final int NO_SIGN_IN = 2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Hides the wallet entry when the cached flag equals 1. The server's answer in
     * setValetVisibility may later show it again.
     */
    @Override
    protected void initViewAndData() {
        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
        if (userInfo.getWalletIsShow() == 1){
            mineWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is assigned as well as tested, so the callbacks started below work on the
        // record read during this resume. With no cached record, only the unread-message request
        // runs.
        if ((userInfo = CacheHelper.getCacheHelper().getUserInfo()) != null) {
            //设置签到显示状态
            initSignInView();
            setValetVisibility();
            String userImg = "";
            String identity = "";
            // Masks the middle of an 11-character phone number: 12345678901 becomes 123****8901
            // (characters 0-2, then 7-10).
            String mphone = userInfo.getPhone().substring(0, 3) + "****" + userInfo.getPhone().substring(7, 11);
            userImg = userInfo.getUserImg();
            identity = userInfo.getIdentityCard();
            String name = userInfo.getUserName();
            signStatus = userInfo.getSignStatus();
            // Any non-empty identity card number counts as verified.
            if(!StringUtils.isEmpty(identity)){
                tvAuthStatus.setText("已认证");
            }else {
                tvAuthStatus.setText("未认证");
            }
            if (!StringUtils.isEmpty(mphone)) {
                userPhone.setText(mphone);
            }
            if (!StringUtils.isEmpty(userImg)) {
                Glide.with(getActivity()).load(userImg).error(R.mipmap.avatar).into(userAvatar);
            }
            // With no user name, the masked phone fills the name slot and the separate phone line
            // is hidden so the number is not shown twice.
            if (!StringUtils.isEmpty(name)) {
                userName.setText(name);
                userPhone.setVisibility(View.VISIBLE);
            } else {
                userName.setText(mphone);
                userPhone.setVisibility(View.GONE);
            }
            // Paints the cached state at once. The response to initSignInView may repaint the
            // button when the server answers.
            if (SIGNED_IN == signStatus) {
                    int days = userInfo.getSignNumber();
                signIn.setText("已签到" + days + "天");
                signIn.setClickable(false);
                // The unread-message request below still runs, so the dot is refreshed for every
                // sign-in state.
            } else if (NO_SIGN_IN == signStatus) {
                    signIn.setText(R.string.sign_in);
                signIn.setClickable(true);
            }
        }

        //获取用户信息状态
        CommonHelpter.getUserMessageStatus(new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String result) {
                // A response can arrive after the user has left this screen, so view updates are
                // skipped once the fragment has no activity or that activity is finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if(StringUtils.isEmpty(result)){
                    messageReadSign.setVisibility(View.GONE);
                }else {
                    // The result is an unread count sent as text: "3" shows the dot and "0" hides
                    // it.
                    messageReadSign.setVisibility(Integer.parseInt(result)>0?View.VISIBLE:View.GONE);
                }
            }
        });
    }
    /**
     * Asks the server whether the wallet entry should be hidden: a result of 1 hides it, and any
     * other value shows it.
     */
    private void setValetVisibility() {
        MineHelper.setValetVisibility(new OnJsonCallBack<Integer>() {
            @Override
            public void onResponse(Integer result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (result == 1) {
                    mineWallet.setVisibility(View.GONE);
                } else {
                    mineWallet.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Fetches the current sign-in status and writes it into the shared userInfo record and the
     * cache, so the next resume starts from the server's answer.
     */
    private void initSignInView() {
        //设置签到显示状态
        MineHelper.getSignStatus(new OnJsonCallBack<Integer>() {
            @Override
            public void onResponse(Integer result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Log.e("123",""+result);
                if (SIGNED_IN == result) {
                        // This response carries no day count, so the cached count is shown and
                        // saved back unchanged.
                        int days = userInfo.getSignNumber();
                    signIn.setText("已签到" + days + "天");
                    signIn.setClickable(false);
                    userInfo.setSignNumber(days);
                    userInfo.setSignStatus(SIGNED_IN);
                    CacheHelper.getCacheHelper().updateUserInfo(userInfo);
                } else if (NO_SIGN_IN == result) {
                    signIn.setText(R.string.sign_in);
                    signIn.setClickable(true);
                    // Only this branch updates the signStatus field, and that is what lets a tap
                    // on the button start a sign-in request.
                    signStatus = NO_SIGN_IN;
                    userInfo.setSignStatus(NO_SIGN_IN);
                    CacheHelper.getCacheHelper().updateUserInfo(userInfo);
                }
            }

        });
    }

    @OnClick({R.id.sign_in, R.id.user_avatar, R.id.mine_credits, R.id.identity_authentication,
            R.id.mine_coupon, R.id.payment_history, R.id.mine_collection, R.id.questionnaire, R.id.family_phone,
            R.id.setting_btn, R.id.message_btn,R.id.ll_tv_order,R.id.ll_mine_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in:
                // The button is disabled before the status check so that repeated taps cannot
                // start a second request. The onError callback in signIn re-enables it, while a
                // successful response leaves it disabled.
                signIn.setClickable(false);
                if (NO_SIGN_IN == signStatus) {
                    signIn();
                }
                break;
            case R.id.ll_tv_order:
                readyGo(MyOrderActivity.class);
                break;
            case R.id.user_avatar:
                // Single-selection mode makes the picker return at most one image, and
                // onActivityResult only reads the first item.
                MyApplication.getImagePicker().setMultiMode(false);
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.ll_mine_wallet:
                readyGo(MyWalletActivity.class);
                break;
            case R.id.mine_credits:
                readyGo(MineCreditsActivity.class);
                break;
            case R.id.mine_coupon:
                // Tells the coupon screen, under the key "from", that it was opened from this
                // page.
                Bundle bundle = new Bundle();
                bundle.putString("from", "mine");
                readyGo(MineCouponActivity.class, bundle);
                break;
            case R.id.payment_history:
                readyGo(PayHistoryActivity.class);
                break;
            case R.id.mine_collection:
                readyGo(MineCollectionActivity.class);
                break;
            case R.id.questionnaire:
                readyGo(QuestionnaireActivity.class);
                break;
            case R.id.family_phone:
                readyGo(FamilyPhoneActivity.class);
                break;
            case R.id.setting_btn:
                readyGo(SettingActivity.class);
                break;
            case R.id.message_btn:
                readyGo(MessageActivity.class);
                break;
            case R.id.identity_authentication:
                readyGo(IdentityActivity.class);
                break;
        }
    }

    /**
     * 签到
     */
    private void signIn() {
        // Sends the sign-in request. The response body is the day count as text: "5" shows 已签到5天
        // and stores 5 in the cached record.
        MineHelper.signIn(new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String result) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // An empty body is treated as no result: there is no toast and no text change, and
                // the button stays disabled.
                if (StringUtils.isEmpty(result)) return;
                showToastShort(R.string.sign_in_suc_hint);
                signIn.setText("已签到" + result + "天");
                // userInfo is still null if onResume found no cached record, so in that case only
                // the button text changes.
                if(userInfo != null){
                    userInfo.setSignNumber(Integer.parseInt(result));
                    userInfo.setSignStatus(SIGNED_IN);
                    CacheHelper.getCacheHelper().updateUserInfo(userInfo);
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                signIn.setClickable(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no list of selected items to read.
        if (data == null) {
            return;
        }
        // Only this result code is handled, and the request code is not checked.
        if (resultCode == 1004) {
            // The picker's selection arrives as a serializable list under this extra key, and only
            // the first entry's local path is uploaded.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images.isEmpty()) {
                return;
            }
            String url = getString(R.string.server_image_ip) + "/appUser/appUserImg";

            // Uploads the file along with the cached user id. On success the entity's data holds
            // the new image address, which is shown in the avatar and stored in the cached record.
            HttpUtil.uploadImageFile(url, images.get(0).path, "", CacheHelper.getCacheHelper().getUserId(), getActivity(), new JsonProcessor() {
                @Override
                public void process(JsonEntity entity) {
                    if (entity.isSuccess()) {
                        // Glide is only called while a Context exists, because the upload may
                        // finish after the fragment has detached. The toast and the cache update
                        // run in either case.
                        if (getContext() != null) {
                            Glide.with(getContext()).load(entity.getData()).into(userAvatar);
                        }
                        showToastShort(R.string.change_avatar_suc_hint);
                        // Re-reads the cache instead of using the userInfo field, so the stored
                        // record is the one that receives the new image.
                        UserInfo userInfo = CacheHelper.getCacheHelper().getUserInfo();
                        userInfo.setUserImg(entity.getData());
                        CacheHelper.getCacheHelper().updateUserInfo(userInfo);
                    } else {
                        if (!entity.isSuccess()) {
                            showToastShort(entity.getMessage());
                        }
                    }
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // After this call the @BindView fields and the click handler are connected to the view
        // returned by super.onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Builds the user's "mine" screen. initViewAndData starts two HTTP requests: user info is cached
 * and shown as nickname and avatar, and app info is kept in appInfoBean for the share and
 * customer-service actions. One click handler switches on the view id to open other activities,
 * some with a bundle that carries an order tab index or a "from" marker. Views are bound in
 * onCreateView and released in onDestroyView, and an update-user-info event sent through the event
 * bus requests the user info again.
 */
package com.albenix.ronghancheng.feature.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.component.util.http.HttpService;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.AfterSaleActivity;
import com.albenix.ronghancheng.feature.coupon.MyCouponActivity;
import com.albenix.ronghancheng.feature.mine.address.AddressManageActivity;
import com.albenix.ronghancheng.feature.mine.bean.AppInfoBean;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.collection.NewMyCollectionActivity;
import com.albenix.ronghancheng.feature.mine.coupon.MineCouponActivity;
import com.albenix.ronghancheng.feature.mine.message.MessageActivity;
import com.albenix.ronghancheng.feature.mine.setting.NewSettingActivity;
import com.albenix.ronghancheng.feature.order.OrderActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMineFragment extends BaseFragment {
    @BindView(R.id.newMineAvatar)
    CircleImageView newMineAvatar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.newMineSetting)
    ImageView newMineSetting;
    @BindView(R.id.newMineShouHou)
    LinearLayout newMineShouHou;
    @BindView(R.id.newMineMessageBtn)
    ImageView newMineMessageBtn;
    @BindView(R.id.newMineDaiFuKuan)
    LinearLayout newMineDaiFuKuan;
    @BindView(R.id.newMineDaiShouHuo)
    LinearLayout newMineDaiShouHuo;
    @BindView(R.id.newMineDaiPingjia)
    LinearLayout newMineDaiPingjia;
    @BindView(R.id.newMineCoupon)
    LinearLayout newMineCoupon;
    @BindView(R.id.newMineGuanZhu)
    LinearLayout newMineGuanZhu;
    @BindView(R.id.newMineJiFeng)
    LinearLayout newMineJiFeng;
    @BindView(R.id.newMineQinQingHaoMa)
    LinearLayout newMineQinQingHaoMa;
    @BindView(R.id.newMineAddress)
    LinearLayout newMineAddress;
    @BindView(R.id.newMineLinLanLiSi)
    LinearLayout newMineLinLanLiSi;
    @BindView(R.id.newMineQuestionnaire)
    LinearLayout newMineQuestionnaire;
    @BindView(R.id.newMineYuE)
    LinearLayout newMineYuE;
    @BindView(R.id.newMineZhangDan)
    LinearLayout newMineZhangDan;
    @BindView(R.id.newMineFukuanMa)
    LinearLayout newMineFukuanMa;
    @BindView(R.id.newMineJinrongLicai)
    LinearLayout newMineJinrongLicai;
    @BindView(R.id.down_code)
    LinearLayout downCode;
    @BindView(R.id.newMineCollect)
    LinearLayout newMineCollect;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_my_coupon)
    LinearLayout llMyCoupon;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;

    private static final String[] permissionsGroup = new String[]{Manifest.permission.CALL_PHONE};

    /**
     * Set only by a successful getAppInfo response with a non-null body, and null until then;
     * call() and the share case both check it before use.
     */
    private AppInfoBean appInfoBean;

    private Unbinder unbinder;


    @Override
    protected void initViewAndData() {
        // Both requests start here; the share and customer-service actions depend on the second
        // request having delivered data.
        getUserInfo();
        getAppInfo();
    }

    private void getAppInfo() {
        HttpUtils<AppInfoBean> httpUtils = new HttpUtils<>(true);
        httpUtils.request(getContext(), httpUtils.httpService.getAppInfo(), new HttpUtils.RequsetCallBack<AppInfoBean>() {
            @Override
            public void success(AppInfoBean data) {
                // A null body keeps any earlier appInfoBean, and a failure is dropped without a
                // message, so share and call simply do nothing until a later success.
                if (data != null) {
                    appInfoBean = data;
                }
            }

            @Override
            public void failed(String message) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getUserInfo() {
        HttpUtils<UserInfo> httpUtils = new HttpUtils<>(true);
        httpUtils.request(getContext(), httpUtils.httpService.getUserInfo(), new HttpUtils.RequsetCallBack<UserInfo>() {
            @Override
            public void success(UserInfo data) {
                if (data != null) {
                    // The server copy replaces the cached user info before the views are updated.
                    CacheHelper.getCacheHelper().saveUserInfo(data);
                    // A null nickname leaves tvPhone showing whatever text it already had.
                    if (data.getNickname() != null) {
                        tvPhone.setText(data.getNickname());
                    }
                    // Glide loads the avatar URL into the circular image view, shows
                    // ic_default_photo if the load fails, and ties the request to the hosting
                    // activity.
                    Glide.with(getActivity()).load(data.getAvatar()).error(R.mipmap.ic_default_photo).into(newMineAvatar);
                }
            }

            @Override
            public void failed(String message) {
                T.show(message);
            }
        });
    }

    @OnClick({R.id.newMineAvatar, R.id.newMineSetting, R.id.newMineMessageBtn, R.id.newMineDaiFuKuan, R.id.newMineDaiShouHuo
            , R.id.newMineDaiPingjia, R.id.newMineCollect, R.id.newMineCoupon, R.id.newMineGuanZhu, R.id.newMineJiFeng
            , R.id.newMineQinQingHaoMa, R.id.newMineAddress, R.id.newMineLinLanLiSi, R.id.newMineShouHou, R.id.newMineQuestionnaire
            , R.id.newMineYuE, R.id.newMineZhangDan, R.id.newMineFukuanMa, R.id.newMineJinrongLicai, R.id.down_code, R.id.tv_order, R.id.ll_my_coupon,R.id.ll_share,R.id.ll_customer_service})
    public void onViewClicked(View view) {
        // One bundle is created for each click; only the order and coupon cases put extras in it,
        // and the other cases ignore it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The avatar and the settings icon lead to the same NewSettingActivity.
            case R.id.newMineAvatar:
                readyGo(NewSettingActivity.class);
                break;
            case R.id.newMineSetting:
                readyGo(NewSettingActivity.class);
                break;
            case R.id.newMineShouHou:
                readyGo(AfterSaleActivity.class);
                break;
            case R.id.newMineMessageBtn:
                readyGo(MessageActivity.class);
                break;
            case R.id.newMineDaiFuKuan:
                // The "index" extra passed to OrderActivity depends on the entry tapped: tv_order
                // sends 0, newMineDaiFuKuan 1, newMineDaiShouHuo 2, newMineDaiPingjia 3.
                bundle.putInt("index", 1);
                readyGo(OrderActivity.class, bundle);
                break;
            case R.id.newMineDaiShouHuo:
                bundle.putInt("index", 2);
                readyGo(OrderActivity.class, bundle);
                break;
            case R.id.newMineDaiPingjia:
                bundle.putInt("index", 3);
                readyGo(OrderActivity.class, bundle);
                break;
            case R.id.newMineCollect:
                readyGo(NewMyCollectionActivity.class);
                break;
            case R.id.newMineCoupon:
                // The "from" extra is set to "mine" for MineCouponActivity; ll_my_coupon below
                // opens a different class, MyCouponActivity, with no extras.
                bundle.putString("from", "mine");
                readyGo(MineCouponActivity.class, bundle);
                break;
            case R.id.newMineGuanZhu:

                break;
            case R.id.newMineJiFeng:
                readyGo(MineCreditsActivity.class);
                break;
            case R.id.newMineQinQingHaoMa:
                readyGo(FamilyPhoneActivity.class);
                break;
            case R.id.newMineAddress:
                readyGo(AddressManageActivity.class);
                break;
            case R.id.newMineLinLanLiSi:

                break;
            case R.id.newMineQuestionnaire:
                readyGo(QuestionnaireActivity.class);
                break;
            // newMineYuE, newMineZhangDan, newMineFukuanMa and newMineJinrongLicai all open
            // MyWalletActivity, and no extra tells them apart.
            case R.id.newMineYuE:
                readyGo(MyWalletActivity.class);
                break;
            case R.id.newMineZhangDan:
                readyGo(MyWalletActivity.class);
                break;
            case R.id.newMineFukuanMa:
                readyGo(MyWalletActivity.class);
                break;
            case R.id.newMineJinrongLicai:
                readyGo(MyWalletActivity.class);
                break;
            case R.id.down_code:
                readyGo(DownCodeActivity.class);
                break;
            case R.id.tv_order:
                bundle.putInt("index", 0);
                readyGo(OrderActivity.class, bundle);
                break;
            case R.id.ll_my_coupon:
                readyGo(MyCouponActivity.class);
                break;
            case R.id.ll_share:
                // Sharing needs both the app info and its share info to be loaded; before that the
                // tap has no effect.
                if (appInfoBean != null && appInfoBean.getShareInfo() != null) {
                    share();
                }
                break;
            case R.id.ll_customer_service:
                call();
                break;
        }
    }

    private void call() {
        // App info may not have loaded yet
        if (appInfoBean == null) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and lets the user place the call,
        // so it needs no CALL_PHONE permission at runtime.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The customer-service number comes from the loaded app info and gets the tel: scheme that
        // the dialer expects.
        Uri data = Uri.parse("tel:" + appInfoBean.getCsPhone());
        intent.setData(data);
        startActivity(intent);
    }

    private void share() {
        // The caller has already checked that getShareInfo is non-null; its image, title,
        // description and path are passed as a URL share targeting SHARE_MEDIA.WEIXIN.
        UMengUtil.shareUrl(getActivity(), appInfoBean.getShareInfo().getImage(), appInfoBean.getShareInfo().getTitle(),
                appInfoBean.getShareInfo().getDescription(), appInfoBean.getShareInfo().getPath(), SHARE_MEDIA.WEIXIN);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the superclass, so every id in the @BindView and
        // @OnClick lists must exist in that view, or the bind fails.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields and click listeners; they stay null until
        // onCreateView binds a new view.
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    protected int getContentViewLayoutID() {
        // Every view id bound in this fragment must be present in this layout.
        return R.layout.fragment_new_mine;
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        // Calling super first keeps the base class's own handling of every event.
        super.onEventMainThread(eventCenter);
        // Only EVENT_UPDATE_USER_INFO reloads the user info. Other events go only to the base
        // class.
        if (Contact.EVENT_UPDATE_USER_INFO == eventCenter.getEventCode()) {
            // A fresh request re-caches the user info and redraws the nickname and avatar.
            getUserInfo();
        }
    }
}

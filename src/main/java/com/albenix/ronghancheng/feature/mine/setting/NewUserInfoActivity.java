/*
 * Shows the signed-in user's profile (avatar, nickname and masked phone number), with rows that
 * open the address, phone, nickname and contact screens. Each onResume fetches the user info again
 * and refills the views, so edits made in the screens opened from here appear on return. Changing
 * the avatar is a chain of steps: pick one image with PictureSelector, upload its compressed file,
 * send the returned full path as the new avatar, then refetch the info and post
 * EVENT_UPDATE_USER_INFO. One loading dialog opens when the upload starts and is dismissed by
 * whichever step ends the chain.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideEngine;
import com.albenix.ronghancheng.component.util.Loading;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.common.FileUploadBean;
import com.albenix.ronghancheng.feature.mine.address.AddressManageActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.albenix.ronghancheng.feature.mine.setting.bean.UpdateUserInfoParams;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人资料
 */

public class NewUserInfoActivity extends BaseActivity {

    /**
     * Gets extra top padding equal to the status bar height, because the status bar is drawn over
     * the content.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;

    /**
     * Holds the last fetched nickname. The nickname row passes this text on as the starting value
     * of the edit screen.
     */
    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;

    @BindView(R.id.tv_verified)
    TextView tvVerified;

    @BindView(R.id.ll_verified)
    LinearLayout llVerified;

    /**
     * Shows the masked number, or stays empty when no 11-character number was fetched. The phone
     * row uses that emptiness to decide which phone screen to open.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;

    @BindView(R.id.tv_asso_account)
    TextView tvAssoAccount;

    @BindView(R.id.ll_asso_account)
    LinearLayout llAssoAccount;

    @BindView(R.id.ll_contact)
    LinearLayout llContact;

    @BindView(R.id.ll_address)
    LinearLayout llAddress;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acitiviy_user_info;
    }

    @Override
    protected void initViewAndData() {
        // Makes the status bar transparent with dark icons and lets the layout draw underneath it,
        // which is why the toolbar is padded on the next line.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "个人资料", R.mipmap.ic_back_black, v -> finish());
        llAddress.setOnClickListener(v -> readyGo(AddressManageActivity.class));
        // Empty text means no number is shown, so the user goes straight to entering a new one.
        // Otherwise UpdatePhoneActivity first checks the current number.
        llPhone.setOnClickListener(v -> {
            if (tvPhone.getText().toString().trim().isEmpty()) {
                readyGo(UpdatePhoneNextActivity.class);
            } else {
                readyGo(UpdatePhoneActivity.class);
            }
        });
        llNickname.setOnClickListener(v -> {
            // The key "nickname" must match the key UpdateNicknameActivity reads in
            // getBundleExtras.
            Bundle bundle = new Bundle();
            bundle.putString("nickname", tvNickname.getText().toString());
            readyGo(UpdateNicknameActivity.class, bundle);
        });

        ivPhoto.setOnClickListener(v -> choosePhoto());
        llContact.setOnClickListener(v -> readyGo(ContractPersonManagerActivity.class));

    }

    /**
     * Opens the gallery for a single image and asks for compression, so the result carries a
     * compressed path for uploading.
     */
    private void choosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(100)// 最小压缩大小 100kb
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result does nothing. Only the first item is used, and its
                        // compressed path is what gets uploaded.
                        if (!result.isEmpty()) {
                            uploadFiles(result.get(0).getCompressPath());
                        }
                    }

                    // Cancelling leaves the avatar unchanged and starts no request.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传文件
     */
    private void uploadFiles(String path) {
        // This dialog is closed here on failure or on an empty response. On success it stays open
        // and updatePhoto's callbacks close it.
        Loading.show(this, "上传中");
        HttpUtils httpUtils = new HttpUtils();
        List<MultipartBody.Part> filePaths = new ArrayList<>();
        File file = new File(path);
        // The file is sent as one multipart part named "storefile", keeping its file name on disk.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        filePaths.add(MultipartBody.Part.createFormData("storefile", file.getName(), photoRequestBody));
        httpUtils.request(this, httpUtils.httpService.uploadFile(filePaths), new HttpUtils.RequsetCallBack<List<FileUploadBean>>() {
            @Override
            public void success(List<FileUploadBean> object) {
                // A null or empty upload result ends the chain quietly, with no message and no
                // avatar change.
                if (object == null || object.isEmpty()) {
                    Loading.dismiss();
                    return;
                }
                // Only the first uploaded file's full path becomes the avatar, and the loading
                // dialog stays open until that request finishes.
                updatePhoto(object.get(0).getFullPath());
            }

            @Override
            public void failed(String error) {
                Loading.dismiss();
                T.show(error);
            }
        });
    }

    /**
     * 修改头像
     */
    private void updatePhoto(String fullPath) {
        // Only the avatar is set on the params before they are turned into JSON by Gson.
        UpdateUserInfoParams updateUserInfoParams = new UpdateUserInfoParams();
        updateUserInfoParams.setAvatar(fullPath);
        Gson gson = new Gson();
        RequestBody requestBody = HttpBodyUtils.getRequestBody(gson.toJson(updateUserInfoParams));
        HttpUtils<Boolean> httpUtils = new HttpUtils<>(false);
        httpUtils.request(this, httpUtils.httpService.updatePhoto(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean object) {
                // Refetches the profile so the new avatar is loaded into ivPhoto. The event then
                // tells other listeners about the change.
                Loading.dismiss();
                getUserInfo();
                // EVENT_UPDATE_USER_INFO is also posted after a nickname change, so listeners hear
                // about any profile edit.
                EventBus.getDefault().post(new EventCenter(Contact.EVENT_UPDATE_USER_INFO));
                T.show("头像修改成功");
            }

            @Override
            public void failed(String error) {
                Loading.dismiss();
                T.show(error);
            }
        });
    }

    /**
     * Runs when the screen first appears and again after each return from the address, phone,
     * nickname or contact screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void getUserInfo() {
        HttpUtils<UserInfo> httpUtils = new HttpUtils<>(true);
        httpUtils.request(this, httpUtils.httpService.getUserInfo(), new HttpUtils.RequsetCallBack<UserInfo>() {
            @Override
            public void success(UserInfo object) {
                // A null response leaves every view as it was. A null nickname keeps the previous
                // text.
                if (object != null) {
                    if (object.getNickname() != null) {
                        tvNickname.setText(object.getNickname());
                    }
                    // Loads the avatar address with Glide and shows the default photo when loading
                    // fails.
                    Glide.with(NewUserInfoActivity.this)
                            .load(object.getAvatar())
                            .error(R.mipmap.ic_default_photo)
                            .into(ivPhoto);
                    // Keeps the first 3 and last 4 digits: "12345678901" becomes "123" + "****" +
                    // "8901". Any other length, or null, leaves tvPhone as it was.
                    if (object.getCellphone() != null && object.getCellphone().length() == 11) {
                        String oldPhone = object.getCellphone().substring(0, 3) + "****" + object.getCellphone().substring(7, object.getCellphone().length());
                        tvPhone.setText(oldPhone);
                    }
                }
            }

            @Override
            public void failed(String error) {
                // No loading dialog is open for this request, so failure only shows the error.
                T.show(error);
            }
        });
    }
}

/*
 * Edits the nickname passed in by the profile screen and saves it. The passed text is put in the
 * edit box with the cursor at its end. Commit rejects blank input and otherwise sends the trimmed
 * nickname as JSON. On success it posts EVENT_UPDATE_USER_INFO and closes; the profile screen
 * refetches on resume.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.mine.setting.bean.UpdateUserInfoParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class UpdateNicknameActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_nickname)
    EditText etNickname;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Starting nickname read from the "nickname" extra. It may be null when the extra is absent.
     */
    private String nickname;

    @Override
    protected void getBundleExtras(Bundle extras) {
        nickname = extras.getString("nickname");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_update_nickname;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "修改昵称", R.mipmap.ic_back_black, v -> finish());
        tvCommit.setOnClickListener(v -> {
            // Whitespace-only input counts as blank: "   " trims to "" and only a toast is shown.
            if(etNickname.getText().toString().trim().isEmpty()) {
                T.show("请填写昵称");
                return;
            }
            updateNickname();
        });
        // Moves the cursor after the last character, so "Tom" puts it at position 3. Null or empty
        // text leaves the box empty.
        if (null != nickname && !nickname.isEmpty()) {
            etNickname.setText(nickname);
            etNickname.setSelection(nickname.length());
        }
    }

    private void updateNickname() {
        UpdateUserInfoParams updateUserInfoParams = new UpdateUserInfoParams();
        // The trimmed text is sent, so " Tom " is saved as "Tom".
        updateUserInfoParams.setNickname(etNickname.getText().toString().trim());
        Gson gson = new Gson();
        RequestBody requestBody = HttpBodyUtils.getRequestBody(gson.toJson(updateUserInfoParams));
        HttpUtils<Boolean> httpUtils = new HttpUtils<>(false);
        httpUtils.request(this, httpUtils.httpService.updateNickname(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean object) {
                T.show("昵称修改成功");
                EventBus.getDefault().post(new EventCenter(Contact.EVENT_UPDATE_USER_INFO));
                // Closing here returns to the profile screen, whose onResume fetches the new
                // nickname.
                finish();
            }

            @Override
            public void failed(String error) {
                // On failure the screen stays open and keeps the typed text, so the user can
                // retry.
                T.show(error);
            }
        });
    }
}

/*
 * One form serves both adding and editing a family phone number; the mode is decided solely by
 * whether an entry arrived in the extras. Opening the screen fills the fields in edit mode and
 * wires the commit button to save. save checks the input, then sends either an add or an update
 * request through MineHelper with the same callback, which confirms with a toast and closes the
 * screen.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.zackratos.ultimatebarx.library.UltimateBarX;

/**
 * Adds a family phone number, or edits the one passed as the Parcelable extra "data".
 */
public class AddFamilyPhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Null when adding.
     */
    private FamilyPhone familyPhone;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_family_phone;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getParcelable gives null when there is no "data" entry, which is what puts the screen
        // into add mode.
        familyPhone = extras.getParcelable("data");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // The title follows the same null test as save, so the toolbar always names the mode the
        // request will use.
        ToolbarHelper.init(this, familyPhone == null ? "添加亲情号码" : "编辑亲情号码", R.mipmap.ic_back_black, v -> finish());
        if (familyPhone != null) {
            etName.setText(familyPhone.getFamilyName());
            etPhone.setText(familyPhone.getPhone());
        }
        tvCommit.setOnClickListener(v -> save());
    }

    /**
     * Checks stop at the first failure and show one message: an empty name, then an empty phone,
     * then a phone in the wrong format. A blank number therefore gets "请填写手机号", not the format
     * message. Only input that passes all three checks reaches the network.
     */
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            T.show("请填写姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            T.show("请填写手机号");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            T.show("请填写正确的手机号");
            return;
        }
        // One callback serves both requests, so adding and editing end the same way.
        OnJsonCallBack<String> callBack = new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // The reply can arrive after the user has left the screen; returning then avoids
                // toasting over, and finishing, a screen that is already closing.
                if (isFinishing()) {
                    return;
                }
                T.show("保存成功");
                finish();
            }
        };
        // Same null test as the title: with no entry the number is created, otherwise it is
        // updated under the entry's id.
        if (familyPhone == null) {
            MineHelper.addFamilyPhone(name, phone, callBack);
        } else {
            MineHelper.updateFamilyPhone(familyPhone.getId(), name, phone, callBack);
        }
    }
}

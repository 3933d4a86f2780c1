/*
 * Adds or edits a saved contact person. getBundleExtras reads a mode flag and, in edit mode, the
 * existing record; initViewAndData uses both to choose the toolbar title and prefill the fields.
 * The confirm button runs checkEmpty, and commitUser runs only if every check passes. commitUser
 * builds an EditAddressParams, serializes it with Gson and sends it to the editAddress endpoint.
 * On success it posts an editUserSuccess MainEvent on EventBus and closes the screen; on failure
 * it shows the returned message.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.event.MainEvent;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.EditAddressParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class AddContractPersonActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private int type; //  0 增加  1 编辑
    /**
     * The record being edited. It must be non-null in edit mode, because the prefill and
     * commitUser both read from it.
     */
    private AddressListBean.DataBean bean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_contract_person;
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {
        // A missing type key gives 0, so the screen opens in add mode.
        type = bundle.getInt("type");
        bean = (AddressListBean.DataBean) bundle.getSerializable("bean");
    }

    @Override
    protected void initViewAndData() {

        //状态栏
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);

        // Any type other than 0 gets the edit title, but only type 1 prefills the fields below.
        if (type == 0) {
            ToolbarHelper.init(this, "新增常用人信息", R.mipmap.ic_back_black, view -> finish());
        } else {
            ToolbarHelper.init(this, "编辑常用人信息", R.mipmap.ic_back_black, view -> finish());
        }

        if (type == 1) {
            etName.setText(bean.getName());
            etIdcard.setText(bean.getIdCard());
            etPhone.setText(bean.getCellphone());
            tvConfirm.setText("保存");
            // Puts the cursor after the prefilled name.
            etName.setSelection(bean.getName().length());
        }

        // The box starts checked, so the protocol check in checkEmpty passes unless the user
        // clears it.
        cbProtocol.setChecked(true);

        tvConfirm.setOnClickListener(view -> {
            if (checkEmpty()) {
                commitUser();
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure, so the user sees one toast at a time.
     */
    private boolean checkEmpty(){

        if(etName.getText().toString().trim().isEmpty()){
            T.show("请填写姓名");
            return false;
        }

        if(etIdcard.getText().toString().trim().isEmpty()){
            T.show("请填写身份证号");
            return false;
        }

        if(etPhone.getText().toString().trim().isEmpty()){
            T.show("请填写手机号");
            return false;
        }else {
            String phone = etPhone.getText().toString();
            // The raw text must start with 1 and the trimmed text must be 11 characters long.
            // 12345678901 passes; 1234567 fails on length. A leading space fails the startsWith
            // test even when the trimmed length is 11.
            if(!phone.startsWith("1") || etPhone.getText().toString().trim().length() != 11){
                T.show("请填写正确的手机号");
                return false;
            }
        }

        if(!cbProtocol.isChecked()){
            T.show("请先勾选协议");
            return false;
        }

        return true;
    }

    private void commitUser() {
        EditAddressParams params = new EditAddressParams();
        params.setName(etName.getText().toString().trim());
        params.setCellphone(etPhone.getText().toString().trim());
        params.setIdCard(etIdcard.getText().toString().trim());
        params.setCardType(0); // 默认证件类型
        params.setGroup("游客");
        // Only edit mode sets sysNo, taken from the existing record.
        if (type == 1) {
            params.setSysNo(bean.getSysNo());
        }
        HttpUtils<EditAddressParams> httpUtils = new HttpUtils<>(true);
        // The params go out as a JSON request body built from the Gson output.
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        httpUtils.request(this, httpUtils.httpService.editAddress(body), new HttpUtils.RequsetCallBack<EditAddressParams>() {
            @Override
            public void success(EditAddressParams data) {
                T.show("保存成功");
                // Broadcasts the save on the default EventBus before this screen closes.
                EventBus.getDefault().post(new MainEvent("editUserSuccess"));
                finish();
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });

    }
}

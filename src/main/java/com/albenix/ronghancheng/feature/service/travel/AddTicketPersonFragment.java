/*
 * Bottom dialog for adding or editing a travelling person's name, ID card number and phone.
 * newInstance stores a mode in the arguments, and mode 1 also carries the existing record:
 * initData copies it into the fields, and commitUser later sends its system number. onCreateView
 * binds the views and then runs initView before initData, so the listeners and prefills are in
 * place before the view is shown. Confirm runs checkEmpty, and only if every check passes does it
 * post the form as JSON to editAddress; on success it broadcasts a MainEvent and closes the
 * dialog.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.event.MainEvent;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.EditAddressParams;
import com.github.timelineview.Utils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

public class AddTicketPersonFragment extends DialogFragment {
    /**
     * Record being edited. Only initData sets it, and only in mode 1; commitUser reads its system
     * number.
     */
    private AddressListBean.DataBean bean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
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

    /**
     * Any type other than 1 means adding a person. The bean is stored only for type 1, so it is
     * ignored in every other case.
     */
    public static AddTicketPersonFragment newInstance(int type, AddressListBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        if (type == 1)
            args.putSerializable("bean", bean);
        AddTicketPersonFragment fragment = new AddTicketPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show through; onStart sets
        // it again once the window has been sized.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_add_ticket_person, null);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        if (getArguments().getInt("type") == 1) {
            tvTitle.setText("编辑出行人信息");
            tvConfirm.setText("保存");
        }
        // The protocol box starts checked, so the last check in checkEmpty passes unless the user
        // unticks it.
        cbProtocol.setChecked(true);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (checkEmpty())
                commitUser();
        });
    }


    private void initData() {
        if (getArguments().getInt("type") != 1)
            return;
        bean = (AddressListBean.DataBean) getArguments().getSerializable("bean");
        if (bean != null) {
            etName.setText(bean.getName());
            etIdcard.setText(bean.getIdCard());
            etPhone.setText(bean.getCellphone());
            etName.setSelection(bean.getName().length());
        }
    }

    /**
     * Returns true only when all three fields are non-blank after trimming, the phone is 11
     * characters starting with 1, and the protocol box is checked. The checks run in order and
     * stop at the first failure, showing one toast. For example, a 10-character phone fails, while
     * any 11-character string starting with 1 passes, even one that is not all digits.
     */
    private boolean checkEmpty() {
        if (etName.getText().toString().trim().isEmpty()) {
            T.show("请填写姓名");
            return false;
        } else if (etIdcard.getText().toString().trim().isEmpty()) {
            T.show("请填写身份证号");
            return false;
        } else if (etPhone.getText().toString().trim().isEmpty()) {
            T.show("请填写手机号");
            return false;
        } else if (!etPhone.getText().toString().trim().startsWith("1") || etPhone.getText().toString().trim().length() != 11) {
            T.show("请填写正确的手机号");
            return false;
        } else if (!cbProtocol.isChecked()) {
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
        // Card type 0 and this group string are fixed for every person saved here.
        params.setCardType(0);
        params.setGroup("游客");
        // In edit mode the existing record's system number is sent along with the fields.
        if (getArguments().getInt("type") == 1) {
            params.setSysNo(bean.getSysNo());
        }

        HttpUtils<EditAddressParams> utils = new HttpUtils(true);
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        utils.request(getActivity(), utils.httpService.editAddress(body), new HttpUtils.RequsetCallBack<EditAddressParams>() {
            @Override
            public void success(EditAddressParams data) {
                T.show("保存成功");
                // Listeners for "editUserSuccess" get the broadcast. The dialog closes only on
                // success; on failure the input stays and the server message is shown.
                EventBus.getDefault().post(new MainEvent("editUserSuccess"));
                dismiss();
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // Docks the dialog at the bottom, full screen width and 400 dp high, converted to pixels
        // for this device.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = Utils.dpToPx(400, getActivity());
        window.setAttributes(params);
    }
}

/*
 * Screen for adding or editing a shipping address. getBundleExtras reads an EDIT flag and an
 * optional JSON address, and initViewAndData fills the form from it in edit mode, then builds the
 * province, city and county lists from the bundled area.json. The region picker writes the chosen
 * names to tvCity and resolves currentAreaSysno through the flat citys and areaList collections. A
 * region containing 韩城 reveals the street row, whose list is fetched once and cached in streets.
 * saveAddress validates with checkout before sending the form to editAddress. A successful save,
 * or a delete that returns true, sets result code 1010 and finishes.
 */
package com.albenix.ronghancheng.feature.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GetJsonDataUtil;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.ShippingInfoActivity;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressReq;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressStreetBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AreaBean;
import com.albenix.ronghancheng.feature.mine.address.bean.EditAddressParams;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    /**
     * False unless the EDIT extra is true; chooses the title and, together with address, whether
     * the form is prefilled.
     */
    private boolean isEdit;
    //编辑列表数据
    private AddressListBean.DataBean address;

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.svaeLayout)
    QMUILinearLayout svaeLayout;
    @BindView(R.id.delLayout)
    QMUILinearLayout delLayout;

    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.ll_street)
    LinearLayout llStreet;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Flat lists built by initJsonData: areaList holds every county-level entry and citys every
     * city-level entry, and both are searched when a picker choice is resolved to a sysno.
     */
    private List<AreaBean> areaList = new ArrayList<>();
    private List<AreaBean> citys = new ArrayList<>();
    /**
     * Cached street list; it stays empty until the first successful fetch.
     */
    private List<AddressStreetBean> streets = new ArrayList<>();
    //省
    List<String> options1Items = new ArrayList<>();

    //市
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * 县级列表
     */
    ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    //选择地区和地址的sysno
    private long currentAreaSysno;
    /**
     * Both sysnos stay 0 unless set: currentAddrSysno only from an edited address,
     * currentAreaSysno from an edited address or a matched picker choice.
     */
    private long currentAddrSysno;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getBoolean gives false when the EDIT key is absent.
        isEdit = extras.getBoolean("EDIT");
        String s = extras.getString("ADDR_INFO");
        // Parses only a non-empty ADDR_INFO; otherwise address stays null and the edit prefill
        // below is skipped even when EDIT is true.
        if(!TextUtils.isEmpty(s)) {
            address = (AddressListBean.DataBean) GsonUtil.fromJson(s, new TypeToken<AddressListBean.DataBean>() {
            }.getType());
        }
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // Pads the toolbar down by the status bar height, since the bar was made transparent and
        // does not fit the window.
        UltimateBarX.addStatusBarTopPadding(toolbar);

        String title = isEdit ? "编辑" : "新增";
        ToolbarHelper.init(AddAddressActivity.this, title, R.mipmap.ic_back_black, v -> finish());

        // Save and delete use plain listeners here, while the area and street rows are wired
        // through @OnClick.
        svaeLayout.setOnClickListener(v -> saveAddress());
        delLayout.setOnClickListener(v -> delAddress());
        if(isEdit && address != null) {
            //编辑
            etName.setText(address.getName());
            // Puts the cursor after the prefilled name.
            etName.setSelection(address.getName().length());
            etPhone.setText(address.getCellphone());
            tvCity.setText(address.getAreaName());
            // Same rule as the picker: the street row is shown only for area names containing 韩城.
            // For other names its visibility is left as it is.
            if(address.getAreaName().contains("韩城")) {
                llStreet.setVisibility(View.VISIBLE);
                if(address.getStreet() != null) {
                    tvStreet.setText(address.getStreet());
                }

            }
            etAddress.setText(address.getAddress());
            cbDefault.setChecked(address.isIsDefault());
            // The delete button appears only in edit mode.
            delLayout.setVisibility(View.VISIBLE);

            // Keeps the stored sysnos so that saving without reopening the picker keeps the same
            // area, and the record's SysNo is sent back with the update.
            currentAreaSysno =  address.getAreaSysNo();
            currentAddrSysno =  address.getSysNo();
        }
        // The lists start empty and are filled here once per call.
        initJsonData();

        ivBanner.setOnClickListener(v -> readyGo(ShippingInfoActivity.class));

    }

    /**
     * 删除地址
     */
    private void delAddress() {
        HttpUtils httpUtils = new HttpUtils(true);
        // The delete body is just the address sysno as a string.
        RequestBody requestBody = HttpBodyUtils.getRequestBody(String.valueOf(address.getSysNo()));
        httpUtils.request(AddAddressActivity.this, httpUtils.httpService.deleteAddress(requestBody),
                new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean response) {

                        // Only a true response closes the screen; false leaves it open with no
                        // message.
                        if (response) {
                            Intent intent = new Intent(AddAddressActivity.this, AddressManageActivity.class);
                            setResult(1010, intent);
                            finish();
                        }

                    }

                    @Override
                    public void failed(String desc) {
                        T.show(desc);
                    }
                });

    }

    @OnClick({R.id.addAddrArea, R.id.ll_street})
    public void onclickView(View view) {
        switch (view.getId()) {
            case R.id.addAddrArea:
                pickerView();
                break;
            case R.id.ll_street:
                // The first tap fetches streets and later taps reuse the cache. If the fetch
                // returns an empty list, nothing is shown and the next tap fetches again.
                if (streets.isEmpty()) {
                    getStreet();
                } else {
                    showChooseStreet();
                }

                break;
            default:
                break;
        }

    }

    private void getStreet() {
        HttpUtils httpUtils = new HttpUtils(true);
        httpUtils.request(AddAddressActivity.this, httpUtils.httpService.getStreetList(),
                new HttpUtils.RequsetCallBack<List<AddressStreetBean>>() {
                    @Override
                    public void success(List<AddressStreetBean> response) {
                        // A null response opens no picker.
                        if (response != null) {
                            streets.addAll(response);
                            showChooseStreet();
                        }
                    }

                    @Override
                    public void failed(String desc) {
                        ToastUtils.show(desc);
                    }
                });
    }

    private void showChooseStreet() {

        List<String> streetNames = new ArrayList<>();
        // Names keep the order of streets, so the picker index maps back to the same entry.
        for (int i = 0; i < streets.size(); i++) {
            streetNames.add(streets.get(i).getName());
        }
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard opened from the form before the picker appears.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
        }
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String streetName = streetNames.get(options1);
            tvStreet.setText(streetName);

        }).build();
        pvOptions.setPicker(streetNames, null, null);
        pvOptions.show();
    }

    /**
     * 保存
     */
    private void saveAddress() {

        if (!checkout()) {
            return;
        }
        HttpUtils httpUtils = new HttpUtils(true);
        AddressReq addressReq = new AddressReq();
        addressReq.setCardType(0);
        addressReq.setAddress(etAddress.getText().toString());
        // Street is sent only while its row is visible; otherwise it stays unset in the request.
        if(llStreet.getVisibility() == View.VISIBLE) {
            addressReq.setStreet(tvStreet.getText().toString());
        }

        addressReq.setAreaName(tvCity.getText().toString());
        addressReq.setName(etName.getText().toString());
        addressReq.setCellphone(etPhone.getText().toString());
        addressReq.setIsDefault(cbDefault.isChecked());
        addressReq.setAreaSysNo(currentAreaSysno);
        // Group and CardType are fixed values, and SysNo is 0 for a new address.
        addressReq.setGroup("地址");
        addressReq.setSysNo(currentAddrSysno);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(GsonUtil.toJson(addressReq));
        httpUtils.request(AddAddressActivity.this, httpUtils.httpService.editAddress(requestBody), new HttpUtils.RequsetCallBack<EditAddressParams>() {
            @Override
            public void success(EditAddressParams response) {
                Intent intent = new Intent(AddAddressActivity.this, AddressManageActivity.class);
                setResult(1010, intent);
                finish();
            }

            @Override
            public void failed(String desc) {
                T.show(desc);
            }
        });
    }

    private void pickerView() {

        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
        }


        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                // a becomes the sysno of the first city whose name contains the chosen city name,
                // or stays 0 if none does.
                long a = 0;
                for (AreaBean s : citys) {
                    if (s.getName().contains(options2Items.get(options1).get(option2))) {
                        a = s.getSysNo();
                        break;
                    }
                }
                //根据下标获取被选中的areaSysNo
                for (AreaBean s : areaList) {
                    if (s.getName().equals(options3Items.get(options1).get(option2).get(options3))) {

                        if(a == s.getCitySysNo()) {
                            currentAreaSysno = s.getSysNo();
                            break;
                        }

                    }
                }

                Log.i("TAG", "----->" + currentAreaSysno + "====" + a);

                tvCity.setText(tx);
                // Tests the whole joined text, so the row shows whenever the province, city or
                // county name contains 韩城.
                if (tx.contains("韩城")) {
                    llStreet.setVisibility(View.VISIBLE);
                } else {
                    llStreet.setVisibility(View.GONE);
                }

            }
        }).build();

        // The three lists are index-aligned, so options1 picks a province and the same index
        // selects its city list and county lists.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    private void initJsonData() {//解析数据

        String JsonData = GetJsonDataUtil.getJson(this, "area.json");//获取assets目录下的json文件数据

        List<AreaBean> areas = (List<AreaBean>) GsonUtil.fromJson(JsonData, new TypeToken<List<AreaBean>>() {
        }.getType());

        /**
         * 添加省份数据
         * */
        for (AreaBean item : areas) {

            options1Items.add(item.getName());                    //添加省级数据

            //省级下级数据集合
            ArrayList<String> options2Items_t = new ArrayList<>();

            //省级下地级数据集合
            ArrayList<ArrayList<String>> options3_t = new ArrayList<>();

            /**
             * 添加地级数据
             * */
            List<AreaBean> childrens = item.getChildren();

            for (AreaBean i : childrens) {

                options2Items_t.add(i.getName());
                //将地级数据放到集合中
                citys.add(i);

                //地级里面县级的数据集合
                ArrayList<String> area_t = new ArrayList<>();

                // A city with no children gets a single blank county entry, so every city still
                // has a third-level list.
                if (i.getChildren() != null) {

                    for (AreaBean ii : i.getChildren()) {//遍历该城市的所有区县

                        area_t.add(ii.getName());
                        areaList.add(ii);
                    }

                } else {
                    area_t.add("");
                }
                options3_t.add(area_t);
            }

            /**
             * 添加城市数据
             * */
            options2Items.add(options2Items_t);

            options3Items.add(options3_t);

        }
    }


    /**
     * 校验
     */
    private boolean checkout() {
        // The name is checked untrimmed, while the phone below is trimmed first.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.show("手机号不能为空");
            return false;
        } else {
            // The trimmed phone must be exactly 11 characters and start with "1"; its other
            // characters are not checked, and 10 characters fail.
            if (etPhone.getText().toString().trim().length() != 11 || !etPhone.getText().toString().trim().startsWith("1")) {
                showToastShort(R.string.phone_error_hint);
                return false;
            }
        }
        if (TextUtils.isEmpty(tvCity.getText().toString())) {
            ToastUtils.show("地区不能为空");
            return false;
        }
        // A street is required only when its row is visible.
        if (llStreet.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(tvStreet.getText().toString())) {
                ToastUtils.show("所在街道不能为空");
                return false;
            }
        }

        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtils.show("地址详情不能为空");
            return false;
        }
        return true;
    }
}

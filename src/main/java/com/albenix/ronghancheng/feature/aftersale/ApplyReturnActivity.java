/*
 * Lets the user apply for a return, exchange or reissue of one ordered product, with a chosen
 * quantity, a reason and up to three proof pictures. Bundle extras set the request type and
 * product, and initViewAndData fills the product card, wires the quantity stepper and shows the
 * sections that fit the type. Submitting checks the reason and pictures, then uploadFiles sends
 * the pictures, and its success passes the returned server paths to commit. commit posts the JSON
 * request, then closes this screen and opens the status screen. picUrls is shared by the picture
 * callbacks and is pushed into the adapter after each change.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideEngine;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.KeyBoardUtils;
import com.albenix.ronghancheng.component.util.Loading;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.ada.AfterSalePicAda;
import com.albenix.ronghancheng.feature.aftersale.bean.AfterSaleReasonBean;
import com.albenix.ronghancheng.feature.aftersale.bean.CommitAfterSaleParam;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.albenix.ronghancheng.feature.common.FileUploadBean;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类名称：ApplyReturnActivity
 * 类描述：申请退货页面
 */
public class ApplyReturnActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recycle_photo)
    RecyclerView recyclePhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_qua)
    TextView tvQua;
    @BindView(R.id.ll_return_amount)
    LinearLayout llReturnAmount;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_return_amount)
    TextView tvReturnAmount;
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_addr_phone)
    TextView tvAddrPhone;
    @BindView(R.id.iv_cut)
    ImageView ivCut;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Order line being handled; when null the product card is left unfilled and the quantity
     * buttons get no listeners.
     */
    private OrderProductBean bean;
    /**
     * Request kind from the extras: 1, 2 or 3 as listed at the switch below, defaulting to 1 when
     * the extra is absent; it is also sent to the server as a string.
     */
    private int type;
    private AfterSalePicAda picAda;
    /**
     * Local paths of the chosen pictures plus one trailing empty string that stands for the add
     * cell, kept while fewer than three pictures are chosen.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Return address fields; they are only read from the extras for type 3, so for other types
     * they stay null.
     */
    private String addrName;
    private String addrPhone;
    private String addrAddress;


    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", 1);
        bean = (OrderProductBean) extras.getSerializable("product");
        if (type == 3) {
            addrName = extras.getString("addrName");
            addrPhone = extras.getString("addrPhone");
            addrAddress = extras.getString("addrAddress");
        }

    }

    @Override
    protected void initViewAndData() {
        // Draws a transparent status bar with light-mode styling, then pads the toolbar by the
        // status bar height so the toolbar does not sit under it.
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "退货申请", R.mipmap.ic_back_black, v -> finish());
        // 商品信息
        if (bean != null) {
            GlideUtil.loadSquareImage(this, bean.getProductImage(), rivPhoto);
            tvName.setText(bean.getProductCommonName());
            tvSpec.setText(bean.getGroupPropertiesName());
            // Rounds half-up to two places before formatting, for example 12.345 becomes 12.35 and
            // shows as "¥12.35".
            double price = bean.getCurrentPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            DecimalFormat df = new DecimalFormat("0.00");
            tvPrice.setText("¥" + df.format(price));
            tvCount.setText("x" + bean.getQuantity());
            // The return amount starts as the price of a single unit, to match the starting
            // stepper value.
            tvReturnAmount.setText("¥" + df.format(price));

            // With only one unit ordered both buttons look disabled; otherwise only the add button
            // is set white and the cut button keeps its layout background.
            if (bean.getQuantity() == 1) {
                ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
            } else {
                ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_white_bg));
            }
            // 加
            ivAdd.setOnClickListener(v -> {
                // Reads the current count from tvQua, not from a field, so the text view is the
                // only store of the chosen quantity.
                int qua = Integer.parseInt(tvQua.getText().toString());
                // At the ordered quantity the click changes nothing but keeps the add button gray.
                if (qua == bean.getQuantity()) {
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                } else {
                    qua++;
                    if (qua == bean.getQuantity()) {
                        ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                    } else {
                        ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_white_bg));
                    }
                    tvQua.setText(qua + "");

                    BigDecimal a = bean.getCurrentPrice();
                    BigDecimal b = new BigDecimal(qua);
                    // The amount is price times count computed in double and then rounded half-up
                    // to two places, for example 12.50 × 3 = 37.50, shown as "¥37.50".
                    BigDecimal c = new BigDecimal(a.doubleValue() * b.doubleValue());
                    double returnAmount = c.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvReturnAmount.setText("¥" + df.format(returnAmount));
                }

                // After any increment the count is at least 2, so this branch makes the cut button
                // white again.
                if (qua == 1) {
                    ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                } else {
                    ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_white_bg));
                }
            });

            // 减
            ivCut.setOnClickListener(v -> {
                // Mirrors the add handler: at 1 nothing changes, otherwise the count drops by one
                // and the cut button turns gray when it reaches 1.
                int qua = Integer.parseInt(tvQua.getText().toString());
                if (qua == 1) {
                    ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                } else {
                    if (--qua == 1) {
                        ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                    } else {
                        ivCut.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_white_bg));
                    }
                    tvQua.setText(qua + "");

                    BigDecimal a = bean.getCurrentPrice();
                    BigDecimal b = new BigDecimal(qua);
                    BigDecimal c = new BigDecimal(a.doubleValue() * b.doubleValue());
                    double returnAmount = c.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // Same price times count rounding as the add handler, for example 12.50 × 2
                    // gives "¥25.00".
                    tvReturnAmount.setText("¥" + df.format(returnAmount));
                }

                // Any decrement leaves the count below the ordered quantity, so the add button
                // turns white again.
                if (qua == bean.getQuantity()) {
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_gray_bg));
                } else {
                    ivAdd.setBackground(getResources().getDrawable(R.drawable.shape_after_sale_count_white_bg));
                }
            });
        }

        // 1.退货申请, 2.换货申请, 3.补发申请
        switch (type) {
            case 1:
                tvTitle.setText("退货申请");
                llReturnAmount.setVisibility(View.VISIBLE);
                llAddress.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("换货申请");
                llReturnAmount.setVisibility(View.GONE);
                llAddress.setVisibility(View.GONE);
                break;
            // Only the reissue type shows the address block, filled from the extras read in
            // getBundleExtras.
            case 3:
                tvTitle.setText("补发申请");
                llReturnAmount.setVisibility(View.GONE);
                llAddress.setVisibility(View.VISIBLE);
                tvAddrAddress.setText(addrAddress);
                tvAddrName.setText(addrName);
                tvAddrPhone.setText(addrPhone);
                break;
        }

        // Picture cells are laid out three per row.
        recyclePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        picAda = new AfterSalePicAda();
        picAda.setListener(new OnChoosePicturesListener() {
            @Override
            public void onChoosePictures(int position) {
                // The adapter list holds the chosen pictures plus the trailing placeholder, so the
                // allowed count is three minus the pictures already chosen; for example, one
                // picture plus the placeholder gives a size of 2 and a limit of 2.
                PictureSelector.create(ApplyReturnActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(3 - (picAda.getDataList().size() - 1))
                        .isCompress(true)
                        .compressQuality(80)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                List<String> pics = new ArrayList<>();
                                for (LocalMedia picture : result) {
                                    // Keeps the compressed file path, since compression is
                                    // switched on, and this path is later uploaded.
                                    pics.add(picture.getCompressPath());
                                }
                                // Drops the trailing placeholder, appends the new paths and
                                // re-adds a placeholder below three; for example, ["a", ""] plus
                                // two picks gives ["a", "b", "c"] with no add cell, and plus one
                                // pick gives ["a", "b", ""].
                                picUrls.remove(picUrls.size() - 1);
                                picUrls.addAll(pics);
                                if (picUrls.size() != 3) {
                                    picUrls.add("");
                                }
                                picAda.resetItems(picUrls);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void deletePic(int position) {
                // Removes the tapped picture, then restores the placeholder if none is last; for
                // example, ["a", "b", "c"] minus "b" gives ["a", "c", ""], while ["a", "b", ""]
                // minus "a" gives ["b", ""] unchanged.
                picUrls.remove(position);
                if (picUrls.size() != 3) {
                    if (!picUrls.get(picUrls.size() - 1).isEmpty()) {
                        picUrls.add("");
                    }
                }
                picAda.resetItems(picUrls);
            }
        });
        recyclePhoto.setAdapter(picAda);
        // Seeds the list with the lone placeholder so the grid first shows just the add cell.
        picUrls.add("");
        picAda.resetItems(picUrls);
        // 提交
        tvCommit.setOnClickListener(v -> {
            // The reason must be non-blank and at least one picture chosen before any upload
            // starts; otherwise a toast explains what is missing.
            if (etReason.getText().toString().trim().isEmpty()) {
                T.show("请选择申请原因");
            } else if (picAda.getDataList().size() - 1 == 0) {
                T.show("请上传凭证");
            } else {
                uploadFiles();
            }
        });
        // 申请原因
        tvReason.setOnClickListener(v -> {
            // Hides the keyboard so it does not cover the picker.
            KeyBoardUtils.closeKeybord(etReason, ApplyReturnActivity.this);
            getReason();
        });
    }


    /**
     * Fetches the reason list from the server on each tap and opens the picker on success; on
     * failure only the error message is shown.
     */
    private void getReason() {
        HttpUtils<List<AfterSaleReasonBean>> reasonHttpUtils = new HttpUtils<>(false);
        reasonHttpUtils.request(this, reasonHttpUtils.httpService.getAfterSaleReason(), new HttpUtils.RequsetCallBack<List<AfterSaleReasonBean>>() {
            @Override
            public void success(List<AfterSaleReasonBean> afterSaleReasonBeans) {
                showReasonView(afterSaleReasonBeans);
            }

            @Override
            public void failed(String errorMsg) {
                T.show(errorMsg);
            }
        });
    }


    /**
     * Maps each reason to its name and shows a one-level picker; the chosen name is written into
     * etReason, which the user can still edit.
     */
    private void showReasonView(List<AfterSaleReasonBean> afterSaleReasonBeans) {
        List<String> options = new ArrayList<>();
        for (AfterSaleReasonBean afterSaleReasonBean : afterSaleReasonBeans) {
            options.add(afterSaleReasonBean.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            etReason.setText(options.get(options1));
            if (!etReason.getText().toString().isEmpty()) {
                // Puts the cursor after the inserted text so further typing appends to it.
                etReason.setSelection(etReason.getText().toString().length());
            }
        })
                .build();
        pvOptions.setPicker(options);//添加数据
        pvOptions.setTitleText("申请原因");
        pvOptions.show();
    }

    /**
     * 上传图片
     */
    private void uploadFiles() {
        // The loading dialog stays up across the upload and the commit request, and is dismissed
        // only by a failure callback or by commit's success.
        Loading.show(this, "上传中");
        HttpUtils<List<FileUploadBean>> picsUtils = new HttpUtils<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < picAda.getDataList().size(); i++) {
            // Skips the empty placeholder entry so only real picture files are sent.
            if (picAda.getDataList().get(i) != null && !picAda.getDataList().get(i).isEmpty()) {
                File file = new File(picAda.getDataList().get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Each picture becomes its own part under the same "storefile" form name, keeping
                // its file name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("storefile", file.getName(), requestFile);
                parts.add(body);
            }
        }
        picsUtils.request(this, picsUtils.httpService.uploadFile(parts), new HttpUtils.RequsetCallBack<List<FileUploadBean>>() {
            @Override
            public void success(List<FileUploadBean> fileUploadBeans) {
                List<String> pics = new ArrayList<>();
                for (int i = 0; i < fileUploadBeans.size(); i++) {
                    // Only the server-side relative paths are kept and passed on to commit as the
                    // proof picture list.
                    pics.add(fileUploadBeans.get(i).getFileRelativePath());
                }
                commit(pics);
            }

            @Override
            public void failed(String errorMsg) {
                Loading.dismiss();
                T.show(errorMsg);
            }
        });
    }


    /**
     * Builds a request with a single item whose quantity is parsed from the stepper text and which
     * points at the order line's sysNo, then posts it as a JSON body.
     */
    private void commit(List<String> pics) {
        CommitAfterSaleParam param = new CommitAfterSaleParam();
        param.setCustomerReason(etReason.getText().toString().trim());
        param.setProductvVucherUrlList(pics);
        param.setType(type + "");
        // These two values are fixed constants for every request sent from this screen.
        param.setSysNo(0);
        param.setStatus("1");
        List<CommitAfterSaleParam.ItemsBean> beans = new ArrayList<>();
        CommitAfterSaleParam.ItemsBean itemsBean = new CommitAfterSaleParam.ItemsBean();
        itemsBean.setRmaquantity(Integer.parseInt(tvQua.getText().toString()));
        itemsBean.setSoitemSysNo(bean.getSysNo());
        beans.add(itemsBean);
        param.setItems(beans);

        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(param));
        HttpUtils<RmaInfoBean> commitUtils = new HttpUtils<>(true);
        commitUtils.request(this, commitUtils.httpService.commitAfterSale(body), new HttpUtils.RequsetCallBack<RmaInfoBean>() {
            @Override
            public void success(RmaInfoBean rmaInfoBean) {
                Loading.dismiss();
                T.show("提交成功");
                // Closes this screen, tells subscribers to refresh their after-sale data, then
                // opens the status screen with the sysNo and type returned by the server.
                finish();
                // Subscribers receive EVENT_REFRESH_AFTER_SALE after a successful submission.
                EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));
                Bundle bundle = new Bundle();
                bundle.putInt("sysNo", rmaInfoBean.getSysNo());
                bundle.putInt("type", rmaInfoBean.getType());
                readyGo(ApplyReturnStatusActivity.class, bundle);
            }

            @Override
            public void failed(String errorMsg) {
                Loading.dismiss();
                T.show(errorMsg);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_return;
    }

    /**
     * Callbacks used by the picture adapter with the position of the tapped cell; onChoosePictures
     * ignores the position here, while deletePic removes the entry at that index from picUrls.
     */
    public interface OnChoosePicturesListener {
        void onChoosePictures(int position);

        void deletePic(int position);
    }
}

/*
 * Shows one after-sale request (a return, exchange or reissue, picked by the sysNo and type
 * extras) and lets the user act on it according to its current status. initViewAndData sets up the
 * toolbar, the status view for the type and two photo grids, then calls getDetail; that request's
 * success callback decides which panels, buttons and click handlers are live. Cancel, receipt and
 * the logistics commit each send a request and then post EVENT_REFRESH_AFTER_SALE, the commit only
 * when the server answers true. onEventMainThread turns that event into another getDetail, so the
 * page redraws for the new status. postFiles is shared by the picker callbacks and the commit
 * click, and when photos are chosen the commit runs uploadPostPic first and then commitExpreInfo.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideEngine;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.component.util.Loading;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.aftersale.ada.AfterSalePicAda;
import com.albenix.ronghancheng.feature.aftersale.bean.CommitExpreInfoParams;
import com.albenix.ronghancheng.feature.aftersale.bean.RmaInfoBean;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleExchangeStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleRefuseStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleReissueStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleReturnStatusView;
import com.albenix.ronghancheng.feature.common.FileUploadBean;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyReturnStatusActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.exchange_status)
    AfterSaleExchangeStatusView exchangeStatus;
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_reason_content)
    TextView tvReasonContent;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Id of the after-sale record from the extras. It goes as rmaSysNo in the cancel, receipt and
     * logistics bodies, and as a string to afterSaleDetail.
     */
    private int sysNo;
    @BindView(R.id.ll_return_amount)
    LinearLayout llReturnAmount;
    @BindView(R.id.tv_return_amount)
    TextView tvReturnAmount;
    //1退货 2换货 3补发
    private int type;
    @BindView(R.id.reissue_status)
    AfterSaleReissueStatusView reissueStatus;
    @BindView(R.id.return_status)
    AfterSaleReturnStatusView returnStatus;
    @BindView(R.id.ll_person_addr)
    LinearLayout llPersonAddr;
    @BindView(R.id.tv_person_addr_name)
    TextView tvPersonAddrName;
    @BindView(R.id.tv_person_addr_phone)
    TextView tvPersonAddrPhone;
    @BindView(R.id.tv_person_addr_address)
    TextView tvPersonAddrAddress;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.cv_commit)
    CardView cvCommit;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_person_receipt)
    TextView tvPersonReceipt;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.cv_address)
    CardView cvAddress;
    @BindView(R.id.tv_addr_name)
    TextView tvAddrName;
    @BindView(R.id.tv_addr_phone)
    TextView tvAddrPhone;
    @BindView(R.id.tv_addr_address)
    TextView tvAddrAddress;
    @BindView(R.id.ll_post)
    LinearLayout llPost;
    @BindView(R.id.et_post)
    EditText etPost;
    @BindView(R.id.tv_no_post_photo)
    TextView tvNoPostPhoto;
    @BindView(R.id.recycle_post)
    RecyclerView recyclePost;
    @BindView(R.id.refuse_status)
    AfterSaleRefuseStatusView refuseStatus;
    /**
     * picAda shows the voucher photos returned in the detail. postPicAda starts as the logistics
     * photo picker backed by postFiles, and in statuses past 4 it is reset to the server's
     * logistics photo URLs.
     */
    private AfterSalePicAda picAda;
    private AfterSalePicAda postPicAda;
    /**
     * Local compressed paths of the chosen logistics photos, followed by one "" slot while fewer
     * than three are chosen. For example it holds [""] at start, [a, ""] after one pick and [a, b,
     * c] when full with no slot. The commit click reads size minus one as the photo count, and
     * uploadPostPic skips the empty entry.
     */
    private List<String> postFiles = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key. A missing type then matches no case in the
        // switches below, and a missing sysNo fetches record "0".
        sysNo = extras.getInt("sysNo");
        type = extras.getInt("type");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_apply_return_status;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        // Draws the content under a transparent status bar with dark icons. The top padding added
        // to the toolbar keeps it from sitting under the status bar.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // tvTitle, in the toolbar, is the one title: 退货申请 by default, overwritten below for types 1 to 3.
        ToolbarHelper.init(this, "", R.mipmap.ic_back_black, view -> finish());
        // This switch uses the type from the extras. getDetail instead switches on
        // details.getType() to call setStatus, so if the two differ the status is set on a view
        // that stays hidden.
        switch (type) {
            case 1:
                tvTitle.setText("退货申请");
                returnStatus.setVisibility(View.VISIBLE);
                llReturnAmount.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTitle.setText("换货申请");
                exchangeStatus.setVisibility(View.VISIBLE);
                llReturnAmount.setVisibility(View.GONE);
                break;
            case 3:
                tvTitle.setText("补发申请");
                reissueStatus.setVisibility(View.VISIBLE);
                llReturnAmount.setVisibility(View.GONE);
                break;
        }
        // Both photo grids lay out three images per row.
        recycle.setLayoutManager(new GridLayoutManager(this, 3));
        picAda = new AfterSalePicAda();
        picAda.setEdit(true);
        picAda.setActivity(this);
        recycle.setAdapter(picAda);

        recyclePost.setLayoutManager(new GridLayoutManager(this, 3));
        postPicAda = new AfterSalePicAda();
        postPicAda.setActivity(this);
        // Each callback edits postFiles and then hands the whole list back through resetItems, so
        // the grid and the list that the commit click inspects stay in step.
        postPicAda.setListener(new ApplyReturnActivity.OnChoosePicturesListener() {
            @Override
            public void onChoosePictures(int position) {
                PictureSelector.create(ApplyReturnStatusActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum((3 - (postPicAda.getDataList().size() - 1)))
                        .isCompress(true)
                        .compressQuality(80)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                List<String> strings = new ArrayList<>();
                                for (LocalMedia localMedia : result) {
                                    // isCompress(true) is set above, so the compressed file path
                                    // is the one collected, and later uploaded, not the original.
                                    strings.add(localMedia.getCompressPath());
                                }
                                // Drops the trailing "" slot so the new paths append after the
                                // real ones. For example [a, ""] plus picks b and c gives [a, b,
                                // c].
                                postFiles.remove(postFiles.size() - 1);
                                postFiles.addAll(strings);
                                // A slot is re-added only while there is room. [a, b, c] stays at
                                // three entries, but [a, b] becomes [a, b, ""].
                                if (postFiles.size() != 3) {
                                    postFiles.add("");
                                }
                                postPicAda.resetItems(postFiles);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void deletePic(int position) {
                // Removes the tapped photo and restores the "" slot if the list no longer ends
                // with one. Deleting b from [a, b, c] gives [a, c, ""], while deleting a from [a,
                // ""] leaves [""] with no second slot.
                postFiles.remove(position);
                if (postFiles.size() != 3 && !postFiles.get(postFiles.size() - 1).isEmpty()) {
                    postFiles.add("");
                }
                postPicAda.resetItems(postFiles);
            }
        });
        // The picker starts with only the "" slot, which the commit click reads as zero photos.
        postFiles.add("");
        postPicAda.resetItems(postFiles);
        recyclePost.setAdapter(postPicAda);

        tvCancel.setOnClickListener(view -> cancel());
        tvPersonReceipt.setOnClickListener(view -> receipt());
        // getDetail runs once here and again on every EVENT_REFRESH_AFTER_SALE, so the rest of the
        // page state is built in its callback, not in this method.
        getDetail();
    }

    private void receipt() {
        // Confirms that the user received the goods, sending only {"rmaSysNo": sysNo}. On success
        // it posts the refresh event so getDetail redraws the page; on failure it only shows the
        // server message.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rmaSysNo", sysNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpBodyUtils.getRequestBody(jsonObject.toString());
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,
                httpUtils.httpService.receiptAfterSale(requestBody),
                new HttpUtils.RequsetCallBack<Boolean>() {
                    @Override
                    public void success(Boolean details) {
                        T.show("收货成功");
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));

                    }

                    @Override
                    public void failed(String msg) {
                        T.show(msg);
                    }
                });
    }

    /**
     * Withdraws the request with the same {"rmaSysNo": sysNo} body. The RmaInfoBean in the
     * response is not read; success only shows a toast and posts the refresh event.
     */
    private void cancel() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rmaSysNo", sysNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpBodyUtils.getRequestBody(jsonObject.toString());
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,
                httpUtils.httpService.cancelAfterSale(requestBody),
                new HttpUtils.RequsetCallBack<RmaInfoBean>() {
                    @Override
                    public void success(RmaInfoBean details) {
                        T.show("取消成功");
                        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));
                    }

                    @Override
                    public void failed(String msg) {
                        T.show(msg);
                    }
                });
    }

    /**
     * Loads the record for sysNo. Its callback then fills the product, reason and photo sections,
     * and switches on the status to set which panels and buttons show. Because it reruns after
     * each refresh event, every view it touches is set again on each load.
     */
    private void getDetail() {
        HttpUtils httpUtils = new HttpUtils<>(true);
        httpUtils.request(this,
                httpUtils.httpService.afterSaleDetail(sysNo + ""),
                new HttpUtils.RequsetCallBack<RmaInfoBean>() {
                    @Override
                    public void success(RmaInfoBean details) {
                        // The server's type picks the status view to update, and only returns
                        // (type 1) show a refund amount, formatted as ¥ plus the amount, for
                        // example "¥" + 59.9 gives "¥59.9".
                        switch (details.getType()) {
                            case 1:
                                returnStatus.setStatus(details.getStatus());
                                tvReturnAmount.setText("¥" + details.getAmount());
                                break;
                            case 2:
                                exchangeStatus.setStatus(details.getStatus());
                                break;
                            case 3:
                                reissueStatus.setStatus(details.getStatus());
                                break;
                        }
                        tvStatus.setText(details.getRmaMessage());
                        // Only the first returned item fills the product card. With no items the
                        // card keeps whatever it showed before.
                        if (details.getRmaItems() != null && !details.getRmaItems().isEmpty()) {
                            GlideUtil.loadSquareImage(ApplyReturnStatusActivity.this, details.getRmaItems().get(0).getProductImage(), rivPhoto);
                            tvName.setText(details.getRmaItems().get(0).getProductCommonName());
                            tvSpec.setText(details.getRmaItems().get(0).getGroupPropertiesName());
                            tvPrice.setText("¥" + details.getRmaItems().get(0).getRmaprice());
                            tvCount.setText("x" + details.getRmaItems().get(0).getRmaquantity());
                        }
                        tvReasonContent.setText(details.getCustomerReason());
                        picAda.resetItems(details.getProductvVucherUrlList());
                        // The button bar is hidden first, so any status that doesn't show it below
                        // leaves it hidden, also on reloads after an action.
                        llBtn.setVisibility(View.GONE);
                        switch (details.getStatus()) {
                            // Status 1: only the cancel button is offered.
                            case 1:
                                llBtn.setVisibility(View.VISIBLE);
                                tvCancel.setVisibility(View.VISIBLE);
                                tvPersonReceipt.setVisibility(View.GONE);
                                tvCall.setVisibility(View.GONE);
                                break;
                            // Status 2: only the call button shows, and the type's status view is
                            // replaced by the refusal view set up for state 2.
                            case 2:
                                llBtn.setVisibility(View.VISIBLE);
                                tvCancel.setVisibility(View.GONE);
                                tvPersonReceipt.setVisibility(View.GONE);
                                tvCall.setVisibility(View.VISIBLE);

                                //退换货被拒绝
                                returnStatus.setVisibility(View.GONE);
                                exchangeStatus.setVisibility(View.GONE);
                                reissueStatus.setVisibility(View.GONE);
                                refuseStatus.setVisibility(View.VISIBLE);
                                refuseStatus.initStatus(2);
                                // The dial handler is bound on each load with that load's details.
                                // It does nothing when the company info or its phone is null.
                                tvCall.setOnClickListener(view -> {
                                    if (details.getCompanyExInfo() != null && details.getCompanyExInfo().getRmacontactCellPhone() != null) {
                                        call(details.getCompanyExInfo().getRmacontactCellPhone());
                                    }
                                });
                                break;
                            // Status 3: the refusal view is set up for state 3 and no buttons are
                            // shown.
                            case 3:
                                returnStatus.setVisibility(View.GONE);
                                exchangeStatus.setVisibility(View.GONE);
                                reissueStatus.setVisibility(View.GONE);
                                refuseStatus.setVisibility(View.VISIBLE);
                                refuseStatus.initStatus(3);
                                break;
                            // Status 4 is the only one where the logistics number can be entered
                            // and submitted. Returns and exchanges show the company's return
                            // address and the entry form, while exchanges and reissues also show
                            // the customer's own address.
                            case 4:
                                if (type == 1 || type == 2) {
                                    cvAddress.setVisibility(View.VISIBLE);
                                    llPost.setVisibility(View.VISIBLE);
                                    cvCommit.setVisibility(View.VISIBLE);
                                    if (details.getCompanyExInfo() != null) {
                                        if (details.getCompanyExInfo().getRmacontactName() != null && !details.getCompanyExInfo().getRmacontactName().isEmpty()) {
                                            tvAddrName.setText(details.getCompanyExInfo().getRmacontactName());
                                        } else {
                                            // A null or empty contact field is shown as "无"
                                            // instead of being left blank.
                                            tvAddrName.setText("无");
                                        }
                                        if (details.getCompanyExInfo().getRmacontactCellPhone() != null && !details.getCompanyExInfo().getRmacontactCellPhone().isEmpty()) {
                                            tvAddrPhone.setText(details.getCompanyExInfo().getRmacontactCellPhone());
                                        } else {
                                            tvAddrPhone.setText("无");
                                        }
                                        if (details.getCompanyExInfo().getRmaaddress() != null && !details.getCompanyExInfo().getRmaaddress().isEmpty()) {
                                            tvAddrAddress.setText(details.getCompanyExInfo().getRmaaddress());
                                        } else {
                                            tvAddrAddress.setText("无");
                                        }
                                    }
                                }
                                if (type == 2 || type == 3) {
                                    llPersonAddr.setVisibility(View.VISIBLE);
                                    tvPersonAddrName.setText(details.getContact());
                                    tvPersonAddrPhone.setText(details.getCellphone());
                                    tvPersonAddrAddress.setText(details.getAddress());
                                }
                                // The commit needs a non-blank logistics number. The loading
                                // dialog shown here is dismissed in the failure callbacks of both
                                // requests and in the commit's success callback.
                                cvCommit.setOnClickListener(view -> {
                                    if (etPost.getText().toString().trim().isEmpty()) {
                                        T.show("请填写物流编号");
                                    } else {
                                        Loading.show(ApplyReturnStatusActivity.this, "上传中");
                                        // With postFiles at [""], size minus one is 0 and the
                                        // commit goes out without photos. With [a, ""] or [a, b,
                                        // c] the photos are uploaded first.
                                        if ((postFiles.size() - 1) == 0) {
                                            commitExpreInfo(null);
                                        } else {
                                            uploadPostPic();

                                        }
                                    }
                                });
                                break;
                            // Status 9: exchanges and reissues get the confirm-receipt button.
                            // Returns and exchanges see their submitted logistics number and
                            // photos read-only, and the number field is disabled.
                            case 9:
                                if (type == 2 || type == 3) {
                                    llBtn.setVisibility(View.VISIBLE);
                                    tvCancel.setVisibility(View.GONE);
                                    tvPersonReceipt.setVisibility(View.VISIBLE);
                                    tvCall.setVisibility(View.GONE);
                                }
                                if (type == 1 || type == 2) {
                                    postPicAda.setEdit(true);
                                    cvAddress.setVisibility(View.VISIBLE);
                                    llPost.setVisibility(View.VISIBLE);
                                    cvCommit.setVisibility(View.GONE);
                                    if (details.getExpressNumber() != null && !details.getExpressNumber().isEmpty()) {
                                        etPost.setText(details.getExpressNumber());
                                    } else {
                                        // A missing logistics number is shown as "未填写" in the
                                        // disabled field.
                                        etPost.setText("未填写");
                                    }
                                    etPost.setEnabled(false);
                                    if (details.getCompanyExInfo() != null) {
                                        tvAddrName.setText(details.getCompanyExInfo().getRmacontactName());
                                        tvAddrPhone.setText(details.getCompanyExInfo().getRmacontactCellPhone());
                                        tvAddrAddress.setText(details.getCompanyExInfo().getRmaaddress());
                                    }
                                    // Server photo URLs replace the picker contents. With none,
                                    // the grid is hidden and the no-photo text is shown instead.
                                    if (details.getExpressVucherUrlList() != null && !details.getExpressVucherUrlList().isEmpty()) {
                                        tvNoPostPhoto.setVisibility(View.GONE);
                                        recyclePost.setVisibility(View.VISIBLE);
                                        postPicAda.resetItems(details.getExpressVucherUrlList());
                                    } else {
                                        recyclePost.setVisibility(View.GONE);
                                        tvNoPostPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Here the customer address shows for any type other than 1 and 2,
                                // which includes reissues but, unlike status 4 and the default
                                // branch, not exchanges.
                                if (type != 1 && type != 2) {
                                    llPersonAddr.setVisibility(View.VISIBLE);
                                    tvPersonAddrName.setText(details.getContact());
                                    tvPersonAddrPhone.setText(details.getCellphone());
                                    tvPersonAddrAddress.setText(details.getAddress());
                                }
                                break;
                            // Any other status shows the same read-only logistics view as status 9
                            // for returns and exchanges, without the receipt button, and the
                            // customer address for exchanges and reissues.
                            default:
                                if (type == 1 || type == 2) {
                                    postPicAda.setEdit(true);
                                    cvAddress.setVisibility(View.VISIBLE);
                                    llPost.setVisibility(View.VISIBLE);
                                    cvCommit.setVisibility(View.GONE);
                                    if (details.getExpressNumber() != null && !details.getExpressNumber().isEmpty()) {
                                        etPost.setText(details.getExpressNumber());
                                    } else {
                                        etPost.setText("未填写");
                                    }
                                    etPost.setEnabled(false);
                                    if (details.getCompanyExInfo() != null) {
                                        tvAddrName.setText(details.getCompanyExInfo().getRmacontactName());
                                        tvAddrPhone.setText(details.getCompanyExInfo().getRmacontactCellPhone());
                                        tvAddrAddress.setText(details.getCompanyExInfo().getRmaaddress());
                                    }
                                    if (details.getExpressVucherUrlList() != null && !details.getExpressVucherUrlList().isEmpty()) {
                                        tvNoPostPhoto.setVisibility(View.GONE);
                                        recyclePost.setVisibility(View.VISIBLE);
                                        postPicAda.resetItems(details.getExpressVucherUrlList());
                                    } else {
                                        recyclePost.setVisibility(View.GONE);
                                        tvNoPostPhoto.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (type == 2 || type == 3) {
                                    llPersonAddr.setVisibility(View.VISIBLE);
                                    tvPersonAddrName.setText(details.getContact());
                                    tvPersonAddrPhone.setText(details.getCellphone());
                                    tvPersonAddrAddress.setText(details.getAddress());
                                }
                                break;
                        }
                    }

                    @Override
                    public void failed(String msg) {
                        T.show(msg);
                    }
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user, so
     * no call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Uploads the chosen logistics photos as one multipart request and, on success, passes the
     * stored paths to commitExpreInfo. The files are read from the adapter's data list, not from
     * postFiles.
     */
    private void uploadPostPic() {
        HttpUtils httpUtils = new HttpUtils<>();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < postPicAda.getDataList().size(); i++) {
            // Skips the "" picker slot, so [a, b, ""] yields two parts.
            if (postPicAda.getDataList().get(i) != null && !postPicAda.getDataList().get(i).isEmpty()) {
                File file = new File(postPicAda.getDataList().get(i));
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every file goes under the same form field name, storefile, with its own file
                // name.
                MultipartBody.Part body = MultipartBody.Part.createFormData("storefile", file.getName(), requestFile);
                parts.add(body);
            }
        }
        httpUtils.request(this, httpUtils.httpService.uploadFile(parts), new HttpUtils.RequsetCallBack<List<FileUploadBean>>() {
            @Override
            public void success(List<FileUploadBean> details) {
                // The relative paths are collected in the order the server returns them, and that
                // list becomes the photo list of the commit.
                List<String> paths = new ArrayList<>();
                for (int i = 0; i < details.size(); i++) {
                    paths.add(details.get(i).getFileRelativePath());
                }
                commitExpreInfo(paths);
            }

            @Override
            public void failed(String msg) {
                // The loading dialog is dismissed here because commitExpreInfo, which would
                // otherwise dismiss it, is not reached after a failed upload.
                Loading.dismiss();
                T.show(msg);
            }
        });
    }

    /**
     * Sends the logistics number, trimmed as in the blank check, together with the optional photo
     * paths for sysNo.
     */
    private void commitExpreInfo(List<String> paths) {
        CommitExpreInfoParams params = new CommitExpreInfoParams();
        params.setRmaSysNo(sysNo);
        params.setExpressNumber(etPost.getText().toString().trim());
        // With null paths (no photos chosen) the photo list is not set on the params.
        if (paths != null) {
            params.setExpressVucherUrlList(paths);
        }
        String rawTxt = new Gson().toJson(params);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(rawTxt);
        HttpUtils utils = new HttpUtils<>(true);
        utils.request(this, utils.httpService.commitAfterSaleExpreInfo(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean details) {
                Loading.dismiss();
                // A false result only dismisses the loading dialog, with no message and no reload.
                if (details) {
                    // EVENT_REFRESH_AFTER_SALE comes back to onEventMainThread below. That reloads
                    // the detail, so the page switches to its post-commit layout.
                    EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_AFTER_SALE));
                }
            }

            @Override
            public void failed(String msg) {
                Loading.dismiss();
                T.show(msg);
            }
        });
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        // The base class handling runs first. This activity only adds the reload for
        // EVENT_REFRESH_AFTER_SALE.
        super.onEventMainThread(eventCenter);
        // EVENT_REFRESH_AFTER_SALE is posted after receipt, cancel and logistics commit. Reloading
        // the detail redraws the page for the new status.
        if (Contact.EVENT_REFRESH_AFTER_SALE == eventCenter.getEventCode()) {
            getDetail();
        }
    }
}

/*
 * Lets the user review every product of one order read from the launching bundle, then submits all
 * the reviews together. Each product becomes a PublishCommentParamsBean with empty text, a score
 * of 5 and a picture list that ends in an empty "add picture" slot, and PublishCommentAda shows
 * these entries. Tapping publish first requires text in every entry. If any entry holds a picture,
 * uploadFiles sends the pictures and calls publish once all uploads succeed; otherwise publish is
 * called directly. publish posts the whole adapter list as JSON, then broadcasts a refresh event
 * and closes the screen.
 */
package com.albenix.ronghancheng.feature.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.albenix.ronghancheng.feature.order.ada.PublishCommentAda;
import com.albenix.ronghancheng.feature.order.bean.OrderListBean;
import com.albenix.ronghancheng.feature.order.bean.OrderProductBean;
import com.albenix.ronghancheng.feature.order.bean.PublishCommentParamsBean;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishCommentActivity extends BaseActivity {
    /**
     * Index of the entry whose picture button was tapped last; the picker callback reads it when
     * results arrive to know which entry to update.
     */
    int choosePosition;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    /**
     * Order taken from the "data" extra; initViewAndData turns its items and order number into the
     * review entries.
     */
    private OrderListBean.DataBean data;
    PublishCommentAda ada;
    /**
     * Review entries built in initViewAndData and handed to the adapter; the picker callback edits
     * their picture lists in place.
     */
    List<PublishCommentParamsBean> datas = new ArrayList<>();


    @Override
    protected void getBundleExtras(Bundle extras) {
        data = (OrderListBean.DataBean) extras.getSerializable("data");
    }

    @Override
    protected void initViewAndData() {
        // Draws content under a transparent status bar with light-mode icons, so the toolbar then
        // gets top padding to stay below it.
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "发表评价", R.mipmap.ic_back_black, v -> {
            finish();
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new PublishCommentAda();
        recycle.setAdapter(ada);
        tvPublish.setOnClickListener(v -> {
            if (checkEmpty()) {
                boolean needUpload = false;
                for (int i = 0; i < ada.getDataList().size(); i++) {
                    // An entry with no pictures holds only the empty slot, and one with nine has
                    // no slot, so a size above one means at least one real picture was chosen.
                    if (ada.getDataList().get(i).getImagePaths().size() > 1) {
                        needUpload = true;
                        break;
                    }
                }
                if (needUpload) {
                    uploadFiles();
                } else {
                    publish();
                }
            }
        });
        ada.setListener(new OnChoosePicturesListener() {
            @Override
            public void OnChoosePictures(int position) {
                choosePosition = position;
                PictureSelector.create(PublishCommentActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - (ada.getDataList().get(position).getImagePaths().size() - 1))
                        .isCompress(true)
                        .compressQuality(80)
                        .minimumCompressSize(100)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                List<String> paths = new ArrayList<>();
                                for (LocalMedia media : result) {
                                    // Keeps the compressed file path, since compression is turned
                                    // on for this picker.
                                    paths.add(media.getCompressPath());
                                }
                                // the trailing empty path is the "add picture" slot
                                datas.get(choosePosition).getImagePaths().remove(datas.get(choosePosition).getImagePaths().size() - 1);
                                datas.get(choosePosition).getImagePaths().addAll(paths);
                                // The slot comes back only while under nine pictures; e.g. 3
                                // existing plus 6 picked gives 9 paths and no slot.
                                if (datas.get(choosePosition).getImagePaths().size() != 9) {
                                    datas.get(choosePosition).getImagePaths().add("");
                                }
                                ada.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        // Builds one review entry per order item, each tagged with the order and product numbers
        // sent to the server.
        for (OrderProductBean item : data.getSoItems()) {
            PublishCommentParamsBean params = new PublishCommentParamsBean();
            params.setProductPhoto(item.getProductImage());
            params.setProductName(item.getProductCommonName());
            // The description is the property text, two spaces, an "x" and the quantity.
            params.setProductDesc(item.getGroupPropertiesName() + "  x" + item.getQuantity());
            params.setContent("");
            params.setScore(5);
            List<String> imgs = new ArrayList<>();
            // A single empty path is the "add picture" slot that the picker callback later
            // replaces.
            imgs.add("");
            params.setImagePaths(imgs);
            params.setOrderSysNo(data.getSysNo());
            params.setProductSysNo(item.getProductSysNo());
            datas.add(params);
        }
        ada.resetItems(datas);
    }

    /**
     * Shows a toast and returns false at the first entry with empty text, so nothing is uploaded
     * or posted until every entry has text.
     */
    private boolean checkEmpty() {
        for (int i = 0; i < ada.getDataList().size(); i++) {
            if (ada.getDataList().get(i).getContent().isEmpty()) {
                T.show("评价内容不能为空");
                return false;
            }
        }
        return true;
    }

    //发表评价
    private void publish() {
        // Serializes every entry, including the relative paths that uploadFiles stored in images,
        // as the request body.
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(ada.getDataList()));
        HttpUtils http = new HttpUtils<Boolean>(false);
        http.request(PublishCommentActivity.this, http.httpService.publishComment(body), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean response) {
                // Also dismisses the loading indicator that uploadFiles showed, which stays up
                // through publishing on that path.
                Loading.dismiss();
                T.show("发表成功");
                // Notifies EventBus subscribers with EVENT_REFRESH_ORDER before closing.
                EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_ORDER));
                finish();
            }

            @Override
            public void failed(String errorMessage) {
                Loading.dismiss();
                T.show(errorMessage);
            }
        });
    }

    /**
     * Sends one multipart upload per entry, including entries with no pictures, which get an empty
     * part list. publish() is started once every entry's request has succeeded.
     */
    private void uploadFiles() {
        Loading.show(this, "上传中");
        HttpUtils http = new HttpUtils<List<FileUploadBean>>();
        List<List<MultipartBody.Part>> filesList = new ArrayList<>();
        for (int k = 0; k < ada.getDataList().size(); k++) {
            List<MultipartBody.Part> files = new ArrayList<>();
            // Clears images and file names before rebuilding, so tapping publish again after a
            // failed upload does not add duplicates.
            ada.getDataList().get(k).getImages().clear();
            ada.getDataList().get(k).getFileNames().clear();
            for (int i = 0; i < ada.getDataList().get(k).getImagePaths().size(); i++) {
                // Skips null or empty paths, which drops the "add picture" slot.
                if (ada.getDataList().get(k).getImagePaths().get(i) != null && !ada.getDataList().get(k).getImagePaths().get(i).isEmpty()) {
                    File file = new File(ada.getDataList().get(k).getImagePaths().get(i));
                    ada.getDataList().get(k).getFileNames().add(file.getName());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Each file goes in a "storefile" form part named after the file.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("storefile", file.getName(), requestFile);
                    files.add(part);
                }
            }
            filesList.add(files);

        }
        // The counter sits in a one-element array because the anonymous callbacks can only capture
        // effectively final locals.
        final int[] succeeded = {0};
        for (int i = 0; i < filesList.size(); i++) {
            // Copies the loop index so each callback writes into its own entry.
            final int finalI = i;
            http.request(PublishCommentActivity.this, http.httpService.uploadFile(filesList.get(i)), new HttpUtils.RequsetCallBack<List<FileUploadBean>>() {
                @Override
                public void success(List<FileUploadBean> response) {
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        urls.add(response.get(i).getFileRelativePath());
                    }
                    // Adds the relative paths the server returned to this entry's images, which
                    // the JSON in publish then carries.
                    ada.getDataList().get(finalI).getImages().addAll(urls);
                    succeeded[0]++;
                    // Publishing waits for every request; e.g. with three entries it starts after
                    // the third success, whatever order they finish in.
                    if (succeeded[0] == filesList.size()) {
                        publish();
                    }
                }

                @Override
                public void failed(String errorMessage) {
                    // A failed request leaves the counter short of the total, so this round does
                    // not reach publish and the user has to tap publish again.
                    Loading.dismiss();
                    T.show(errorMessage);
                }
            });
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_publish_comment;
    }

    /**
     * Implemented in initViewAndData to open the picture picker for the entry at the given
     * position; the adapter receives it through setListener.
     */
    public interface OnChoosePicturesListener {
        void OnChoosePictures(int positon);
    }
}

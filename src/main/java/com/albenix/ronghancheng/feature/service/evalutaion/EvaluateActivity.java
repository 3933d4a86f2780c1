/*
 * Lets the user write a review with a star rating and up to nine photos, then submits it. The
 * extras id, from and orderNumber are read first. from selects the type code sent with the comment
 * (hotel 1, education 3, farm 4); any other value submits nothing. The rating comes from the
 * rating bar's listener, and picked photos return through onActivityResult into the grid adapter.
 * Once the comment call succeeds, each photo is uploaded with the response string and the screen
 * closes.
 */
package com.albenix.ronghancheng.feature.service.evalutaion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.MyApplication;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.widget.NoScrollGridView;
import com.albenix.ronghancheng.feature.service.evalutaion.adapter.NinePicturesAdapter;
import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.evaluation_edit)
    EditText evaluationEdit;
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    /**
     * 多图片列表适配器
     */
    private NinePicturesAdapter ninePicturesAdapter;

    /**
     * 打开相册请求码
     */
    public static final int IMAGE_PICKER = 100;

    private String id;
    private String from;

    /**
     * Stays 0 until the user touches the rating bar, so an untouched bar submits a rating of zero.
     */
    private float rate = 0;
    //房间订单号
    private String orderNumber;

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
        from = extras.getString("from");
        // Only hotel reviews send this value; farm and education reviews pass a tab string in its
        // place.
        orderNumber=extras.getString("orderNumber");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commodity_evaluate;
    }

    @Override
    protected void initViewAndData() {
        simpleRatingBar.setOnRatingChangeListener( new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                rate = rating;
            }
        });
        // The adapter holds at most 9 pictures and calls back when its add cell is tapped.
        ninePicturesAdapter = new NinePicturesAdapter(this, 9, new NinePicturesAdapter.OnClickAddListener() {
            @Override
            public void onClickAdd(int position) {
                choosePhoto();
            }
        });
        gridView.setAdapter(ninePicturesAdapter);

    }


    private void choosePhoto() {
        //设置最大选择数
        MyApplication.getImagePicker().setSelectLimit(9 - ninePicturesAdapter.getPhotoCount());
        Intent intent = new Intent(this, ImageGridActivity.class);
        //选择图片后回调
        startActivityForResult(intent, IMAGE_PICKER);
    }

    @OnClick({R.id.btn_back,  R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.login_btn:
                final String conment = evaluationEdit.getText().toString();

                // Empty text stops the submit with a hint, while the rating and photos are
                // optional.
                if (StringUtils.isEmpty(conment)) {
                    showToastShort(R.string.evaluate_input_null_hint);
                    return;
                }
                if ("farm".equals(from)){
                    comment(id,conment,rate,4,"\t" );
                }else if ("education".equals(from)){
                    comment(id,conment,rate,3,"\t" );
                }else if ("hotel".equals(from)){
                    comment(id,conment,rate,1,
                            orderNumber);
                }

                break;
        }
    }

    private void comment(final String id, final String comment, final Float rate, int type, String orderNumber) {
        // The button stays unclickable while the request runs, so a review cannot be sent twice;
        // both the success and the error path make it clickable again.
        loginBtn.setClickable(false);
         CommonHelpter.comment(id,comment,rate,type,orderNumber,new OnJsonCallBack<String>() {
             @Override
             public void onResponse(String s) {
                 // Each upload is started but not awaited: the toast and finish run straight away,
                 // and a failed upload only shows a toast.
                 List<String> images = ninePicturesAdapter.getData();
                 if (images != null && images.size() > 0) {
                     for (int i = 0; i < images.size(); i++) {
                         uploadImage(images.get(i), s);
                     }
                 }

                 T.show("评价成功");
                 loginBtn.setClickable(true);
                 finish();
             }
             //若是报错的时候，重新修改button可点击
            @Override
                public void onError(String error) {
                 // The base callback handles the error first, then the button is made clickable
                 // again.
                 super.onError(error);
                loginBtn.setClickable(true);
                }
         });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 选择图片返回，注意返回数据的判空
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to add.
        if (data == null) {
            return;
        }
        // Only result code 1004 is treated as a pick, and requestCode is not checked; the items
        // under "extra_result_items" are reduced to their file paths and appended to the grid.
        if (resultCode == 1004) {
            //添加图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            ArrayList<String> photoPaths = new ArrayList<>();
            for (ImageItem imageItem : images) {
                photoPaths.add(imageItem.path);
            }
            if (ninePicturesAdapter != null) {
                ninePicturesAdapter.addAll(photoPaths);
            }
        }
    }



    private void uploadImage(String url, String criticismImg) {

        // The upload endpoint is the address in the server_image_ip string resource followed by
        // "/attachment/criticismImgUp".
        String serverUrl = String.format("%s/attachment/criticismImgUp", getString(R.string.server_image_ip));

        // The picked file's local path and the comment response string are the second and third
        // arguments.
        HttpUtil.uploadImageFile(serverUrl,
                url, criticismImg, "",this, new JsonProcessor() {
                    @Override
                    public void process(JsonEntity jsonEntity) {
                        if (jsonEntity.isSuccess()) {
                            Log.e("123", "process:上传成功 " );
                        } else {
                            if (!jsonEntity.isSuccess()) {
                                showToastShort(jsonEntity.getMessage());
                            }
                        }

                    }
                });
    }

    /**
     * Joins the non-empty picture paths with commas; for example, ["a", "", "b"] gives "a,b", and
     * no paths gives "".
     */
    private String getPictureString(){
        List<String> images = ninePicturesAdapter.getData();
        if (images != null && images.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                if (!TextUtils.isEmpty(images.get(i))) {
                    sb.append(images.get(i)+",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                String str = sb.toString();
                int last = str.lastIndexOf(",");
                // Cuts off the comma appended after the last path.
                return str.substring(0, last);
            }
        }
        return "";
    }
}

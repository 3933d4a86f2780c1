/*
 * Screen where a guest rates a hotel stay, writes a review and attaches up to three pictures
 * before submitting it for an order. A submit click checks the text, then comment() posts the
 * review. If pictures were attached, the returned comment id goes through the handler to
 * uploadPictures, which sends one upload per picture and closes the screen once all have answered.
 * pictureCount, the pictures list and the views in pictureLayout are updated together by
 * addPicture and by each picture's delete button. The "Type", "hotelId" and "orderNumber" extras
 * are read before setup, and a submit goes out only when the type is 1 and both ids are non-empty.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.gangwantechlibrary.util.HttpUtil;
import com.albenix.gangwantechlibrary.util.JsonEntity;
import com.albenix.gangwantechlibrary.util.JsonProcessor;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.MyApplication;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.lqr.imagepicker.bean.ImageItem;
import com.lqr.imagepicker.ui.ImageGridActivity;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.evaluation_edit)
    EditText evaluationEdit;
    @BindView(R.id.add_picture_btn)
    ImageView addPictureBtn;
    @BindView(R.id.picture_layout)
    AutoLinearLayout pictureLayout;
    @BindView(R.id.login_btn)
    TextView issueBtn;

    /**
     * Read from the "Type" extra; only the value 1 lets a submit reach comment().
     */
    private int commentType;
    private String hotelId;
    private String orderNumber;
    /**
     * Stays 0 until the rating bar reports a change, so an untouched bar submits a rating of 0.
     */
    private float rate = 0f;
    /**
     * Number of pictures now shown. It sets the picker's limit (3 minus this) and whether the add
     * button is visible.
     */
    private int pictureCount;

    /**
     * Local file paths in the order they were added, which matches the order of the views in
     * pictureLayout; each one is uploaded by its own request.
     */
    private List<String> pictures = new ArrayList<String>();

    private static final int MESSAGEE_UPLOAD_PICTUR = 102;
    /**
     * Built without an explicit looper, so it uses the looper of the thread that creates the
     * activity, and uploadPictures runs from that queue after onResponse has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MESSAGEE_UPLOAD_PICTUR == msg.what) {
                String str = (String) msg.obj;
                uploadPictures(str);
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when "Type" is missing, and a type of 0 makes the submit branch do
        // nothing.
        commentType = extras.getInt("Type");
        hotelId = extras.getString("hotelId");
        orderNumber = extras.getString("orderNumber");
    }

    @Override
    protected void initViewAndData() {
        simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                rate = rating;
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.add_picture_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.add_picture_btn://添加图片
                // Lets the picker offer only the free slots: with two pictures shown, 3 - 2 = 1
                // more may be picked.
                MyApplication.getImagePicker().setSelectLimit(3-pictureCount);
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                // onActivityResult checks only the result code, not this request code 100.
                startActivityForResult(intent1, 100);
                break;
            case R.id.login_btn:
                // Trimming makes text made only of whitespace count as empty.
                String evaluationContent = evaluationEdit.getText().toString().trim();
                if (StringUtils.isEmpty(evaluationContent)) {
                    showToastShort(R.string.evaluate_input_null_hint);
                    return;
                }
                // If hotelId or orderNumber is empty, or the type is not 1, the click ends here
                // with no message.
                if (!StringUtils.isEmpty(hotelId)) {
                    if (!StringUtils.isEmpty(orderNumber) && commentType == 1) {
                        comment(hotelId, evaluationContent, rate, 1, orderNumber);
                    }
                }
                break;
        }
    }

    private void comment(String hotelId, String evaluationContent, Float rate, int commentType, String orderNumber) {
        // Blocks repeat submits while the request runs. Only onError or a failed picture upload
        // turns it back on; on success the screen closes.
        issueBtn.setClickable(false);
        CommonHelpter.comment(hotelId, evaluationContent, rate, commentType, orderNumber, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String commentId) {
                // Ignores a reply that arrives after the screen has started closing.
                if (isFinishing()) return;
                if (pictures.isEmpty()) {
                    showToastShort(R.string.evaluate_success_hint);
                    finish();
                } else {
                    // The new comment id travels with the message so that every picture is
                    // uploaded against this review.
                    Message message = new Message();
                    message.what = MESSAGEE_UPLOAD_PICTUR;
                    message.obj = commentId;
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                issueBtn.setClickable(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data, nothing is added.
        if (data == null) return;
        // result code of the image picker when items were selected
        if (resultCode == 1004) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Example: with 1 picture shown, picking 2 gives a count of 3, so the add button is
            // hidden.
            pictureCount += images.size();
            if (pictureCount < 3) {
                addPictureBtn.setVisibility(View.VISIBLE);
            } else {
                addPictureBtn.setVisibility(View.GONE);
            }
            for (ImageItem imageItem : images) {
                addPicture(imageItem.path);
            }

        }
    }

    private void addPicture(String path) {
        // Inflated with no parent; the picture inside is then resized to 80 by 80 dp, converted to
        // pixels for this screen.
        View pictureView = View.inflate(EvaluateActivity.this, R.layout.item_picture, null);
        ImageView picture = pictureView.findViewById(R.id.picture);
        ViewGroup.LayoutParams layoutParams = picture.getLayoutParams();
        layoutParams.height = DimenUtil.Dp2Px(80, EvaluateActivity.this);
        layoutParams.width = DimenUtil.Dp2Px(80, EvaluateActivity.this);
        ImageView deleteBtn = pictureView.findViewById(R.id.delete_btn);
        // Undoes addPicture for this one item: removes its view, lowers the count, shows the add
        // button again once the count is below 3, and drops its path from the upload list.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pictureLayout.removeView(pictureView);
                pictureCount--;
                addPictureBtn.setVisibility(pictureCount < 3 ? View.VISIBLE : View.GONE);
                pictures.remove(path);
            }
        });
        Glide.with(EvaluateActivity.this).load(path).into(picture);
        pictureLayout.addView(pictureView);
        // The path is recorded after its view is added, which keeps the list order the same as the
        // layout order.
        pictures.add(path);
    }

    //上传图片
    private void uploadPictures(String commentId) {
        // The upload endpoint sits on the image server named by the server_image_ip string
        // resource.
        final String url = String.format("%s/attachment/criticismImgUp", getString(R.string.server_image_ip));
        // The total is fixed before any request starts, so each callback compares its answer count
        // against the number of uploads actually sent.
        final int total = pictures.size();
        // One-element arrays let every anonymous callback update the same counter and failure
        // flag.
        final int[] done = {0};
        final boolean[] failed = {false};
        for (int i = 0; i < pictures.size(); i++) {
            final int position = i;
            HttpUtil.uploadImageFile(url, pictures.get(i), commentId, "", EvaluateActivity.this, new JsonProcessor() {
                @Override
                public void process(JsonEntity jsonEntity) {
                    // The screen closes once every upload has answered and all succeeded. A
                    // failure shows its message and turns the submit button back on.
                    done[0]++;
                    if (!jsonEntity.isSuccess()) {
                        failed[0] = true;
                        showToastShort(jsonEntity.getMessage());
                    }
                    if (done[0] == total) {
                        if (failed[0]) {
                            issueBtn.setClickable(true);
                        } else {
                            showToastShort(R.string.evaluate_success_hint);
                            finish();
                        }
                    }
                }
            });
        }
    }


}

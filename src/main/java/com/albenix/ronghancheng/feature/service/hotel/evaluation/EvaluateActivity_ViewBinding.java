/*
 * Connects EvaluateActivity's view fields and click handler to the views in a layout, and later
 * disconnects them. The constructor looks up each required id, casts the view to its field's type,
 * and sends clicks on the back, add-picture and submit views through a debouncing listener into
 * onViewClicked. It keeps those three views so that unbind can remove their listeners. unbind
 * works once; after it clears target, a second call throws.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private EvaluateActivity target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    private View viewBtnBack;
    private View viewAddPictureBtn;
    private View viewLoginBtn;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set,
        // because every lookup requires its view to exist.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Fails when the id is absent from the layout; the description names the field and the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        viewBtnBack = view;
        // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ScaleRatingBar.class);
        target.evaluationEdit = Utils.findRequiredViewAsType(source, R.id.evaluation_edit, "field 'evaluationEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_picture_btn, "field 'addPictureBtn' and method 'onViewClicked'");
        target.addPictureBtn = Utils.castView(view, R.id.add_picture_btn, "field 'addPictureBtn'", ImageView.class);
        viewAddPictureBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pictureLayout = Utils.findRequiredViewAsType(source, R.id.picture_layout, "field 'pictureLayout'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'issueBtn' and method 'onViewClicked'");
        // The id login_btn is bound to the field issueBtn.
        target.issueBtn = Utils.castView(view, R.id.login_btn, "field 'issueBtn'", TextView.class);
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // Unbinding twice throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.simpleRatingBar = null;
        target.evaluationEdit = null;
        target.addPictureBtn = null;
        target.pictureLayout = null;
        target.issueBtn = null;

        // Detaching the listeners stops the views from holding the activity through the anonymous
        // click classes.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewAddPictureBtn.setOnClickListener(null);
        viewAddPictureBtn = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
    }
}

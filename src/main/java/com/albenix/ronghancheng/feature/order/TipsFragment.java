/*
 * Confirmation dialog that shows the text passed to newInstance. Its dismiss button closes it, and
 * its OK button only calls the listener set through setListener, leaving any closing to that
 * listener. Destroying the fragment broadcasts an event on the default EventBus. onStart sizes the
 * window to the full screen width and 250 dp high, centered.
 */
package com.albenix.ronghancheng.feature.order;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.Contact;
import com.github.timelineview.Utils;

import de.greenrobot.event.EventBus;

public class TipsFragment extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    /**
     * Must be set before OK is tapped, because the click handler calls it without a null check.
     */
    private OnClickOkListener listener;

    public OnClickOkListener getListener() {
        return listener;
    }

    public void setListener(OnClickOkListener listener) {
        this.listener = listener;
    }

    public static TipsFragment newInstance(String content){
        Bundle arg = new Bundle();
        arg.putString("content",content);
        TipsFragment fragment = new TipsFragment();
        fragment.setArguments(arg);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.dialog_tips, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Reads the text stored by newInstance; a fragment created without those arguments has
        // none to read here.
        tvContent.setText(getArguments().getString("content"));
        tvDismiss.setOnClickListener(v -> {
            dismiss();
        });
        tvOk.setOnClickListener(v -> {
            // OK does not dismiss the dialog itself.
            listener.onOkClick();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts EVENT_CLOSE_SCAN on every destroy, whichever button closed the dialog.
        EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_CLOSE_SCAN));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Width is the full display width in pixels, while height is fixed at 250 dp converted to
        // pixels.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = Utils.dpToPx(250,getActivity());
        window.setAttributes(params);
    }

    public interface OnClickOkListener {
        void onOkClick();
    }
}

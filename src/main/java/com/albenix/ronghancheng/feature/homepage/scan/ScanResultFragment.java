/*
 * Shows a scanned text in a centered dialog whose copy and OK buttons both dismiss it. newInstance
 * stores the text under "result" in the arguments, and initView reads it back after ButterKnife
 * has bound the views in onCreateView. Destroying the fragment posts EVENT_CLOSE_SCAN on the
 * default event bus, and that event makes ScanActivity finish.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.Contact;
import com.github.timelineview.Utils;

import de.greenrobot.event.EventBus;

public class ScanResultFragment extends DialogFragment {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    public static ScanResultFragment newInstance(String result) {
        Bundle args = new Bundle();
        args.putString("result", result);

        ScanResultFragment fragment = new ScanResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Inflating with a null parent drops the root's layout params; the window size is set in
        // onStart instead.
        View contentView = inflater.inflate(R.layout.dialog_scan_result, null);
        ButterKnife.bind(this, contentView);

        initView();
        return contentView;
    }

    private void initView() {
        tvResult.setText(getArguments().getString("result"));

        tvCopy.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the text as it is shown in the view, which is the result passed to
            // newInstance.
            cm.setPrimaryClip(ClipData.newPlainText("copyTxt", tvResult.getText().toString()));
            T.show("复制成功");
            dismiss();
        });

        tvOk.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs however the dialog ends, whether by either button or by another dismissal, so
        // the scanner closes too.
        EventBus.getDefault().post(new EventCenter<Void>(Contact.EVENT_CLOSE_SCAN));
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The dialog spans the full screen width and a fixed 250 dp height, converted to pixels
        // for the current display.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = Utils.dpToPx(250, getActivity());
        window.setAttributes(params);
    }
}

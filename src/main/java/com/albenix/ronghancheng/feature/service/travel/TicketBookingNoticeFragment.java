/*
 * newInstance puts both texts into the fragment arguments. onCreateView inflates the layout, binds
 * the views, lets the close icon dismiss the dialog and loads the body into the WebView. onStart
 * then sizes the window and pins it to the bottom of the screen. Because the texts come from the
 * arguments, they are read again whenever the view is built.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.github.timelineview.Utils;
import com.tencent.smtt.sdk.WebView;

/**
 * Bottom dialog with a title and an HTML text (booking notice, coupon rules, delivery fee note),
 * both passed to newInstance.
 */
public class TicketBookingNoticeFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Arguments rather than constructor parameters survive the system recreating the fragment,
     * which uses the no-argument constructor.
     */
    public static TicketBookingNoticeFragment newInstance(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        TicketBookingNoticeFragment fragment = new TicketBookingNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflating with a null root drops the layout's own size parameters, so the window size
        // set in onStart decides the dialog's size.
        View view = inflater.inflate(R.layout.dialog_booking_notice, null);
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(v -> dismiss());
        tvTitle.setText(getArguments().getString("title"));
        String content = getArguments().getString("content");
        // Null content becomes an empty page instead of being passed on, and with a null base URL,
        // relative links in the HTML have nothing to resolve against.
        web.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs after super.onStart, which shows the dialog, so the gravity and size written
        // back here apply to the window as it appears.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        // The width is the full display width in pixels, and the height is whatever Utils.dpToPx
        // returns for 400 in this activity.
        windowParams.height = Utils.dpToPx(400.0F, getActivity());
        window.setAttributes(windowParams);
    }
}

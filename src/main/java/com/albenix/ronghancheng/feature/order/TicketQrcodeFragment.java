/*
 * Dialog that shows a QR code for the string passed to newInstance. onCreateView inflates the
 * layout, binds the image view and renders a 400 by 400 pixel code into it. onStart then makes the
 * window a centered 230 dp square with a transparent background.
 */
package com.albenix.ronghancheng.feature.order;

import android.graphics.Bitmap;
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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.QRCodeUtils;
import com.github.timelineview.Utils;

public class TicketQrcodeFragment extends DialogFragment {
    @BindView(R.id.iv_code)
    ImageView ivCode;

    public static TicketQrcodeFragment newInstance(String code){
        Bundle arg = new Bundle();
        // Stored with putSerializable but read with getString, which still returns it because the
        // stored value is a String.
        arg.putSerializable("code",code);
        TicketQrcodeFragment fragment = new TicketQrcodeFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_ticket_qrcode, null);
        // Binding has to come before initData, which writes to ivCode.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // The bitmap is 400 pixels square whatever the dialog's size on screen.
        Bitmap bitmap = QRCodeUtils.createQRCode(getArguments().getString("code"), 400, 400);
        ivCode.setImageBitmap(bitmap);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Converts 230 dp to pixels for both width and height, so the dialog is square on any
        // screen density.
        params.width = Utils.dpToPx(230,getActivity());
        params.height = Utils.dpToPx(230,getActivity());
        window.setAttributes(params);
    }

}

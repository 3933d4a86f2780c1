/*
 * Shows one FinancialMarketBean in a dialog fragment. newInstance stores the bean in the
 * arguments. onCreateView reads it back to set the title, wire 完成 to dismiss, and load the
 * description into the WebView as HTML. onStart then sizes the window and pins it to the bottom,
 * so the dialog's size depends on that call and not on the layout.
 */
package com.albenix.ronghancheng.feature.financial;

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

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.HtmlUtil;
import com.albenix.ronghancheng.feature.financial.bean.FinancialMarketBean;
import com.tencent.smtt.sdk.WebView;

/**
 * Bottom-aligned dialog showing one loan product: its name as the title and its HTML description.
 * 完成 closes it.
 */
public class FinanciaInfoFragment extends DialogFragment {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * The product travels as a Serializable argument under "bean", so it survives recreation.
     */
    public static FinanciaInfoFragment newInstance(FinancialMarketBean bean) {
        // A Serializable argument is kept with the fragment's state, so the bean is still present
        // when the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        FinanciaInfoFragment fragment = new FinanciaInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window's own background, so only what the layout draws is visible around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with a null parent, so the root's layout size is ignored. onStart sets the real
        // size on the window instead.
        View view = inflater.inflate(R.layout.dialog_financial_info, null);
        ButterKnife.bind(this, view);
        // Relies on the fragment having been made by newInstance. Without a "bean" argument, bean
        // is null and the next line throws.
        FinancialMarketBean bean = (FinancialMarketBean) getArguments().getSerializable("bean");
        tvTitle.setText(bean.getName());
        tvComplete.setOnClickListener(v -> dismiss());
        // A null description becomes an empty string before HtmlUtil.getHtmlCssFormat wraps it.
        // The markup is loaded with a null base URL and a null history URL.
        web.loadDataWithBaseURL(null, HtmlUtil.getHtmlCssFormat(bean.getDescription() == null ? "" : bean.getDescription()),
                "text/html", "utf-8", null);
        return view;
    }

    /**
     * Pins the window to the bottom at full width and two thirds of the screen height.
     */
    @Override
    public void onStart() {
        // super.onStart() runs first, because that is when DialogFragment shows its dialog, and
        // the attributes below are then applied to the shown window.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        // Integer math multiplies before it divides. A display 1920 pixels tall gives 1920 * 2 / 3
        // = 1280 pixels, and the width takes the full screen width.
        windowParams.height = getResources().getDisplayMetrics().heightPixels * 2 / 3;
        window.setAttributes(windowParams);
    }
}

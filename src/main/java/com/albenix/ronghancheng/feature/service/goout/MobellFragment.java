/*
 * Shows the public bike page. This fragment binds its own views in onCreateView and starts
 * ScanActivity when tv_use is tapped. initViewAndData loads nothing.
 */
package com.albenix.ronghancheng.feature.service.goout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.feature.homepage.scan.ScanActivity;

/**
 * Public bike (骑行) page: "tv_use" opens the scanner to read a bike's code.
 */
public class MobellFragment extends BaseFragment {

    @BindView(R.id.tv_use)
    TextView tvUse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the base class is bound here, which attaches tvUse and the @OnClick
        // handler to it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mobell;
    }

    @Override
    protected void initViewAndData() {

    }

    @OnClick(R.id.tv_use)
    public void onViewClicked() {
        // readyGo comes from the base class. No extras are passed to the scanner.
        readyGo(ScanActivity.class);
    }
}

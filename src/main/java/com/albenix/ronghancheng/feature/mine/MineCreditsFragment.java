/*
 * Fragment form of the credits screen: it loads the credit total asynchronously and shows the
 * sign-in day count from the cached user, like the activity does. onCreateView binds the views
 * after the base class inflates the layout. Responses are dropped once the host activity is
 * detached or finishing.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;

public class MineCreditsFragment extends BaseFragment {

    @BindView(R.id.credits)
    TextView credits;
    @BindView(R.id.sign_in_days)
    TextView signInDays;

    @Override
    protected void initViewAndData() {
        MineHelper.getMineCredits(new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String s) {
                // getActivity is null after the fragment detaches, so returning here avoids
                // touching the views of a dead screen.
                if (getActivity()==null||getActivity().isFinishing())return;
                // An empty result keeps the layout's credits text.
                if (!StringUtils.isEmpty(s)) {
                    credits.setText(s);
                }
            }
        });

        // The cached user is read directly. With none, the sign-in label is left unchanged.
        UserInfo userInfo =  CacheHelper.getCacheHelper().getUserInfo();
        if (null != userInfo) {
            int signNumber = userInfo.getSignNumber();
            // A signNumber of 12 gives "已签到12天".
            signInDays.setText("已签到" + signNumber + "天");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        // The @BindView fields are filled from the inflated view before it is returned.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine_credits;
    }
}

/*
 * Lists the user's bank cards. initViewAndData wires a BankCardAdapter, a vertical linear layout
 * and a divider to the recycler view. Every onResume fetches the list again through HomePageHelper
 * and replaces the adapter's contents. Because of that, returning from BankCardAddActivity after
 * adding a card shows the updated list without any result being passed back.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecycleViewDivider;
import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.homepage.bankcard.adapter.BankCardAdapter;
import com.albenix.ronghancheng.feature.homepage.bankcard.bean.BankCardInfo;

import java.util.List;

//银行卡管理
public class BankCardActivity extends BaseActivity {
    @BindView(R.id.message_recyclerView)
    RecyclerView recyclerView;
    protected RecyclerViewAdapter adapter;
    protected LinearLayoutManager layoutManager;
    /**
     * Passed to RecycleViewDivider as the divider size, together with the gray text color.
     */
    private static final int DIVIDER_HEIGHT = 10;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void initViewAndData() {
        layoutManager = new LinearLayoutManager(this);

        /**适配器*/
        adapter = new BankCardAdapter(this);
        adapter.setFooterShow(false);
        recyclerView.setAdapter(adapter);
        /**滚动方向*/
        recyclerView.setLayoutManager(layoutManager);
        /**添加分隔符*/
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DIVIDER_HEIGHT, ContextCompat.getColor(this, R.color.gray_text_color)));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, not only on first start, so the list is reloaded every time the
        // user comes back to this screen.
        HomePageHelper.getBankCardList(new OnJsonCallBack<List<BankCardInfo>>() {
            @Override
            public void onResponse(List<BankCardInfo> bankCardList) {
                // The response may arrive after the user has left the screen; a finishing activity
                // skips touching its views.
                if (isFinishing())
                    return;
                // A null list keeps whatever rows are already shown instead of clearing them.
                if (bankCardList == null)
                    return;
                // Clearing before addAll replaces the rows, so repeated resumes do not append
                // duplicate cards.
                adapter.clear();
                adapter.addAll(bankCardList);
            }
        });
    }

    @OnClick({R.id.add_bank_card, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_bank_card:
                // Opens the add screen; this activity stays underneath and reloads its list when
                // it resumes.
                readyGo(BankCardAddActivity.class);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }
}

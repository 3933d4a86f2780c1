/*
 * Manages the user's family phone numbers. The list is reloaded from MineHelper on every onResume,
 * so changes made on the add or edit screen show on return. Each row offers edit, which opens
 * AddFamilyPhoneActivity with the entry, and delete, which asks first and then reloads. The add
 * button is refused once the loaded list holds MAX_COUNT entries. In pick mode a row tap returns
 * the number to the caller.
 */
package com.albenix.ronghancheng.feature.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.order.TipsFragment;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.List;

/**
 * Family phone numbers (亲情号码): lists them and adds, edits or deletes one. Opened with the
 * extra "flag" true, a tap on a number picks it: the screen closes with result code 11 and the
 * number as the Parcelable extra "data".
 */
public class FamilyPhoneActivity extends BaseActivity {

    /**
     * The rescue call dials at most three numbers, so no more can be added.
     */
    private static final int MAX_COUNT = 3;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * False unless the caller sets "flag"; true turns row taps into picking and changes the title.
     */
    private boolean flag;
    /**
     * Created in initViewAndData and used by the callbacks and click handlers, which all assume it
     * already exists.
     */
    private FamilyPhoneAda ada;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_family_phone;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getBoolean gives false when the key is absent, so a plain launch opens the list in
        // manage mode.
        flag = extras.getBoolean("flag");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, flag ? "选择亲情号码" : "亲情号码", R.mipmap.ic_back_black, v -> finish());

        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new FamilyPhoneAda();
        recycle.setAdapter(ada);
        // Only pick mode sets a row listener, so in manage mode a tap on a row does nothing apart
        // from its edit and delete buttons.
        if (flag) {
            ada.setOnItemClickListener((position, data) -> {
                Intent intent = new Intent();
                intent.putExtra("data", data);
                // The caller must check for this code, 11, not RESULT_OK, to read the returned
                // number.
                setResult(11, intent);
                finish();
            });
        }
        tvAdd.setOnClickListener(v -> {
            // Counts the rows now loaded. With 3 rows shown, 3 >= 3 refuses the add. Before the
            // first load finishes the count is 0, so the add is still allowed, and the server
            // alone decides then.
            if (ada.getDataList().size() >= MAX_COUNT) {
                T.show("最多添加" + MAX_COUNT + "个亲情号码");
                return;
            }
            readyGo(AddFamilyPhoneActivity.class);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so an added or edited number shows at once.
        getFamilyPhone();
    }

    /**
     * Replaces the rows with the server's list and then sets empty-state visibility. It is called
     * from onResume and after a delete, so there is no separate refresh path.
     */
    private void getFamilyPhone() {
        MineHelper.getFamilyPhone(new OnJsonCallBack<List<FamilyPhone>>() {
            @Override
            public void onResponse(List<FamilyPhone> familyPhones) {
                if (isFinishing()) {
                    return;
                }
                ada.resetItems(familyPhones);
                showEmpty();
            }

            @Override
            public void onError(String errorMes) {
                if (isFinishing()) {
                    return;
                }
                // The server answers "暂无情亲号" when the user has no number yet.
                if (!"暂无情亲号".equals(errorMes)) {
                    // Any other error goes to the callback's default handling; only the no-number
                    // answer is kept silent, since an empty list is normal there.
                    super.onError(errorMes);
                }
                // The rows are cleared even on error, so after the last number is deleted and the
                // server reports that none remain, the deleted row is not left on screen.
                ada.resetItems(null);
                showEmpty();
            }
        });
    }

    /**
     * Run after every reload, so exactly one of the list and the empty placeholder is visible.
     */
    private void showEmpty() {
        boolean empty = ada.getDataList().isEmpty();
        llNoContent.setVisibility(empty ? View.VISIBLE : View.GONE);
        recycle.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the "data" key that AddFamilyPhoneActivity reads, which is what puts that screen into
     * edit mode.
     */
    private void edit(FamilyPhone familyPhone) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", familyPhone);
        readyGo(AddFamilyPhoneActivity.class, bundle);
    }

    /**
     * Nothing is sent until the user confirms in the dialog.
     */
    private void delete(FamilyPhone familyPhone) {
        TipsFragment tipsFragment = TipsFragment.newInstance("您确定要删除该亲情号码？");
        tipsFragment.setListener(() -> {
            tipsFragment.dismiss();
            // The request uses only the entry's id; name and phone play no part in a delete.
            MineHelper.deletFamilyPhone(familyPhone.getId(), new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String s) {
                    if (isFinishing()) {
                        return;
                    }
                    T.show("删除成功");
                    // A dialog does not take the user away from this screen, so onResume does not
                    // run again; the list is reloaded here instead.
                    getFamilyPhone();
                }
            });
        });
        tipsFragment.show(getSupportFragmentManager(), "tipsFragment");
    }

    /**
     * One row per number: name and phone, with edit and delete.
     */
    class FamilyPhoneAda extends BaseRecyclerAdapter<FamilyPhone> {

        @Override
        public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_phone, parent, false);
            return new ViewHolder(v);
        }

        /**
         * The instanceof check skips any holder this adapter did not create, instead of failing on
         * the cast.
         */
        @Override
        public void onBind(RecyclerView.ViewHolder viewHolder, int position, FamilyPhone data) {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder vh = (ViewHolder) viewHolder;
                vh.tvName.setText(data.getFamilyName());
                vh.tvPhone.setText(data.getPhone());
                // Listeners are set again on every bind, so a reused holder acts on the entry it
                // now shows, not on an earlier one.
                vh.tvEdit.setOnClickListener(view -> edit(data));
                vh.tvDel.setOnClickListener(view -> delete(data));
            }
        }
    }

    /**
     * Static so that holders keep no reference to the activity; the views are looked up once per
     * holder.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvEdit;
        TextView tvDel;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDel = itemView.findViewById(R.id.tv_del);
        }
    }
}

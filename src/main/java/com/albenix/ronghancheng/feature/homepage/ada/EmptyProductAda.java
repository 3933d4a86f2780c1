/*
 * Adapter over a list of strings that inflates an item_contract_person row for every position,
 * creating holders through onCreate and passing each row's string to onBind.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;

public class EmptyProductAda extends BaseRecyclerAdapter<String> {
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Uses mContext from the base adapter; attachToRoot is false because RecyclerView adds the
        // row itself, while parent still lets the root's layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contract_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, String indexBean) {
        if (holder instanceof ViewHolder) {
        }
    }

    static class ViewHolder extends BaseRecyclerViewHolder {

        public ViewHolder(View view) {
            super(view);
            // ButterKnife finds this holder's binding class by its name and runs it on the row
            // view.
            ButterKnife.bind(this, view);
        }
    }
}

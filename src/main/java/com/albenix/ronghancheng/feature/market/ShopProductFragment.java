/*
 * Shows one ad section's items in a two-column grid and opens a destination when an item is
 * tapped. newInstance stores the section as JSON in the fragment arguments, and initViewAndData
 * parses it back, builds the adapter, hands on the cart listener and wires up item clicks. Taps in
 * a section whose moreLink is "timelimit" open the product detail screen with ids taken from item
 * and section parameters. Taps in any other section go through RouteUtil.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.market.adapter.ShopProductAda;
import com.google.gson.Gson;

public class ShopProductFragment extends BaseFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private ShopProductAda ada;
    private AdBean adBean;
    private CartNumListener listener;
    /**
     * The section goes into the arguments as a JSON string, so the fragment parses its own copy
     * back from there.
     */
    public static ShopProductFragment newInstance(AdBean adBean) {
        Bundle b = new Bundle();
        b.putString("beans", new Gson().toJson(adBean));
        ShopProductFragment fragment = new ShopProductFragment();
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * The listener is read only in initViewAndData, so calling this afterwards does not reach the
     * adapter that was already built.
     */
    public void setListener(CartNumListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViewAndData() {
        recycle.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // If the fragment was created without newInstance, getArguments returns null and this line
        // throws.
        adBean = new Gson().fromJson(getArguments().getString("beans"), AdBean.class);
        ada = new ShopProductAda();
        ada.setListener(listener);
        recycle.setAdapter(ada);
        ada.resetItems(adBean.getItems());
        ada.setOnItemClickListener((position, item) -> {
            // The null check comes first, so a section with no moreLink goes to the routing
            // branch.
            if (adBean.getMoreLink() != null && adBean.getMoreLink().equals("timelimit")) {
                Intent intent = new Intent(getActivity(), NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                // Both "id" and "pid" write marketId. If an item has both, the later parameter in
                // the list wins.
                for (int m = 0; m < adBean.getItems().get(position).getParameters().size(); m++) {
                    if (adBean.getItems().get(position).getParameters().get(m).getKey().equals("id") || adBean.getItems().get(position).getParameters().get(m).getKey().equals("pid")){
                        bundle.putString("marketId",adBean.getItems().get(position).getParameters().get(m).getValue());
                    }
                }
                for(int n = 0; n < adBean.getMoreLinkParameters().size(); n++){
                    if (adBean.getMoreLinkParameters().get(n).getKey().equals("id")){
                        // parseInt throws NumberFormatException if the section's id value is not
                        // numeric.
                        bundle.putInt("activitySysNo",Integer.parseInt(adBean.getMoreLinkParameters().get(n).getValue()));
                    }
                }
                bundle.putInt("activityType",2);
                intent.putExtras(bundle);
                startActivity(intent);
            }else {
                // This branch reads the adapter's list rather than adBean, using the same tapped
                // position.
                RouteUtil.startAct(getActivity(), ada.getDataList().get(position).getLinkType(), ada.getDataList().get(position).getLinkUrl(), ada.getDataList().get(position).getParameters());
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shop_product;
    }
}

/*
 * Renders one home-page recommendation card from an AdItem, using one of five layout sections
 * (travel, bus, hotel, goods, raiders) picked by the item's sysNo. init inflates the layout into
 * this view and binds the section widgets through ButterKnife. setData then hides every section
 * and shows only the one that matches the item, filling its image, texts and prices. A click on
 * the card routes through RouteUtil with the link fields of the item set most recently, so setData
 * has to run before the card is clicked.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdItem;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeRecommendItemView extends CustomView<AdItem> {
 
    /**
     * These are the section containers; setData hides all five and then shows at most one of them.
     */
    @BindView(R.id.ll_travel)
    LinearLayout llTravel;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_bus)
    LinearLayout llBus;
    @BindView(R.id.ll_hotel)
    LinearLayout llHotel;
    @BindView(R.id.ll_raiders)
    LinearLayout llRaiders;

    @BindView(R.id.iv_raiders)
    RoundedImageView ivRaiders;
    @BindView(R.id.tv_raiders_title)
    TextView tvRaidersTitle;
    @BindView(R.id.tv_raiders_content)
    TextView tvRaidersContent;
    @BindView(R.id.iv_goods)
    RoundedImageView ivGoods;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.iv_hotel)
    RoundedImageView ivHotel;
    @BindView(R.id.tv_hotel_title)
    TextView tvHotelTitle;
    @BindView(R.id.tv_hotel_content)
    TextView tvHotelContent;
    @BindView(R.id.tv_hotel_price)
    TextView tvHotelPrice;
    @BindView(R.id.iv_bus)
    RoundedImageView ivBus;
    @BindView(R.id.iv_travel)
    RoundedImageView ivTravel;
    @BindView(R.id.tv_travel_title)
    TextView tvTravelTitle;
    @BindView(R.id.tv_travel_content)
    TextView tvTravelContent;
    /**
     * Original hotel price, drawn struck through and shown only when it differs from the current
     * price.
     */
    @BindView(R.id.tv_hotel_origin_price)
    TextView tvHotelOriginPrice;

    public HomeRecommendItemView(Context context) {
        super(context);
        // The listener reads the data field when the click happens, not when the view is built, so
        // a view that is rebound routes to its current item.
        setOnClickListener(view -> {
            RouteUtil.startAct(context, data.getLinkType(), data.getLinkUrl(), data.getParameters());
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as root attaches the layout to it and returns this view, so
        // ButterKnife binds the annotated fields against this view's own children.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.item_home_recommend, this), this);
    }

    @Override
    public void setData(AdItem data) {
        this.data = data;
        // Every section is hidden first because the same view can be rebound to an item with
        // another sysNo. Without this step a reused card could show two sections at once.
        llTravel.setVisibility(GONE);
        llGoods.setVisibility(GONE);
        llBus.setVisibility(GONE);
        llHotel.setVisibility(GONE);
        llRaiders.setVisibility(GONE);

        // sysNo values 0 to 4 each select one section. Any other value matches no case and leaves
        // all sections hidden.
        switch (data.getSysNo()) {
            case 0:
                // A section is shown only when the item has an image; otherwise it stays hidden
                // and the card shows no section.
                if (data != null && data.getImage() != null) {
                    llTravel.setVisibility(VISIBLE);
                    Glide.with(context).load(data.getImage()).into(ivTravel);
                    tvTravelTitle.setText(data.getTitle());
                    tvTravelContent.setText(data.getSummary());
                } else {
                    llTravel.setVisibility(GONE);
                }
                break;
            case 1:
                if (data != null && data.getImage() != null) {
                    llBus.setVisibility(VISIBLE);
                    // The bus section shows only an image, with no title or summary.
                    Glide.with(context).load(data.getImage()).into(ivBus);
                } else {
                    llBus.setVisibility(GONE);
                }
                break;
            case 2:
                if (data != null && data.getImage() != null) {
                    llHotel.setVisibility(VISIBLE);
                    Glide.with(context).load(data.getImage()).into(ivHotel);
                    tvHotelTitle.setText(data.getTitle());
                    tvHotelContent.setText(data.getSummary());
                    // A null price drops the price line entirely; otherwise it shows the currency
                    // sign followed by the price's string form.
                    if (data.getPrice() == null) {
                        tvHotelPrice.setVisibility(GONE);
                    } else {
                        tvHotelPrice.setVisibility(VISIBLE);
                        tvHotelPrice.setText("¥" + data.getPrice());
                    }
                    // The original price shows only when it is non-null and non-zero, the current
                    // price is non-null, and the two differ as doubles. Example: price 199 with
                    // original 299 shows both; price 199 with original 199, or with original 0,
                    // hides the original.
                    if (this.data.getOriginalPrice() == null || this.data.getOriginalPrice().doubleValue() == 0
                            || data.getPrice() == null
                            || data.getPrice().doubleValue() == this.data.getOriginalPrice().doubleValue()) {
                        tvHotelOriginPrice.setVisibility(GONE);
                    } else {
                        tvHotelOriginPrice.setVisibility(VISIBLE);
                        tvHotelOriginPrice.setText("原价:¥" + this.data.getOriginalPrice());
                    }
                    // The strike-through flag is OR'd into the existing paint flags, so setting it
                    // on every bind does no harm and keeps it set even while the text is hidden.
                    tvHotelOriginPrice.setPaintFlags(tvHotelOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    llHotel.setVisibility(GONE);
                }
                break;
            case 3:
                if (data != null && data.getImage() != null) {
                    llGoods.setVisibility(VISIBLE);
                    Glide.with(context).load(data.getImage()).into(ivGoods);
                    tvGoodsTitle.setText(data.getTitle());
                    // Goods show a price only when one is present, and no original price is shown
                    // for this type.
                    if (data.getPrice() != null) {
                        tvGoodsPrice.setVisibility(VISIBLE);
                        tvGoodsPrice.setText("¥" + data.getPrice());
                    } else {
                        tvGoodsPrice.setVisibility(GONE);
                    }

                } else {
                    llGoods.setVisibility(GONE);
                }
                break;
            case 4:
                if (data != null && data.getImage() != null) {
                    llRaiders.setVisibility(VISIBLE);
                    Glide.with(context).load(data.getImage()).into(ivRaiders);
                    tvRaidersTitle.setText(data.getTitle());
                    tvRaidersContent.setText(data.getSummary());
                } else {
                    llRaiders.setVisibility(GONE);
                }
                break;

        }
    }

}

/*
 * Looks up each view the product detail screen uses inside a given root view, stores it into the
 * matching field of a NewProductDetailActivity, and attaches click listeners that all forward to
 * that activity's single onViewClicked(View) handler. The constructor does every lookup and all
 * the wiring in one pass, and unbind() reverses it by nulling each activity field and detaching
 * each listener. The binder keeps the activity in target plus fifteen View slots, one per
 * clickable view, so that unbind() can still reach views the activity has no field for. Calls must
 * go constructor first, then unbind() at most once; a second unbind() throws.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.atuan.datepickerlibrary.MyRecyclerView;
import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

/**
 * Implements butterknife's Unbinder, so whoever creates it keeps the instance and calls unbind()
 * when the views go away; the instance is single-use.
 */
public class NewProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; it is set to null by unbind(), and that null is how
     * a repeated unbind() is detected.
     */
    private NewProductDetailActivity target;
    /**
     * Each slot holds one clicked view so unbind() can remove its listener. Six of these views
     * also have an activity field; the other nine are reachable only through these slots.
     */
    private View view7f0804f7;
    private View view7f0804f9;
    private View view7f0800df;
    private View view7f080501;
    private View view7f0804ed;
    private View view7f080517;
    private View view7f080454;
    private View view7f080455;
    private View view7f08051c;
    private View view7f08050e;
    private View view7f08050b;
    private View view7f080508;
    private View view7f080510;
    private View view7f0800dd;
    private View view7f0802f1;

    /**
     * Binds against the activity's decor view, so the content layout must already be set;
     * otherwise the first required lookup finds nothing and throws IllegalStateException.
     */
    public NewProductDetailActivity_ViewBinding(NewProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs the lookups in the order written. The first missing id or wrong view type throws
     * IllegalStateException out of the constructor, which leaves the fields and listeners set
     * before that point in place, with no binder returned that could undo them.
     */
    public NewProductDetailActivity_ViewBinding(final NewProductDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType combines a lookup by id with a cast. The quoted description
        // appears only in the exception message: a missing view here reports field
        // 'newProductDetailToolBarLayout'.
        target.newProductDetailToolBarLayout = Utils.findRequiredViewAsType(source, R.id.newProductDetailToolBarLayout, "field 'newProductDetailToolBarLayout'", LinearLayout.class);
        target.productInnerTitleLayout = Utils.findRequiredViewAsType(source, R.id.productInnerTitleLayout, "field 'productInnerTitleLayout'", LinearLayout.class);
        target.newProductDetailToolBarLayout1 = Utils.findRequiredViewAsType(source, R.id.newProductDetailToolBarLayout1, "field 'newProductDetailToolBarLayout1'", LinearLayout.class);
        target.newProductDetailScrollView = Utils.findRequiredViewAsType(source, R.id.newProductDetailScrollView, "field 'newProductDetailScrollView'", NestedScrollView.class);
        target.productDetailOldPrice = Utils.findRequiredViewAsType(source, R.id.productDetailOldPrice, "field 'productDetailOldPrice'", TextView.class);
        target.productDetailSpec = Utils.findRequiredViewAsType(source, R.id.productDetailSpec, "field 'productDetailSpec'", TextView.class);
        target.productPingRecycler = Utils.findRequiredViewAsType(source, R.id.productPingRecycler, "field 'productPingRecycler'", RecyclerView.class);
        // These two lists are cast to the datepicker library's MyRecyclerView, not the androidx
        // RecyclerView used for productPingRecycler, so the layout must declare that class or a
        // subclass of it or the cast fails.
        target.productPingLunRecyceler = Utils.findRequiredViewAsType(source, R.id.productPingLunRecyceler, "field 'productPingLunRecyceler'", MyRecyclerView.class);
        target.productTuiJianRecyceler = Utils.findRequiredViewAsType(source, R.id.productTuiJianRecyceler, "field 'productTuiJianRecyceler'", MyRecyclerView.class);
        // A clickable view that also has an activity field takes two steps: findRequiredView
        // returns a plain View, then castView narrows it. The same reference then serves the
        // field, the listener and the view7f0804f7 slot.
        View view = Utils.findRequiredView(source, R.id.productDetailAddCart, "field 'productDetailAddCart' and method 'onViewClicked'");
        target.productDetailAddCart = Utils.castView(view, R.id.productDetailAddCart, "field 'productDetailAddCart'", QMUILinearLayout.class);
        // unbind() nulls target.productDetailAddCart before it detaches listeners, so it relies on
        // this copy to reach the view.
        this.view7f0804f7 = view;
        // DebouncingOnClickListener drops any click that arrives before the main thread has run
        // its re-enable callback from the previous click. The flag is shared by all instances, so
        // a quick tap on productDetailAddCart followed by productDetailBuyNowLayout forwards only
        // the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same handler. The only hint the
                // handler gets about which view was clicked is v.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.productDetailBuyNowLayout, "field 'productDetailBuyNowLayout' and method 'onViewClicked'");
        target.productDetailBuyNowLayout = Utils.castView(view2, R.id.productDetailBuyNowLayout, "field 'productDetailBuyNowLayout'", QMUILinearLayout.class);
        this.view7f0804f9 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The stock-out layouts are looked up without a listener, unlike the add-cart and buy-now
        // views bound just above them.
        target.productDetailStockOut = Utils.findRequiredViewAsType(source, R.id.productDetailStockOut, "field 'productDetailStockOut'", QMUILinearLayout.class);
        target.productDetailStockOutTextLayout = Utils.findRequiredViewAsType(source, R.id.productDetailStockOutTextLayout, "field 'productDetailStockOutTextLayout'", QMUILinearLayout.class);
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.bannerIndicator, "field 'bannerIndicator'", TextView.class);
        target.productDetailPrice = Utils.findRequiredViewAsType(source, R.id.productDetailPrice, "field 'productDetailPrice'", TextView.class);
        target.productDetailBuyNowTV = Utils.findRequiredViewAsType(source, R.id.productDetailBuyNowTV, "field 'productDetailBuyNowTV'", TextView.class);
        target.productDetailTitle = Utils.findRequiredViewAsType(source, R.id.productDetailTitle, "field 'productDetailTitle'", TextView.class);
        target.productActivityPrice = Utils.findRequiredViewAsType(source, R.id.productActivityPrice, "field 'productActivityPrice'", TextView.class);
        target.productDetailAcitvityPingTuan = Utils.findRequiredViewAsType(source, R.id.productDetailAcitvityPingTuan, "field 'productDetailAcitvityPingTuan'", TextView.class);
        target.productDetailBanner = Utils.findRequiredViewAsType(source, R.id.productDetailBanner, "field 'productDetailBanner'", Banner.class);
        target.productActivityLayout = Utils.findRequiredViewAsType(source, R.id.productActivityLayout, "field 'productActivityLayout'", LinearLayout.class);
        target.productBaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.productBaseInfoLayout, "field 'productBaseInfoLayout'", LinearLayout.class);
        // The four time-unit views are bound as QMUIRoundButton, so the layout must declare that
        // class or a subclass. None of them gets a click listener here.
        target.productActivityDay = Utils.findRequiredViewAsType(source, R.id.productActivityDay, "field 'productActivityDay'", QMUIRoundButton.class);
        target.productActivityHour = Utils.findRequiredViewAsType(source, R.id.productActivityHour, "field 'productActivityHour'", QMUIRoundButton.class);
        target.productActivityMinute = Utils.findRequiredViewAsType(source, R.id.productActivityMinute, "field 'productActivityMinute'", QMUIRoundButton.class);
        target.productActivitySecond = Utils.findRequiredViewAsType(source, R.id.productActivitySecond, "field 'productActivitySecond'", QMUIRoundButton.class);
        target.productActivityTuanLayout = Utils.findRequiredViewAsType(source, R.id.productActivityTuanLayout, "field 'productActivityTuanLayout'", QMUILinearLayout.class);
        target.prodcutDetailCommentLayout = Utils.findRequiredViewAsType(source, R.id.prodcutDetailCommentLayout, "field 'prodcutDetailCommentLayout'", QMUILinearLayout.class);
        target.productRecommentLayout = Utils.findRequiredViewAsType(source, R.id.productRecommentLayout, "field 'productRecommentLayout'", QMUILinearLayout.class);
        target.cartNumTvLayout = Utils.findRequiredViewAsType(source, R.id.cartNumTvLayout, "field 'cartNumTvLayout'", QMUILinearLayout.class);
        target.productBuyInfoNum = Utils.findRequiredViewAsType(source, R.id.productBuyInfoNum, "field 'productBuyInfoNum'", TextView.class);
        target.cartNumTv = Utils.findRequiredViewAsType(source, R.id.cartNumTv, "field 'cartNumTv'", TextView.class);
        target.productBuyInfoCollectNum = Utils.findRequiredViewAsType(source, R.id.productBuyInfoCollectNum, "field 'productBuyInfoCollectNum'", TextView.class);
        target.productPingLunNum = Utils.findRequiredViewAsType(source, R.id.productPingLunNum, "field 'productPingLunNum'", TextView.class);
        target.productPingLunEmpty = Utils.findRequiredViewAsType(source, R.id.productPingLunEmpty, "field 'productPingLunEmpty'", TextView.class);
        target.cartNumCollectTv = Utils.findRequiredViewAsType(source, R.id.cartNumCollectTv, "field 'cartNumCollectTv'", TextView.class);
        // cartNumCollectLayout is both a field and a click source. cartNumCollectTv, bound just
        // above, and cartNumCollectImg, bound below, are separate fields with no listener.
        View view3 = Utils.findRequiredView(source, R.id.cartNumCollectLayout, "field 'cartNumCollectLayout' and method 'onViewClicked'");
        target.cartNumCollectLayout = Utils.castView(view3, R.id.cartNumCollectLayout, "field 'cartNumCollectLayout'", LinearLayout.class);
        this.view7f0800df = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // productDetailProLayout gets a listener, while productDetailProLayoutLine, bound a few
        // lines below, is a plain View with none.
        View view4 = Utils.findRequiredView(source, R.id.productDetailProLayout, "field 'productDetailProLayout' and method 'onViewClicked'");
        target.productDetailProLayout = Utils.castView(view4, R.id.productDetailProLayout, "field 'productDetailProLayout'", LinearLayout.class);
        this.view7f080501 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.productDetailPriceLayout = Utils.findRequiredViewAsType(source, R.id.productDetailPriceLayout, "field 'productDetailPriceLayout'", LinearLayout.class);
        target.productBaseCommendInfoLayout = Utils.findRequiredViewAsType(source, R.id.productBaseCommendInfoLayout, "field 'productBaseCommendInfoLayout'", LinearLayout.class);
        target.productDetailLayout = Utils.findRequiredViewAsType(source, R.id.productDetailLayout, "field 'productDetailLayout'", LinearLayout.class);
        // A field filled by findRequiredView with no class argument receives a plain View, so no
        // cast can fail for it; only a missing id throws.
        target.productDetailProLayoutLine = Utils.findRequiredView(source, R.id.productDetailProLayoutLine, "field 'productDetailProLayoutLine'");
        target.cartNumCollectImg = Utils.findRequiredViewAsType(source, R.id.cartNumCollectImg, "field 'cartNumCollectImg'", ImageView.class);
        // productActivityTuanMore and productPingLunMore are TextViews that are also click
        // sources, each with its own field, listener and slot.
        View view5 = Utils.findRequiredView(source, R.id.productActivityTuanMore, "field 'productActivityTuanMore' and method 'onViewClicked'");
        target.productActivityTuanMore = Utils.castView(view5, R.id.productActivityTuanMore, "field 'productActivityTuanMore'", TextView.class);
        this.view7f0804ed = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.productPingLunMore, "field 'productPingLunMore' and method 'onViewClicked'");
        target.productPingLunMore = Utils.castView(view6, R.id.productPingLunMore, "field 'productPingLunMore'", TextView.class);
        this.view7f080517 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.productWebViewLayout = Utils.findRequiredViewAsType(source, R.id.productWebViewLayout, "field 'productWebViewLayout'", LinearLayout.class);
        target.productGoodsTitle = Utils.findRequiredViewAsType(source, R.id.productGoodsTitle, "field 'productGoodsTitle'", TextView.class);
        target.productGoodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.productGoodsDetailTitle, "field 'productGoodsDetailTitle'", TextView.class);
        target.productGoodsCommendTitle = Utils.findRequiredViewAsType(source, R.id.productGoodsCommendTitle, "field 'productGoodsCommendTitle'", TextView.class);
        target.productGoodsRecommendTitle = Utils.findRequiredViewAsType(source, R.id.productGoodsRecommendTitle, "field 'productGoodsRecommendTitle'", TextView.class);
        // The four productGoods*Line views are plain View fields. Neither they nor the four title
        // TextViews above get listeners, unlike the productGoods*Layout views wired further down.
        target.productGoodsRecommendLine = Utils.findRequiredView(source, R.id.productGoodsRecommendLine, "field 'productGoodsRecommendLine'");
        target.productGoodsCommendLine = Utils.findRequiredView(source, R.id.productGoodsCommendLine, "field 'productGoodsCommendLine'");
        target.productGoodsDetailLine = Utils.findRequiredView(source, R.id.productGoodsDetailLine, "field 'productGoodsDetailLine'");
        target.productGoodsLine = Utils.findRequiredView(source, R.id.productGoodsLine, "field 'productGoodsLine'");
        target.productCouponInfoLayout = Utils.findRequiredViewAsType(source, R.id.productCouponInfoLayout, "field 'productCouponInfoLayout'", LinearLayout.class);
        target.couponLine = Utils.findRequiredView(source, R.id.couponLine, "field 'couponLine'");
        target.productCouponInfoFloatLayout = Utils.findRequiredViewAsType(source, R.id.productCouponInfoFloatLayout, "field 'productCouponInfoFloatLayout'", QMUIFloatLayout.class);
        target.productDetailCouponMore = Utils.findRequiredViewAsType(source, R.id.productDetailCouponMore, "field 'productDetailCouponMore'", TextView.class);
        // The newcomer views use snake_case ids such as R.id.tv_newcomer_price, while the
        // description names the camelCase field, so an error for that id reports field
        // 'tvNewcomerPrice'.
        target.tvNewcomerPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_price_title, "field 'tvNewcomerPriceTitle'", TextView.class);
        target.tvNewcomerPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_price, "field 'tvNewcomerPrice'", TextView.class);
        target.tvNewcomerOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_origin_price, "field 'tvNewcomerOriginPrice'", TextView.class);
        target.tvNewcomerType = Utils.findRequiredViewAsType(source, R.id.tv_newcomer_type, "field 'tvNewcomerType'", TextView.class);
        target.llNewcomer = Utils.findRequiredViewAsType(source, R.id.ll_newcomer, "field 'llNewcomer'", LinearLayout.class);
        // From here on, no clickable view has an activity field. The description mentions only the
        // method, and the reference is held solely in the binder's slot, here view7f080454.
        View view7 = Utils.findRequiredView(source, R.id.newProductDetailToolBar2Back, "method 'onViewClicked'");
        this.view7f080454 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both back views go to the same handler as every other click, each through its own
        // listener instance and slot (view7f080454 and view7f080455).
        View view8 = Utils.findRequiredView(source, R.id.newProductDetailToolBarBack, "method 'onViewClicked'");
        this.view7f080455 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // productRecommentMore has no field of its own, unlike productPingLunMore and
        // productActivityTuanMore above.
        View view9 = Utils.findRequiredView(source, R.id.productRecommentMore, "method 'onViewClicked'");
        this.view7f08051c = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four productGoods*Layout views are click sources with no fields. The titles and
        // lines bound earlier under similar names are fields with no listeners.
        View view10 = Utils.findRequiredView(source, R.id.productGoodsLayout, "method 'onViewClicked'");
        this.view7f08050e = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.productGoodsDetailLayout, "method 'onViewClicked'");
        this.view7f08050b = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.productGoodsCommendLayout, "method 'onViewClicked'");
        this.view7f080508 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.productGoodsRecommendLayout, "method 'onViewClicked'");
        this.view7f080510 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cartLayout is a click source with no field. cartNumTvLayout and cartNumTv, bound
        // earlier, are separate fields with no listener.
        View view14 = Utils.findRequiredView(source, R.id.cartLayout, "method 'onViewClicked'");
        this.view7f0800dd = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the fifteenth and last listener. Once the constructor returns, every slot from
        // view7f0804f7 through view7f0802f1 is non-null, which unbind() depends on because it
        // calls setOnClickListener on each one without a null check.
        View view15 = Utils.findRequiredView(source, R.id.kefuLayout, "method 'onViewClicked'");
        this.view7f0802f1 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Runs at most once per binder. Afterwards each view field set by the constructor is null, so
     * activity code that touches those fields after unbind() gets null.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the rest of the method still reaches
        // the activity while this.target already reads null.
        NewProductDetailActivity target = this.target;
        // The constructor always assigns target, so null here means unbind() already ran. The
        // second call throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so the binder stops referring to the activity even if a
        // later step throws.
        this.target = null;
        // Nulls every activity field the constructor assigned, in the same order, including the
        // six that are also click sources. This drops the activity's references to the views.
        target.newProductDetailToolBarLayout = null;
        target.productInnerTitleLayout = null;
        target.newProductDetailToolBarLayout1 = null;
        target.newProductDetailScrollView = null;
        target.productDetailOldPrice = null;
        target.productDetailSpec = null;
        target.productPingRecycler = null;
        target.productPingLunRecyceler = null;
        target.productTuiJianRecyceler = null;
        target.productDetailAddCart = null;
        target.productDetailBuyNowLayout = null;
        target.productDetailStockOut = null;
        target.productDetailStockOutTextLayout = null;
        target.bannerLayout = null;
        target.bannerIndicator = null;
        target.productDetailPrice = null;
        target.productDetailBuyNowTV = null;
        target.productDetailTitle = null;
        target.productActivityPrice = null;
        target.productDetailAcitvityPingTuan = null;
        target.productDetailBanner = null;
        target.productActivityLayout = null;
        target.productBaseInfoLayout = null;
        target.productActivityDay = null;
        target.productActivityHour = null;
        target.productActivityMinute = null;
        target.productActivitySecond = null;
        target.productActivityTuanLayout = null;
        target.prodcutDetailCommentLayout = null;
        target.productRecommentLayout = null;
        target.cartNumTvLayout = null;
        target.productBuyInfoNum = null;
        target.cartNumTv = null;
        target.productBuyInfoCollectNum = null;
        target.productPingLunNum = null;
        target.productPingLunEmpty = null;
        target.cartNumCollectTv = null;
        target.cartNumCollectLayout = null;
        target.productDetailProLayout = null;
        target.productDetailPriceLayout = null;
        target.productBaseCommendInfoLayout = null;
        target.productDetailLayout = null;
        target.productDetailProLayoutLine = null;
        target.cartNumCollectImg = null;
        target.productActivityTuanMore = null;
        target.productPingLunMore = null;
        target.productWebViewLayout = null;
        target.productGoodsTitle = null;
        target.productGoodsDetailTitle = null;
        target.productGoodsCommendTitle = null;
        target.productGoodsRecommendTitle = null;
        target.productGoodsRecommendLine = null;
        target.productGoodsCommendLine = null;
        target.productGoodsDetailLine = null;
        target.productGoodsLine = null;
        target.productCouponInfoLayout = null;
        target.couponLine = null;
        target.productCouponInfoFloatLayout = null;
        target.productDetailCouponMore = null;
        target.tvNewcomerPriceTitle = null;
        target.tvNewcomerPrice = null;
        target.tvNewcomerOriginPrice = null;
        target.tvNewcomerType = null;
        target.llNewcomer = null;
        // Each listener is removed before its slot is nulled. The anonymous listeners capture
        // target, so a view that outlives the binding would otherwise keep the activity reachable
        // and could still forward clicks to it.
        this.view7f0804f7.setOnClickListener(null);
        this.view7f0804f7 = null;
        this.view7f0804f9.setOnClickListener(null);
        this.view7f0804f9 = null;
        this.view7f0800df.setOnClickListener(null);
        this.view7f0800df = null;
        this.view7f080501.setOnClickListener(null);
        this.view7f080501 = null;
        this.view7f0804ed.setOnClickListener(null);
        this.view7f0804ed = null;
        this.view7f080517.setOnClickListener(null);
        this.view7f080517 = null;
        this.view7f080454.setOnClickListener(null);
        this.view7f080454 = null;
        this.view7f080455.setOnClickListener(null);
        this.view7f080455 = null;
        this.view7f08051c.setOnClickListener(null);
        this.view7f08051c = null;
        this.view7f08050e.setOnClickListener(null);
        this.view7f08050e = null;
        this.view7f08050b.setOnClickListener(null);
        this.view7f08050b = null;
        this.view7f080508.setOnClickListener(null);
        this.view7f080508 = null;
        this.view7f080510.setOnClickListener(null);
        this.view7f080510 = null;
        this.view7f0800dd.setOnClickListener(null);
        this.view7f0800dd = null;
        // This is the last of the fifteen slots. After this, the binder holds no view or activity
        // reference and cannot be reused.
        this.view7f0802f1.setOnClickListener(null);
        this.view7f0802f1 = null;
    }
}

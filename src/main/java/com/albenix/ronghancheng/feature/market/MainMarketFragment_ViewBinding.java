/*
 * Binds the views of a MainMarketFragment from a given source view by resource id and stores them
 * in the fragment's fields. It also attaches a debounced click handler to the marketKefu and
 * marketToolCartLayout views, and both handlers forward the clicked View to the fragment's
 * onViewClicked. The constructor does all the binding, and unbind reverses it by nulling the
 * fields and detaching both listeners. Only the first unbind call succeeds; a second one throws.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class MainMarketFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. A null value means the bindings were already
   * cleared.
   */
  private MainMarketFragment target;

  /**
   * Kept so unbind can later remove the click listener from the marketKefu view.
   */
  private View marketKefuView;

  /**
   * The fragment has no field for this view, so this saved reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View marketToolCartLayoutView;

  /**
   * Each Utils.findRequiredViewAsType call throws IllegalStateException, naming the quoted field,
   * when the id is missing from source or the view has a different type. The layout must therefore
   * contain every id listed here.
   */
  public MainMarketFragment_ViewBinding(final MainMarketFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.newMarketScrollView = Utils.findRequiredViewAsType(source, R.id.newMarketScrollView, "field 'newMarketScrollView'", NestedScrollView.class);
    target.newMarketMenuRv = Utils.findRequiredViewAsType(source, R.id.newMarketMenuRv, "field 'newMarketMenuRv'", RecyclerView.class);
    target.newMarketProductRV = Utils.findRequiredViewAsType(source, R.id.newMarketProductRV, "field 'newMarketProductRV'", RecyclerView.class);
    target.marketHeaderRV = Utils.findRequiredViewAsType(source, R.id.marketHeaderRV, "field 'marketHeaderRV'", RecyclerView.class);
    target.newMarketSearchLayout = Utils.findRequiredViewAsType(source, R.id.newMarketSearchLayout, "field 'newMarketSearchLayout'", QMUILinearLayout.class);
    target.newMarketSearchTitle = Utils.findRequiredViewAsType(source, R.id.newMarketSearchTitle, "field 'newMarketSearchTitle'", QMUILinearLayout.class);
    target.newMarketTarBoolLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTarBoolLayout, "field 'newMarketTarBoolLayout'", QMUILinearLayout.class);
    target.newMarketTabLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTabLayout, "field 'newMarketTabLayout'", QMUILinearLayout.class);
    target.newMarketTarBoolMainLayout = Utils.findRequiredViewAsType(source, R.id.newMarketTarBoolMainLayout, "field 'newMarketTarBoolMainLayout'", HorizontalScrollView.class);
    // The field and id names differ here: marketBanner is filled from R.id.newMarketBanner.
    target.marketBanner = Utils.findRequiredViewAsType(source, R.id.newMarketBanner, "field 'marketBanner'", Banner.class);
    target.hotTabTitle = Utils.findRequiredViewAsType(source, R.id.hotTabTitle, "field 'hotTabTitle'", TextView.class);
    target.hotTabSubTitle = Utils.findRequiredViewAsType(source, R.id.hotTabSubTitle, "field 'hotTabSubTitle'", TextView.class);
    target.marketBaseInfoLayout = Utils.findRequiredViewAsType(source, R.id.marketBaseInfoLayout, "field 'marketBaseInfoLayout'", LinearLayout.class);
    target.mrketCartNum = Utils.findRequiredViewAsType(source, R.id.mrketCartNum, "field 'mrketCartNum'", QMUIRoundButton.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvActivityContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_content, "field 'tvActivityContent'", TextView.class);
    target.rivActivity1 = Utils.findRequiredViewAsType(source, R.id.riv_activity_1, "field 'rivActivity1'", RoundedImageView.class);
    target.rivActivity2 = Utils.findRequiredViewAsType(source, R.id.riv_activity_2, "field 'rivActivity2'", RoundedImageView.class);
    target.rivActivity3 = Utils.findRequiredViewAsType(source, R.id.riv_activity_3, "field 'rivActivity3'", RoundedImageView.class);
    target.cvActivity = Utils.findRequiredViewAsType(source, R.id.cv_activity, "field 'cvActivity'", CardView.class);
    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", Banner.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content, "field 'tvRecommendContent'", TextView.class);
    target.ivRecommendBig = Utils.findRequiredViewAsType(source, R.id.iv_recommend_big, "field 'ivRecommendBig'", RoundedImageView.class);
    target.recycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend, "field 'recycleRecommend'", RecyclerView.class);
    target.cvMallRecommend = Utils.findRequiredViewAsType(source, R.id.cv_mall_recommend, "field 'cvMallRecommend'", CardView.class);
    // The view is looked up once as a plain View, so the same object serves both the cast field
    // below and the click handler.
    view = Utils.findRequiredView(source, R.id.marketKefu, "field 'marketKefu' and method 'onViewClicked'");
    target.marketKefu = Utils.castView(view, R.id.marketKefu, "field 'marketKefu'", CardView.class);
    marketKefuView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only a click handler is bound here, with no field. The same onViewClicked receives the
    // clicked View for both handlers.
    view = Utils.findRequiredView(source, R.id.marketToolCartLayout, "method 'onViewClicked'");
    marketToolCartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be nulled first, so a repeated unbind finds null and
    // throws.
    MainMarketFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every bound field means the fragment no longer holds references to these views.
    target.toolbar = null;
    target.newMarketScrollView = null;
    target.newMarketMenuRv = null;
    target.newMarketProductRV = null;
    target.marketHeaderRV = null;
    target.newMarketSearchLayout = null;
    target.newMarketSearchTitle = null;
    target.newMarketTarBoolLayout = null;
    target.newMarketTabLayout = null;
    target.newMarketTarBoolMainLayout = null;
    target.marketBanner = null;
    target.hotTabTitle = null;
    target.hotTabSubTitle = null;
    target.marketBaseInfoLayout = null;
    target.mrketCartNum = null;
    target.tvActivityTitle = null;
    target.tvActivityContent = null;
    target.rivActivity1 = null;
    target.rivActivity2 = null;
    target.rivActivity3 = null;
    target.cvActivity = null;
    target.bannerMiddle = null;
    target.tvRecommendTitle = null;
    target.tvRecommendContent = null;
    target.ivRecommendBig = null;
    target.recycleRecommend = null;
    target.cvMallRecommend = null;
    target.marketKefu = null;

    // Listener removal depends on the saved views, because marketToolCartLayout has no field on
    // the fragment.
    marketKefuView.setOnClickListener(null);
    marketKefuView = null;
    marketToolCartLayoutView.setOnClickListener(null);
    marketToolCartLayoutView = null;
  }
}

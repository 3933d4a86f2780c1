/*
 * Looks up each view the product detail screen needs in a given root view, stores them in the
 * activity's fields, and routes taps on five views to the activity's single onViewClicked handler.
 * The one-argument constructor uses the activity window's decor view as the root, and the
 * two-argument one does the work. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. Unbind then clears every activity field the constructor
 * set, and it can run only once per binding.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ProductDetailActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners later. The field names
   * are used as they stand.
   */
  private View view7f080501;

  private View view7f0800df;

  private View view7f0800dd;

  private View view7f0804f9;

  private View view7f0804f7;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Because the lookups start from the decor view, the activity's content view must already be
    // set when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting the description text if the id is absent or
    // the view has another type. If one fails, the fields bound before it stay assigned and no
    // unbinder is returned to clear them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.productDetailBanner = Utils.findRequiredViewAsType(source, R.id.productDetailBanner, "field 'productDetailBanner'", Banner.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.bannerIndicator, "field 'bannerIndicator'", TextView.class);
    target.productDetailTitle = Utils.findRequiredViewAsType(source, R.id.productDetailTitle, "field 'productDetailTitle'", TextView.class);
    target.productDetailPrice = Utils.findRequiredViewAsType(source, R.id.productDetailPrice, "field 'productDetailPrice'", TextView.class);
    target.productDetailSpec = Utils.findRequiredViewAsType(source, R.id.productDetailSpec, "field 'productDetailSpec'", TextView.class);
    target.productDetailWebView = Utils.findRequiredViewAsType(source, R.id.productDetailWebView, "field 'productDetailWebView'", WebView.class);
    // Kept as a plain View, so its concrete type is not checked.
    target.productDetailProLayoutLine = Utils.findRequiredView(source, R.id.productDetailProLayoutLine, "field 'productDetailProLayoutLine'");
    target.cartNumTv = Utils.findRequiredViewAsType(source, R.id.cartNumTv, "field 'cartNumTv'", TextView.class);
    // The view is found once and then cast, so the same instance serves as the field and as the
    // click source. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.productDetailProLayout, "field 'productDetailProLayout' and method 'onViewClicked'");
    target.productDetailProLayout = Utils.castView(view, R.id.productDetailProLayout, "field 'productDetailProLayout'", LinearLayout.class);
    view7f080501 = view;
    // All five handlers forward to the same onViewClicked, which must tell the sources apart from
    // the view it receives. The debouncing listener drops a further tap that arrives before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productDetailLayout = Utils.findRequiredViewAsType(source, R.id.productDetailLayout, "field 'productDetailLayout'", LinearLayout.class);
    target.cartNumTvLayout = Utils.findRequiredViewAsType(source, R.id.cartNumTvLayout, "field 'cartNumTvLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cartNumCollectLayout, "field 'cartNumCollectLayout' and method 'onViewClicked'");
    target.cartNumCollectLayout = Utils.castView(view, R.id.cartNumCollectLayout, "field 'cartNumCollectLayout'", LinearLayout.class);
    view7f0800df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartNumCollectImg = Utils.findRequiredViewAsType(source, R.id.cartNumCollectImg, "field 'cartNumCollectImg'", ImageView.class);
    target.cartNumCollectTv = Utils.findRequiredViewAsType(source, R.id.cartNumCollectTv, "field 'cartNumCollectTv'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", FrameLayout.class);
    // Click-only binding: the activity gets no field for this view, and it is kept only in
    // view7f0800dd for unbind.
    view = Utils.findRequiredView(source, R.id.cartLayout, "method 'onViewClicked'");
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetailBuyNowLayout, "method 'onViewClicked'");
    view7f0804f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetailAddCart, "method 'onViewClicked'");
    view7f0804f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity no longer holds any view from this hierarchy.
    target.toolbar = null;
    target.productDetailBanner = null;
    target.bannerIndicator = null;
    target.productDetailTitle = null;
    target.productDetailPrice = null;
    target.productDetailSpec = null;
    target.productDetailWebView = null;
    target.productDetailProLayoutLine = null;
    target.cartNumTv = null;
    target.productDetailProLayout = null;
    target.productDetailLayout = null;
    target.cartNumTvLayout = null;
    target.cartNumCollectLayout = null;
    target.cartNumCollectImg = null;
    target.cartNumCollectTv = null;
    target.bannerLayout = null;

    // Each anonymous listener captures target, so the listeners are removed before the references
    // are dropped. Otherwise the views would keep the activity reachable.
    view7f080501.setOnClickListener(null);
    view7f080501 = null;
    view7f0800df.setOnClickListener(null);
    view7f0800df = null;
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;
    view7f0804f9.setOnClickListener(null);
    view7f0804f9 = null;
    view7f0804f7.setOnClickListener(null);
    view7f0804f7 = null;
  }
}

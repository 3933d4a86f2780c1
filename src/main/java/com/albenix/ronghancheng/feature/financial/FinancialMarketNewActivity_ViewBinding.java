/*
 * Binds the views of a FinancialMarketNewActivity layout to the activity's fields and later clears
 * them. Construction looks up each id under a root view and writes the typed view into the
 * matching field of the target. The root is the window's decor view unless one is passed in.
 * unbind then sets every one of those fields back to null. The two steps pair up: bind once when
 * the layout is in place, and unbind once when the views are no longer wanted.
 */
package com.albenix.ronghancheng.feature.financial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public class FinancialMarketNewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that is how a repeated unbind is
   * detected.
   */
  private FinancialMarketNewActivity target;

  public FinancialMarketNewActivity_ViewBinding(FinancialMarketNewActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FinancialMarketNewActivity_ViewBinding(FinancialMarketNewActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view that is not of the given class, makes
    // construction throw with the quoted field name in the message, so the layout and these field
    // types must change together.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyContent = Utils.findRequiredViewAsType(source, R.id.tv_company_content, "field 'tvCompanyContent'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.cvCompany = Utils.findRequiredViewAsType(source, R.id.cv_company, "field 'cvCompany'", CardView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    target.tvPersonalContent = Utils.findRequiredViewAsType(source, R.id.tv_personal_content, "field 'tvPersonalContent'", TextView.class);
    target.llPersonal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
    target.cvPersonal = Utils.findRequiredViewAsType(source, R.id.cv_personal, "field 'cvPersonal'", CardView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The recyclerView field is filled from the recycle_bottom id, so here the field name and the
    // id name differ.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_bottom, "field 'recyclerView'", RecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // toolbar and tlToolbar are both Toolbars, but they come from two distinct ids.
    target.tlToolbar = Utils.findRequiredViewAsType(source, R.id.tl_toolbar, "field 'tlToolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    FinancialMarketNewActivity target = this.target;
    // The field is read into a local and cleared before the views are nulled, so a second call
    // fails at this check instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.banner = null;
    target.tvCompany = null;
    target.tvCompanyContent = null;
    target.llCompany = null;
    target.cvCompany = null;
    target.tvPersonal = null;
    target.tvPersonalContent = null;
    target.llPersonal = null;
    target.cvPersonal = null;
    target.fl = null;
    target.recyclerView = null;
    target.ivTop = null;
    target.tlToolbar = null;
    target.tvTitle = null;
    target.appBarLayout = null;
    target.collapsingToolbar = null;
  }
}

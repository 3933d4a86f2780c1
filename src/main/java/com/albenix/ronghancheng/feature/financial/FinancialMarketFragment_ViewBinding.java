/*
 * Butter Knife binding that fills the fragment's annotated view fields from the inflated layout
 * and clears them again. The constructor looks up each view by id and casts it, failing if any
 * view is missing or has the wrong type. unbind nulls every field and may run only once per
 * binding.
 */
package com.albenix.ronghancheng.feature.financial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class FinancialMarketFragment_ViewBinding implements Unbinder {
  private FinancialMarketFragment target;

  @UiThread
  public FinancialMarketFragment_ViewBinding(FinancialMarketFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent; the quoted string names the field in that error
    // message.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.llBankEmpty = Utils.findRequiredViewAsType(source, R.id.ll_bank_empty, "field 'llBankEmpty'", LinearLayout.class);
    target.flBank = Utils.findRequiredViewAsType(source, R.id.fl_bank, "field 'flBank'", FrameLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.vpBank = Utils.findRequiredViewAsType(source, R.id.vp_bank, "field 'vpBank'", ViewPager.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FinancialMarketFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.llBankEmpty = null;
    target.flBank = null;
    target.llEmpty = null;
    target.vpBank = null;
    target.llIndicator = null;
    target.llContent = null;
    target.tvMore = null;
  }
}

package com.albenix.ronghancheng.feature.mine.coupon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.ImageUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.mine.coupon.CouponDetailActivity;
import com.albenix.ronghancheng.feature.mine.coupon.bean.CouponInfo;

/**
 * One coupon row that shows the coupon image, amount, name and valid date range. Clicking it opens
 * CouponDetailActivity with the coupon's id and "from" value. init inflates the layout and wires a
 * click on the whole view, setData stores the record the click later reads, and onViewClicked,
 * wired to ll_item_view by the binding class, starts the same screen.
 */
public class MineCouponItemView extends CustomView<CouponInfo> {

  @BindView(R.id.imageView)
  ImageView imageView;
  @BindView(R.id.coupon_money)
  TextView couponMoney;
  @BindView(R.id.coupon_description)
  TextView couponDescription;
  @BindView(R.id.coupon_durations)
  TextView couponDurations;


  public MineCouponItemView(Context context) {
    super(context);
  }

  @Override
  protected void init(final Context context) {
    // Inflating with this as the root attaches the layout directly under the custom view, so the
    // lookups below search the row's own children.
    View view = LayoutInflater.from(context).inflate(R.layout.item_mine_coupon, this);
    // The fields are assigned by hand here, so they hold views as soon as the constructor runs,
    // before any ButterKnife binding.
    imageView = view.findViewById(R.id.imageView);
    couponMoney = view.findViewById(R.id.coupon_money);
    couponDescription = view.findViewById(R.id.coupon_description);
    couponDurations = view.findViewById(R.id.coupon_durations);
    // The listener reads data when the click happens, not when it is set up, so it always uses
    // whatever record the latest setData stored.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        intent.putExtra("couponId", data.getId());
        intent.putExtra("from", data.getFrom());
        context.startActivity(intent);
      }
    });
  }

  @Override
  public void setData(CouponInfo data) {
    this.data = data;
    ImageUtil.displayImage(data.getCouponsImg(), imageView);
    // The amount is shown with the 元 unit added, for example 20 becomes "20元".
    couponMoney.setText(data.getMoney() + "元");
    couponDescription.setText(data.getCouponsName());
    // Both ends of the range are formatted by DateUtils.getDateToString and joined as
    // "使用时间：start至end".
    couponDurations.setText("使用时间：" + DateUtils.getDateToString(data.getStartTime()) + "至" + DateUtils.getDateToString(data.getEndTime()));
  }

  /**
   * Starts the same detail screen with the same two extras as the whole-view listener. It is
   * reached through the ll_item_view click that the binding class sets up.
   */
  @OnClick(R.id.ll_item_view)
  public void onViewClicked() {
    Intent mIntent = new Intent(context, CouponDetailActivity.class);
    mIntent.putExtra("couponId", data.getId());
    mIntent.putExtra("from", data.getFrom());
    context.startActivity(mIntent);
  }
}

/*
 * Row view for one order. setData fills the labels from a MyOrderBean, and the merchant type picks
 * the title and any extras such as the QR code and the used/unused ticket counts. Tapping the QR
 * image opens a detail screen with the code. Tapping the row opens a detail activity that depends
 * on the type. A long press asks to confirm deletion, and on success the order number is sent
 * through the handler given by setHandler, so setHandler must be called before any delete can
 * finish.
 */
package com.albenix.ronghancheng.feature.mine.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.gangwantechlibrary.util.TimeUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.component.util.QRCodeUtils;
import com.albenix.ronghancheng.component.widget.NormalAlertDialog;
import com.albenix.ronghancheng.feature.mine.message.adapter.MessageItemView;
import com.albenix.ronghancheng.feature.mine.order.MyHotelOrderDetailActivity;
import com.albenix.ronghancheng.feature.mine.order.MyOrderDetailsActivity;
import com.albenix.ronghancheng.feature.mine.order.MyPhoneOrderActivity;
import com.albenix.ronghancheng.feature.mine.order.MyTravelTicketOrderActivity;
import com.albenix.ronghancheng.feature.mine.order.bean.MyOrderBean;
import com.zhy.autolayout.AutoLinearLayout;

public class MyOrderItemView extends CustomView<MyOrderBean> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.ll_item_view)
    AutoLinearLayout llItemView;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * This holds the bean from the latest setData call, which the click and delete handlers read;
     * a click before setData would find it null.
     */
    private MyOrderBean myData;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.ll_order_status)
    AutoLinearLayout llOrderStatus;
    @BindView(R.id.ll_pay_money)
    AutoLinearLayout llPayMoney;
    @BindView(R.id.tv_use_count)
    TextView tvUseCount;
    @BindView(R.id.ll_use_count)
    AutoLinearLayout llUseCount;

    private NormalAlertDialog cachetDialog;
    private MessageItemView.OnDataChangedListener listener;
    /**
     * This is supplied by the adapter through setHandler and used only in the delete success
     * callback.
     */
    private Handler handler;


    public MyOrderItemView(Context context) {
        super(context);
    }
    @Override
    protected void init(Context context) {
        // Inflating with this view as parent attaches the layout to it, and binding then fills the
        // annotated fields from that layout.
        ButterKnife.bind(LayoutInflater.from(context).inflate
                (R.layout.item_my_order,this),this);
    }
    @Override
    public void setData(final MyOrderBean t) {
        myData=t;
        tvOrderStatus.setText(t.getOrderStateString());
        tvPayMoney.setText("¥"+StringUtils.toDoubleFloat(t.getTotalMoney()));//支付
        tvName.setText(t.getMainName());
        tvOrder.setText(t.getOrderNumber());//订单
        tvTime.setText(TimeUtil.long2DateTime(t.getPreTime()));//预定时间
        // Rows are recycled, so the QR image, pay type and use count are reset on every bind. Only
        // type "1" with order state 1 shows them again; any other order keeps them hidden.
        ivQrcode.setVisibility(View.INVISIBLE);
        tvOrderType.setText("线上支付");
        llUseCount.setVisibility(View.GONE);
        switch (t.getMercherType()){
            case "1":
                tvTitle.setText("景点订单");
                // The QR bitmap is a square 80dp per side, converted to pixels for this context.
                if(t.getOrderState()==1){
                    //生成二维码
                    Bitmap bitmap=QRCodeUtils.createQRCode(t.getQrcode(),
                            DimenUtil.Dp2Px(80,context),DimenUtil.Dp2Px(80,context));
                    ivQrcode.setImageBitmap(bitmap);
                    ivQrcode.setVisibility(View.VISIBLE);

                    llUseCount.setVisibility(View.VISIBLE);

                    // For example, used 2 and unused 3 shows both counts separated by tabs.
                    tvUseCount.setText("已用"+t.getUsed()+"张\t\t未用"+t.getNoUsed()+"张");
                }

                break;
            case "2":
                tvTitle.setText("酒店订单");
                // For a hotel, isOnline 1 shows the online-pay label; any other value shows
                // pay-at-hotel.
                tvOrderType.setText(t.getIsOnline()==1?"在线付":"到店付");
                break;
            case "3":
                tvTitle.setText("机场大巴订单");
                break;
            case "4":
                tvTitle.setText("网约车订单");
                break;
            case "5":
                tvTitle.setText("特色商品订单");
                break;
            // Other types leave tvTitle holding whatever it last showed.
            default:
                break;
        }
    }

    @OnClick({R.id.iv_qrcode, R.id.ll_item_view})
    public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_qrcode:
                    // With no QR text there is nothing to show, so the tap does nothing.
                    if(StringUtils.isEmpty(myData.getQrcode()))
                        return;
                    Intent intent=new Intent(context,MyOrderDetailsActivity.class);
                    Bundle bundle=new Bundle();
                    //类型
                    bundle.putString("mercherType",myData.getMercherType());
                    //二维码
                    bundle.putString("qrcode",myData.getQrcode());
                    intent.putExtras(bundle);
                    context.startActivity(intent,bundle);

                    break;
                case R.id.ll_item_view:
                    // Types "1", "2" and "5" open their own detail screen and pass the order
                    // number as "id"; other types do nothing on tap.
                    if(myData.getMercherType().equals("2")){
                        Intent i=new Intent(context, MyHotelOrderDetailActivity.class);
                        i.putExtra("id",myData.getOrderNumber() );
                        context.startActivity(i);
                    }else if(myData.getMercherType().equals("1")){
                        Intent i=new Intent(context, MyTravelTicketOrderActivity.class);
                        i.putExtra("id",myData.getOrderNumber() );
                        context.startActivity(i);
                    }
                    else if(myData.getMercherType().equals("5")){
                        Intent i=new Intent(context, MyPhoneOrderActivity.class);
                        i.putExtra("id",myData.getOrderNumber() );
                        context.startActivity(i);
                    }
                    break;
            }

    }

    /**
     * Returning true consumes the long press, so the row's click handler doesn't also run.
     */
    @OnLongClick(R.id.ll_item_view)
    public boolean onViewClicked() {
        showCachetDialog();
        return true;
    }

    private void showCachetDialog() {
        // A new dialog is built on each long press; it is kept in a field so the button callbacks
        // can dismiss it.
        cachetDialog = new NormalAlertDialog.Builder(context)
                .setContentText("您确定删除该订单吗？")
                .setSingleMode(false)
                .setRightButtonText("确定")
                .setLeftButtonText("取消")
                .setCanceledOnTouchOutside(true)
                .setOnclickListener(new NormalAlertDialog.DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(View view) {
                        cachetDialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(View view) {
                        cachetDialog.dismiss();
                        // The order number is captured before the request, so the callback reports
                        // the row that was deleted even if this view is rebound to another bean
                        // meanwhile.
                        final String orderNumber = myData.getOrderNumber();
                        MineHelper.deleteMyOrder(orderNumber, myData.getMercherType(), new OnJsonCallBack<String>() {
                            @Override
                            public void onResponse(String response) {
                                T.show("删除成功");
                                // The message goes to the adapter's handler, which removes the
                                // bean with this number. Only a success response reaches here, so
                                // otherwise the list is left as it is.
                                Message message=handler.obtainMessage();
                                message.obj=orderNumber;
                                handler.sendMessage(message);
                            }
                        });
                    }
                }).build();
        cachetDialog.show();
    }

    /**
     * The adapter calls this in createItemView, before the view is bound to any data.
     */
    public void setHandler(Handler handler){
        this.handler=handler;
    }
}

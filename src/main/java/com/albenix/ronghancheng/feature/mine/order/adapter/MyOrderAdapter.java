/*
 * Adapter that shows order beans as MyOrderItemView rows and removes a row after it is deleted.
 * Every row shares one handler, and a row posts its order number to it once its delete request
 * succeeds; the handler then drops the matching bean from the list and refreshes.
 */
package com.albenix.ronghancheng.feature.mine.order.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.mine.order.bean.MyOrderBean;

public class MyOrderAdapter extends RecyclerViewAdapter<MyOrderBean> {

    private Context context;

    public MyOrderAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView() {
        // Every row gets the same handler, so a delete in any row reaches this adapter's list.
        MyOrderItemView myOrderItemView=new MyOrderItemView(context);
        myOrderItemView.setHandler(handler);
        return new ItemViewHodler(myOrderItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHodler) {
            // The cast holds because createItemView always wraps a MyOrderItemView as the holder's
            // itemView.
            MyOrderItemView view = (MyOrderItemView) holder.itemView;
            view.setData(list.get(position));
        }
    }
    private Handler handler=new Handler(){
        @Override
        public void  handleMessage(Message msg){
            super.handleMessage(msg);
            // msg.obj is the order number that MyOrderItemView captured before sending its delete
            // request.
            String orderNumber= (String) msg.obj;
            for(MyOrderBean myOrderBean:list){
                if(orderNumber.equals(myOrderBean.getOrderNumber())){
                    // Breaking right after the remove stops the for-each loop before it can touch
                    // the changed list.
                    list.remove(myOrderBean);
                    break;
                }
            }
            // This is a full refresh because the removed position isn't tracked; it also runs when
            // no bean matched.
            notifyDataSetChanged();
        }
    };

}

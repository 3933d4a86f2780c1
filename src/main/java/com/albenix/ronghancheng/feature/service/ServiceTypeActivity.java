/*
 * Lists the services of one category passed in through the launch bundle, as ServiceFragment does,
 * with the category name as the title and the back button closing the screen. getBundleExtras
 * reads "type" and "services", and initViewAndData uses them to set the title and add a service
 * grid. For one literal category it also shows a six-item stats grid, whose first four cells
 * animate their numbers upward on per-cell countdown timers.
 */
package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.adapter.BaseListAdapter;
import com.albenix.gangwantechlibrary.component.adapter.ViewHolderHelper;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.bean.TravelService;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypeActivity extends BaseActivity {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.travel_service)
  GridView travelService;
  private String serviceType;
  /**
   * May be null, for instance when ServiceFragment handles an event before its data has arrived.
   * In that case no service grid is added.
   */
  private ArrayList<ServiceInfo> serviceInfos;
  @BindView(R.id.services_layout)
  AutoLinearLayout servicesLayout;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_service_type;
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    serviceType = extras.getString("type");
    serviceInfos = extras.getParcelableArrayList("services");
  }

  @Override
  protected void initViewAndData() {
    if (!StringUtils.isEmpty(serviceType)) {
      title.setText(serviceType);
    }
    if (serviceInfos != null) {
      ServiceGrideView serviceGrideView = new ServiceGrideView(this, serviceInfos,5);
      servicesLayout.addView(serviceGrideView);
    }
    // Only this category gets the stats grid. For any other category the grid keeps the visibility
    // the layout gives it.
    if("智慧旅游".equals(serviceType)){
      List<TravelService> services=new ArrayList<>();
      TravelService service=new TravelService();
      service.setTitle("网络购票数");
      service.setCount(3524);
      service.setAddNum(211);
      services.add(service);
      service=new TravelService();
      service.setTitle("车辆进入数");
      service.setCount(1242);
      service.setAddNum(183);
      services.add(service);
      service=new TravelService();
      service.setTitle("人脸识别数");
      service.setCount(5265);
      service.setAddNum(531);
      services.add(service);
      service=new TravelService();
      service.setTitle("酒店预定数");
      service.setCount(520);
      service.setAddNum(41);
      services.add(service);
      service=new TravelService();
      service.setTitle("舒适度");
      service.setStatus("优");
      services.add(service);
      service=new TravelService();
      service.setTitle("景区报表");
      service.setStatus("生成");
      services.add(service);
      travelService.setVisibility(View.VISIBLE);
      travelService.setAdapter(new BaseListAdapter<TravelService>(this, R.layout.item_travel_service, services) {
        @Override
        protected void fillData(ViewHolderHelper helper, int position, TravelService model) {
          helper.setText(R.id.title,model.getTitle());
          TextView content = (TextView) helper.getView(R.id.content);
          // Grid cells are recycled, so a reused content view can still carry a timer from its
          // previous position. It is stopped first, so two timers never write to the same
          // TextView.
          Object running = content.getTag(R.id.content);
          if (running instanceof android.os.CountDownTimer) {
            ((android.os.CountDownTimer) running).cancel();
          }
          // Positions 0 to 3 are the four counter entries; positions 4 and 5 carry status text
          // instead of a count.
          if(position<4){
            helper.setText(R.id.content,String.valueOf(model.getCount()));
            // Runs for 5000 ms with 500 ms ticks, so about ten increments. For the first entry the
            // text goes 3524, 3735, 3946 and so on.
            CountDownTimer timer = new CountDownTimer(5000, 500,content,model.getCount(),model.getAddNum());
            content.setTag(R.id.content, timer);
            timer.start();
          }else{
            helper.setText(R.id.content,model.getStatus());
          }
        }
        // Adds addNum to its own copy of count on each tick. The model's count stays unchanged, so
        // a rebound cell restarts from the model value.
        class CountDownTimer extends android.os.CountDownTimer{

          private TextView textView;
          private int count,addNum;
          CountDownTimer(long millisInFuture, long countDownInterval,TextView textView,int count,int addNum) {
            super(millisInFuture, countDownInterval);
            this.textView=textView;
            this.count=count;
            this.addNum=addNum;
          }

          @Override
          public void onTick(long millisUntilFinished) {
            // Ticks can still arrive while the activity is finishing; the text is then left as it
            // is.
            if (isFinishing()) {
              return;
            }
            count+=addNum;
            this.textView.setText(String.valueOf(count));
          }

          @Override
          public void onFinish() {
            this.cancel();
          }
        }
      });
    }
  }

  @OnClick({R.id.btn_back})
  public void onViewClicked() {
    finish();
  }
}

/*
 * Travel tab page: it loads all services and adds a grid of those in one literal navigation
 * category. It also fills a four-item stats grid whose first three cells count upward on timers.
 * Every timer fillData starts is recorded in timers and cancelled in onDestroyView, so no tick
 * writes to a view that is gone.
 */
package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.AutoExpendGridView;
import com.albenix.gangwantechlibrary.component.adapter.BaseListAdapter;
import com.albenix.gangwantechlibrary.component.adapter.ViewHolderHelper;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.ServiceHelper;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.bean.TravelService;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TravelFragment extends BaseFragment {
  @BindView(R.id.travel_service)
  AutoExpendGridView travelService;
  @BindView(R.id.services_layout)
  AutoLinearLayout servicesLayout;
  /**
   * Holds the timers started by fillData, except those replaced when their cell was rebound.
   * onDestroyView empties it.
   */
  private final List<android.os.CountDownTimer> timers = new ArrayList<>();

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_service;
  }


  @Override
  protected void initViewAndData() {
    travelService.setVisibility(View.VISIBLE);
    getData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Cancelling every tracked timer stops ticks from updating TextViews of a destroyed view.
    // Clearing the list lets the next view start with none.
    for (android.os.CountDownTimer timer : timers) {
      timer.cancel();
    }
    timers.clear();
    super.onDestroyView();
  }

  /**
   * The network fetch and the local stats grid are independent. The stats grid is set up at once,
   * while the service grid is added only when the callback delivers a non-empty list. Each such
   * response adds another grid to servicesLayout.
   */
  public void getData() {
    ServiceHelper.getAllService(new OnJsonCallBack<List<ServiceInfo>>() {
      @Override
      public void onResponse(List<ServiceInfo> response) {
        // Guards against a response that arrives after the host activity is gone.
        if (getActivity() == null || getActivity().isFinishing()) {
          return;
        }
        if (response != null && response.size() > 0) {
          ArrayList<ServiceInfo> services = new ArrayList<>();
          for (ServiceInfo info : response) {
            // This literal decides which category's services appear. If nothing matches, a grid
            // built from an empty list is still added.
            if ("旅游".equals(info.getNavigationClassifyName())) {
              services.add(info);
            }
          }
          ServiceGrideView serviceGrideView = new ServiceGrideView(getContext(), services, 5);
          servicesLayout.addView(serviceGrideView);
        }
      }
    });
    List<TravelService> services = new ArrayList<>();
    TravelService service = new TravelService();
    service.setTitle("网络购票数");
    service.setCount(3524);
    service.setAddNum(211);
    services.add(service);
    service = new TravelService();
    service.setTitle("车辆进入数");
    service.setCount(1242);
    service.setAddNum(183);
    services.add(service);
    service = new TravelService();
    service.setTitle("酒店预定数");
    service.setCount(520);
    service.setAddNum(41);
    services.add(service);
    service = new TravelService();
    service.setTitle("舒适度");
    service.setStatus("优");
    services.add(service);
    travelService.setVisibility(View.VISIBLE);
    travelService.setAdapter(new BaseListAdapter<TravelService>(getActivity(), R.layout.item_travel_service, services) {
      @Override
      protected void fillData(ViewHolderHelper helper, int position, TravelService model) {
        helper.setText(R.id.title, model.getTitle());
        // The first three entries are counters, the rest show a status text
        if (position < 3) {
          helper.setText(R.id.content, String.valueOf(model.getCount()));
          TextView content = (TextView) helper.getView(R.id.content);
          // A recycled cell may still carry the timer started for its earlier position. Cancelling
          // it and removing it from timers keeps one timer per TextView and stops the list from
          // growing on every rebind.
          Object running = content.getTag(R.id.content);
          if (running instanceof CountDownTimer) {
            ((CountDownTimer) running).cancel();
            timers.remove(running);
          }
          // 5000 ms at 500 ms intervals gives about ten ticks. The second entry, for example,
          // shows 1242, then 1425, 1608 and so on.
          CountDownTimer timer = new CountDownTimer(5000, 500, content, model.getCount(), model.getAddNum());
          content.setTag(R.id.content, timer);
          timers.add(timer);
          timer.start();
        } else {
          helper.setText(R.id.content, model.getStatus());
        }
      }

      // Keeps its own running count, starting from the model's value, so rebinding a cell restarts
      // the animation from the original number.
      class CountDownTimer extends android.os.CountDownTimer {

        private TextView textView;
        private int count, addNum;

        CountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int count, int addNum) {
          super(millisInFuture, countDownInterval);
          this.textView = textView;
          this.count = count;
          this.addNum = addNum;
        }

        @Override
        public void onTick(long millisUntilFinished) {
          // Ticks stop only through cancel: from onDestroyView, from a rebind of the same cell, or
          // at the end of the 5000 ms run.
          count += addNum;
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

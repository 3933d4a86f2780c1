/*
 * Fills the government-affairs tab with a grid of services. initViewAndData hides the travel grid
 * from the shared layout and calls getData, which requests the full service list through
 * ServiceHelper. The callback keeps only the entries whose navigation classify name is "政务" and
 * appends a ServiceGrideView built from them to servicesLayout. LifeFragment and PayFragment
 * follow the same path with their own category names.
 */
package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.AutoExpendGridView;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.ServiceHelper;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务
 */
public class GovernmentFragment extends BaseFragment {
  @BindView(R.id.services_layout)
  AutoLinearLayout servicesLayout;
  @BindView(R.id.travel_service)
  AutoExpendGridView travelService;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_service;
  }

  @Override
  protected void initViewAndData() {
    // fragment_service is shared by the three service tabs; this tab shows only the grid that
    // getData adds, so the travel grid is hidden.
    travelService.setVisibility(View.GONE);

    getData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View contentView = super.onCreateView(inflater, container, savedInstanceState);
    // Assigns the @BindView fields from the view that the base class inflated.
    ButterKnife.bind(this, contentView);

    return contentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  public void getData(){
    ServiceHelper.getAllService(new OnJsonCallBack<List<ServiceInfo>>() {
      @Override
      public void onResponse(List<ServiceInfo> data) {
        // Ignores a response that arrives after the host activity is gone or finishing, so no view
        // is added to a closing screen.
        if(getActivity()!=null&&!getActivity().isFinishing()){
          // Null or empty data adds nothing, but a non-empty list with no matching entry still
          // adds a grid built from an empty list.
          if (data != null && data.size() > 0) {
            ArrayList<ServiceInfo> list = new ArrayList<>();

            for(ServiceInfo item : data){
              // Exact string match on the literal, which also excludes null names. With entries
              // classified 政务, 生活, 政务, only the first and third are kept, in response order.
              if("政务".equals(item.getNavigationClassifyName())){
                list.add(item);
              }
            }

            ServiceGrideView gridView = new ServiceGrideView(getContext(),list,5);
            // Each response appends another grid; nothing here removes an earlier one.
            servicesLayout.addView(gridView);
          }

        }
      }
    });
  }
}

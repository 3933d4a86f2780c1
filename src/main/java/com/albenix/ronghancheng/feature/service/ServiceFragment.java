/*
 * Shows the service home tab: a three-page pager of LifeFragment, PayFragment and TravelFragment,
 * plus a grid of services from one navigation category, fetched once through ServiceHelper. The
 * fetched list is also grouped by navigation category into serviceMap. An EventBus ServiceMessage
 * later uses serviceMap to open ServiceTypeActivity with the services for the requested category.
 * The fragment registers on the default EventBus in onCreate and unregisters in onDestroy, so
 * events are received for its whole lifetime, not only while its view exists.
 */
package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.AutoExpendGridView;
import com.albenix.gangwantechlibrary.component.adapter.BaseListAdapter;
import com.albenix.gangwantechlibrary.component.adapter.ViewHolderHelper;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.helper.ServiceHelper;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.homepage.tab.adapter.TabViewPagerAdapter;
import com.albenix.ronghancheng.feature.homepage.tab.bean.TabFragmentInfo;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ServiceFragment extends BaseFragment {
  /**
   * Null until the first successful fetch. Keys are navigation category names in TreeMap order,
   * and each value lists that category's services in response order.
   */
  private Map<String, ArrayList<ServiceInfo>> serviceMap;

  private final static int MARGIN = 0;

  private final static int PADDING = 0;
  /**
   * Category names seen by classifyService, in first-seen order, without the recommendation
   * category. It is only ever appended to, and it also serves as the adapter data of the type
   * grid.
   */
  private List<String> typeList = new ArrayList<>();
  private final static int SERVICE_TYPE_COLUMN_NUM = 2;
  @BindView(R.id.services_layout)
  AutoLinearLayout servicesLayout;

  /**
   * Limits the network fetch to once per fragment instance, even when initViewAndData runs again.
   */
  private boolean firstEnter = true;

  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.fragment_services;
  }

  @Override
  protected void initViewAndData() {
    // Runs before the early return, so a recreated view still gets its tabs and pager even though
    // the fetch is skipped.
    initTab();
    if (!firstEnter) {
      return;
    }
    firstEnter = false;
    ServiceHelper.getAllService(new OnJsonCallBack<List<ServiceInfo>>() {
      @Override
      public void onResponse(List<ServiceInfo> response) {
        // The callback can arrive after the host activity is gone. Returning here keeps the code
        // from touching views of a detached fragment.
        if (getActivity() == null || getActivity().isFinishing()) {
          return;
        }
        if (response != null && response.size() > 0) {
          serviceMap = classifyService(response);
          ArrayList<ServiceInfo> services = new ArrayList<>();
          for (ServiceInfo info : response) {
            // Only services whose navigation category equals this literal go into the grid, while
            // serviceMap keeps every category.
            if ("政务".equals(info.getNavigationClassifyName())) {
              services.add(info);
            }
          }
          ServiceGrideView serviceGrideView = new ServiceGrideView(getContext(), services, 5);
          servicesLayout.addView(serviceGrideView);
        }
      }
    });
  }

  private void initTab() {
    List<TabFragmentInfo> list = new ArrayList<>(3);
    list.add(new TabFragmentInfo("生活", LifeFragment.class));
    list.add(new TabFragmentInfo("缴费", PayFragment.class));
    list.add(new TabFragmentInfo("旅游", TravelFragment.class));
    TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), list);
    // An offscreen limit equal to the page count (3) keeps all three tab fragments alive instead
    // of recreating them on swipe.
    viewPager.setOffscreenPageLimit(tabViewPagerAdapter.getCount());
    viewPager.setAdapter(tabViewPagerAdapter);
    tabLayout.setupWithViewPager(viewPager);
  }

  /**
   * Groups services by navigation category in one pass; a category's first occurrence creates its
   * list and records its name. Example: categories A, B, A give {A: [1st, 3rd], B: [2nd]}, and
   * typeList gains A, then B. Each service needs a non-null category name, because a naturally
   * ordered TreeMap rejects null keys.
   */
  private Map<String, ArrayList<ServiceInfo>> classifyService(List<ServiceInfo> response) {
    Map<String, ArrayList<ServiceInfo>> serviceMap = new TreeMap<String, ArrayList<ServiceInfo>>();

    for (ServiceInfo info : response) {
      String navgationType = info.getNavigationClassifyName();
      if (serviceMap.containsKey(navgationType)) {
        serviceMap.get(navgationType).add(info);
      } else {
        ArrayList<ServiceInfo> serviceInfos = new ArrayList<>();
        serviceInfos.add(info);
        serviceMap.put(navgationType, serviceInfos);
        // The recommendation category is still grouped in serviceMap but left out of typeList, so
        // it never appears in the type grid.
        if (!getString(R.string.recommendation_service).equals(navgationType)) {
          typeList.add(navgationType);
        }
      }
    }
    return serviceMap;
  }


  /**
   * Builds a two-column grid of the typeList names. Tapping a name opens ServiceTypeActivity with
   * that name and its service list from serviceMap.
   */
  private void addServicesTypeGridView() {
    final GridView gridView = new AutoExpendGridView(getContext());
    AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.bottomMargin = MARGIN;
    gridView.setPadding(PADDING, PADDING, PADDING, PADDING);
    gridView.setLayoutParams(layoutParams);
    gridView.setNumColumns(SERVICE_TYPE_COLUMN_NUM);
    BaseListAdapter<String> mAdapter = new BaseListAdapter<String>(getActivity(), R.layout.item_service_type, typeList) {
      @Override
      protected void fillData(ViewHolderHelper helper, int position, String model) {
        helper.setText(R.id.service_type, model);
      }
    };
    gridView.setAdapter(mAdapter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is the category name, which is also the serviceMap key for its
        // services.
        final String type = (String) parent.getAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putParcelableArrayList("services", serviceMap.get(type));
        readyGo(ServiceTypeActivity.class, bundle);
      }
    });

  }

  /**
   * Delivered on the main thread, so readyGo can start the activity directly. A message with a
   * null or empty type is ignored. Before the first fetch, serviceMap is null, so the activity
   * receives a null list and adds no service grid.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void onDataSynEvent(ServiceMessage message) {
    if (message != null && !StringUtils.isEmpty(message.getType())) {
      Bundle bundle = new Bundle();
      bundle.putString("type", message.getType());
      bundle.putParcelableArrayList("services", serviceMap != null ? serviceMap.get(message.getType()) : null);
      readyGo(ServiceTypeActivity.class, bundle);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Fills servicesLayout, tabLayout and viewPager from the inflated view through
    // ServiceFragment_ViewBinding.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


}

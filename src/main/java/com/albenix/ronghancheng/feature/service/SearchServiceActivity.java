/*
 * Shows the services classified as "查询" in a grid. initViewAndData requests the full service list,
 * and the callback groups each entry by its navigation classify name through classifyService. It
 * stores the groups in serviceMap and adds one ServiceGrideView built from the "查询" group.
 * classifyService also records every other group name in typeList.
 */
package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.BMapManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.ServiceHelper;
import com.albenix.ronghancheng.component.widget.ServiceGrideView;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SearchServiceActivity extends BaseActivity {

  /**
   * Each classification name other than "查询", once per response, in the order it first appears
   * there.
   */
  private List<String> typeList = new ArrayList<>();

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_search_service;
  }

  @Override
  protected void getBundleExtras(Bundle extras) {

  }

  /**
   * Groups from the latest handled response, keyed by classification name; replaced each time a
   * response arrives.
   */
  private Map<String, ArrayList<ServiceInfo>> serviceMap;

  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.btn_back)
  ImageView btnBack;
  @BindView(R.id.services_layout)
  AutoLinearLayout servicesLayout;


  @Override
  protected void initViewAndData() {

    ServiceHelper.getAllService(new OnJsonCallBack<List<ServiceInfo>>() {
      @Override
      public void onResponse(List<ServiceInfo> data) {
        // Ignores a response that arrives while the activity is finishing.
        if (isFinishing()) return;

        // Null data leaves the screen empty and serviceMap unchanged.
        if(data!=null){
          serviceMap = classifyService(data);
          servicesLayout.addView(new ServiceGrideView(SearchServiceActivity.this, serviceMap.get("查询"), 5));
        }
      }
    });
  }

  private Map<String, ArrayList<ServiceInfo>> classifyService(List<ServiceInfo> serviceList) {

    // TreeMap keeps keys in String order rather than response order. For example, entries
    // classified 查询, 生活, 查询, 缴费 give 查询 → [first, third], 生活 → [second] and 缴费 → [fourth], and
    // typeList gains 生活, then 缴费.
    Map<String, ArrayList<ServiceInfo>> serviceMap = new TreeMap<>();
    for (ServiceInfo serviceInfo : serviceList) {
      String classifyName = serviceInfo.getNavigationClassifyName();
      // A name already seen joins its existing list. Only a new name starts a list and can enter
      // typeList, so no name is added twice in one pass.
      if (serviceMap.containsKey(classifyName))
        serviceMap.get(classifyName).add(serviceInfo);
      else {
        ArrayList<ServiceInfo> servicetype = new ArrayList<>();
        servicetype.add(serviceInfo);
        serviceMap.put(classifyName, servicetype);

        if(!"查询".equals(classifyName)){
          typeList.add(classifyName);
        }
      }
    }
    return serviceMap;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding looks views up through the window, so the layout must already be set when this
    // runs.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.btn_back)
  public void onViewClicked() {
    finish();
  }
}

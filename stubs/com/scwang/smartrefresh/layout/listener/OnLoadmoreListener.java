// Stand-in for SmartRefreshLayout's OnLoadmoreListener (1.0.x spelling, not served by any registry): called when the user pulls up to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}

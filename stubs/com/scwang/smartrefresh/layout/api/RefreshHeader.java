// Stand-in for SmartRefreshLayout's RefreshHeader (not served by any registry): the type of a refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

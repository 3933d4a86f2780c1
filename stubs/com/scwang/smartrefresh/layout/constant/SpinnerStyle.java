// Stand-in for SmartRefreshLayout's SpinnerStyle (not served by any registry): how a header or footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}

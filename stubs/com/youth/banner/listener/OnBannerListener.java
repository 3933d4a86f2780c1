// Stand-in for the Banner library's click listener (not served by any registry): told the position of the clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

// Stand-in for VerticalBannerView's BaseBannerAdapter (not served by any registry): the items of a vertical banner,
// and how to make and fill their views.
package com.taobao.library;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private final List<T> data;

    public BaseBannerAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);

    public int getCount() {
        return data.size();
    }

    void bind(View view, int position) {
        setItem(view, data.get(position));
    }
}

package com.albenix.ronghancheng.feature.common;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.util.List;

/**
 * One ad block of a page: its items, its "more" link and, for tabbed blocks, its children.
 * choose is only the selected state of a tab on screen.
 */
public class AdBean {

    private String title;
    private String subtitle;
    private String endTime;
    private String moreLink;
    private int moreLinkType;
    private List<ItemsBean.ParamBean> moreLinkParameters;
    private List<AdItem> items;
    private List<AdBean> children;
    private boolean choose;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMoreLink() {
        return moreLink;
    }

    public int getMoreLinkType() {
        return moreLinkType;
    }

    public List<ItemsBean.ParamBean> getMoreLinkParameters() {
        return moreLinkParameters;
    }

    public List<AdItem> getItems() {
        return items;
    }

    public List<AdBean> getChildren() {
        return children;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}

package com.albenix.ronghancheng.feature.mine.bean;

/**
 * App settings from appinfo: the customer-service phone and what the app shares.
 */
public class AppInfoBean {

    private String csPhone;
    private ShareInfoBean shareInfo;

    public String getCsPhone() {
        return csPhone;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    /**
     * The shared link (path) with its title, description and image.
     */
    public static class ShareInfoBean {

        private String title;
        private String description;
        private String image;
        private String path;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getPath() {
            return path;
        }
    }
}

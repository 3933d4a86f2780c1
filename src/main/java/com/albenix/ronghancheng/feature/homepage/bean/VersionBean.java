/*
 * Holds the version-check reply. The top level carries a status code and a success flag. Under
 * data sit the latest version's number, whether updating is mandatory, its description and its
 * package link. The classes expose getters only, so the values are set by whatever parses the
 * reply into them, and a missing object reads back as null.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * Reply of the app version check.
 */
public class VersionBean {

    private int code;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VersionInfoBean versionInfo;

        public VersionInfoBean getVersionInfo() {
            return versionInfo;
        }

        public static class VersionInfoBean {

            private int versionNo;
            private boolean mustUpdate;
            private String description;
            private String packageUrl;

            public int getVersionNo() {
                return versionNo;
            }

            public boolean isMustUpdate() {
                return mustUpdate;
            }

            public String getDescription() {
                return description;
            }

            public String getPackageUrl() {
                return packageUrl;
            }
        }
    }
}

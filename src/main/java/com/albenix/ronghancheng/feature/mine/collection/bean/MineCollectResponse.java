package com.albenix.ronghancheng.feature.mine.collection.bean;

import java.util.List;

/**
 * One page of the user's favorites.
 */
public class MineCollectResponse {

    private List<ConditionBean> data;

    public List<ConditionBean> getData() {
        return data;
    }

    /**
     * One favorite: its sysNo (used to delete it), name and image, and the favored item as
     * dataType (0 and 3 product, 1 scenic spot, 2 hotel, 10 food) with its id dataId.
     */
    public static class ConditionBean {

        private Integer sysNo;
        private String name;
        private String image;
        private int dataType;
        private String dataId;

        public Integer getSysNo() {
            return sysNo;
        }

        public void setSysNo(Integer sysNo) {
            this.sysNo = sysNo;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getDataType() {
            return dataType;
        }

        public String getDataId() {
            return dataId;
        }
    }
}

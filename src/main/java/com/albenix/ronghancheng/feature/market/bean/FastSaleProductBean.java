/*
 * Holds one page of products: paging counters at the top, a list of DataBean entries, and for each
 * product nested sale, activity and group records. Every class is only fields with getters and
 * setters, so values pass through unchanged and no field is worked out from another. Primitive int
 * and boolean fields read as 0 or false when never set, while lists, strings and BigDecimal prices
 * stay null. Only GroupSO adds Lombok's @Data on top of its own accessors.
 */
package com.albenix.ronghancheng.feature.market.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Paging envelope around the product list; nothing here checks that the counters agree with each
 * other or with the list size.
 */
public class FastSaleProductBean {

    /**
     * Nothing derives pageCount from dataCount and pageSize, or the begin and end indices from
     * pageIndex; each getter returns exactly what was last set, so 45 items at pageSize 20 stays
     * at pageCount 0 until someone sets 3.
     */
    private int pageSize;
    private int pageIndex;
    private int dataCount;
    /**
     * The getter is named isSearchDataCount, so bean-style tools see the property as
     * searchDataCount; it reads false when never set.
     */
    private boolean searchDataCount;
    private int dataBeginIndex;
    private int dataEndIndex;
    private int pageCount;
    /**
     * Null until setData is called; callers iterating it must handle null as well as an empty
     * list.
     */
    private List<DataBean> data;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getDataCount() {
        return dataCount;
    }

    public void setDataCount(int dataCount) {
        this.dataCount = dataCount;
    }

    public boolean isSearchDataCount() {
        return searchDataCount;
    }

    public void setSearchDataCount(boolean searchDataCount) {
        this.searchDataCount = searchDataCount;
    }

    public int getDataBeginIndex() {
        return dataBeginIndex;
    }

    public void setDataBeginIndex(int dataBeginIndex) {
        this.dataBeginIndex = dataBeginIndex;
    }

    public int getDataEndIndex() {
        return dataEndIndex;
    }

    public void setDataEndIndex(int dataEndIndex) {
        this.dataEndIndex = dataEndIndex;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the passed list reference as is, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product on the page, with its sale details, optional activity and group lists; the
     * nested types are static, so each can be created without an outer instance.
     */
    public static class DataBean {

        /**
         * Numeric ids are primitive ints, so a missing id and an id of 0 look the same to a
         * reader.
         */
        private int sysNo;
        private String productID;
        private int productCommonSysNo;
        private String productName;
        private int weight;
        private String productNote;
        private String defaultImage;
        private int merchantSysNo;
        private String description;
        /**
         * Kept as a raw int with no enum or range check; any value set is returned unchanged.
         */
        private int sellMode;
        private int score;
        private int quantity;
        /**
         * Null unless set; code reading prices or stock through getSaleInfo must check for null
         * first.
         */
        private SaleInfoBean saleInfo;
        private String groupPropertiesName;
        /**
         * May be null when the product has no activity data; activityRunning is a separate boolean
         * and is not derived from beginTime or endTime.
         */
        private ActivityInfoBean activityInfo;
        private String unit;
        /**
         * Two levels of lists: each GroupPoint holds its own list of GroupSO entries, and either
         * level may be null when never set.
         */
        private List<GroupPoint> groupPoints;
        /**
         * 活动是否进行中
         */
        private boolean activityRunning;


        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<GroupPoint> getGroupPoints() {
            return groupPoints;
        }

        public void setGroupPoints(List<GroupPoint> groupPoints) {
            this.groupPoints = groupPoints;
        }

        /**
         * Wrapper holding one list of GroupSO entries; it has no fields of its own besides that
         * list.
         */
        public static class GroupPoint {
            /**
             * Null until setGroupSOs is called.
             */
            private List<GroupSO> groupSOs;

            public List<GroupSO> getGroupSOs() {
                return groupSOs;
            }

            public void setGroupSOs(List<GroupSO> groupSOs) {
                this.groupSOs = groupSOs;
            }

            @Data
            public static class GroupSO implements Serializable{
                private int activitySysNo;
                private String customerAvatar;
                private String customerName;
                private int customerSysNo;
                private int customerType;
                private String editDate;
                private int groupPointSysNo;
                private int quantity;
                private int soSysNo;
                private int sysNo;
                /**
                 * All fields are primitives except customerAvatar, customerName and editDate, so
                 * equals treats unset numbers as 0 and unset strings as null.
                 */
                private int weight;

                /**
                 * Hand-written setters just assign, with no checks on ids, quantities or dates.
                 */
                public void setActivitySysNo(int activitySysNo) {
                    this.activitySysNo = activitySysNo;
                }

                public void setCustomerAvatar(String customerAvatar) {
                    this.customerAvatar = customerAvatar;
                }

                public void setCustomerName(String customerName) {
                    this.customerName = customerName;
                }

                public void setCustomerSysNo(int customerSysNo) {
                    this.customerSysNo = customerSysNo;
                }

                public void setCustomerType(int customerType) {
                    this.customerType = customerType;
                }

                public void setEditDate(String editDate) {
                    this.editDate = editDate;
                }

                public void setGroupPointSysNo(int groupPointSysNo) {
                    this.groupPointSysNo = groupPointSysNo;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSoSysNo(int soSysNo) {
                    this.soSysNo = soSysNo;
                }

                public void setSysNo(int sysNo) {
                    this.sysNo = sysNo;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public int getActivitySysNo() {
                    return activitySysNo;
                }

                public String getCustomerAvatar() {
                    return customerAvatar;
                }

                public String getCustomerName() {
                    return customerName;
                }

                public int getCustomerSysNo() {
                    return customerSysNo;
                }

                public int getCustomerType() {
                    return customerType;
                }

                public String getEditDate() {
                    return editDate;
                }

                public int getGroupPointSysNo() {
                    return groupPointSysNo;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getSoSysNo() {
                    return soSysNo;
                }

                public int getSysNo() {
                    return sysNo;
                }

                public int getWeight() {
                    return weight;
                }
            }
        }

        /**
         * Returns false when never set, which is the same as an explicit false.
         */
        public boolean isActivityRunning() {
            return activityRunning;
        }

        public void setActivityRunning(boolean activityRunning) {
            this.activityRunning = activityRunning;
        }

        /**
         * Remaining accessors only read and write their fields, with no conversion or validation.
         */
        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public int getProductCommonSysNo() {
            return productCommonSysNo;
        }

        public void setProductCommonSysNo(int productCommonSysNo) {
            this.productCommonSysNo = productCommonSysNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getProductNote() {
            return productNote;
        }

        public void setProductNote(String productNote) {
            this.productNote = productNote;
        }

        public String getDefaultImage() {
            return defaultImage;
        }

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
        }

        public int getMerchantSysNo() {
            return merchantSysNo;
        }

        public void setMerchantSysNo(int merchantSysNo) {
            this.merchantSysNo = merchantSysNo;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSellMode() {
            return sellMode;
        }

        public void setSellMode(int sellMode) {
            this.sellMode = sellMode;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Returns the nested object itself, so changes made through it are seen by every holder of
         * this DataBean.
         */
        public SaleInfoBean getSaleInfo() {
            return saleInfo;
        }

        public void setSaleInfo(SaleInfoBean saleInfo) {
            this.saleInfo = saleInfo;
        }

        public String getGroupPropertiesName() {
            return groupPropertiesName;
        }

        public void setGroupPropertiesName(String groupPropertiesName) {
            this.groupPropertiesName = groupPropertiesName;
        }

        /**
         * Returns the nested object itself, or null when no activity data was set.
         */
        public ActivityInfoBean getActivityInfo() {
            return activityInfo;
        }

        public void setActivityInfo(ActivityInfoBean activityInfo) {
            this.activityInfo = activityInfo;
        }

        /**
         * Sale limits and prices for one product; the class only stores them and enforces no
         * relation between them.
         */
        public static class SaleInfoBean {

            /**
             * No check keeps minQuantity at or below maxQuantity or makes stepQuantity positive;
             * any such rule must come from whoever fills these fields.
             */
            private int minQuantity;
            private int maxQuantity;
            private int stepQuantity;
            /**
             * The sale date is kept as text, so no parsing or time zone handling happens here.
             */
            private String saleDate;
            /**
             * BigDecimal keeps decimal prices exact, so compare them with compareTo rather than
             * equals when scale may differ, since 1.0 and 1.00 are not equal under equals.
             */
            private BigDecimal originalPrice;
            private BigDecimal salePrice;
            /**
             * Remaining stock is not computed here; a reader wanting it must subtract soldStock
             * from stock themselves.
             */
            private int stock;
            private int soldStock;


            public int getSoldStock() {
                return soldStock;
            }

            public void setSoldStock(int soldStock) {
                this.soldStock = soldStock;
            }

            public String getSaleDate() {
                return saleDate;
            }

            public void setSaleDate(String saleDate) {
                this.saleDate = saleDate;
            }

            public BigDecimal getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(BigDecimal originalPrice) {
                this.originalPrice = originalPrice;
            }

            public BigDecimal getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(BigDecimal salePrice) {
                this.salePrice = salePrice;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getMinQuantity() {
                return minQuantity;
            }

            public void setMinQuantity(int minQuantity) {
                this.minQuantity = minQuantity;
            }

            public int getMaxQuantity() {
                return maxQuantity;
            }

            public void setMaxQuantity(int maxQuantity) {
                this.maxQuantity = maxQuantity;
            }

            public int getStepQuantity() {
                return stepQuantity;
            }

            public void setStepQuantity(int stepQuantity) {
                this.stepQuantity = stepQuantity;
            }
        }

        /**
         * Activity attached to a product; all fields are plain storage with no derived values.
         */
        public static class ActivityInfoBean {

            /**
             * Neither orderQuantity nor orderQuantityThreshold is checked against the other; both
             * read 0 when never set.
             */
            private int orderQuantity;
            private String description;
            private int sysNo;
            private String name;
            private int type;
            private int orderQuantityThreshold;
            /**
             * Begin and end times are strings, so ordering or comparing them to the current time
             * needs parsing elsewhere.
             */
            private String beginTime;
            private String endTime;

            public int getOrderQuantity() {
                return orderQuantity;
            }

            public void setOrderQuantity(int orderQuantity) {
                this.orderQuantity = orderQuantity;
            }

            /**
             * Raw int type with no mapping to named values in this class.
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getSysNo() {
                return sysNo;
            }

            public void setSysNo(int sysNo) {
                this.sysNo = sysNo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getOrderQuantityThreshold() {
                return orderQuantityThreshold;
            }

            public void setOrderQuantityThreshold(int orderQuantityThreshold) {
                this.orderQuantityThreshold = orderQuantityThreshold;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}

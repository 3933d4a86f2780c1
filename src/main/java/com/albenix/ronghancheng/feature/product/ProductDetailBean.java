/*
 * Holds the data of one product detail: the product itself, its merchant, the variants you can buy
 * with their prices, stock and activity details, recommended products, property groups and usable
 * coupons. Lombok's @Data generates the accessors, equals, hashCode and toString for each class
 * here. Only a few getters are written by hand, and they replace missing values with defaults. The
 * nested beans are plain value holders with no shared state and no required call order, and each
 * one implements Serializable, as the outer bean does.
 */
package com.albenix.ronghancheng.feature.product;

import com.albenix.ronghancheng.feature.coupon.bean.CouponListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ProductDetailBean implements Serializable {
    private Long sysNo;             //商品SysNo
    private String productCommonName;   //商品名字
    private Integer bizType;            //业务类型
    private Integer categorySysNo;      //商品分类
    private String defaultImage;    //商品默认图片
    private String defaultVideo;    //商品默认视频
    private String area;        //商品区域
    private Integer merchantSysNo;  //供应商编号
    /**
     * Stored as a number rather than a boolean, so callers must read its meaning from the value;
     * null means it was never set.
     */
    private Integer favoriteSysNo;  //是否已经收藏
    private String categoryName;  //商品分类
    private String summary;  //商品简介
    private String description; //商品描述
    private BigDecimal salePrice;    //销售价格
    private MerchantBean merchant; //供应商信息
    private List<ProductsBean> products;//商品列表
    private List<String> images; //商品图片集合
    private List<RecommendProductsBean> recommendProducts; //推荐商品列表

    private List<GroupProperty> groupProperties;
    //活动类型，为空时返回-1
    private Integer activityType;
    private Integer activitySysno;

    //可用优惠券列表
    private List<CouponListBean.DataBean> canBeUsedCoupons;

    /**
     * The generated setter still stores null, so the field itself can be null while this getter
     * reports -1. Example: an unset activityType gives -1, and a stored value of 2 gives 2.
     */
    public Integer getActivityType() {
        return activityType == null ? -1 : activityType;
    }

    /**
     * Same rule as getActivityType: null becomes -1, for example on a product with no activity.
     */
    public Integer getActivitySysno() {
        return activitySysno == null ? -1 : activitySysno;
    }

    @Data
    public static class MerchantBean implements Serializable {
        private Long sysNo;      //供应商编号
        private String name;     //供应商名字
        private String contactName;  //供应商联系人
        private String phone;    //供应商电话
        private Integer areaSysNo;   //供应商服务区域
        private String address;      //详细地址
        private LngLatBean lngLat;   //经纬度
        private String summary;       //供应商简介
        private String description; //供应商描述
        private Integer score;      //评分
        private String openTime;    //营业时间
        private String tag;         //标签

    }

    @Data
    public static class LngLatBean implements Serializable {
        /**
         * Primitive doubles default to 0.0, so a merchant whose coordinates were never set reads
         * as the point 0,0 rather than null.
         */
        private double lng;
        private double lat;
    }

    @Data
    public static class ProductsBean implements Serializable {
        private int sysNo;              //商品编号
        private String productID;       //条形码
        private Integer productCommonSysNo; //普通商品
        private String productName;     //商品名字
        private BigDecimal weight;      //重量
        private String productNote; //商品备注
        private String defaultImage; //商品默认图片
        private Long merchantSysNo;  // 商家编号
        /**
         * Prices here are Strings, unlike the BigDecimal prices in SaleInfoBean and DateSaleInfo,
         * so they must be parsed before any arithmetic.
         */
        private String originalPrice;//原价
        private String activityPrice;    //活动价格
        private String description;         //商品描述
        private Integer deliverMode;        //商品配送方式
        private Integer score;              //供应商评分
        private SaleInfoBean saleInfo; //销售信息
        private List<DateSaleInfo> dateSaleInfos; //城市特卖时间销售列表

        private Long activityLastSeconds;
        private List<String> tags; //标签

        private List<String> images; //商品图片集合
        private List<GroupProperty> groupProperties; //商品附加属性

        /**
         * Primitive int, so an unset count reads as 0 rather than null; the same holds for sysNo
         * and sellMode.
         */
        private int count;          //购物数量

        private int sellMode;

        /**
         * A primitive that defaults to false, while activityStockOut below is a Boolean that stays
         * null until set, so only the latter needs a null check.
         */
        private boolean activityRunning;
        private ActivityInfo activityInfo;

        private String activityGroupName;//拼团名称

        // 活动是否售罄
        private Boolean activityStockOut;
        private List<GroupPoint> groupPoints;
        private List<AddressListBean.DataBean> persons;

        /**
         * Replaces the generated getter: a null list is swapped for a new empty ArrayList kept in
         * the field. Callers can add to the result and the change stays on the bean, but a plain
         * read also changes the bean's state.
         */
        public List<AddressListBean.DataBean> getPersons(){
            if(persons==null){
                persons = new ArrayList<>();
            }
            return persons;
        }
    }

    /**
     * 特卖预定销售信息
     */
    @Data
    public static class DateSaleInfo implements Serializable {
        private String saleDate;
        private BigDecimal originalPrice;
        private BigDecimal salePrice;
        /**
         * All the quantity fields here are primitives, so a value that was never set reads as 0,
         * not null.
         */
        private int stock;
        private int soldStock;
        private int minQuantity;
        private int maxQuantity;
        private int stepQuantity;
    }

    @Data
    public static class SaleInfoBean implements Serializable {
        private BigDecimal salePrice;            //销售价格
        private Integer stock;               //库存数量
        /**
         * Min and max quantities are Strings here, unlike the int limits in DateSaleInfo, so they
         * must be parsed before they are compared with stock or stepQuantity.
         */
        private String minQuantity;     //最小购买数量
        private String maxQuantity;     //最大购买数量
        private Integer stepQuantity;        //倍加数量
        private BigDecimal originalPrice;  //原价
        /**
         * Starts at 0 for every new instance until a setter changes it.
         */
        private int cartNum = 0;
    }


    @Data
    public static class ActivityInfo implements Serializable {
        private String bannerImage;
        private String beginTime;
        private String description;
        private String endTime;
        private String name;
        private Integer orderQuantityThreshold;
        private Integer sysNo;
        /**活动类型*/
        private Integer type;
        private ExtensionBean extension;
    }

    @Data
    public static class ExtensionBean implements Serializable {
        private String backgroundColor;
    }

    @Data
    public static class RecommendProductsBean implements Serializable {
        private Long sysNo;             //商品SysNo
        private String productCommonName;   //商品名字
        private Integer bizType;            //业务类型
        private Integer categorySysNo;      //商品分类
        private String defaultImage;    //商品默认图片
        private String defaultVideo;    //商品默认视频
        /**
         * Typed Object, unlike the String area of the outer bean, so any value type can be stored
         * and callers must check its type before use.
         */
        private Object area;        //商品区域
        /**
         * Long here, while the outer bean's merchantSysNo is an Integer.
         */
        private Long merchantSysNo;  //供应商编号
        private String categoryName;  //商品分类
        private String summary;  //商品简介
        private String description; //商品描述
        private BigDecimal salePrice;    //销售价格
        private BigDecimal originalPrice;    //原价
        private MerchantBean merchant; //供应商信息
    }

    @Data
    public static class GroupProperty implements Serializable {
       private String name;//属性名
       private Integer propertySysNo;//属性sysno
       /**
        * Holds both a single value and a list of values, and nothing in this class ties one to the
        * other.
        */
       private String value;
       private List<String> values;
    }

    @Data
    public static class GroupPoint implements Serializable{
        /**
         * All group point fields are wrapper types that can be null, except successful, which
         * defaults to false.
         */
        private Integer sysNo;

       // 拼团活动
       private Integer activitySysNo;
        // 开团人客户编号
       private Integer initiatorSysNo;
        // 开团人客户类型
       private Integer initiatorType;
        // 拼团是否成功
       private boolean successful;
        // 成团时间
       private String editDate;
        // 开团人名称
       private String initiatorName;
        // 参与拼团人订单信息
       private List<GroupSO> groupSOs;
        // 活动剩余秒数
       private Long activityLastSeconds;
       private Integer lastOrderQuantity;
        // 开团人头像
       private String customerAvatar;
    }

    @Data
    public static class GroupSO implements Serializable{
        //拼团活动
        private Integer activitySysNo;
        // 购买客户编号
        private Integer customerSysNo;
        // 客户类型
        private Integer customerType;
        // 拼团点
        private Integer groupPointSysNo;
        // 拼单数量
        private Integer quantity;
        // 订单编号
        private Integer soSysNo;
        private Integer sysNo;
        // 拼单权重
        private Integer weight;
        private String customerName;
        private String editDate;
        private String customerAvatar;
    }
}

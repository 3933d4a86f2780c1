/*
 * Describes one after-sale record with its customer, company, amount and status data, plus three
 * static nested types: the company's return contact block, the item lines and the status log
 * entries. Every getter and setter stores or returns the field exactly as given, with no checks
 * and no copies, so a list read from a record is the same object the record holds. Int fields read
 * 0 and object fields null until set, so callers must handle null lists, null nested objects and a
 * null amount. All three nested types implement Serializable like the outer type, as Java
 * serialization needs for every object reachable from a serialized record.
 */
package com.albenix.ronghancheng.feature.aftersale.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RmaInfoBean implements Serializable {
    //rma号
    private int sysNo;

    //订单编号
    private int sOSysNo;

    //售后类型
    private int type;

    //状态
    private int status;

    /**
     * Kept as BigDecimal so a decimal amount such as 0.10 is held exactly rather than rounded in
     * binary; it is null when never set, so check it before any arithmetic.
     */
    private BigDecimal amount;

    //客户收货地址
    private int areaSysNo;

    //客户收货地址详细
    private String address;

    //客户联系方式
    private String cellphone;

    //客户提交的售后描述
    private String customerReason;

    //商家回复信息
    private String companyReply;

    //退款流水号
    private String refundSerialNumber;

    //客户退货单号
    private String expressNumber;

    //创建时间
    private String inDate;

    /**
     * Paired with inUserName below, but the two are set independently and nothing here keeps them
     * consistent; the same holds for editUserSysNo and editUserName.
     */
    private int inUserSysNo;

    private String inUserName;

    private int editUserSysNo;

    private String editUserName;

    //修改时间
    private String editDate;

    //客户id
    private int customerSysNo;

    //公司id
    private int companySysNo;

    //客户留言备注
    private String rmaMessage;

    //商家联系方式
    private CompanyExInfoBean companyExInfo;

    //rma单中的订单sysNo
    private int sosysNo;

    //rma单中的商品项
    private List<RmaItemsBean> rmaItems;

    //状态日志
    private List<RmaStatusModelsBean> rmaStatusModels;

    //商品凭证
    private List<String> productvVucherUrlList;

    //快递凭证
    private List<String> expressVucherUrlList;

    // 联系人
    private String contact;

    /**
     * This sysNo is distinct from the sysNo field of RmaItemsBean, which belongs to each item
     * object instead.
     */
    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    /**
     * Reads sOSysNo, a separate field from sosysNo further down even though the two names differ
     * only in case; each has its own getter and setter, and neither updates the other.
     */
    public int getsOSysNo() {
        return sOSysNo;
    }

    public void setsOSysNo(int sOSysNo) {
        this.sOSysNo = sOSysNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type and status are raw ints: no constants or checks in this type limit their range, and an
     * unset record reports 0 for both.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot let a caller change the
     * amount held here.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * The area number and the address string are stored independently; setting one does not clear
     * or check the other.
     */
    public int getAreaSysNo() {
        return areaSysNo;
    }

    public void setAreaSysNo(int areaSysNo) {
        this.areaSysNo = areaSysNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCustomerReason() {
        return customerReason;
    }

    public void setCustomerReason(String customerReason) {
        this.customerReason = customerReason;
    }

    public String getCompanyReply() {
        return companyReply;
    }

    public void setCompanyReply(String companyReply) {
        this.companyReply = companyReply;
    }

    public String getRefundSerialNumber() {
        return refundSerialNumber;
    }

    public void setRefundSerialNumber(String refundSerialNumber) {
        this.refundSerialNumber = refundSerialNumber;
    }

    /**
     * Holds the same kind of String as expressNumber in CommitExpreInfoParams, but nothing here
     * copies a value from one to the other.
     */
    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    /**
     * Dates are kept as the strings received; nothing in this type parses them or checks their
     * format.
     */
    public String getInDate() {
        return inDate;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public int getInUserSysNo() {
        return inUserSysNo;
    }

    public void setInUserSysNo(int inUserSysNo) {
        this.inUserSysNo = inUserSysNo;
    }

    public String getInUserName() {
        return inUserName;
    }

    public void setInUserName(String inUserName) {
        this.inUserName = inUserName;
    }

    public int getEditUserSysNo() {
        return editUserSysNo;
    }

    public void setEditUserSysNo(int editUserSysNo) {
        this.editUserSysNo = editUserSysNo;
    }

    public String getEditUserName() {
        return editUserName;
    }

    public void setEditUserName(String editUserName) {
        this.editUserName = editUserName;
    }

    public String getEditDate() {
        return editDate;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }

    public int getCustomerSysNo() {
        return customerSysNo;
    }

    public void setCustomerSysNo(int customerSysNo) {
        this.customerSysNo = customerSysNo;
    }

    /**
     * Stored apart from companyExInfo's own companySysNo; setting one leaves the other unchanged.
     */
    public int getCompanySysNo() {
        return companySysNo;
    }

    public void setCompanySysNo(int companySysNo) {
        this.companySysNo = companySysNo;
    }

    public String getRmaMessage() {
        return rmaMessage;
    }

    public void setRmaMessage(String rmaMessage) {
        this.rmaMessage = rmaMessage;
    }

    /**
     * Null until set, so reading the nested contact fields needs a null check first.
     */
    public CompanyExInfoBean getCompanyExInfo() {
        return companyExInfo;
    }

    public void setCompanyExInfo(CompanyExInfoBean companyExInfo) {
        this.companyExInfo = companyExInfo;
    }

    /**
     * Returns only sosysNo; a value stored through setsOSysNo is not seen here.
     */
    public int getSosysNo() {
        return sosysNo;
    }

    public void setSosysNo(int sosysNo) {
        this.sosysNo = sosysNo;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this record;
     * null if never set.
     */
    public List<RmaItemsBean> getRmaItems() {
        return rmaItems;
    }

    public void setRmaItems(List<RmaItemsBean> rmaItems) {
        this.rmaItems = rmaItems;
    }

    /**
     * Entries come back in whatever order the list holds them; this type does not sort them.
     */
    public List<RmaStatusModelsBean> getRmaStatusModels() {
        return rmaStatusModels;
    }

    public void setRmaStatusModels(List<RmaStatusModelsBean> rmaStatusModels) {
        this.rmaStatusModels = rmaStatusModels;
    }

    /**
     * The result may be null, if the list was never set, or an empty list, if it was set to one;
     * callers must handle both.
     */
    public List<String> getProductvVucherUrlList() {
        return productvVucherUrlList;
    }

    public void setProductvVucherUrlList(List<String> productvVucherUrlList) {
        this.productvVucherUrlList = productvVucherUrlList;
    }

    /**
     * Same List<String> shape as expressVucherUrlList in CommitExpreInfoParams, so a list read
     * here can be passed to that type's setter directly, with both objects then sharing it.
     */
    public List<String> getExpressVucherUrlList() {
        return expressVucherUrlList;
    }

    public void setExpressVucherUrlList(List<String> expressVucherUrlList) {
        this.expressVucherUrlList = expressVucherUrlList;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Return contact block: an address string with an int area number, a contact name and a cell
     * phone string, plus its own companySysNo.
     */
    public static class CompanyExInfoBean implements Serializable  {
        private int companySysNo;
        private String rmaaddress;
        private int rmaareaSysNo;
        private String rmacontactName;
        private String rmacontactCellPhone;

        public int getCompanySysNo() {
            return companySysNo;
        }

        public void setCompanySysNo(int companySysNo) {
            this.companySysNo = companySysNo;
        }

        public String getRmaaddress() {
            return rmaaddress;
        }

        public void setRmaaddress(String rmaaddress) {
            this.rmaaddress = rmaaddress;
        }

        public int getRmaareaSysNo() {
            return rmaareaSysNo;
        }

        public void setRmaareaSysNo(int rmaareaSysNo) {
            this.rmaareaSysNo = rmaareaSysNo;
        }

        public String getRmacontactName() {
            return rmacontactName;
        }

        public void setRmacontactName(String rmacontactName) {
            this.rmacontactName = rmacontactName;
        }

        public String getRmacontactCellPhone() {
            return rmacontactCellPhone;
        }

        public void setRmacontactCellPhone(String rmacontactCellPhone) {
            this.rmacontactCellPhone = rmacontactCellPhone;
        }
    }

    /**
     * One item line. It holds three separate quantities and two BigDecimal prices, and no method
     * here relates them, so a total such as rmaprice 12.50 times rmaquantity 2 = 25.00 must be
     * computed by callers with BigDecimal.multiply.
     */
    public static class RmaItemsBean implements Serializable  {
        private int sysNo;
        private int productSysNo;
        private String productName;
        private int productCommonSysNo;
        private String productCommonName;
        private String productImage;
        private String productDesc;
        private String groupPropertiesName;
        /**
         * Null when unset, like socurrentPrice, so price arithmetic needs a null check.
         */
        private BigDecimal rmaprice;
        /**
         * A static nested class keeps no reference to an enclosing RmaInfoBean, so this int is
         * stored only as it was set and is never filled in from an outer record.
         */
        private int rmasysNo;
        private int soitemSysNo;
        private int rmaquantity;
        private int soquantity;
        private BigDecimal socurrentPrice;
        private int rmarealQuantity;

        public int getSysNo() {
            return sysNo;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public int getProductSysNo() {
            return productSysNo;
        }

        public void setProductSysNo(int productSysNo) {
            this.productSysNo = productSysNo;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getProductCommonSysNo() {
            return productCommonSysNo;
        }

        public void setProductCommonSysNo(int productCommonSysNo) {
            this.productCommonSysNo = productCommonSysNo;
        }

        public String getProductCommonName() {
            return productCommonName;
        }

        public void setProductCommonName(String productCommonName) {
            this.productCommonName = productCommonName;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getGroupPropertiesName() {
            return groupPropertiesName;
        }

        public void setGroupPropertiesName(String groupPropertiesName) {
            this.groupPropertiesName = groupPropertiesName;
        }

        public BigDecimal getRmaprice() {
            return rmaprice;
        }

        public void setRmaprice(BigDecimal rmaprice) {
            this.rmaprice = rmaprice;
        }

        public int getRmasysNo() {
            return rmasysNo;
        }

        public void setRmasysNo(int rmasysNo) {
            this.rmasysNo = rmasysNo;
        }

        public int getSoitemSysNo() {
            return soitemSysNo;
        }

        public void setSoitemSysNo(int soitemSysNo) {
            this.soitemSysNo = soitemSysNo;
        }

        public int getRmaquantity() {
            return rmaquantity;
        }

        public void setRmaquantity(int rmaquantity) {
            this.rmaquantity = rmaquantity;
        }

        public int getSoquantity() {
            return soquantity;
        }

        public void setSoquantity(int soquantity) {
            this.soquantity = soquantity;
        }

        public BigDecimal getSocurrentPrice() {
            return socurrentPrice;
        }

        public void setSocurrentPrice(BigDecimal socurrentPrice) {
            this.socurrentPrice = socurrentPrice;
        }

        public int getRmarealQuantity() {
            return rmarealQuantity;
        }

        public void setRmarealQuantity(int rmarealQuantity) {
            this.rmarealQuantity = rmarealQuantity;
        }
    }

    /**
     * One status log entry: display text plus an int symbol whose values this type does not
     * interpret or limit.
     */
    public static class RmaStatusModelsBean implements Serializable {
        private String statusText;
        private int symbol;

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public int getSymbol() {
            return symbol;
        }

        public void setSymbol(int symbol) {
            this.symbol = symbol;
        }
    }
}

/*
 * Maps the numeric favourite-type codes 0, 1, 2 and 10 to enum constants; callers turn a stored
 * code back into a constant through getByCode.
 */
package com.albenix.ronghancheng.feature.market.bean;

/**
 * 收藏类型
 */

public enum CollectType {
    PRODUCT(0,"商品"),

    ATTRACTIONS(1,"景点"),

    HOTEL(2,"酒店"),

    FOOD(10,"美食")
    ;

    private Integer code;

    private String msg;

    CollectType(Integer code, String msg){
        this.code = code;
        this.msg = msg;
    }


    /**
     * Scans the constants in declaration order and compares with equals, so Integer codes match by
     * value; a null or unlisted code, such as 3, returns null.
     */
    public static CollectType getByCode(Integer code){
        if( code == null ){
            return null;
        }
        CollectType t[] = CollectType.values();
        for ( CollectType type : t ){
            if( type.getCode().equals(code) ){
                return type;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }
}

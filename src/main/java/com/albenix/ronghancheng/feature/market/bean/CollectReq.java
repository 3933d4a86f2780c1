/*
 * Request bean with a data id and type; Lombok @Data supplies accessors and toString, while equals
 * and hashCode are hand-written, so Lombok does not generate them.
 */
package com.albenix.ronghancheng.feature.market.bean;

import lombok.Data;

@Data
public class CollectReq {

    private String dataId;
    private Integer dataType;

    protected boolean canEqual(Object o) {
        return o instanceof CollectReq;
    }

    // Compares and hashes dataType before dataId
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CollectReq)) {
            return false;
        }
        CollectReq other = (CollectReq) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisDataType = getDataType();
        Integer otherDataType = other.getDataType();
        if (thisDataType == null ? otherDataType != null : !thisDataType.equals(otherDataType)) {
            return false;
        }
        String thisDataId = getDataId();
        String otherDataId = other.getDataId();
        if (thisDataId == null ? otherDataId != null : !thisDataId.equals(otherDataId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer thisDataType = getDataType();
        // Both fields null gives (43+59)*59+43 = 6061; dataType 1 with a null dataId gives
        // (1+59)*59+43 = 3583.
        int result = (thisDataType == null ? 43 : thisDataType.hashCode()) + 59;
        String thisDataId = getDataId();
        return result * 59 + (thisDataId != null ? thisDataId.hashCode() : 43);
    }
}

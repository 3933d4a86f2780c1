/*
 * Marks up a price string for a TextView by shrinking or enlarging parts of it with
 * RelativeSizeSpan. changTvSize resizes the first character and, when there is a dot, the dot and
 * everything after it. changSize resizes only the first character.
 */
package com.albenix.ronghancheng.component.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class PriceUtil {
    /**
     * The price must be at least one character long, because the first span always covers index 0
     * to 1. For "¥12.50" at 0.6, both "¥" and ".50" are drawn at 60% and "12" at full size.
     */
    public static SpannableString changTvSize(String price, float percent) {
        SpannableString spannableString = new SpannableString(price);
        //ss原来的字体大小的百分比
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(percent);
        //要改变的位置
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 参数：1.RelativeSizeSpan对象，2.起始位置，3.结束位置，SpannableString.SPAN_EXCLUSIVE_INCLUSIVE是设置到什么位置起效果（这里是包括start到end位置）
        if (price.contains(".")){
            // A new span object is needed here because a single span instance can be attached to
            // only one range of the text.
            spannableString.setSpan(new RelativeSizeSpan(percent),price.indexOf("."),price.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Same as changTvSize but leaves any decimal part at full size. For "¥12.50", only "¥" is
     * resized.
     */
    public static SpannableString changSize(String price, float percent) {
        SpannableString spannableString = new SpannableString(price);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(percent);
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 参数：1.RelativeSizeSpan对象，2.起始位置，3.结束位置，SpannableString.SPAN_EXCLUSIVE_INCLUSIVE是设置到什么位置起效果（这里是包括start到end位置）
        return spannableString;
    }
}

package com.albenix.gangwantechlibrary.util;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern AUTH_CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CARD_CHECKS = "10X98765432";

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * A verification code of 4 to 6 digits.
     */
    public static boolean isAuthCode(String code) {
        return code != null && AUTH_CODE.matcher(code).matches();
    }

    /**
     * A password of 6 to 16 letters and digits.
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * An 18-character resident identity number: 17 digits and a check character (a digit or X)
     * that matches the weighted sum of the 17 digits.
     */
    public static boolean is18ByteIdCard(String idCard) {
        if (idCard == null || !ID_CARD_18.matcher(idCard).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return ID_CARD_CHECKS.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * Turns the HTML entities the server puts in its texts back into characters, e.g. "&lt;p&gt;"
     * gives "<p>". null gives "".
     */
    public static String replaceString(String str) {
        if (str == null) {
            return "";
        }
        return str.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String toDoubleFloat(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /**
     * One decimal, e.g. 3.46 gives "3.5".
     */
    public static String toDoubleFloat2(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}

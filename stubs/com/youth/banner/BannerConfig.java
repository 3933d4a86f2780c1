// Stand-in for the Banner library's BannerConfig (not served by any registry): the indicator styles the code passes.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
}

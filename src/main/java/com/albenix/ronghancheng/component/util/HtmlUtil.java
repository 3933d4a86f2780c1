package com.albenix.ronghancheng.component.util;

/**
 * Wraps an HTML fragment from the server in a page that fits the screen: pictures and tables
 * take at most the screen width and the text wraps.
 */
public class HtmlUtil {

    public static String getHtmlCssFormat(String content) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<meta charset=\"utf-8\">"
                + "<style>"
                + "body{margin:0;padding:8px;font-size:15px;line-height:1.6;color:#333333;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}"
                + "table{max-width:100%;}"
                + "p{margin:0;}"
                + "</style></head><body>"
                + (content == null ? "" : content)
                + "</body></html>";
    }
}

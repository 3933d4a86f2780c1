package com.albenix.gangwantechlibrary.util;

/**
 * The one setting that points the app's server addresses at another server, such as the stand-in
 * of stubs/server on this machine. Unset (the default), every address stays as the code gives it.
 * Set the system property "ronghancheng.server" to a scheme and authority (e.g.
 * http://127.0.0.1:8089) and each address keeps its path but goes to that server.
 */
public class ServerSetting {
    public static final String PROPERTY = "ronghancheng.server";

    public static String of(String address) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || address == null) {
            return address;
        }
        int start = address.indexOf("://");
        if (start < 0) {
            return address;
        }
        int path = address.indexOf('/', start + 3);
        return server + (path < 0 ? "" : address.substring(path));
    }
}

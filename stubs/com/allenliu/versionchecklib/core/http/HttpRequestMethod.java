// Stand-in for versionchecklib's HttpRequestMethod (not served by any registry): how the version URL is requested.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}

// Stand-in for the Baidu map SDK's OverlayOptions (not served by any registry): what describes an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay();
}

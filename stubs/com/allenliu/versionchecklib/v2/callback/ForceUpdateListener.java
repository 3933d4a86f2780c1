// Stand-in for versionchecklib's ForceUpdateListener (not served by any registry): called when a forced update is declined.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}

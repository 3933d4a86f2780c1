/*
 * Covers the YiLian loan tile on FinancialMarketNewActivity, the YilianBankTipsFragment dialog it
 * opens, and YiLianBankActivity with its page, JS bridge and file inputs. The tile sends a
 * logged-out user to login and a logged-in one to the tips dialog, whose OK button opens the loan
 * screen. The loan screen loads its page after it gets a location. One test grants both location
 * permissions and gives GPS a last known position before starting it; another grants nothing and
 * gets the settings dialog. freshLocation runs before each test so that LocationUtils starts over.
 */
package com.albenix.ronghancheng.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.LocationUtils;
import com.albenix.ronghancheng.feature.financial.FinancialMarketNewActivity;
import com.albenix.ronghancheng.feature.homepage.HomeFeedTest;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 47: the YiLian loan tile, its tips dialog and the loan web page. */
@RunWith(RobolectricTestRunner.class)
public class YiLianLoanTest {

    @Before
    public void freshLocation() throws Exception {
        // LocationUtils keeps the location service of the first application it saw; each test has a new one
        java.lang.reflect.Field instance = LocationUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target; getDeclaredField throws
        // NoSuchFieldException if the field is renamed.
        instance.set(null, null);
    }

    @Test
    public void tileAsksLoginThenShowsTipsThatOpenTheLoan() throws Exception {
        FinancialMarketNewActivity market = AppRunner.start(FinancialMarketNewActivity.class, new Intent());
        View root = market.getWindow().getDecorView();
        // The test polls the view tree until the tile label appears, because the market fills it
        // in after it has started.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(root).contains("易联惠享榕")));
        HomeFeedTest.click(root, "易联惠享榕");
        // Logged out, a tap opens the login screen rather than the tips.
        assertEquals(NewLoginActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        AppRunner.login("13900010101");
        HomeFeedTest.click(root, "易联惠享榕");
        // Polls until the newest dialog is a YilianBankTipsFragment that is showing.
        assertTrue(AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof YilianBankTipsFragment
                && ShadowDialog.getLatestDialog().isShowing()));
        YilianBankTipsFragment tips = (YilianBankTipsFragment) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) tips.findViewById(R.id.tv_result)).getText().toString().contains("000-0000-0001"));
        tips.findViewById(R.id.tv_ok).performClick();
        assertEquals(YiLianBankActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        // The OK button both opens YiLianBankActivity and dismisses the dialog.
        assertTrue(!tips.isShowing());
    }

    @Test
    public void loanPageLoadsAfterLocationAndBridgeCopies() throws Exception {
        AppRunner.login("13900010102");
        // Permissions, an enabled GPS provider and its last known position are all set before the
        // screen starts, so they are in place when it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.47);
        here.setLongitude(110.44);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        YiLianBankActivity loan = AppRunner.start(YiLianBankActivity.class, new Intent());
        WebView web = loan.findViewById(R.id.web);
        // Once the location step is done, the loaded URL carries the login token as a token query
        // parameter.
        assertTrue(AppRunner.waitUntil(() -> web.getUrl() != null && web.getUrl().contains("/appDown/yilian.html?token=")));

        MyJavascriptInterface bridge = (MyJavascriptInterface) shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("injectedObject");
        bridge.setTitle("易联惠享榕");
        // Idling runs any UI work the bridge call posted before tv_title is read.
        AppRunner.idle();
        assertEquals("易联惠享榕", ((TextView) loan.findViewById(R.id.tv_title)).getText().toString());
        bridge.copy("YL-0001");
        AppRunner.idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) loan.getSystemService(Context.CLIPBOARD_SERVICE);
        // copy puts the text into item 0 of the clipboard's primary clip and shows a toast.
        assertEquals("YL-0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.backHome();
        assertTrue(loan.isFinishing());
    }

    @Test
    public void fileInputsTheAppCannotServeAreAnswered() throws Exception {
        AppRunner.login("13900010104");
        YiLianBankActivity loan = AppRunner.start(YiLianBankActivity.class, new Intent());
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) loan.findViewById(R.id.web)).getView();
        // a document input, then a photo with the camera refused: the page must get an empty answer each time
        for (String type : new String[]{"application/pdf", "image/*"}) {
            // answer starts as an empty array rather than null, so a null afterwards shows that
            // the chooser called back; a chooser that never answered leaves Uri[0] and the
            // assertion fails.
            Uri[][] answer = {new Uri[0]};
            // Parameters of a single-file chooser for one MIME type, with capture off.
            shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> answer[0] = uris, new android.webkit.WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return MODE_OPEN; }
                @Override public String[] getAcceptTypes() { return new String[]{type}; }
                @Override public boolean isCaptureEnabled() { return false; }
                @Override public CharSequence getTitle() { return null; }
                @Override public String getFilenameHint() { return null; }
                @Override public Intent createIntent() { return null; }
            });
            AppRunner.idle();
            assertNull(type, answer[0]);
        }
    }

    @Test
    public void refusedLocationOffersSettingsAndCloses() throws Exception {
        AppRunner.login("13900010103");
        YiLianBankActivity loan = AppRunner.start(YiLianBankActivity.class, new Intent());

        // No permission is granted here, so the started screen shows an AlertDialog; its positive
        // button opens the location settings screen and finishes the loan screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(loan).getNextStartedActivity().getAction());
        assertTrue(loan.isFinishing());
    }
}

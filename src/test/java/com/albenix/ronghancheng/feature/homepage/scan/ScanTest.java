/*
 * Tests the scanner screen by feeding it a picture through a system property. cameraSees renders a
 * QR code to a temporary PNG and records its path under the property, and the @After hook clears
 * it. scan optionally grants the camera permission and then starts the activity. The tests check
 * that decoded text reaches the result dialog and can be copied, and that a health-code link
 * closes the screen without a dialog. They also check that a missing picture gives the error hint,
 * a refused permission finishes the screen, and the health-code route asks for WeChat.
 */
package com.albenix.ronghancheng.feature.homepage.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

/** Job 50: scanning a QR code into the result dialog; job 49: the health-code hand-over to WeChat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * Property key that cameraSees sets and noCamera clears. While it is unset, as in
     * cameraErrorAndRefusal, starting the scanner gives the open-camera error hint.
     */
    private static final String CAMERA = "ronghancheng.camera.image";

    @After
    public void noCamera() {
        // System properties live for the whole JVM, so leaving the key set would let a later test
        // scan the previous picture.
        System.clearProperty(CAMERA);
    }

    /** Points the scanner stand-in's camera at a picture of a QR code holding the text. */
    private static void cameraSees(String text) throws Exception {
        // The UTF-8 hint lets the Chinese text be encoded, since QRCodeWriter otherwise uses
        // ISO-8859-1.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.CHARACTER_SET, "utf-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set module becomes a black pixel and the rest stay white. The matrix and the
                // image are both 300 by 300, so they map one to one.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("camera", ".png");
        // deleteOnExit removes the file only when the JVM exits, not at the end of this test.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        System.setProperty(CAMERA, file.getPath());
    }

    private static ScanActivity scan(boolean camera) {
        if (camera) {
            // With camera false the permission is left as it is, which cameraErrorAndRefusal
            // relies on after denying it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        return AppRunner.start(ScanActivity.class, new Intent());
    }

    @Test
    public void scannedTextShowsInTheResultDialogAndCopies() throws Exception {
        cameraSees("韩城党家村 No.7");
        ScanActivity activity = scan(true);
        // The result view appears only once decoding is done, so it is polled until present.
        assertTrue(AppRunner.waitUntil(() -> AppRunner.find(activity, R.id.tv_result) != null));
        assertEquals("韩城党家村 No.7", ((TextView) AppRunner.find(activity, R.id.tv_result)).getText().toString());

        AppRunner.find(activity, R.id.tv_copy).performClick();
        AppRunner.idle();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("韩城党家村 No.7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also closes the scanner.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void healthCodeScanHandsOverToWeChat() throws Exception {
        cameraSees("http://www.scan-portal.example/wxmp/home?c=7");
        ScanActivity activity = scan(true);
        assertTrue(AppRunner.waitUntil(activity::isFinishing));
        // No result view was ever created, so the link is handled without showing the dialog.
        assertNull(AppRunner.find(activity, R.id.tv_result));
    }

    @Test
    public void cameraErrorAndRefusal() {
        ScanActivity noPicture = scan(true);
        // No picture is set in this test, so the hint is already showing right after start,
        // without any waiting.
        assertEquals(noPicture.getString(R.string.open_camera_error_hint), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the permission denied, the screen is already finishing when start returns.
        assertTrue(scan(false).isFinishing());
    }

    @Test
    public void healthCodeTileNeedsWeChat() {
        ScanActivity activity = scan(true);
        // weChatInstalled is not called in this test, so the route cannot hand over and shows the
        // install hint.
        RouteUtil.startAct(activity, 0, "healthcode", null);
        assertEquals("安装微信后再试", ShadowToast.getTextOfLatestToast());
    }
}

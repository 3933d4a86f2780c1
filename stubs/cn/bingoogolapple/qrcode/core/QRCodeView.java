// Stand-in for BGAQRCode's QRCodeView (camera scanner, not served by any registry): the scanner view and its delegate.
// There is no camera here. What the camera would see is the picture named by the system property
// "ronghancheng.camera.image" (a file path); without it the camera fails to open and the delegate is told so. Once
// spotting, a QR code found in that picture is reported to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private static final String CAMERA_IMAGE_PROPERTY = "ronghancheng.camera.image";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private Bitmap preview;
    private boolean cameraOpen;
    private boolean cameraFailed;
    private boolean spotting;
    private boolean scanRectShown;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (cameraOpen || cameraFailed) {
            return;
        }
        String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        preview = null;
        if (path != null && !path.isEmpty()) {
            try (java.io.InputStream in = new java.io.FileInputStream(path)) {
                preview = BitmapFactory.decodeStream(in);
            } catch (java.io.IOException e) {
                preview = null;
            }
        }
        if (preview == null) {
            cameraFailed = true;
            handler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeOpenCameraError();
                }
            });
            return;
        }
        cameraOpen = true;
        invalidate();
        spot();
    }

    public void showScanRect() {
        scanRectShown = true;
        invalidate();
    }

    public void startSpot() {
        spotting = true;
        startCamera();
        spot();
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        cameraFailed = false;
        scanRectShown = false;
        preview = null;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        if (!spotting || !cameraOpen || preview == null) {
            return;
        }
        final String result = decode(preview);
        if (result != null) {
            spotting = false;
            handler.post(() -> {
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }
    }

    /**
     * The text of the code found in the picture, or null.
     */
    protected abstract String decode(Bitmap picture);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (preview != null) {
            canvas.drawBitmap(preview, null, new android.graphics.Rect(0, 0, getWidth(), getHeight()), paint);
        }
        if (scanRectShown) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, top, left + side, top + side, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}

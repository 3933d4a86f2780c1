// Part of the stand-in for the Baidu map SDK's map views (not served by any registry): the drawing surface, child 0
// of MapView and TextureMapView. It draws a plain grid, the lines, markers and my-location mark of its BaiduMap around
// the map's centre, moves the centre when dragged and reports taps on markers or on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

class MapSurface extends View {
    final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private LatLng downTarget;
    private boolean dragging;

    MapSurface(Context context) {
        super(context);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Puts the three children a Baidu map view has: the surface (0), the logo (1) and the scale (2).
     */
    static BaiduMap install(FrameLayout host) {
        Context context = host.getContext();
        MapSurface surface = new MapSurface(context);
        host.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(context);
        host.addView(logo, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.START));
        TextView scale = new TextView(context);
        scale.setTextSize(10);
        scale.setTextColor(Color.DKGRAY);
        scale.setText("地图");
        host.addView(scale, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.END));
        return surface.map;
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.status.zoom) / 360.0;
    }

    private static double mercator(double latitude) {
        double rad = Math.toRadians(Math.max(-85, Math.min(85, latitude)));
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + rad / 2)));
    }

    private float centreX() {
        return map.status.targetScreen != null ? map.status.targetScreen.x : getWidth() / 2f;
    }

    private float centreY() {
        return map.status.targetScreen != null ? map.status.targetScreen.y : getHeight() / 2f;
    }

    PointF toScreen(LatLng point) {
        double scale = pixelsPerDegree();
        LatLng target = map.status.target;
        float x = (float) (centreX() + (point.longitude - target.longitude) * scale);
        float y = (float) (centreY() - (mercator(point.latitude) - mercator(target.latitude)) * scale);
        return new PointF(x, y);
    }

    LatLng fromScreen(float x, float y, LatLng target) {
        double scale = pixelsPerDegree();
        double longitude = target.longitude + (x - centreX()) / scale;
        double mercY = mercator(target.latitude) - (y - centreY()) / scale;
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(mercY))) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A flat colour and a grid take the place of the SDK's map tiles, and the satellite type
        // only changes these two colours instead of showing imagery.
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF4A5A48 : 0xFFF2EFE9);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF5E6E5C : 0xFFE0DCD4);
        float step = 64 * getResources().getDisplayMetrics().density;
        for (float x = centreX() % step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = centreY() % step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polyline && ((Polyline) overlay).points.size() > 1) {
                Polyline line = (Polyline) overlay;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    PointF p = toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                Marker marker = (Marker) overlay;
                PointF p = toScreen(marker.position);
                if (marker.icon != null && marker.icon.bitmap != null) {
                    canvas.drawBitmap(marker.icon.bitmap, p.x - marker.icon.bitmap.getWidth() * marker.anchorX,
                            p.y - marker.icon.bitmap.getHeight() * marker.anchorY, paint);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(p.x, p.y, 10, paint);
                }
            }
        }
        MyLocationData data = map.myLocationData;
        if (map.myLocationEnabled && data != null) {
            PointF p = toScreen(new LatLng(data.latitude, data.longitude));
            MyLocationConfiguration config = map.myLocationConfiguration;
            if (config != null && config.customMarker != null && config.customMarker.bitmap != null) {
                canvas.drawBitmap(config.customMarker.bitmap, p.x - config.customMarker.bitmap.getWidth() / 2f,
                        p.y - config.customMarker.bitmap.getHeight() / 2f, paint);
            } else {
                // The halo is a fixed 36 pixels and the direction is ignored, while the SDK sizes
                // the accuracy circle from the location data's radius.
                paint.setColor(0x331E88E5);
                canvas.drawCircle(p.x, p.y, 36, paint);
                paint.setColor(0xFF1E88E5);
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags and taps are handled, so pinch zoom, double-tap zoom and rotation,
        // which the SDK's map view supports, do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTarget = map.status.target;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.dragStarted();
                }
                if (dragging) {
                    map.dragTo(target(event), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragTo(target(event), true);
                } else {
                    tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private LatLng target(MotionEvent event) {
        return fromScreen(centreX() - (event.getX() - downX), centreY() - (event.getY() - downY), downTarget);
    }

    private void tap(float x, float y) {
        float radius = 24 * getResources().getDisplayMetrics().density;
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = map.overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                PointF p = toScreen(((Marker) overlay).position);
                if (Math.hypot(p.x - x, p.y - y) < radius && map.markerClickListener != null
                        && map.markerClickListener.onMarkerClick((Marker) overlay)) {
                    return;
                }
            }
        }
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(fromScreen(x, y, map.status.target));
        }
    }
}

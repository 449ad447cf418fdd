// Stand-in for Play services maps' GoogleMap: keeps markers, camera and listeners, and shows the markers as clickable pictures (tagged with their Marker) on the fragment's view.
package com.google.android.gms.maps;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike a Play services map, no gesture pans or zooms this one: the camera moves only through
 * animateCamera, so REASON_DEVELOPER_ANIMATION is the only reason ever reported.
 */
public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Web Mercator: the whole world is this many dp wide at zoom 0. */
    private static final double WORLD_DP = 256;

    private final FrameLayout view;
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private float maxZoom = 21;
    private float touchX;
    private float touchY;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
            }
            return false;
        });
        view.setOnClickListener(v -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(latLngAt(touchX, touchY));
            }
        });
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        ImageView picture = new ImageView(view.getContext());
        picture.setTag(marker);
        if (options.getIcon() != null) {
            picture.setImageBitmap(options.getIcon().getBitmap());
        }
        picture.setOnClickListener(v -> {
            if (markerClickListener != null) {
                // The listener's return value is ignored; in Play services, false lets the default
                // follow, centring the camera on the marker and opening its info window.
                markerClickListener.onMarkerClick(marker);
            }
        });
        view.addView(picture, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        markers.put(marker, picture);
        place(marker, picture);
        return marker;
    }

    public void clear() {
        for (View picture : markers.values()) {
            view.removeView(picture);
        }
        markers.clear();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    /** Moves at once; the listeners hear of it as of an animation the app started. */
    public void animateCamera(CameraUpdate update) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        target = update.target;
        // Only the max zoom limits the zoom here; Play services also keeps the camera at or above
        // the map's minimum zoom.
        zoom = Math.min(update.zoom, maxZoom);
        placeMarkers();
        // Called once per move here; Play services may call it many times while the camera
        // animates.
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    public void setMaxZoomPreference(float maxZoom) {
        this.maxZoom = maxZoom;
        if (zoom > maxZoom) {
            zoom = maxZoom;
            placeMarkers();
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    private void placeMarkers() {
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
            place(entry.getKey(), entry.getValue());
        }
    }

    /** The picture's bottom centre stands on the marker's point. */
    private void place(Marker marker, ImageView picture) {
        double x = worldX(marker.getPosition().longitude) - worldX(target.longitude);
        double y = worldY(marker.getPosition().latitude) - worldY(target.latitude);
        int width = picture.getDrawable() == null ? 0 : picture.getDrawable().getIntrinsicWidth();
        int height = picture.getDrawable() == null ? 0 : picture.getDrawable().getIntrinsicHeight();
        picture.setTranslationX((float) (view.getWidth() / 2.0 + x - width / 2.0));
        picture.setTranslationY((float) (view.getHeight() / 2.0 + y - height));
    }

    private LatLng latLngAt(float x, float y) {
        double worldX = worldX(target.longitude) + x - view.getWidth() / 2.0;
        double worldY = worldY(target.latitude) + y - view.getHeight() / 2.0;
        double longitude = worldX / worldSize() * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / worldSize()))));
        return new LatLng(latitude, longitude);
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double worldSize() {
        return WORLD_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }
}

package com.fan.cameratransfer;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

/**
 * Robolectric's SurfaceView, whose holder has no Surface: here the holder gives the view's Surface
 * as the platform's does, a valid one (an ImageReader's, which Robolectric's native graphics
 * also hold valid), released when the view leaves its window. Registered for every run and test in robolectric.properties.
 */
@Implements(SurfaceView.class)
public class StandInSurfaceViewShadow extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private ImageReader reader;
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Surface getSurface() {
            if (reader == null) {
                reader = ImageReader.newInstance(1, 1, PixelFormat.RGBA_8888, 1);
            }
            return reader.getSurface();
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }

    @Implementation
    protected void onDetachedFromWindow() {
        Reflector.reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
        if (reader != null) {
            reader.close(); // releases its surface
            reader = null;
        }
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void onDetachedFromWindow();
    }
}

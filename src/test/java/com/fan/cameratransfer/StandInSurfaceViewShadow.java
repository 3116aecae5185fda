package com.fan.cameratransfer;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric's SurfaceView, whose holder has no Surface: here the holder gives the view's Surface
 * as the platform's does, a valid one (an ImageReader's, which Robolectric's native graphics
 * also hold valid). Registered for every run and test in robolectric.properties.
 */
@Implements(SurfaceView.class)
public class StandInSurfaceViewShadow extends ShadowSurfaceView {
    private Surface surface;
    private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
        @Override
        public Surface getSurface() {
            if (surface == null) {
                surface = ImageReader.newInstance(1, 1, PixelFormat.RGBA_8888, 1).getSurface();
            }
            return surface;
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
}

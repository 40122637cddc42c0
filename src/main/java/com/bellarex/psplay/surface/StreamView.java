/*
 * Sizes a SurfaceView to keep a fixed aspect ratio inside the space its parent offers, shrinking
 * one side and keeping the other. In portrait, unless forceVideoFormatInPortrait is set, the
 * portrait dimensions decide the ratio; otherwise the video dimensions or videoRatio do. The
 * public size fields are only read during a measure pass, so setting them has no effect until the
 * view is laid out again.
 */
package com.bellarex.psplay.surface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class StreamView extends SurfaceView {
    public double videoWidth;
    public double videoHeight;
    public double videoRatio;
    public double portraitWidth;
    public double portraitHeight;
    public boolean fillScreen;
    public boolean forceVideoFormatInPortrait;

    public StreamView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no video size or ratio set, the default SurfaceView measurement is used.
        if (this.videoRatio == 0.0d && this.videoHeight == 0.0d && this.videoWidth == 0.0d) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Only the size part of each spec is read, and the result never exceeds these sizes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Orientation value 1 is portrait. Example: portrait 1080x1920 in a 1080x2000 space gives
        // ratio 0.5625 and scaledWidth 1125; 1080 is not wider, so height becomes 1080 / 0.5625 =
        // 1920.
        if (!this.forceVideoFormatInPortrait && getResources().getConfiguration().orientation == 1) {
            double portraitWidth = this.portraitWidth;
            double portraitHeight = this.portraitHeight;
            // Without both portrait dimensions there is no ratio to apply, so the default
            // measurement is used.
            if (portraitWidth == 0.0d || portraitHeight == 0.0d) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            double ratio = portraitWidth / portraitHeight;
            double availableWidth = (double) width;
            double scaledWidth = height * ratio;
            if (availableWidth > scaledWidth) {
                width = (int) scaledWidth;
            } else {
                height = (int) (availableWidth / ratio);
            }
        } else {
            double ratio = this.videoRatio;
            // With both video dimensions known, the result scales them directly. Example:
            // 1920x1080 video in a 2400x1080 space is wider than 1.78 × 1080, so width becomes
            // 1080 / 1080 × 1920 = 1920 and height stays 1080.
            if (ratio != 0.0d && this.videoHeight != 0.0d && this.videoWidth != 0.0d) {
                double availableHeight = (double) height;
                double availableWidth = (double) width;
                if (availableWidth > ratio * availableHeight) {
                    width = (int) (availableHeight / this.videoHeight * this.videoWidth);
                } else {
                    height = (int) (availableWidth / this.videoWidth * this.videoHeight);
                }
            } else if (!this.fillScreen) {
                double availableWidth = (double) width;
                double scaledWidth = height * ratio;
                if (availableWidth > scaledWidth) {
                    width = (int) scaledWidth;
                } else {
                    height = (int) (availableWidth / ratio);
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    public StreamView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    public void setForceVideoFormatInPortrait(boolean forceVideoFormatInPortrait) {
        this.forceVideoFormatInPortrait = forceVideoFormatInPortrait;
    }

    public StreamView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public StreamView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

/*
 * A RatingBar built with the ratingBarStyle attribute, whose helper reads the same attributes.
 * When the helper holds a tile bitmap, measurement widens the bar to the bitmap width times the
 * star count, resolved against the width spec, and keeps the measured height. For example, a 24px
 * tile with 5 stars asks for 120px.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import psplay.grill.com.R;

public final class BitmapRatingBar extends RatingBar {
    public final ChoreographerHolder helper;
    public BitmapRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.ratingBarStyle);
        ThemeVerifier.verify(this, this.getContext());
        this.helper = new ChoreographerHolder(this, 1);
        this.helper.applyAttributes(attrs, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            this.setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
        }
    }
}

/*
 * Draws a non-interactive overlay listing up to four gamepads from a SnapshotState, one row each:
 * four slot dots with the player's own dot lit, a gamepad icon slashed when disconnected, and the
 * name ellipsized to fit. setSnapshot stores the state, caps the row count at four, rebuilds the
 * labels and requests layout and a redraw. onMeasure sizes the view to the widest name within
 * labelMaxWidth and re-ellipsizes the labels when its AT_MOST width changes. onDraw reads the
 * snapshot's connected and active bitmasks, one bit per player.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.bellarex.psplay.RemoteActivity;

import psplay.grill.com.R;

public final class GamepadSlotView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, used for all three paints.
     */
    public final Paint dotPaint = new Paint(1);
    public final Paint iconPaint = new Paint(1);
    public final TextPaint textPaint = new TextPaint(1);
    public final Path gamepadPath = new Path();
    public final Path slashPath = new Path();
    public final RectF dotBounds = new RectF();
    public final String unknownGamepadLabel;
    /**
     * The ellipsized name for each row, indexed by player; entries at or beyond slotCount stay
     * null.
     */
    public final CharSequence[] labels = new CharSequence[4];

    public SnapshotState snapshot;
    /**
     * The number of rows drawn, 0 to 4, set only by setSnapshot.
     */
    public int slotCount;
    /**
     * The last width offered under an AT_MOST measure spec. It stays 0 until then, and
     * labelMaxWidth falls back to the screen width.
     */
    public int availableWidth;

    /**
     * Field initializers run after super(activity), so getResources() inside dp already has
     * display metrics.
     */
    public final float horizontalPadding = dp(14.0f);
    public final float verticalPadding = dp(12.0f);
    public final float rowSpacing = dp(11.0f);
    public final float dotSize = dp(6.0f);
    public final float dotSpacing = dp(4.0f);
    public final float dotIconGap = dp(6.0f);
    public final float iconWidth = dp(27.5f);
    public final float iconHeight = dp(15.0f);
    public final float iconLabelGap = dp(4.0f);

    public GamepadSlotView(RemoteActivity activity) {
        super(activity);
        unknownGamepadLabel = activity.getString(R.string.multiplayerUnknownGamepad);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 12 text size follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(2, 12f, activity.getResources().getDisplayMetrics()));
        textPaint.setTypeface(Typeface.DEFAULT);
        iconPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStyle(Paint.Style.FILL);
        // Gamepad outline with a d-pad cut-out and two buttons, in a 22x12 unit box
        gamepadPath.reset();
        gamepadPath.setFillType(Path.FillType.EVEN_ODD);
        gamepadPath.addRoundRect(new RectF(0f, 0f, 22f, 12f), 2f, 2f, Path.Direction.CW);
        gamepadPath.moveTo(5f, 2f);
        gamepadPath.lineTo(5f, 5f);
        gamepadPath.lineTo(2f, 5f);
        gamepadPath.lineTo(2f, 7f);
        gamepadPath.lineTo(5f, 7f);
        gamepadPath.lineTo(5f, 10f);
        gamepadPath.lineTo(7f, 10f);
        gamepadPath.lineTo(7f, 7f);
        gamepadPath.lineTo(10f, 7f);
        gamepadPath.lineTo(10f, 5f);
        gamepadPath.lineTo(7f, 5f);
        gamepadPath.lineTo(7f, 2f);
        gamepadPath.close();
        gamepadPath.addCircle(14.5f, 7.5f, 1.5f, Path.Direction.CW);
        gamepadPath.addCircle(18.5f, 4.5f, 1.5f, Path.Direction.CW);
        // Diagonal stroke drawn over the icon for a disconnected gamepad
        slashPath.reset();
        slashPath.moveTo(1.62f, 11.62f);
        slashPath.lineTo(21.02f, 1.62f);
        slashPath.lineTo(20.38f, 0.38f);
        slashPath.lineTo(0.98f, 10.38f);
        slashPath.close();
        Matrix matrix = new Matrix();
        // Scales the 22 by 12 unit shapes to the icon box; with iconWidth 27.5dp, each horizontal
        // unit becomes 1.25dp.
        matrix.setScale(iconWidth / 22f, iconHeight / 12f);
        gamepadPath.transform(matrix);
        slashPath.transform(matrix);
        GradientDrawable background = new GradientDrawable();
        background.setColor(-955379690);
        background.setCornerRadius(dp(12f));
        // The stroke is at least one pixel, even where 1dp rounds to 0.
        background.setStroke(Math.max(1, Math.round(dp(1f))), 704643071);
        setBackground(background);
        setElevation(dp(4f));
        // Display only: the view takes no clicks or focus and is hidden from accessibility
        // services.
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public final float dp(float value) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
        return TypedValue.applyDimension(1, value, getResources().getDisplayMetrics());
    }

    public final void updateLabels() {
        // Fills all four label slots on every call, so rows dropped by a smaller slotCount get
        // null labels.
        SnapshotState current = snapshot;
        float labelWidth = labelMaxWidth();
        for (int i = 0; i < 4; i++) {
            CharSequence label;
            if (current != null && i < slotCount) {
                String name = ((GamepadEntry) current.gamepads.get(i)).name;
                // An empty name falls back to the unknown-gamepad string before ellipsizing.
                if (name.isEmpty()) {
                    name = unknownGamepadLabel;
                }
                label = TextUtils.ellipsize(name, textPaint, labelWidth, TextUtils.TruncateAt.END);
            } else {
                label = null;
            }
            labels[i] = label;
        }
    }

    public final float labelMaxWidth() {
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT, which allows 40% of the width
        // instead of 22%. Example at density 3 with a 1080px portrait width: 1080 * 0.4 - 2 * 42 =
        // 348px.
        int width = availableWidth > 0 ? availableWidth : getResources().getDisplayMetrics().widthPixels;
        float fraction = getResources().getConfiguration().orientation == 1 ? 0.4f : 0.22f;
        // The floor is the width of the four-dot row, so labels are never squeezed narrower than
        // the dots.
        return Math.max(dotSpacing * 3f + dotSize * 4f, width * fraction - horizontalPadding * 2f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SnapshotState current = snapshot;
        if (current == null || slotCount < 1) {
            return;
        }
        // Bit n of each mask belongs to player n; player 2 tests mask 4.
        int connectedMask = current.connectedMask();
        int activeMask = current.activeMask();
        // Row height is the text line height plus the dot, the icon and the gaps between them, the
        // same sum onMeasure uses.
        float rowHeight = textPaint.descent() - textPaint.ascent() + (dotSize + dotIconGap + iconHeight + iconLabelGap);
        float y = verticalPadding;
        for (int player = 0; player < slotCount; player++) {
            int mask = 1 << player;
            boolean connected = (connectedMask & mask) != 0;
            boolean active = (mask & activeMask) != 0;
            for (int slot = 0; slot < 4; slot++) {
                float dotLeft = horizontalPadding + slot * (dotSize + dotSpacing);
                dotBounds.set(dotLeft, y, dotLeft + dotSize, y + dotSize);
                // Only the player's own slot dot is colored, and only when connected; its color
                // then shows whether the player is active. All other dots get the dim color.
                int color = slot == player && connected
                        ? (active ? -13718643 : -335544321)
                        : 956301311;
                dotPaint.setColor(color);
                canvas.drawOval(dotBounds, dotPaint);
            }
            float iconTop = y + dotSize + dotIconGap;
            // save and restore bracket the translate, so the label and the next row use
            // untranslated coordinates.
            canvas.save();
            canvas.translate(horizontalPadding, iconTop);
            iconPaint.setColor(connected ? -520093697 : 1308622847);
            canvas.drawPath(gamepadPath, iconPaint);
            if (!connected) {
                iconPaint.setColor(-335544321);
                canvas.drawPath(slashPath, iconPaint);
            }
            canvas.restore();
            CharSequence label = labels[player];
            if (label != null && label.length() > 0) {
                textPaint.setColor(connected ? -251658241 : 1862270975);
                // ascent is negative, so subtracting it puts the top of the text iconLabelGap
                // below the icon.
                float baseline = iconTop + iconHeight + iconLabelGap - textPaint.ascent();
                canvas.drawText(label, 0, label.length(), horizontalPadding, baseline, textPaint);
            }
            y += rowHeight + rowSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only an AT_MOST spec updates availableWidth; a new positive width re-ellipsizes the
        // labels before the size is computed.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            if (width > 0 && width != availableWidth) {
                availableWidth = width;
                updateLabels();
            }
        }
        if (slotCount < 1) {
            // No rows means the view takes no space.
            setMeasuredDimension(0, 0);
            return;
        }
        float singleRowHeight = textPaint.descent() - textPaint.ascent() + (dotIconGap + dotSize + iconHeight + iconLabelGap);
        // Rows, the gaps between them, and top and bottom padding; for 2 rows that is 2 *
        // verticalPadding + rowSpacing + 2 * singleRowHeight.
        float totalHeight = verticalPadding * 2f + ((slotCount - 1) * rowSpacing + slotCount * singleRowHeight);
        // Width starts at the wider of the dot row and the icon, then grows to the widest
        // unellipsized name.
        float totalWidth = Math.max(dotSpacing * 3f + dotSize * 4f, iconWidth);
        SnapshotState current = snapshot;
        if (current != null) {
            for (int i = 0; i < slotCount; i++) {
                String name = ((GamepadEntry) current.gamepads.get(i)).name;
                if (name.isEmpty()) {
                    name = unknownGamepadLabel;
                }
                totalWidth = Math.max(totalWidth, textPaint.measureText(name));
            }
        }
        // Capped at labelMaxWidth, the same width labels are ellipsized to, so drawn labels fit
        // inside.
        totalWidth = Math.min(totalWidth, labelMaxWidth());
        setMeasuredDimension(Math.round(horizontalPadding * 2f + totalWidth), Math.round(totalHeight));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Labels are rebuilt after any size change, but their width still comes from
        // labelMaxWidth, not from w.
        updateLabels();
    }

    public void setSnapshot(SnapshotState snapshot) {
        // Passing the same instance again does nothing, even if its contents have changed since.
        if (snapshot == this.snapshot) {
            return;
        }
        this.snapshot = snapshot;
        // A null snapshot clears every row; more than four gamepads still show only four.
        this.slotCount = snapshot == null ? 0 : Math.min(snapshot.gamepadCount(), 4);
        // Labels are rebuilt before requestLayout and invalidate, so the next measure and draw use
        // them.
        updateLabels();
        requestLayout();
        invalidate();
    }
}

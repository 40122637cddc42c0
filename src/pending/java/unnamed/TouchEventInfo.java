/*
 * Takes a snapshot of one pointer event from a list of pointer changes and an optional source. The
 * source's holder carries the platform MotionEvent as its second element. Classification (API 29
 * and later only), button state and meta state are copied from that event, or left at 0 without
 * one. actionType maps the masked action to a small code: 1 for DOWN or POINTER_DOWN, 2 for UP or
 * POINTER_UP, 3 for MOVE or HOVER_MOVE, 4 for hover enter, 5 for hover exit, 6 for scroll, and 0
 * otherwise.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventInfo {
    public int actionType;
    public final int buttonState;
    public final List pointers;
    public final int metaState;
    public final TouchSource source;

    public final int classification;

    public TouchEventInfo(List pointers0, TouchSource source0) {
        super();
        this.pointers = pointers0;
        this.source = source0;
        int tmp;
        // MotionEvent.getClassification exists only from API 29 (Q), so older devices get
        // classification 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            tmp = 0;
        } else {
            MotionEvent e = this.getCurrentEvent();
            tmp = e != null ? e.getClassification() : 0;
        }

        this.classification = tmp;
        MotionEvent e1 = this.getCurrentEvent();
        this.buttonState = e1 != null ? e1.getButtonState() : 0;
        MotionEvent e2 = this.getCurrentEvent();
        this.metaState = e2 != null ? e2.getMetaState() : 0;
        MotionEvent event = this.getCurrentEvent();
        int tmp1;

        if (event == null) {
            // without a platform event the type follows the first pointer that went up or down
            tmp1 = 3;
            int size = pointers0.size();
            for (int index = 0; index < size; index++) {
                PointerChange p = (PointerChange) pointers0.get(index);
                // The tap check comes before the drag check, so a pointer matching both yields 2.
                if (PointerChecks.isTapActive(p)) {
                    tmp1 = 2;
                    break;
                }
                if (PointerChecks.isDragActive(p)) {
                    tmp1 = 1;
                    break;
                }
            }

        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            tmp1 = 1;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            tmp1 = 3;
        } else if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    tmp1 = 4;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    tmp1 = 5;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    tmp1 = 1;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    tmp1 = 2;
                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    tmp1 = 3;
                    break;
                case MotionEvent.ACTION_SCROLL:
                    tmp1 = 6;
                    break;
                default:
                    tmp1 = 0;
            }

        } else {
            tmp1 = 2;
        }

        this.actionType = tmp1;
    }

    /**
     * Returns null when there is no source. Otherwise it casts the holder to MultiHolder and its
     * second element to MotionEvent.
     */
    public final MotionEvent getCurrentEvent() {
        TouchSource source = this.source;
        return source != null ? (MotionEvent) ((MultiHolder) source.holder).second : null;
    }
}

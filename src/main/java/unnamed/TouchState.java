package unnamed;

/**
 * The two fingers the TouchpadViews of one TouchpadSettings share (missing from the first commit, written from
 * TouchpadView): for each slot the pointer id (-1: free) and the view holding it, whether its down was reported,
 * whether the primary finger moved, the touch id last used and the last point reported (touch pad units).
 */
public final class TouchState {
    public int primaryId;
    public int secondaryId;
    public TouchpadView primaryView;
    public TouchpadView secondaryView;
    public boolean primaryDown;
    public boolean secondaryDown;
    public boolean primaryMoved;
    public byte primarySeq;
    public byte secondarySeq;
    public float primaryX;
    public float primaryY;
    public float secondaryX;
    public float secondaryY;
}

package com.bellarex.bitstreamparsing;

/**
 * What BitstreamDecoder read from a frame's slice header: the slice's type and which earlier frame it predicts
 * from, as frames back minus one (0 = the frame just before); 255 when it names none.
 */
public final class BitstreamSlice {
    public enum SliceType {
        UNKNOWN, P, B, I, SP, SI
    }

    public SliceType sliceType;
    public int referenceFrame;

    public BitstreamSlice(SliceType sliceType, int referenceFrame) {
        this.sliceType = sliceType;
        this.referenceFrame = referenceFrame;
    }

    public SliceType getSliceType() {
        return sliceType;
    }

    public int getReferenceFrame() {
        return referenceFrame;
    }
}

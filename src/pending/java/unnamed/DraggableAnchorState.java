package unnamed;

/**
 * Tracks a packed offset along its orientation and launches an animation towards
 * the current anchor when that offset shrinks.
 */
public final class DraggableAnchorState
        extends NodeBase
        implements DragAwareNode, LocalReaderNode {

    /** Decay specification; when null it is resolved through {@link DimensionKt#resolveDecay}. */
    public FlingDecay animationSpec;

    public final DensityProvider config;

    /** Supplies the anchor used when no tracked sample qualifies. */
    public final AnchorProvider fallbackAnchors;

    /** Checked before launching; a running animation must not be launched again. */
    public boolean isAnimating;

    /** Set once an animation has been launched from {@link #onDrag}. */
    public boolean isFlingPending;

    /** Last offset passed to {@link #onDrag}. */
    public long offset;

    /** Layout orientation for drag calculations. */
    public Orientation2 orientation;

    /** When true, the launch offset is always zero. */
    public boolean reverseDirection;

    public final VelocityTracker velocityTracker = new VelocityTracker(0);

    /**
     * Creates a new anchor state.
     *
     * @param orientation orientation used for drag calculations
     * @param config density provider
     * @param reverseDirection true to launch with a zero offset
     * @param animationSpec decay spec, null for default
     * @param fallbackAnchors fallback anchor provider
     */
    public DraggableAnchorState(
            Orientation2 orientation,
            DensityProvider config,
            boolean reverseDirection,
            FlingDecay animationSpec,
            AnchorProvider fallbackAnchors
    ) {
        this.orientation = orientation;
        this.config = config;
        this.reverseDirection = reverseDirection;
        this.animationSpec = animationSpec;
        this.fallbackAnchors = fallbackAnchors;
        this.offset = 0L;
    }

    @Override
    public final boolean canDragBeyondBounds() {
        return false;
    }

    /**
     * Starts an animation with the given offset.
     *
     * This method must only be called when no previous animation is running.
     */
    public final void launchAnimation(long velocity) {
        // The decay is resolved before the running check, and the spec is read again below.
        FlingDecay decay = this.animationSpec;
        if (decay == null) {
            decay = (FlingDecay) DimensionKt.resolveDecay(this, FlingDefaults.DEFAULT);
        }

        // Throws if the previous animation is still marked running.
        if (this.isAnimating) {
            PreconditionsKt.throwIllegalState(
                    "launchAnimation called when previous animation was running"
            );
        }

        // The resolved spec and the shared defaults must both be present
        FlingDecay currentDecay = this.animationSpec;
        (currentDecay == null
                ? (FlingDecay) DimensionKt.resolveDecay(this, FlingDefaults.DEFAULT)
                : currentDecay).getClass();
        FlingDecay.COMPANION.getClass();
        SpringSpec motionSpec = AnimationDefaults.SPEC;

        // The animatable is created fresh on every launch, with the shared default spring.
        FloatAnimatable animatable = new FloatAnimatable(motionSpec);
        AppUtils2.startCoroutine(
                this.coroutineScope(),
                null,
                new FlingAnimationBlock(this, animatable, decay, velocity, null),
                1
        );
    }

    /**
     * Stores the new offset and, when it shrank along the orientation, launches an
     * animation towards the current anchor.
     */
    @Override
    public final void onDrag(long delta) {
        // The new offset is stored before the comparison, so the next call compares against this
        // one even when no animation launches.
        long prevOffset = this.offset;
        this.offset = delta;

        int orientationCompare;

        // Ordinal 0 compares the low 32 bits and ordinal 1 the high 32 bits, both as signed ints.
        switch (this.orientation.ordinal()) {
            case 0:
                orientationCompare = UiComposables.compare((int) (delta & 0xFFFFFFFFL), (int) (prevOffset & 0xFFFFFFFFL));
                break;
            case 1:
                orientationCompare = UiComposables.compare((int) (delta >> 32), (int) (prevOffset >> 32));
                break;
            default:
                Preconditions.unreachable();
                return;
        }

        // Only a strictly smaller value on the orientation's axis continues; an equal or larger
        // value returns with the offset already updated.
        if (orientationCompare >= 0) return;

        long velocity;
        if (this.reverseDirection) {
            velocity = 0L;
        } else if (this.orientation == Orientation2.Vertical) {
            // Packs the shrink amount into the low half and leaves the high half zero. For
            // example, a previous low value of 100 and a new one of 60 give 40.
            velocity = ((int) (prevOffset & 0xFFFFFFFFL) - (int) (delta & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        } else {
            // Packs the shrink amount into the high half; the low half stays zero.
            velocity = (long) ((int) (prevOffset >> 32) - (int) (delta >> 32)) << 32;
        }

        Rect2 current = (Rect2) this.fallbackAnchors.getAnchor();
        if (current == null) return;
        if (this.isAnimating) return;
        if (this.isFlingPending) return;
        // Flags 2 use the previous offset with zero velocity, so the anchor must have been within
        // half a unit before this drag.
        if (!isWithinThreshold(this, current, prevOffset, 0L, 2)) return;
        // Flags 1 use the new offset with the velocity; if the anchor is still within half a unit,
        // nothing launches.
        if (isWithinThreshold(this, current, 0L, velocity, 1)) return;

        // Set before launching, so later drags return early while this flag stays set.
        this.isFlingPending = true;
        this.launchAnimation(velocity);
    }

    public static final float calculateFlingDistance(DraggableAnchorState state, FlingDecay decay, long velocity) {
        // A zero offset yields no distance, and no samples or anchors are read.
        if (LongEquality.areEqual(state.offset, 0L)) return 0.0F;

        SampleBuffer samples = state.velocityTracker.samples;
        int sampleIndex = samples.count - 1;
        Object[] entries = samples.entries;

        Rect2 anchor = null;
        // Walks the samples from newest to oldest and stops at the first one beyond the offset
        if (sampleIndex < entries.length) {
            // Walks from the newest sample down to index 0, and only when the count fits the
            // entries array.
            for (; sampleIndex >= 0; sampleIndex--) {
                Rect2 sample = (Rect2) ((SampleEntry) entries[sampleIndex]).source.get();
                // Samples whose source returns null are skipped and never become the anchor.
                if (sample == null) continue;

                long sampleInts = sample.packedSize();
                long sampleCanon = AppUtils2.canonicalizeFloatBits(state.offset);

                int compare;
                switch (state.orientation.ordinal()) {
                    case 0:
                        compare = Float.compare(
                                Float.intBitsToFloat((int) (sampleInts & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (sampleCanon & 0xFFFFFFFFL))
                        );
                        break;
                    case 1:
                        compare = Float.compare(
                                Float.intBitsToFloat((int) (sampleInts >> 32)),
                                Float.intBitsToFloat((int) (sampleCanon >> 32))
                        );
                        break;
                    default:
                        Preconditions.unreachable();
                        return 0.0F;
                }

                // The first sample larger than the offset ends the walk. It becomes the anchor
                // only if nothing was kept yet; otherwise the last sample not larger than the
                // offset is kept.
                if (compare > 0) {
                    if (anchor == null) {
                        anchor = sample;
                    }
                    break;
                }
                anchor = sample;
            }
        }

        // The fallback anchor is consulted only while a fling is pending; otherwise no match gives
        // zero.
        if (anchor == null) {
            Rect2 fallback = null;
            if (state.isFlingPending) {
                fallback = (Rect2) state.fallbackAnchors.getAnchor();
            }
            if (fallback == null) return 0.0F;
            anchor = fallback;
        }

        // Distance starts at the anchor edge minus the velocity component, spans the anchor
        // extent, and uses the offset on the same axis as a float.
        long canonicalInt = AppUtils2.canonicalizeFloatBits(state.offset);

        switch (state.orientation.ordinal()) {
            case 0:
                return decay.distance(
                        anchor.top - (int) (velocity & 0xFFFFFFFFL),
                        anchor.bottom - anchor.top,
                        Float.intBitsToFloat((int) (canonicalInt & 0xFFFFFFFFL))
                );
            case 1:
                return decay.distance(
                        anchor.left - (int) (velocity >> 32),
                        anchor.right - anchor.left,
                        Float.intBitsToFloat((int) (canonicalInt >> 32))
                );
            default:
                Preconditions.unreachable();
                return 0.0F;
        }
    }

    /**
     * Packs the decay distance towards the given anchor along the orientation; the
     * other axis is zero.
     *
     * @param anchor target anchor bounds
     * @param offsetInitial offset to convert
     * @param velocity packed offset subtracted from the anchor start
     * @return packed distance
     */
    public final long computeOffset(Rect2 anchor, long offsetInitial, long velocity) {
        // Reads the orientation axis of the canonicalized offset, the same way
        // calculateFlingDistance does.
        long canonicalVel = AppUtils2.canonicalizeFloatBits(offsetInitial);

        switch (this.orientation.ordinal()) {
            case 0: {
                FlingDecay decay = this.animationSpec;
                if (decay == null) {
                    decay = (FlingDecay) DimensionKt.resolveDecay(this, FlingDefaults.DEFAULT);
                }
                float decayed = decay.distance(
                        anchor.top - (int) (velocity & 4294967295L),
                        anchor.bottom - anchor.top,
                        Float.intBitsToFloat((int) (canonicalVel & 4294967295L))
                );
                // Result puts the decayed distance in the low half and the raw bits of 0.0f in the
                // high half.
                int topBits = Float.floatToRawIntBits(decayed);
                return (long) Float.floatToRawIntBits(0.0f) << 32
                        | topBits & 4294967295L;
            }

            case 1: {
                FlingDecay decay = this.animationSpec;
                if (decay == null) {
                    decay = (FlingDecay) DimensionKt.resolveDecay(this, FlingDefaults.DEFAULT);
                }
                float decayed = decay.distance(
                        anchor.left - (int) (velocity >> 32),
                        anchor.right - anchor.left,
                        Float.intBitsToFloat((int) (canonicalVel >> 32))
                );
                int leftBits = Float.floatToRawIntBits(decayed);
                // Result puts the decayed distance in the high half and the raw bits of 0.0f in
                // the low half.
                return (long) leftBits << 32
                        | Float.floatToRawIntBits(0.0f) & 4294967295L;
            }

            default:
                Preconditions.unreachable();
                return 0L;
        }
    }

    /**
     * Checks whether the computed distance lies within half a unit on both axes.
     *
     * @param anchor target anchor
     * @param offsetInitial offset used unless bit0 of the flags is set
     * @param velocity offset passed on unless bit1 of the flags is set
     * @param offset flags: bit0 = use current offset, bit1 = use zero instead of velocity
     * @return true if within threshold
     */
    public static boolean isWithinThreshold(
            DraggableAnchorState state,
            Rect2 anchor,
            long offsetInitial,
            long velocity,
            int offset
    ) {
        // Bit0 replaces offsetInitial with the stored offset; bit1 replaces velocity with zero.
        // The two bits are independent.
        int initial = offset & 1;
        long current = initial != 0
                ? state.offset
                : offsetInitial;

        int opts = offset & 2;
        long canonicalOffset = opts != 0
                ? 0L
                : velocity;

        long result = state.computeOffset(anchor, current, canonicalOffset);

        float x = Float.intBitsToFloat((int) (result >> 32));
        float y = Float.intBitsToFloat((int) (result & 0xFFFFFFFFL));

        // The axis not on the orientation is always 0.0f, so only the decayed distance decides.
        // For example, 0.4 passes and 0.6 fails.
        return Math.abs(x) <= 0.5f && Math.abs(y) <= 0.5f;
    }
}

/*
 * Snapshot-like wrapper that layers extra read and write observers over a parent, or over the
 * global instance when the parent is null. The constructor merges the supplied observers with the
 * parent's. Queries such as id, easing, timeline, count and activity are answered by the resolved
 * parent. The id, easing and timeline setters and the nested-activation callbacks are refused.
 * Nested and read-only children are taken from the parent with the merged observers, and disposal
 * can cascade to the parent.
 */
package unnamed;

public final class DelegatingAnimation extends AnimationBase {
    public final AnimationBase parent;
    public final boolean mergeIntoParent;
    public final boolean disposeParent;
    public final long threadId;
    public ValueMapper currentReadObserver;
    public ValueMapper currentWriteObserver;

    public DelegatingAnimation(AnimationBase parent, ValueMapper onRead, ValueMapper onWrite, boolean mergeIntoParent, boolean disposeParent) {
        SyncLock lock = SnapshotSupport.lock;
        ValueMapper parentRead;
        // Uses the parent's effective read observer when there is one, else the global instance's,
        // so a null parent behaves like a child of the global instance.
        if (parent == null || (parentRead = parent.getEffectiveReadObserver()) == null) {
            parentRead = SnapshotSupport.globalAnimation.readObserver;
        }
        // The mergeIntoParent flag affects only the read merge; write observers are merged without
        // it.
        ValueMapper mergedRead = SnapshotSupport.mergeReadObserver(onRead, parentRead, mergeIntoParent);
        ValueMapper parentWrite;
        if (parent == null || (parentWrite = parent.getWriteObserver()) == null) {
            parentWrite = SnapshotSupport.globalAnimation.writeObserver;
        }
        ValueMapper mergedWrite = SnapshotSupport.mergeWriteObserver(onWrite, parentWrite);
        // The wrapper starts with id 0 and empty easing, but getId and getEasing ignore these and
        // report the parent's values.
        super(0L, EasingType.EMPTY, mergedRead, mergedWrite);
        this.parent = parent;
        this.mergeIntoParent = mergeIntoParent;
        this.disposeParent = disposeParent;
        // The merged observers are kept in their own fields. The observer getters, takeNested and
        // takeReadOnly all read these fields.
        this.currentReadObserver = this.readObserver;
        this.currentWriteObserver = this.writeObserver;
        // Records the id of the thread that created the wrapper.
        this.threadId = TakionComposeUtils.currentThreadId();
    }

    // Falls back to the global instance when there is no parent.
    public final AnimationBase resolveParent() {
        AnimationBase parent = this.parent;
        return parent == null ? SnapshotSupport.globalAnimation : parent;
    }

    @Override // unnamed.AnimationBase
    public final void setTimeline(Timeline sb) {
        // The trailing throw null guarantees the method never returns normally.
        ComposeUiUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.AnimationBase
    public final AnimationBase takeNested(ValueMapper onRead, ValueMapper onWrite) {
        // The child's observers combine the caller's with this wrapper's, so reads and writes
        // reach both.
        ValueMapper mergedRead = SnapshotSupport.mergeReadObserver(onRead, this.currentReadObserver, true);
        ValueMapper mergedWrite = SnapshotSupport.mergeWriteObserver(onWrite, this.currentWriteObserver);
        // Without merging, the parent supplies only the write observer. The read observer goes on
        // a new wrapper that has disposeParent set, so disposing that wrapper also disposes the
        // nested child taken from the parent.
        if (!this.mergeIntoParent) {
            return new DelegatingAnimation(resolveParent().takeNested(null, mergedWrite), mergedRead, mergedWrite, false, true);
        }
        return resolveParent().takeNested(mergedRead, mergedWrite);
    }

    @Override // unnamed.AnimationBase
    public final void dispose() {
        this.disposed = true;
        // Only a wrapper created with disposeParent true passes disposal on; otherwise the parent
        // stays alive.
        if (this.disposeParent) {
            AnimationBase parent = this.parent;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override // unnamed.AnimationBase
    public final EasingType getEasing() {
        return resolveParent().getEasing();
    }

    @Override // unnamed.AnimationBase
    public final ValueMapper getReadObserver() {
        return this.currentReadObserver;
    }

    @Override // unnamed.AnimationBase
    public final boolean isActive() {
        return resolveParent().isActive();
    }

    @Override // unnamed.AnimationBase
    public final long getId() {
        return resolveParent().getId();
    }

    @Override // unnamed.AnimationBase
    public final int getCount() {
        return resolveParent().getCount();
    }

    @Override // unnamed.AnimationBase
    public final ValueMapper getWriteObserver() {
        return this.currentWriteObserver;
    }

    @Override // unnamed.AnimationBase
    public final void onNestedActivated() {
        ComposeUiUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.AnimationBase
    public final void onNestedDeactivated() {
        ComposeUiUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.AnimationBase
    public final void notifyInitialized() {
        resolveParent().notifyInitialized();
    }

    @Override // unnamed.AnimationBase
    public final void recordChange(SnapshotListener qe) {
        resolveParent().recordChange(qe);
    }

    @Override // unnamed.AnimationBase
    public final void setEasing(EasingType la) {
        ComposeUiUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.AnimationBase
    public final void setId(long j) {
        ComposeUiUtils.throwUnsupported();
        throw null;
    }

    @Override // unnamed.AnimationBase
    public final void setCount(int i) {
        // Unlike the other setters, the count is written through to the resolved parent.
        resolveParent().setCount(i);
    }

    @Override // unnamed.AnimationBase
    public final Snapshot takeReadOnly(ValueMapper onRead) {
        ValueMapper mergedRead = SnapshotSupport.mergeReadObserver(onRead, this.currentReadObserver, true);
        // As in takeNested, without merging the parent's read-only snapshot is taken with no
        // observer and wrapped with the merged one.
        if (!this.mergeIntoParent) {
            return SnapshotSupport.wrapReadOnly(resolveParent().takeReadOnly(null), mergedRead, true);
        }
        return resolveParent().takeReadOnly(mergedRead);
    }

    @Override // unnamed.AnimationBase
    public final RealmType getRealm() {
        return resolveParent().getRealm();
    }

    @Override // unnamed.AnimationBase
    public final Timeline getTimeline() {
        return resolveParent().getTimeline();
    }

    @Override // unnamed.AnimationBase
    public final ValueMapper getEffectiveReadObserver() {
        return this.currentReadObserver;
    }
}

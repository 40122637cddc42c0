/*
 * Base for layout nodes that record which nodes depend on which state objects and mark those nodes
 * dirty when the states change. applyMeasureResult decides whether the placement callback must run
 * again. performSnapshotPass runs it under the owner's snapshot observer, merges the recorded
 * states into invalidation sets, and flushes them with markDirty, or with markLookaheadDirty when
 * isTrackingAlignment returns true. updateDependencies prunes detached readers from observerMap
 * and adds new ones. Each dependency container keeps a long array of control words with one byte
 * per slot, where a byte below 128 marks a used slot, and every loop here walks those words the
 * same way.
 */
package unnamed;

import java.util.Map;

public abstract class BaseLayoutNode extends LayoutBox implements ValueListener, MeasureResultFactory {

  public final BlockElement deferredRunner = new BlockElement(this, 0);

  /**
   * Set by onValueChanged, under the phase rule there.
   */
  public boolean needsRedraw;
  public boolean needsMeasure;
  /**
   * While this is true, applyMeasureResult does nothing.
   */
  public boolean needsPlacement;
  /**
   * Created on the first snapshot pass with DecoderPipeline(5). It holds the states, a mode byte
   * for each entry, and the two sets that performSnapshotPass fills.
   */
  public DecoderPipeline pendingEntries;
  /**
   * Keyed by state object, each value holds NodeRef readers. It is created lazily by
   * updateDependencies.
   */
  public rb3 observerMap;
  public FrameTimer frameTimer;
  /**
   * The last callback a snapshot pass ran for, compared by identity in applyMeasureResult.
   */
  public ValueMapper lastValue;
  /**
   * Reused across passes, with only its result swapped.
   */
  public SessionStateProvider stateProvider;

  public static void flushPendingMeasure(gh3 node) {
    // The loop body always returns on its first pass. When the parent's J equals the node's J
    // (null-safe, so two nulls match), the owner's holder, if there is one, is cast to NodeHost
    // and its layoutState is refreshed. Otherwise the owner's pending object is refreshed.
    gh3 parent = node.K;
    while (true) {
      RecordType layoutNode = node.J;
      if (UiComposables.equalsNullSafe(parent != null ? parent.J : null, layoutNode)) {
        LayoutState layoutState = null;
        LookaheadHolder holder = layoutNode.state.owner.getHolder();
        if (holder != null) {
          layoutState = ((NodeHost) holder).layoutState;
        }
        if (layoutState != null) layoutState.refresh();
        return;
      }
      layoutNode.state.owner.pending.refresh();
      return;
    }
  }

  @Override
  public final void onValueChanged(boolean value) {
    // With no parent, parentNode is null, so the flag is set only when getLayoutNode() also
    // returns null.
    BaseLayoutNode up = getParent();
    RecordType parentNode = up != null ? up.getLayoutNode() : null;
    RecordType myNode = getLayoutNode();

    // A parent on another layout node only accepts the change while that node is laying out
    if (!UiComposables.equalsNullSafe(parentNode, myNode)) {
      LayoutPhase parentPhase = null;
      LayoutPhase thisPhase = parentNode != null ? parentNode.state.phase : null;
      // The empty statement lets a LayingOut parent fall through to the assignment, and
      // LookaheadLayingOut does the same below. Any other phase returns without touching
      // needsRedraw.
      if (thisPhase == LayoutPhase.LayingOut) ;
      else {
        if (parentNode != null) {
          parentPhase = parentNode.state.phase;
        }
        if (parentPhase == LayoutPhase.LookaheadLayingOut) ;
        else return;
      }
    }
    this.needsRedraw = value;
  }

  public final FrameTimer getCache() {
    // Creates the FrameTimer on first use and returns the same one on later calls.
    FrameTimer cache = this.frameTimer;
    if (cache == null) {
      cache = new FrameTimer(this);
      this.frameTimer = cache;
    }
    return cache;
  }

  // Walks the occupied slots of the set's control words and marks each live node dirty
  public final void invalidateEntries(sb3 vStorage) {
    Object[] storage = vStorage.b;
    long[] bits = vStorage.a;
    // bitCount is the index of the last control word scanned. An array shorter than two words
    // leaves nothing to scan.
    int bitCount = bits.length - 2;
    if (bitCount >= 0) {
      int wordIndex = 0;
      while (true) {
        long l = bits[wordIndex];
        // For each byte, this keeps the top bit only when that bit is set and the low bit is
        // clear. The word is skipped only when all eight bytes match, so any byte below 128 gets
        // the word scanned. For example, a word of all 0x80 bytes gives 0x8080808080808080 and is
        // skipped.
        if (((~l << 7) & l & 0x8080808080808080L)
            != 0x8080808080808080L) {
          // Gives 8 slots for each word before the last and 7 for the last one. When wordIndex is
          // below bitCount, the difference is negative, its complement is non-negative, and the
          // shift gives 0. When they are equal, ~0 shifts to 1. With bits.length 3, word 0 scans 8
          // slots and word 1 scans 7.
          int slotCount = 8 - (~(wordIndex - bitCount) >>> 31);
          for (int slot = 0; slot < slotCount; ++slot) {
            if ((l & 0xFFL) < 128L) {
              int entryIndex = (wordIndex << 3) + slot;
              // Entries hold NodeRef values, and a null from get() is skipped.
              RecordType layoutNode = (RecordType) ((NodeRef) storage[entryIndex]).get();
              if (layoutNode != null) {
                // The kind of dirty mark follows this node's isTrackingAlignment.
                if (isTrackingAlignment()) layoutNode.markLookaheadDirty(false);
                else layoutNode.markDirty(false);
              }
            }
            l >>= 8;
          }
          // Fewer than 8 slots happens only on the last word, so this ends the scan.
          if (slotCount != 8) break;
        }
        if (wordIndex == bitCount) break;
        ++wordIndex;
      }
    }
  }

  @Override
  public final int measure(ContentHolder holder) {
    // Returns Integer.MIN_VALUE unless lookahead is enabled and the subclass gives an offset for
    // this holder. Otherwise it adds the high 32 bits of packedOffset for a horizontal holder, or
    // the low 32 bits for any other. For example, packedOffset 0x0000000500000003 with offset 10
    // gives 15 horizontally and 13 otherwise.
    if (isLookaheadEnabled()) {
      int offset = getAlignmentOffsetFor(holder);
      if (offset != Integer.MIN_VALUE) {
        boolean isHorizontal = holder instanceof HorizontalContentHolder;
        long packed = this.packedOffset;
        return offset + (int) (isHorizontal ? packed >> 32 : packed & 0xFFFFFFFFL);
      }
    }
    return Integer.MIN_VALUE;
  }

  @Override
  public boolean isTrackingAlignment() {
    // Subclasses return true to make every flush in this class use markLookaheadDirty instead of
    // markDirty.
    return false;
  }

  @Override
  public final PlacementResult createMeasureResult(
      int width,
      int height,
      Map map,
      ValueMapper primary, ValueMapper secondary) {
    // Masking the top 8 bits catches anything above 16777215 and every negative value. For
    // example, 16777216 is 0x01000000 and is reported. The result is still built after the report.
    if ((width & (0xFF000000)) != 0 || (height & (0xFF000000)) != 0) {
      DebugLog.reportError("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
    }

    return new SizedPlacementResult(width, height, map, primary, secondary, this);
  }

  public final void updateDependencies(RecordType layoutNode, TrackedState stateObject) {
    // Drop references to nodes that are gone or detached
    rb3 dependencies = this.observerMap;
    if (dependencies != null) {
      // The outer loop visits each state's reader set, and the inner loop visits that set's
      // NodeRef slots. Removal goes through m with the slot index, while the scan carries on over
      // the copy of the control word already held in l2.
      Object[] values = dependencies.c;
      long[] bits = dependencies.a;
      int bitCount = bits.length - 2;
      if (bitCount >= 0) {
        int wordIndex = 0;
        while (true) {
          long l = bits[wordIndex];
          if (((~l << 7) & l & 0x8080808080808080L)
              != 0x8080808080808080L) {
            int slotCount = 8 - (~(wordIndex - bitCount) >>> 31);
            for (int slot = 0; slot < slotCount; ++slot) {
              if ((l & 0xFFL) < 128L) {
                int entryIndex = (wordIndex << 3) + slot;
                sb3 nodes = (sb3) values[entryIndex];
                Object[] refs = nodes.b;
                long[] bits2 = nodes.a;
                int bitCount2 = bits2.length - 2;
                if (bitCount2 >= 0) {
                  int wordIn2 = 0;
                  while (true) {
                    long l2 = bits2[wordIn2];
                    if (((~l2 << 7) & l2 & 0x8080808080808080L)
                        != 0x8080808080808080L) {
                      int slotCount2 = 8 - (~(wordIn2 - bitCount2) >>> 31);
                      for (int slot2 = 0; slot2 < slotCount2; ++slot2) {
                        if ((l2 & 0xFFL) < 128L) {
                          int entryIndex2 = (wordIn2 << 3) + slot2;
                          RecordType node = (RecordType) ((NodeRef) refs[entryIndex2]).get();
                          if (node == null || !node.isAttached()) {
                            nodes.m(entryIndex2);
                          }
                        }
                        l2 >>= 8;
                      }
                      if (slotCount2 != 8) break;
                    }
                    if (wordIn2 == bitCount2) break;
                    ++wordIn2;
                  }
                }
              }
              l >>= 8;
            }
            if (slotCount != 8) break;
          }
          if (wordIndex == bitCount) break;
          ++wordIndex;
        }
      }
    }

    // Remove entries left empty
    rb3 current = this.observerMap;
    if (current != null) {
      Object[] keys = current.b;
      Object[] values = current.c;
      long[] bits = current.a;
      int bitCount = bits.length - 2;
      if (bitCount >= 0) {
        int wordIndex = 0;
        while (true) {
          long l = bits[wordIndex];
          if (((~l << 7) & l & 0x8080808080808080L)
              != 0x8080808080808080L) {
            int slotCount = 8 - (~(wordIndex - bitCount) >>> 31);
            for (int slot = 0; slot < slotCount; ++slot) {
              if ((l & 0xFFL) < 128L) {
                int index = (wordIndex << 3) + slot;
                Object key = keys[index];
                sb3 stored = (sb3) values[index];
                // Removal is by slot index through l, decided by b() on the stored set.
                if (stored.b()) current.l(index);
              }
              l >>= 8;
            }
            if (slotCount != 8) break;
          }
          if (wordIndex == bitCount) break;
          ++wordIndex;
        }
      }
    }

    // Last, the map is created if needed, the reader set for stateObject is fetched or created,
    // and a new NodeRef to layoutNode is passed to k on that set.
    rb3 map = this.observerMap;
    if (map == null) {
      map = new rb3();
      this.observerMap = map;
    }
    Object deps = map.g(stateObject);
    if (deps == null) {
      deps = new sb3();
      map.m(stateObject, deps);
    }
    ((sb3) deps).k(new NodeRef(layoutNode));
  }

  public final void performSnapshotPass(SessionStateProvider provider, long position, long size) {
    rb3 deps = this.observerMap;

    DecoderPipeline tracked = this.pendingEntries;
    // The tracking pipeline is created on first use and kept for later passes.
    if (tracked == null) {
      tracked = new DecoderPipeline(5);
      this.pendingEntries = tracked;
    }

    LayoutHolder owner = getLayoutNode().attachedOwner;
    // Reads are observed only when the node has an attached owner with a snapshot observer.
    // PositionUpdateAction receives this node, the position, the size and the provider, and it
    // runs under the DEFAULT scope.
    if (owner != null) {
      SnapshotHost snapshotObserver = ((SemanticsHost) owner).getSnapshotObserver();
      if (snapshotObserver != null) {
        SnapshotScope scope = SnapshotScope.DEFAULT;
        PositionUpdateAction action = new PositionUpdateAction(this, position, size, provider);
        snapshotObserver.observer.observeReads(provider, scope, action);
      }
    }

    // Merge the states recorded in this pass into the invalidation sets
    boolean lookahead = isTrackingAlignment();
    sb3 invalidations = (sb3) tracked.invalidations;
    sb3 pending = (sb3) tracked.pendingInvalidations;
    int count = tracked.size;
    for (int i = 0; i < count; ++i) {
      byte mode = ((byte[]) tracked.modes)[i];
      // Mode 3 sends the state to pending, which is resolved later through the ancestor chain. Any
      // other non-zero mode looks up its reader set in this node's observerMap and merges that set
      // into invalidations. Mode 0 is skipped.
      if (mode == 3) {
        TrackedState stateObj = ((TrackedState[]) tracked.states)[i];
        pending.k(stateObj);
      } else if (mode != 0) {
        if (deps != null) {
          TrackedState stateObj = ((TrackedState[]) tracked.states)[i];
          sb3 deps2 = (sb3) deps.k(stateObj);
          if (deps2 != null) {
            invalidations.j(deps2);
          }
        }
      }
    }

    // Drop entries whose mode is 2 and reset the remaining modes to 2
    int mergedCount = tracked.size;
    // Example: modes [2,1,2,3] with states [A,B,C,D] give removed 2, states [B,D,null,null] and
    // size 2, with all four modes set to 2. An entry whose mode is still 2 at the next pass is
    // dropped then.
    int removed = 0;
    for (int i = 0; i < mergedCount; ++i) {
      byte mode = ((byte[]) tracked.modes)[i];
      if (mode == 2) {
        ++removed;
      } else if (removed > 0) {
        TrackedState[] arr = (TrackedState[]) tracked.states;
        arr[i - removed] = arr[i];
      }
      ((byte[]) tracked.modes)[i] = 2;
    }
    int removedTotal = removed;
    // The vacated tail is nulled so that dropped states are no longer held.
    for (int i = tracked.size - removedTotal; i < tracked.size; ++i) {
      TrackedState[] arr = (TrackedState[]) tracked.states;
      arr[i] = null;
    }
    tracked.size -= removedTotal;

    // Invalidate the nodes that depend on each pending state, found through the ancestor chain
    BaseLayoutNode up = getParent();
    Object[] pendingVals = pending.b;
    {
      long[] bits3 = pending.a;
      int bitCount3 = bits3.length - 2;
      if (bitCount3 >= 0) {
        int wordIn3 = 0;
        while (true) {
          long l3 = bits3[wordIn3];
          if (((~l3 << 7) & l3 & 0x8080808080808080L) != 
              0x8080808080808080L) { // non-full slots
            int slotCount3 = 8 - (~(wordIn3 - bitCount3) >>> 31);
            for (int s = 0; s < slotCount3; ++s) {
              if ((l3 & 0xFFL) < 128L) {
                int ia = (wordIn3 << 3) + s;
                TrackedState obj = (TrackedState) pendingVals[ia];
                // find the nearest ancestor that tracks this state
                BaseLayoutNode start = up != null ? up : this;
                // The walk starts at the parent, or at this node when there is no parent. It stops
                // at the first node whose pendingEntries contain the state, and with no match it
                // ends at the topmost ancestor.
                BaseLayoutNode tracker = start;
                while (true) {
                  DecoderPipeline entries = tracker.pendingEntries;
                  if (entries != null) {
                    TrackedState[] arr = (TrackedState[]) entries.states;
                    if (ArrayHelpers.contains(arr, obj)) break;
                  }
                  BaseLayoutNode next = tracker.getParent();
                  if (next == null) {
                    break;
                  }
                  tracker = next;
                }
                rb3 trackerMap = tracker.observerMap;
                // That node's observerMap supplies the readers. Invalidation runs on start, so
                // start's isTrackingAlignment picks the dirty kind here, not the lookahead value
                // read earlier.
                sb3 vStorage = trackerMap != null ? (sb3) trackerMap.k(obj) : null;
                if (vStorage != null) {
                  start.invalidateEntries(vStorage);
                }
              }
              l3 >>= 8;
            }
            if (slotCount3 != 8) break;
          }
          if (wordIn3 == bitCount3) break;
          ++wordIn3;
        }
      }
    }
    // Every pending state is resolved before the invalidations are flushed.
    pending.e();

    // Flush the invalidations, then clear them
    Object[] keys = invalidations.b;
    {
      long[] bits6 = invalidations.a;
      int bitCount6 = bits6.length - 2;
      if (bitCount6 >= 0) {
        int wordIn6 = 0;
        while (true) {
          long l6 = bits6[wordIn6];
          if (((~l6 << 7) & l6 & 0x8080808080808080L) != 
              0x8080808080808080L) {
            int slotCount6 = 8 - (~(wordIn6 - bitCount6) >>> 31);
            for (int s = 0; s < slotCount6; ++s) {
              if ((l6 & 0xFFL) < 128L) {
                int ia = (wordIn6 << 3) + s;
                // Keys are NodeRefs, and a null from get() is skipped.
                RecordType node = (RecordType) ((NodeRef) keys[ia]).get();
                if (node != null) {
                  if (lookahead) {
                    node.markLookaheadDirty(false);
                  } else {
                    node.markDirty(false);
                  }
                }
              }
              l6 >>= 8;
            }
            if (slotCount6 != 8) break;
          }
          if (wordIn6 == bitCount6) break;
          ++wordIn6;
        }
      }
    }
    invalidations.e();
  }

  public final void applyMeasureResult(PlacementResult result) {
    rb3 deps = this.observerMap;

    // Nothing happens while needsPlacement is true.
    if (!needsPlacement) {
      ValueMapper callback = result.getCallback();
      // With no callback, every reader of every tracked state is marked dirty, and then a() is
      // called on observerMap.
      if (callback == null) {
        if (deps != null) {
          Object[] values = deps.c;
          long[] bits = deps.a;
          int bitCount = bits.length - 2;
          if (bitCount >= 0) {
            int wordIndex = 0;
            while (true) {
              long l = bits[wordIndex];
              if (((~l << 7) & l & 0x8080808080808080L) != 0x8080808080808080L) {
                int slotCount = 8 - (~(wordIndex - bitCount) >>> 31);
                for (int slot = 0; slot < slotCount; ++slot) {
                  if ((l & 0xFFL) < 128L) {
                    int ia = (wordIndex << 3) + slot;
                    sb3 vStorage = (sb3) values[ia];
                    invalidateEntries(vStorage);
                  }
                  l >>= 8;
                }
                if (slotCount != 8) break;
              }
              if (wordIndex == bitCount) break;
              ++wordIndex;
            }
          }
          deps.a();
        }
      } else {
        // The comparison is by identity: a new callback instance always reruns the pass. The
        // cached position and size are checked only when the callback is unchanged and the cache
        // has captured values.
        boolean callbackChanged = lastValue != callback;
        boolean checkCache = !callbackChanged && getCache().captured;

        // A sentinel with both 32-bit halves at Integer.MAX_VALUE. This value and size 0 are what
        // the pass receives when the callback changed.
        long position = 0x7FFFFFFF7FFFFFFFL;
        long size = 0L;
        boolean positionChanged = false;
        if (checkCache) {
          SpatialNode coordinates = getConstraints();
          // The position is this node's origin mapped to root coordinates, with both floats
          // rounded and packed. A change in either the position or the size against the cache
          // forces a pass.
          position = AppUtilsKt.roundPackedFloats(coordinates.localToRoot(0L));
          size = coordinates.getSize();
          positionChanged = !PackedOffsets.same(position, getCache().position)
                  || !PackedSizes.same(size, getCache().size);
        }
        if (callbackChanged || positionChanged) {
          SessionStateProvider provider = this.stateProvider;
          // The provider is reused with its result replaced, or created once and stored.
          if (provider != null) {
            provider.result = result;
          } else {
            provider = new SessionStateProvider(result, this);
            this.stateProvider = provider;
          }
          performSnapshotPass(provider, position, size);
          // Recorded after the pass, so an identical callback next time is judged by the cache
          // alone.
          this.lastValue = result.getCallback();
        }
      }
    }
  }

  public abstract SpatialNode getConstraints();
  public abstract boolean isLookaheadEnabled();
  public abstract RecordType getLayoutNode();
  public abstract PlacementResult getMeasureResult();
  public abstract BaseLayoutNode getParent();
  public abstract long getTimeKey();
  public abstract void invalidateLayout();
  public abstract int getAlignmentOffsetFor(ContentHolder holder);
  public abstract BaseLayoutNode getLookaheadRoot();
}

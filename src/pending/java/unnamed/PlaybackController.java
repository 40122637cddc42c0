/*
 * Applies playback listener callbacks to a shared PlayerState. onStart anchors a position in o and
 * s and enters Cursor mode, and onScrub adds deltas to q and may move the selection. onReset and
 * onStop clear both r and s, while onComplete and onCancel change nothing. onScrub's position is
 * computed from the o that onStart sets.
 */
package unnamed;

public final class PlaybackController implements PlaybackListener {
   public final PlayerState controller;

   public PlaybackController(PlayerState controller) {
      this.controller = controller;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onReset() {
      PlayerState state = this.controller;
      state.r.setValue((Object)null);
      state.s.setValue((Object)null);
   }

   @Override
   public final void onScrub(long delta) {
      PlayerState state = this.controller;
      // q grows on every scrub, even when no timeline or range exists and nothing else gets
      // updated. onStart sets it back to 0.
      state.q = Position.e(state.q, delta);
      Timeline timeline = state.d;
      if (timeline != null) {
         TimelineRange range = timeline.d();
         if (range != null) {
            long offset = Position.e(state.o, state.q);
            Position position = new Position(offset);
            state.s.setValue(position);
            OffsetMapper mapper = state.b;
            Position current = state.i();
            current.getClass();
            int index = mapper.j(range.b(current.a, true));
            // Both ends of the selection come from the same index, and state changes only when
            // Offset2.b reports it differs from the current n().b. Callback a(9) fires first, and
            // only when timeline d is null or its q value is true.
            long selection = MathUtils.i(index, index);
            if (!Offset2.b(selection, state.n().b)) {
               Timeline currentTimeline = state.d;
               if (currentTimeline == null || (Boolean)currentTimeline.q.getValue()) {
                  Callback callback = state.k;
                  if (callback != null) {
                     callback.a(9);
                  }
               }

               state.c.g(PlayerState.e(state.n().a, selection));
               state.w = new Offset2(selection);
            }
         }
      }
   }

   @Override
   public final void onStart(long position, PlaybackInfo info) {
      PlayerState state = this.controller;
      long start = TimeUtils.a(state.l(true));
      Timeline timeline = state.d;
      if (timeline != null) {
         TimelineRange range = timeline.d();
         if (range != null) {
            // When d or its range is null, nothing is stored, so o, s, q and r keep their previous
            // values.
            long offset = range.e(start);
            state.o = offset;
            Position startPosition = new Position(offset);
            state.s.setValue(startPosition);
            state.q = 0L;
            PlaybackMode mode = PlaybackMode.Cursor;
            state.r.setValue(mode);
            state.t(false);
         }
      }
   }

   @Override
   public final void onStop() {
      PlayerState state = this.controller;
      state.r.setValue((Object)null);
      state.s.setValue((Object)null);
   }
}

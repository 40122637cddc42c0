/*
 * Holds an animated value whose numeric state is a vector inside a FlowCollector, converted to and
 * from values through the registry's converters. The constructor chooses default bounds from the
 * vector's concrete class, and coerceToBounds clamps only when the bound fields differ from those
 * defaults. animateTo, snapTo and stop each run their work as a mutation through the shared
 * MutationGuard, so they may return the coroutine suspension marker.
 */
package unnamed;

public final class AnimationState {

   public final SessionRegistry registry;
   public final Object resolverArg;
   public final FlowCollector collector;
   public final MutableState running;
   public final MutableState valueState;
   public final MutationGuard guard;
   public final DefaultResolver defaultResolver;
   public final SessionInfo negativeBound;
   public final SessionInfo positiveBound;
   public final SessionInfo lowerBound;
   public final SessionInfo upperBound;

   public AnimationState(Object initial, SessionRegistry registry, Object resolverArg) {
      this.registry = registry;
      this.resolverArg = resolverArg;
      // The collector starts from the initial value, and 60 is passed to it as given.
      this.collector = new FlowCollector(registry, initial, null, 60);
      this.running = UiHelpers.createMutableState(false);
      this.valueState = UiHelpers.createMutableState(initial);
      this.guard = new MutationGuard();
      this.defaultResolver = new DefaultResolver(this.resolverArg);
      SessionInfo vector = this.collector.vector;
      SessionInfo bound;
      // The vector's class selects the bound set: single, pair, triple, with any other class
      // getting the quad bounds.
      if (vector instanceof SingleSessionInfo) {
         bound = Dimens.lowestSingle;
      } else if (vector instanceof PairSessionInfo) {
         bound = Dimens.lowestPair;
      } else if (vector instanceof TripleSessionInfo) {
         bound = Dimens.lowestTriple;
      } else {
         bound = Dimens.lowestQuad;
      }

      this.negativeBound = bound;
      if (vector instanceof SingleSessionInfo) {
         bound = Dimens.highestSingle;
      } else if (vector instanceof PairSessionInfo) {
         bound = Dimens.highestPair;
      } else if (vector instanceof TripleSessionInfo) {
         bound = Dimens.highestTriple;
      } else {
         bound = Dimens.highestQuad;
      }

      this.positiveBound = bound;
      this.lowerBound = this.negativeBound;
      this.upperBound = this.positiveBound;
   }

   public AnimationState(Object initial, SessionRegistry registry, Object resolverArg, int mask) {
      // When bit 4 of mask is set, null reaches DefaultResolver instead of resolverArg.
      this(initial, registry, (mask & 4) != 0 ? null : resolverArg);
   }

   // clamps each component of the value into [lowerBound, upperBound] unless both are the defaults
   public static final Object coerceToBounds(AnimationState state, Object value) {
      SessionRegistry registry = state.registry;
      SessionInfo upper = state.upperBound;
      SessionInfo lower = state.lowerBound;
      if (!ValueChecks.areEqual(lower, state.negativeBound) || !ValueChecks.areEqual(upper, state.positiveBound)) {
         SessionInfo vector = (SessionInfo) registry.toVector.convert(value);
         int size = vector.getSize();
         boolean clamped = false;
         // Only components outside their range are clamped, and the value is rebuilt from the
         // vector only if one changed; for example 1.5 with bounds 0 to 1 becomes 1.0, while an
         // in-range value returns the original object.
         for (int index = 0; index < size; index++) {
            if (vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
               vector.set(index, RangeUtils.clamp(vector.get(index), lower.get(index), upper.get(index)));
               clamped = true;
            }
         }
         if (clamped) {
            return registry.fromVector.convert(vector);
         }
      }
      return value;
   }

   public static final void endAnimation(AnimationState state) {
      FlowCollector collector = state.collector;
      collector.vector.reset();
      // Clears the collector's vector and its last frame time before the running flag is set to
      // false.
      collector.lastFrameNanos = Long.MIN_VALUE;
      state.running.setValue(Boolean.FALSE);
   }

   public static Object animateTo(AnimationState state, Object target, Resolver resolver, ValueMapper mapper, StateSink sink, int mask) {
      // Bit 2 of mask swaps the caller's resolver for the default one, and bit 8 drops the mapper.
      Resolver chosenResolver = (mask & 2) != 0 ? state.defaultResolver : resolver;
      Object vectorValue = state.registry.fromVector.convert(state.collector.vector);
      ValueMapper chosenMapper = (mask & 8) != 0 ? null : mapper;
      Object current = state.getValue();
      SessionRegistry registry = state.registry;
      // The animation's starting vector comes from converting the collector's vector to a value
      // and then back to a vector.
      TargetAnimation animation = new TargetAnimation(chosenResolver, registry, current, target, (SessionInfo) registry.toVector.convert(vectorValue));
      // The last frame time is read before the mutation is scheduled and is passed into the
      // action.
      long frameNanos = state.collector.lastFrameNanos;
      return MutationGuard.mutate(state.guard, new AnimateToAction(state, vectorValue, animation, frameNanos, chosenMapper, null), sink);
   }

   public final Object getValue() {
      return this.collector.value.getValue();
   }

   public final Object snapTo(StateSink sink, Object value) {
      Object result = MutationGuard.mutate(this.guard, new UpdateTargetValueContinuation(this, value, null), sink);
      // Any result other than the suspension marker is replaced by Unit.INSTANCE, so callers see
      // only one of those two.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }

   public final Object stop(ContinuationStep step) {
      Object result = MutationGuard.mutate(this.guard, new RunCallbackAction(this, null), step);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}

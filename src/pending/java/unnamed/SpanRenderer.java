/*
 * Composable that emits one layout node per span range, each using a remembered shared measure
 * policy, and calls the span's content with the part of the text that range covers. It follows the
 * Compose restart-group protocol. Changed bits decide whether the body runs or is skipped, and a
 * SpansRecomposer is registered so the composable can restart with the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class SpanRenderer {
   public static final KeypadEntry spanStyle;

   public static final void renderSpans(AutofillTextState text, List spans, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1794596951);
      int dirty;
      // When the caller gave no state for text (mask 6), 4 marks it changed and 2 marks it
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = (impl.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The same applies to spans in mask 48, compared by instance: 32 marks it changed and 16
      // unchanged.
      if ((changed & 48) == 0) {
         dirty |= impl.changedInstance(spans) ? 32 : 16;
      }

      // The body is skipped only when both parameters are unchanged (dirty & 19 equals 18) and bit
      // 1 does not force execution.
      if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         int size = spans.size();

         for (int index = 0; index < size; ++index) {
            Range range = (Range) spans.get(index);
            ComposableContent content = (ComposableContent) range.item;
            int start = range.start;
            int end = range.end;
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
               remembered = MeasurePolicyDefaults.spanPolicy;
               impl.updateRememberedValue(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap localMap = impl.currentLocalMap();
            Modifier modifier = LayoutKt.materialize(impl, ModifierCompanion.INSTANCE);
            NodeFactory factory = ComposeNodeKt.nodeFactory;
            impl.startReusableNode();
            if (impl.inserting) {
               impl.createNode(factory);
            } else {
               impl.useNode();
            }

            Updater.set(impl, ComposeNodeKt.setMeasurePolicy, measurePolicy);
            Updater.set(impl, ComposeNodeKt.setLocalMap, localMap);
            Updater.setKeyHash(impl, keyHash, ComposeNodeKt.setKeyHash);
            Updater.apply(impl, ComposeNodeKt.onAttach);
            Updater.set(impl, ComposeNodeKt.setModifier, modifier);
            // The content receives only the text between the range's start and end.
            content.invoke(text.subSequence(start, end).text, impl, 0);
            impl.endGroup(true);
         }
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart passes the caller's original changed value, not the computed dirty bits.
         scope.updateBlock = new SpansRecomposer(text, spans, changed, 0);
      }

   }

   static {
      EmptyList empty;
      // Both lists of the shared default entry are the same empty list.
      spanStyle = new KeypadEntry(empty = EmptyList.INSTANCE, empty);
   }
}

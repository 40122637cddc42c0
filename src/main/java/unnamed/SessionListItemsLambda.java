/*
 * Compose item-content lambda for a lazy list of console cards: for each index it draws one
 * ConsoleCard from the item at that position. Selection, focus and whether the card is the
 * link-console placeholder decide the card's flags. Two remembered objects, a focus-change handler
 * and a click action, are rebuilt only when the values they capture change. keys must hold an
 * entry for every index of items, because both lists are read with the same index.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SessionListItemsLambda implements Function4 {
   public final List items;
   public final AppNavigator state;
   public final float spacing;
   public final boolean selectable;
   public final FocusRequester itemArrangement;
   public final List keys;
   public final MutableIntState lazyListState;
   public final Function1 itemContent;
   public final CoroutineScope scrollStrategy;

   public SessionListItemsLambda(List items, AppNavigator state, float spacing, boolean selectable, FocusRequester itemArrangement, List keys, MutableIntState lazyListState, Function1 itemContent, CoroutineScope scrollStrategy) {
      this.items = items;
      this.state = state;
      this.spacing = spacing;
      this.selectable = selectable;
      this.itemArrangement = itemArrangement;
      this.keys = keys;
      this.lazyListState = lazyListState;
      this.itemContent = itemContent;
      this.scrollStrategy = scrollStrategy;
   }

   @Override
   public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composerHandle = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // Compose change bits: mask 6 tracks the item scope and mask 0x30 the index. When the caller
      // left them unset, the composer is asked, giving 4 or 32 for changed and 2 or 16 for
      // unchanged.
      if ((changed & 6) == 0) {
         dirty = (composerHandle.changed(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerHandle.changed(index) ? 32 : 16;
      }

      // Rendering is skipped only when the masked bits equal exactly 146 (0x92). That value
      // includes the unchanged bits 2 and 16 for scope and index, with force bit 1 clear.
      boolean render = (dirty & 0x93) != 146;
      int forceFlag = dirty & 1;
      Composer composer = composerHandle;
      if (composer.shouldExecute(render, forceFlag)) {
         CarouselCard card = (CarouselCard) this.items.get(index);
         // The replace group must be closed by the endReplaceGroup call after ConsoleCard.
         composer.startReplaceGroup(1657506529);
         boolean placeholder = card.isLinkConsole;
         AppNavigator state = this.state;
         RegisteredConsole console;
         boolean selected;
         // A card is selected only if it is not the link-console placeholder, holds a console, and
         // that console's id equals the navigator's selected id.
         if (!placeholder && (console = card.console) != null && Intrinsics.areEqual(state.selectedConsoleId, console.id)) {
            selected = true;
         } else {
            selected = false;
         }

         MutableIntState lazyListState = this.lazyListState;
         // The int state holds the focused index; only the card at that index is drawn focused.
         boolean focused = index == lazyListState.getIntValue();
         int displayMode = state.displayMode;
         // Only real console cards get the shared focus requester as their action; the placeholder
         // gets null.
         FocusRequester action = !card.isLinkConsole ? this.itemArrangement : null;
         FocusRequester keyAction = (FocusRequester) this.keys.get(index);
         Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, keyAction);
         boolean lazyListChanged = composer.changed(lazyListState);
         // Bits of the dirty mask that track the index argument
         int indexBits = dirty & 0x70 ^ 0x30;
         // The focus handler is rebuilt when the list state changed or the index changed. That
         // means either its bits read 32, or they are inconclusive and the composer reports a
         // change.
         boolean invalid = lazyListChanged | (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || remembered == empty) {
            remembered = new ClickActionRenderer(index, lazyListState, 0);
            composer.updateRememberedValue(remembered);
         }

         Modifier clickModifier = FocusChangedModifierKt.onFocusChanged(modifier, (Function1) remembered);
         boolean lazyListChangedAgain = composer.changed(lazyListState);
         // The click action captures index, card, content callback, scope, list state and focus
         // requester; it is rebuilt when index, list state, card, content callback or scope
         // changes.
         boolean invalidAction = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | lazyListChangedAgain | composer.changed(card) | composer.changed(this.itemContent) | composer.changedInstance(this.scrollStrategy);
         Object rememberedAction = composer.rememberedValue();
         if (invalidAction || rememberedAction == empty) {
            MutableIntState currentListState = this.lazyListState;
            FocusRequester currentArrangement = this.itemArrangement;
            Function1 currentContent = this.itemContent;
            CoroutineScope currentStrategy = this.scrollStrategy;
            rememberedAction = new CarouselLinkTracker(index, card, currentContent, currentStrategy, currentListState, currentArrangement);
            composer.updateRememberedValue(rememberedAction);
         }

         Function0 onClick = (Function0) rememberedAction;
         // The trailing 0 passes no change bits, so ConsoleCard compares its arguments itself.
         ConsoleScreensKt.ConsoleCard(card, this.spacing, focused, this.selectable, selected, displayMode, action, clickModifier, onClick, composer, 0);
         composer.endReplaceGroup();
      } else {
         // With nothing changed and no force bit, the card emitted last time stays in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

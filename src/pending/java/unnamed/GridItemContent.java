/*
 * Composes one recently played game card for a given index, as a lambda called with an item scope,
 * the index, the composer and change flags. It fills in any change bits the caller left out, skips
 * when allowed, and looks up the game. It then records in the shared expandedKeys set whether the
 * game id is new, and builds a sized, clickable modifier that also carries an alignment for index
 * 0 only. RecentGameComponents.RecentGameCard renders the card with the current value of
 * durationState.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class GridItemContent implements QuadFunction {

    /**
     * Read by the index argument, so the caller must pass an index inside this list.
     */
    public final List items;

    public final float spacing;

    public final ActionHandler alignment;
    public final ValueMapper modifier;

    /**
     * Shared by all cards: only the first card to add a game id sees it as new.
     */
    public final Set expandedKeys;

    /**
     * Read during each item composition, so a change to its value recomposes the cards that read
     * it.
     */
    public final MutableState durationState;

    public final ItemModel selectionState;

    public GridItemContent(List items, float spacing, ActionHandler alignment, ValueMapper modifier, Set expandedKeys, MutableState durationState, ItemModel selectionState) {
        this.items = items;
        this.spacing = spacing;
        this.alignment = alignment;
        this.modifier = modifier;
        this.expandedKeys = expandedKeys;
        this.durationState = durationState;
        this.selectionState = selectionState;
    }

  @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // When the caller sent no change info for the scope or the index, the composer is asked. A
        // result of 4 or 0x20 means changed, and 2 or 0x10 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((intValue & 0x30) == 0) {
            intValue |= ((ComposerImpl) composer).changed(index) ? 0x20 : 0x10;
        }
        boolean shouldRun = (intValue & 0x93) != 0x92;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(skipFlag, shouldRun)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RecentlyPlayedGame game = (RecentlyPlayedGame) this.items.get(index);

        // The group opens only after the skip check, and end(false) at the bottom closes it on the
        // one path that reaches this point.
        composerImpl.startReplaceableGroup(-179868843);
        Object r3 = composerImpl.rememberedValue();
        EmptyValue empty = ComposerConstants.Empty;
        if (r3 == empty) {
            // true only the first time this game id is seen
            r3 = this.expandedKeys.add(game.getId());
            composerImpl.updateRememberedValue(r3);
        }
        // The result is remembered per item, so the card stays marked new across recompositions
        // even though later add calls return false for the same id.
        boolean isNewItem = ((Boolean) r3).booleanValue();
        long durationMillis = ((Number) this.durationState.getValue()).longValue();
        long cardColor = RecentlyPlayedGamesSection.cardColor;
        float f = this.spacing;
        UiModifier baseModifier = ModifierCompanion.Instance;
        UiModifier modifierWithSize = OffsetModifier.withSize(baseModifier, f);

        boolean indexFlagSet;
        boolean changedBits = (intValue & 0x70 ^ 0x30) > 32 && composerImpl.changed(index);
        if ((intValue & 0x30) == 32) {
            indexFlagSet = true;
        } else {
            indexFlagSet = false;
        }
        r3 = composerImpl.rememberedValue();
        // The click handler is rebuilt when the index is known to differ or may differ.
        // selectionState is captured by the handler but is not a key.
        if (changedBits || indexFlagSet || r3 == empty) {
            r3 = new ClickActionRenderer(index, this.selectionState, 1);
            composerImpl.updateRememberedValue(r3);
        }
        // Only the card at index 0 adds the alignment modifier built from the alignment field.
        // Every other card appends the bare base modifier.
        UiModifier itemModifier = AccountIds.withClickAction(modifierWithSize, (ValueMapper) r3)
                .then(index == 0 ? EmptyItem.alignedWith(baseModifier, this.alignment) : baseModifier);
        ValueMapper maybeExpand = this.modifier;
        boolean changedMapper = composerImpl.changed(maybeExpand);
        boolean changedItem = composerImpl.changed(game);
        Object rememberedAction = composerImpl.rememberedValue();
        // Rebuilt when either the mapper or the game changes, so the card's callback always
        // captures the current pair.
        if (changedMapper || changedItem || rememberedAction == empty) {
            rememberedAction = new RecentGameAction(maybeExpand, game, 1);
            composerImpl.updateRememberedValue(rememberedAction);
        }
        Function0 function0 = (Function0) rememberedAction;
        RecentGameComponents.RecentGameCard(game, durationMillis, true, isNewItem, function0, itemModifier, cardColor, composerImpl, 1576320, 0);
        composerImpl.end(false);
        return Unit.INSTANCE;
    }
}

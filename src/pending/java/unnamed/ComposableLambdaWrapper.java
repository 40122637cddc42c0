/*
 * Draws one list item per call and uses caseIndex to choose among three bodies. Case 0 shows a
 * GameHeader for a RecentlyPlayedGame, case 1 shows one SettingsRow for a RegisteredConsole, and
 * every other index lays out a row of ConsoleGridItem cells. Each call gets a scope, an item
 * index, a composer and a change mask, and fetches its item from items by that index. All three
 * bodies derive the same flags from the mask, then either build content or call W, and return
 * ec6.a. The two captures swap roles between case 1 and the default branch, so constructor
 * arguments must match the chosen case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposableLambdaWrapper implements lt1 {
    public final int caseIndex;
    /**
     * The element type depends on caseIndex: RecentlyPlayedGame for case 0 and RegisteredConsole
     * for case 1. For the default branch it must be an ArrayList whose elements are lists of
     * ConsoleGridItem. A mismatch fails with ClassCastException at the cast.
     */
    public final List items;
    /**
     * Case 0 reads this as the RecentlyPlayedGame to compare against, which may be null. Case 1
     * reads it as ConsoleConfig, and the default branch reads it as WidthSpec.
     */
    public final Object firstCapture;
    /**
     * Case 0 reads this as the vs1 handed to GameSelectLambda. Case 1 reads it as WidthSpec, and
     * the default branch reads it as ConsoleConfig.
     */
    public final Object secondCapture;

    public ComposableLambdaWrapper(List items, Object firstCapture, Object secondCapture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object m(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        m83 modifierCompanion = m83.a;
        ec6 unit = ec6.a;
        List items = this.items;
        // Starts true and is cleared only by case 0's game comparison; the other cases never read
        // it.
        boolean isSameGame = true;
        Object firstCapture = this.firstCapture;
        Object secondCapture = this.secondCapture;
        switch (caseIndex) {
            case 0: {
                bn2 itemScope = (bn2) scopeArg;
                int index = ((Number) indexArg).intValue();
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                vs1 valueMapper = (vs1) secondCapture;
                RecentlyPlayedGame recentlyPlayedGame = (RecentlyPlayedGame) firstCapture;
                int flags;
                // The bits under mask 6 are filled only when the caller left them zero: 4 when
                // f(itemScope) is true, else 2. The bits under mask 48 are filled the same way
                // with 32 or 16, from d(index).
                if ((changed & 6) == 0) {
                    flags = changed | (((hi0) composer).f(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((hi0) composer).d(index) ? 32 : 16;
                }
                // Composition is skipped only when flags masked by 147 give exactly 146. With
                // changed 0 and both f and d false, flags is 2|16 = 18, and 18 & 147 = 18, so
                // shouldCompose is true. With changed 128 and the same results, flags is 146, so
                // shouldCompose is false and W runs instead.
                boolean shouldCompose = (flags & 147) != 146;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(flags & 1, shouldCompose)) {
                    RecentlyPlayedGame item = (RecentlyPlayedGame) items.get(index);
                    composerImpl.d0(-553182878);
                    // isSameGame stays true only when a reference game exists, its id matches the
                    // item's id ignoring case, and vf5.e0 accepts the two names with true as its
                    // third argument. A null reference always yields false.
                    if (recentlyPlayedGame == null || !recentlyPlayedGame.id.equalsIgnoreCase(item.id) || !vf5.e0(recentlyPlayedGame.name, item.name, true)) {
                        isSameGame = false;
                    }
                    // The non-short-circuit | makes both f calls run on every pass. A new
                    // GameSelectLambda is built and stored with o0 when either call returns true
                    // or Q returns ai0.a; otherwise the earlier value is reused.
                    boolean inputsChanged = composerImpl.f(valueMapper) | composerImpl.f(item);
                    Object rememberedValue = composerImpl.Q();
                    if (inputsChanged || rememberedValue == ai0.a) {
                        rememberedValue = new GameSelectLambda(valueMapper, item, 0);
                        composerImpl.o0(rememberedValue);
                    }
                    GameWidgetKt.GameHeader(item, isSameGame, (ts1) rememberedValue, composerImpl, 0);
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 1: {
                bn2 itemScope = (bn2) scopeArg;
                int index = ((Number) indexArg).intValue();
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((hi0) composer).f(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((hi0) composer).d(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(flags & 1, shouldCompose)) {
                    RegisteredConsole registeredConsole = (RegisteredConsole) items.get(index);
                    composerImpl.d0(1076890143);
                    p83 fillWidth = h75.d(modifierCompanion, 1.0f);
                    mr4 measurePolicy = lr4.a(uc.j, y7.C, composerImpl, 6);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    gu3 localMap = composerImpl.l();
                    p83 materialized = va.N(composerImpl, fillWidth);
                    ui0 nodeFactory = uh0.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    i06.i(composerImpl, uh0.f, measurePolicy);
                    i06.i(composerImpl, uh0.e, localMap);
                    i06.f(composerImpl, compositeKeyHash, uh0.g);
                    i06.h(composerImpl, uh0.h);
                    i06.i(composerImpl, uh0.d, materialized);
                    // The cell modifier takes its width from the WidthSpec itemWidth and passes
                    // 1.7777778f, which is 16/9, to h20.f. The default branch builds its cells
                    // from the same two values.
                    AppUtils2.SettingsRow(registeredConsole, (ConsoleConfig) firstCapture, h20.f(h75.n(bn2.a(itemScope), ((WidthSpec) secondCapture).itemWidth), 1.7777778f), null, composerImpl, 0, 8);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            default: {
                // Every caseIndex other than 0 and 1 lands here, so an unexpected index builds a
                // console grid row rather than failing.
                ConsoleConfig consoleConfig = (ConsoleConfig) secondCapture;
                yn2 itemScope = (yn2) scopeArg;
                int index = ((Number) indexArg).intValue();
                bi0 composer = (bi0) composerArg;
                int changed = ((Number) changedArg).intValue();
                WidthSpec widthSpec = (WidthSpec) firstCapture;
                float spacing = widthSpec.spacing;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((hi0) composer).f(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((hi0) composer).d(index) ? 32 : 16;
                }
                boolean shouldCompose = (flags & 147) != 146;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(flags & 1, shouldCompose)) {
                    // Each element of items is one row. The index selects that row, and every
                    // ConsoleGridItem in it becomes a cell.
                    Iterable<ConsoleGridItem> iterable = (List) ((ArrayList) items).get(index);
                    composerImpl.d0(1147987770);
                    p83 fillWidth = h75.d(yn2.a(itemScope), 1.0f);
                    // The first row uses its own top padding, later rows use the item spacing.
                    p83 padded = u43.B(fillWidth, 16.0f, index == 0 ? Spacing.firstItemTop : spacing, 16.0f, 0.0f, 8);
                    mr4 measurePolicy = lr4.a(new nt(spacing, true, new ag0(2)), y7.C, composerImpl, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    gu3 localMap = composerImpl.l();
                    p83 materialized = va.N(composerImpl, padded);
                    ui0 nodeFactory = uh0.b;
                    composerImpl.h0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.r0();
                    }
                    i06.i(composerImpl, uh0.f, measurePolicy);
                    i06.i(composerImpl, uh0.e, localMap);
                    i06.f(composerImpl, compositeKeyHash, uh0.g);
                    i06.h(composerImpl, uh0.h);
                    i06.i(composerImpl, uh0.d, materialized);
                    composerImpl.d0(851286964);
                    for (ConsoleGridItem item : iterable) {
                        // Built from modifierCompanion rather than the row scope, with the same
                        // WidthSpec width and 16/9 factor for every cell in the row.
                        p83 cellModifier = h20.f(h75.n(modifierCompanion, widthSpec.itemWidth), 1.7777778f);
                        if (item instanceof ConsoleRef) {
                            composerImpl.d0(-1500544403);
                            AppUtils2.SettingsRow(((ConsoleRef) item).console, consoleConfig, cellModifier, null, composerImpl, 0, 8);
                            composerImpl.p(false);
                        } else {
                            // An item that is not a ConsoleRef must pass rf2.r against
                            // AddConsoleCell.INSTANCE; anything else throws what u63.i returns. A
                            // new ConsoleGridItem type therefore needs its own branch here.
                            if (!rf2.r(item, AddConsoleCell.INSTANCE)) {
                                throw u63.i(composerImpl, -1500546177, false);
                            }
                            composerImpl.d0(-1500537422);
                            // The add cell gets consoleConfig.onAddConsole from the same
                            // ConsoleConfig that the ConsoleRef cells use.
                            ConsoleLinkContent.consoleLinkCard(cellModifier, consoleConfig.onAddConsole, false, null, composerImpl, 0, 12);
                            composerImpl.p(false);
                        }
                    }
                    u63.v(composerImpl, false, true, false);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
        }
    }
}

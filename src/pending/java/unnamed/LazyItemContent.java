/*
 * Builds the composable content for each item of a lazy console list. m takes the item scope, the
 * index and the composer, looks up the item at that index and emits the matching console
 * composable. Console items draw ConsolePreview when reverse is set and ConsoleStreamPanel
 * otherwise; the placeholder item draws ConsoleVideoPreview or LinkConsoleButton in the same way.
 * The per-index lambda and the shared state are passed through, and the index is compared with the
 * layout state's value and with count to derive position flags.
 */
package unnamed;

import java.util.List;

public final class LazyItemContent implements lt1 {
	public final List items;
	public final boolean reverse;
	public final ConsoleConfig state;
	public final float spacing;
	public final float crossSpacing;
	public final List itemLambdas;
	public final SpacingProvider arrangement;
	public final ScaledStateHolder scope;
	public final boolean isLast;
	public final int count;

	public LazyItemContent(List list, boolean z, ConsoleConfig consoleConfig, float f, float f2, List list2, SpacingProvider spacingProvider, ScaledStateHolder scaledStateHolder, boolean z2, int i) {
		this.items = list;
		this.reverse = z;
		this.state = consoleConfig;
		this.spacing = f;
		this.crossSpacing = f2;
		this.itemLambdas = list2;
		this.arrangement = spacingProvider;
		this.scope = scaledStateHolder;
		this.isLast = z2;
		this.count = i;
	}

	@Override
	public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
		br3 lazyLayoutState = this.scope.state;
		ar3 lazyItemScope = (ar3) obj;
		int intValue = ((Integer) obj2).intValue();
		bi0 composer = (bi0) obj3;
		lazyItemScope.getClass();

		// items and itemLambdas are read at the same index, so both lists must have an entry for
		// every index the list asks for.
		ItemContent itemContent = (ItemContent) this.items.get(intValue);
		if (itemContent instanceof ConsoleItemContent) {
			hi0 composerImpl = (hi0) composer;
			// Each d0 group start is paired with a p(false) end in the same branch, including the
			// nested ones, so starts and ends must stay balanced if branches are edited.
			composerImpl.d0(1900819818);
			RegisteredConsole console = ((ConsoleItemContent) itemContent).console;
			if (this.reverse) {
				composerImpl.d0(1900883120);
				ConsoleBannerComposablesKt.ConsolePreview(console, this.state, this.spacing, this.crossSpacing, (ho1) this.itemLambdas.get(intValue), composerImpl, 0);
				composerImpl.p(false);
			} else {
				composerImpl.d0(1901276696);
				// The boolean arguments are: whether the index equals the layout state's b.l()
				// value, whether it equals that value or isLast is false, whether it is index 0,
				// and whether it is count - 1. With count 3, index 2 gets the last flag and index
				// 0 the first.
				ConsoleBannerComposablesKt.ConsoleStreamPanel(
					console,
					this.state,
					this.arrangement.spacing(),
					intValue == lazyLayoutState.b.l(),
					intValue == lazyLayoutState.b.l() || !this.isLast,
					intValue == 0,
					intValue == this.count - 1,
					(ho1) this.itemLambdas.get(intValue),
					composerImpl,
					0
				);
				composerImpl.p(false);
			}
			composerImpl.p(false);
		} else if (rf2.r(itemContent, PlaceholderContent.INSTANCE)) {
			hi0 composerImpl = (hi0) composer;
			composerImpl.d0(1901980768);
			if (this.reverse) {
				composerImpl.d0(1902000546);
				ConsoleBannerComposablesKt.ConsoleVideoPreview(this.spacing, this.crossSpacing, this.state.onClick, (ho1) this.itemLambdas.get(intValue), composerImpl, 0);
				composerImpl.p(false);
			} else {
				composerImpl.d0(1902375181);
				ConsoleBannerComposablesKt.LinkConsoleButton(
					this.arrangement.spacing(),
					this.state.onClick,
					intValue == lazyLayoutState.b.l() || !this.isLast,
					intValue == 0,
					intValue == this.count - 1,
					!this.isLast,
					(ho1) this.itemLambdas.get(intValue),
					composerImpl,
					0
				);
				composerImpl.p(false);
			}
			composerImpl.p(false);
		} else {
			// An item that is neither a ConsoleItemContent nor the placeholder ends in an
			// exception from Describer.
			throw Describer.createException((hi0) composer, -215779492, false);
		}
		return ec6.a;
	}
}

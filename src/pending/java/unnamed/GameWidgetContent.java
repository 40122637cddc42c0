/*
 * Composable lambdas for a game-choice widget, with kind picking the branch. Kind 0 draws a
 * rounded surface in the theme's surface color, 92% of the available width and at most 640 wide,
 * whose content is a new instance of this class with kind 2. Kind 2 emits a column holding a
 * title, a spacer, an adaptive lazy grid of the games and an end-aligned icon button wired to
 * content. Kind 1 calls gameWidget again with the stored games and callbacks.
 */
package unnamed;

import java.util.List;

import psplay.grill.com.R;

public final class GameWidgetContent implements TwoArgFunction {
	public final List games;
	public final RecentlyPlayedGame onGameSelected;
	public final OneArgFunction onRefresh;
	public final Action content;

	public final int kind;

	public GameWidgetContent(List games, RecentlyPlayedGame onGameSelected, OneArgFunction onRefresh, Action content, int i, byte marker) {
		this.kind = i;
		this.games = games;
		this.onGameSelected = onGameSelected;
		this.onRefresh = onRefresh;
		this.content = content;
	}

	/**
	 * Always yields kind 1, the branch that re-enters gameWidget.
	 */
	public GameWidgetContent(List games, RecentlyPlayedGame onGameSelected, OneArgFunction onRefresh, Action content, int i) {
		this.kind = 1;

		this.games = games;
		this.onGameSelected = onGameSelected;
		this.onRefresh = onRefresh;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		UnitValue done = UnitValue.INSTANCE;

		switch (this.kind) {
		case 0: {
			UiComposer composer = (UiComposer) composerArg;
			int changed = (Integer) changedArg;

			// A value of 2 in the low two bits means nothing changed, letting shouldExecute skip
			// the surface; any other value runs it.
			boolean flag = (changed & 3) != 2;

			UiComposerImpl composerImpl = (UiComposerImpl) composer;

			if (composerImpl.shouldExecute(changed & 1, flag)) {
				UiModifier modifier = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92F), 0.0F, 640.0F, 1);

				SurfaceComposables.surface(modifier, RoundedShapes.rounded(24.0F), ((ColorPalette) composerImpl.currentValue(ColorLocals.LOCAL_COLORS)).surfaceColor, 0L,
							0.0F, 0.0F, null, ComposableLambdas.rememberLambda(-58751607, new GameWidgetContent(this.games, this.onGameSelected, this.onRefresh, content, 2, (byte) 0), composerImpl),
							composerImpl, 12582918, 120);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		case 1: {
			UiComposer composer = (UiComposer) composerArg;

			// The incoming flags are not read; gameWidget gets flags derived from 1.
			int updatedChanged = ComposeUiUtils.updateChangedFlags(1);

			GameWidgetComposables.gameWidget(this.games, this.onGameSelected, this.onRefresh, content, composer, updatedChanged);
			return done;
		}
		default: {
			UiComposer composer = (UiComposer) composerArg;
			int changed = (Integer) changedArg;

			boolean flag = (changed & 3) != 2;

			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			if (composerImpl.shouldExecute(changed & 1, flag)) {
				BaseModifier baseModifier = BaseModifier.INSTANCE;
				UiModifier columnModifier = PaddingModifiers.paddingEdges(baseModifier, 0.0F, 20.0F, 0.0F, 8.0F, 5);
				LayoutPolicy measurePolicy = ColumnLayouts.measurePolicy(ComposeShared.topArrangement, Alignments.start, composerImpl, 0);
				// The key hash, local map and materialized modifier are gathered before the node
				// starts. They are written into the node after it is created on first insertion or
				// reused on later passes, and endGroup(true) at the end closes this node after its
				// children.
				int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
				LocalValueMap localMap = composerImpl.currentLocalMap();
				UiModifier materializedModifier = ComposeUi.materializeModifier(composerImpl, columnModifier);
				NodeConstructor constructor = UiNodeSetters.constructor;

				// emit the column layout node
				composerImpl.startReusableNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(constructor);
				} else {
					composerImpl.useNode();
				}
				NodeUpdaters.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
				NodeUpdaters.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
				NodeUpdaters.setKeyHash(composerImpl, keyHash, UiNodeSetters.setCompositeKeyHash);
				NodeUpdaters.reconcile(composerImpl, UiNodeSetters.nodeCheck);
				NodeUpdaters.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);

				String title = StringResources.stringResource(R.string.game_widget_choose_game, composerImpl);
				TextAppearance titleStyle = ((TypeScale) composerImpl.currentValue(TypeLocals.LOCAL_TYPOGRAPHY)).titleStyle;
				long titleColor = ((ColorPalette) composerImpl.currentValue(ColorLocals.LOCAL_COLORS)).textColor;
				// The title takes 20 horizontal padding and the theme's title style and text
				// color.
				TextComposables.text(title, PaddingModifiers.paddingAxes(baseModifier, 20.0F, 0.0F, 2), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0,
						131064);
				ComposeUiUtils.spacer(composerImpl, SizeModifiers.height(baseModifier, 12.0F));

				AdaptiveGridCells gridCells = new AdaptiveGridCells();
				// Checks the adaptive grid's 104 minimum cell size against zero before the grid is
				// built.
				if (Dimensions.compare(104.0F, 0.0F) <= 0) {
					Checks.fail("Provided min size should be larger than zero.");
				}

				SizeModifierElement weightModifier = new SizeModifierElement(1.0F, false);
				ContentPadding contentPadding = new ContentPadding(16.0F, 4.0F, 16.0F, 4.0F);
				// Two 12-unit spacings are passed as the grid's two spacing arguments.
				SpacedArrangement firstSpacing = new SpacedArrangement(12.0F, true, new ArrangementLambda(2));
				SpacedArrangement secondSpacing = new SpacedArrangement(12.0F, true, new ArrangementLambda(2));

				List games = this.games;
				boolean gamesChanged = composerImpl.changedInstance(games);
				RecentlyPlayedGame onGameSelected = this.onGameSelected;
				// The non-short-circuit | makes every changed call run on each pass, so each keeps
				// its remembered slot; the grid content lambda is rebuilt when the games list
				// instance or either callback changes.
				boolean anyChanged = gamesChanged | composerImpl.changed(onGameSelected);
				OneArgFunction onRefresh = this.onRefresh;
				boolean allChanged = anyChanged | composerImpl.changed(onRefresh);
				Object gridContent = composerImpl.rememberedValue();
				if (allChanged || gridContent == ComposerConstants.EMPTY) {
					gridContent = new GameListLambda(games, onGameSelected, onRefresh, 17);
					composerImpl.updateRememberedValue(gridContent);
				}
				GridComposables.lazyGrid(gridCells, weightModifier, null, contentPadding, secondSpacing, firstSpacing, null, false, null, (OneArgFunction) gridContent, composerImpl, 1772544, 916);

				HorizontalAlignment endAlignment = Alignments.end;
				UiModifier buttonModifier = PaddingModifiers.paddingAxes(new AlignModifier(endAlignment), 12.0F, 0.0F, 2);
				ComposableContent icon = ComposeShared.iconContent;
				// The end-aligned button, padded 12 horizontally, takes content as its first
				// argument and draws the shared icon.
				ComposeUi.iconButton(content, buttonModifier, false, null, null, null, null, icon, composerImpl, 805306368, 508);
				composerImpl.endGroup(true);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		}
	}
}

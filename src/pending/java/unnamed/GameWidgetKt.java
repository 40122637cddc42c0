/*
 * Builds the game widget's UI from composable functions: a status banner chosen from a load state,
 * an error dialog, a game card, a game list dialog, a single game tile and the top-level widget
 * content. Each function follows the same composer steps: it opens a restart group, folds
 * per-parameter change flags into $dirty, and then either emits content or skips to the group end.
 * It then closes the group and, when a restart scope comes back, stores a lambda that can re-run
 * the function with the same arguments. SignInStatus feeds Banner, and WidgetContent hosts a
 * full-size surface plus, under a saved flag, GameList.
 */
package unnamed;

import java.util.List;

import psplay.grill.com.R;

public abstract class GameWidgetKt {
   /**
    * Shared 10-unit rounded shape: SelectedGameCard clips its 56-unit image box with it, and
    * GameHeader uses it to clip and border its square game image.
    */
   public static final RoundedShape WidgetPadding = RoundedShapes.roundedShape(10.0F);

   /**
    * Picks a title and message string pair for the given load state and wraps them in a Banner
    * whose action slot is a SignInActions lambda over both callbacks and a sign-in flag.
    */
   public static final void SignInStatus(GameLoadState state, Callback0 onPrimaryAction, Callback0 onSecondaryAction, UiComposer $composer, int $changed) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(-1359759891);
      // change flags of each parameter
      int $dirty = ($composer_.changed(state) ? 4 : 2) | $changed | ($composer_.changedInstance(onPrimaryAction) ? 32 : 16)
            | ($composer_.changedInstance(onSecondaryAction) ? 256 : 128);
      // Default for the sign-in flag; only the expired and required states override it at the
      // showSignIn step below.
      boolean signInState = false;
      // The second argument is false only when every parameter carries its "unchanged" flag and
      // bit 0 is clear. For example, with all three unchanged and $changed adding nothing, $dirty
      // is 2|16|128 = 146, the masked value equals 146, and the body is skipped.
      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         SignInExpiredState expired = SignInExpiredState.Instance;
         // Computed before the branches because the same comparison is reused when deciding
         // showSignIn.
         boolean isExpired = ObjectChecks.areEqual(state, expired);
         SignInRequiredState required = SignInRequiredState.Instance;
         PairValue texts;
         if (isExpired) {
            Integer titleId = R.string.game_widget_sign_in_expired_title;
            Integer messageId = R.string.game_widget_sign_in_expired_summary;
            texts = new PairValue(titleId, messageId);
         } else if (ObjectChecks.areEqual(state, required)) {
            Integer titleId = R.string.game_widget_sign_in_required_title;
            Integer messageId = R.string.game_widget_sign_in_required_summary;
            texts = new PairValue(titleId, messageId);
         } else if (ObjectChecks.areEqual(state, OfflineState.Instance)) {
            Integer titleId = R.string.recently_played_games_offline_title;
            Integer messageId = R.string.game_widget_offline_summary;
            texts = new PairValue(titleId, messageId);
         } else if (ObjectChecks.areEqual(state, EmptyState.Instance)) {
            Integer titleId = R.string.game_widget_games_empty_title;
            Integer messageId = R.string.game_widget_games_empty_summary;
            texts = new PairValue(titleId, messageId);
         } else {
            // Only UnavailableState or any GameLoadError instance falls through to the unavailable
            // texts. Any other state ends at noMatch and returns before a Banner is emitted.
            if (!ObjectChecks.areEqual(state, UnavailableState.Instance) && !(state instanceof GameLoadError)) {
               WhenBranches.noMatch();
               return;
            }

            Integer titleId = R.string.game_widget_unavailable_title;
            Integer messageId = R.string.game_widget_unavailable_summary;
            texts = new PairValue(titleId, messageId);
         }

         // The pair holds boxed Integer resource ids, so both halves are unboxed before the string
         // lookups.
         int title = ((Number) texts.component1()).intValue();
         int message = ((Number) texts.component2()).intValue();
         // True only for the expired and required states; offline, empty and unavailable keep the
         // false default.
         boolean showSignIn = ObjectChecks.areEqual(state, expired) || ObjectChecks.areEqual(state, required) ? true : signInState;
         // Passing 384 (0x180) as $changed sets the action-slot flags, so Banner skips its own
         // changedInstance check on the lambda; $default 0 means the actions argument is used as
         // given.
         Banner(
            StringResources.stringResource(title, $composer_),
            StringResources.stringResource(message, $composer_),
            RemotePlayUi.rememberComposableLambda(-620127517, new SignInActions(onSecondaryAction, onPrimaryAction, showSignIn), $composer_),
            $composer_,
            384,
            0
         );
      } else {
         $composer_.skipToGroupEnd();
      }

      // A null scope means nothing read here needs restarting. Otherwise the stored lambda
      // captures the original arguments and $changed so the function can be re-invoked on its own.
      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new WidgetLambda((Object) state, onPrimaryAction, (Object) onSecondaryAction, $changed, 23);
      }

   }

   /**
    * Shows a dialog whose visibility lives in a remembered boolean; the dialog content gets the
    * title, message, the visibility state and the release list.
    */
   public static final void ErrorMessage(String title, String message, List release, UiComposer $composer, int $changed) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(-1609571260);
      int $dirty = ($composer_.changed(title) ? 4 : 2) | $changed | ($composer_.changed(message) ? 32 : 16)
            | ($composer_.changedInstance(release) ? 256 : 128);
      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         Object remembered = $composer_.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // The remembered slot holds the EMPTY marker only on first composition, so the state is
         // created once, starting as false, and reused afterwards.
         if (remembered == empty) {
            remembered = ComposeHelpers.mutableStateOf(Boolean.FALSE);
            $composer_.updateRememberedValue(remembered);
         }

         MutableValue dialogVisible = (MutableValue) remembered;
         boolean isVisible = (Boolean) dialogVisible.getValue();
         // The toggle callback is likewise created once, and it captures the same dialogVisible
         // instance that the content lambda receives.
         Object toggle = $composer_.rememberedValue();
         if (toggle == empty) {
            toggle = new ToggleLambda(dialogVisible, 17);
            $composer_.updateRememberedValue(toggle);
         }

         ComposeUi.showDialog(
            isVisible,
            (Callback1) toggle,
            null,
            RemotePlayUi.rememberComposableLambda(-1692216466, new ErrorDialogContent(message, title, dialogVisible, release), $composer_),
            $composer_,
            3120
         );
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new WidgetLambda($changed, 22, title, message, release);
      }

   }

   /**
    * Draws a full-width bordered row: a 56-unit image box, a weighted text column with a label and
    * the game title or a placeholder string, and, when pressed, a trailing action word.
    */
   public static final void SelectedGameCard(RecentlyPlayedGame game, boolean isSelected, boolean pressed, Callback0 onClick, UiComposer $composer, int $changed) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(-1040619496);
      int $dirty = $changed | ($composer_.changed(game) ? 4 : 2) | ($composer_.changed(isSelected) ? 32 : 16)
            | ($composer_.changed(pressed) ? 256 : 128) | ($composer_.changedInstance(onClick) ? 2048 : 1024);
      // Four parameters give mask 0x493; 1170 is 2|16|128|1024, i.e. every parameter marked
      // unchanged.
      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         long borderColor = AppTheme.currentColors($composer_).borderColor;
         ModifierCompanion companion = ModifierCompanion.Instance;
         // The modifiers are applied in this order: fillMaxWidth, clip, 1-unit border, clickable,
         // then 12-unit padding. The inset therefore sits inside the bordered, clickable card.
         UiModifier clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), RoundedShapes.roundedShape(4.0F));
         StrokeSpec stroke = Strokes.stroke(borderColor, 1.0F);
         RoundedShape cardShape = RoundedShapes.roundedShape(4.0F);
         UiModifier rowModifier = Paddings.padding(
            Clickables.clickable(ComposeUi.border(clipped, stroke.width, stroke.brush, cardShape), pressed, null, new ClickRole(0), onClick, 10),
            12.0F
         );
         VerticalAlignment centerVertically = Alignments.centerVertically;
         RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(LayoutDefaults.startArrangement, centerVertically, $composer_, 48);
         // The key hash, local scope and materialized modifier are read before the node starts
         // because the setters below apply them to that node.
         int rowKeyHash = Long.hashCode($composer_.compositeKeyHash);
         LocalValues rowLocals = $composer_.currentCompositionLocalScope();
         UiModifier rowMaterialized = ComposeUi.materialize($composer_, rowModifier);
         NodeFactory.Companion.getClass();
         NodeConstructor constructor = NodeSetters.constructor;
         // row node
         $composer_.startReusableNode();
         // A fresh node is created only while inserting new content; on later passes the existing
         // node at this slot is reused.
         if ($composer_.inserting) {
            $composer_.createNode(constructor);
         } else {
            $composer_.useNode();
         }

         // Each node is set up in the same order: measure policy, composition locals, key hash,
         // initialization, then modifier. The image box and column repeat this sequence through
         // NodeSteps.keyHashAndInit.
         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         NodeUpdates.update($composer_, setMeasurePolicy, rowPolicy);
         NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
         NodeUpdates.update($composer_, setLocals, rowLocals);
         Integer rowHash = rowKeyHash;
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         NodeUpdates.updateKeyHash($composer_, rowHash, setKeyHash);
         NodeAction initializeNode = NodeSetters.initializeNode;
         NodeUpdates.apply($composer_, initializeNode);
         NodeSetter setModifier = NodeSetters.setModifier;
         NodeUpdates.update($composer_, setModifier, rowMaterialized);
         // The image area is a fixed 56-unit square clipped to WidgetPadding, with a background of
         // the content color at 8% alpha behind whatever is drawn inside.
         UiModifier imageBox = ClipModifiers.clip(SizeModifiers.size(companion, 56.0F), GameWidgetKt.WidgetPadding);
         long tint = ColorSource.withAlpha(AppTheme.currentColors($composer_).contentColor, 0.08F);
         UiShape rectangle = ShapeConstants.RectangleShape;
         UiModifier boxModifier = RemotePlayUi.background(imageBox, tint, rectangle);
         LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
         int boxKeyHash = Long.hashCode($composer_.compositeKeyHash);
         LocalValues boxLocals = $composer_.currentCompositionLocalScope();
         UiModifier boxMaterialized = ComposeUi.materialize($composer_, boxModifier);
         // image box node
         $composer_.startReusableNode();
         if ($composer_.inserting) {
            $composer_.createNode(constructor);
         } else {
            $composer_.useNode();
         }

         NodeUpdates.update($composer_, setMeasurePolicy, boxPolicy);
         NodeUpdates.update($composer_, setLocals, boxLocals);
         NodeSteps.keyHashAndInit(boxKeyHash, $composer_, setKeyHash, $composer_, initializeNode);
         NodeUpdates.update($composer_, setModifier, boxMaterialized);
         // Each branch opens its own replace group with a distinct key, including the empty one.
         // Switching between image, pulse and nothing therefore replaces the slot contents instead
         // of reusing mismatched ones.
         if (game != null) {
            $composer_.startReplaceGroup(-704558994);
            ComposeHelpers.gameImage(game.imageUrl, SizeModifiers.FillMaxSize, $composer_, 1573296);
            $composer_.endGroup(false);
         } else if (isSelected) {
            // loading placeholder with pulsing alpha
            $composer_.startReplaceGroup(-704296610);
            // The pulse value is read on every composition and scaled by 0.12. For example, a
            // pulse of 0.5 gives a placeholder alpha of 0.06.
            Callback0 pulse = RecentGamesComponents.rememberSkeletonPulse($composer_);
            BoxLayouts.box(
               RemotePlayUi.background(
                  SizeModifiers.FillMaxSize,
                  ColorSource.withAlpha(AppTheme.currentColors($composer_).contentColor, ((Number) pulse.invoke()).floatValue() * 0.12F),
                  rectangle
               ),
               $composer_,
               0
            );
            $composer_.endGroup(false);
         } else {
            $composer_.startReplaceGroup(-704029452);
            $composer_.endGroup(false);
         }

         // Closes the image box node opened by the second startReusableNode.
         $composer_.endGroup(true);
         Spacers.spacer($composer_, SizeModifiers.width(companion, 12.0F));
         // A weight of 1 with fill lets the column take whatever row width remains after the
         // 56-unit box and the 12-unit spacer.
         WeightModifier weight = new WeightModifier(1.0F, true);
         ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutDefaults.topArrangement, Alignments.start, $composer_, 0);
         int columnKeyHash = Long.hashCode($composer_.compositeKeyHash);
         LocalValues columnLocals = $composer_.currentCompositionLocalScope();
         UiModifier columnMaterialized = ComposeUi.materialize($composer_, weight);
         // text column node
         $composer_.startReusableNode();
         if ($composer_.inserting) {
            $composer_.createNode(constructor);
         } else {
            $composer_.useNode();
         }

         NodeUpdates.update($composer_, setMeasurePolicy, columnPolicy);
         NodeUpdates.update($composer_, setLocals, columnLocals);
         NodeSteps.keyHashAndInit(columnKeyHash, $composer_, setKeyHash, $composer_, initializeNode);
         NodeUpdates.update($composer_, setModifier, columnMaterialized);
         String label = StringResources.stringResource(R.string.game_widget_game_label, $composer_);
         TextAppearance labelStyle = AppTheme.currentTypography($composer_).labelStyle;
         Texts.text(label, null, AppTheme.currentColors($composer_).labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer_, 0, 0, 131066);
         String text;
         // The title line shows the game's title when a game is present. With no game it shows the
         // loading string if selected, or the choose-game string otherwise.
         if (game != null) {
            $composer_.startReplaceGroup(1330765090);
            $composer_.endGroup(false);
            text = game.title;
         } else {
            text = isSelected
               ? GroupedStrings.stringInGroup($composer_, 1330766288, R.string.game_widget_loading_games, $composer_, false)
               : GroupedStrings.stringInGroup($composer_, 1330768814, R.string.game_widget_choose_game, $composer_, false);
         }

         TextAppearance titleStyle = AppTheme.currentTypography($composer_).titleStyle;
         Texts.text(text, null, AppTheme.currentColors($composer_).contentColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer_, 0, 24960, 110586);
         $composer_.endGroup(true);
         // A pressed card adds an 8-unit gap and an accent-colored action: the choose string when
         // there is no game, the change string when there is.
         if (pressed) {
            $composer_.startReplaceGroup(1705302379);
            Spacers.spacer($composer_, SizeModifiers.width(companion, 8.0F));
            String action = StringResources.stringResource(game == null ? R.string.game_widget_choose : R.string.game_widget_change, $composer_);
            TextAppearance actionStyle = AppTheme.currentTypography($composer_).actionStyle;
            Texts.text(action, null, AppTheme.currentColors($composer_).accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, $composer_, 0, 0, 131066);
            $composer_.endGroup(false);
         } else {
            $composer_.startReplaceGroup(1705612782);
            $composer_.endGroup(false);
         }

         // Closes the row node; every startReusableNode in this function is matched by an
         // endGroup(true).
         $composer_.endGroup(true);
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GameCardLambda(game, isSelected, pressed, onClick, $changed, 1);
      }

   }

   /**
    * Opens a dialog that receives onRetry as its first argument and whose content lambda gets the
    * game list, the release game and both callbacks.
    */
   public static final void GameList(List games, RecentlyPlayedGame release, Callback1 onGameSelected, Callback0 onRetry, UiComposer $composer, int $changed) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(2132426235);
      int $dirty = $changed | ($composer_.changedInstance(games) ? 4 : 2) | ($composer_.changed(release) ? 32 : 16)
            | ($composer_.changedInstance(onGameSelected) ? 256 : 128) | ($composer_.changedInstance(onRetry) ? 2048 : 1024);
      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         // For the dialog's $changed, onRetry's flags (bits 9–11) are shifted down into the
         // first-parameter slot and 0x1b0 is added. For example, a changed onRetry gives 2048 >> 9
         // = 4, masked with 0xe = 4, OR 0x1b0 = 436.
         Dialogs.dialog(
            onRetry,
            new DialogOptions(false, 3),
            RemotePlayUi.rememberComposableLambda(-1898423804, new GameListLambda(games, release, onGameSelected, onRetry, 0, (byte) 0), $composer_),
            $composer_,
            $dirty >> 9 & 0xe | 0x1b0,
            0
         );
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GameListLambda(games, release, onGameSelected, onRetry, $changed);
      }

   }

   /**
    * Draws a clickable tile: a square game image with an optional accent border, a 6-unit gap,
    * then the title.
    */
   public static final void GameHeader(RecentlyPlayedGame game, boolean isSelected, Callback0 onClick, UiComposer $composer, int $changed) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(812653082);
      int $dirty = $changed | ($composer_.changed(game) ? 4 : 2) | ($composer_.changed(isSelected) ? 32 : 16)
            | ($composer_.changedInstance(onClick) ? 256 : 128);
      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         long borderColor;
         // Each branch opens its own replace group so the accent-color read happens in a keyed
         // group only when selected.
         if (isSelected) {
            $composer_.startReplaceGroup(-724431519);
            borderColor = ((AppColors) $composer_.consume(ColorLocals.LocalAppColors)).accentColor;
            $composer_.endGroup(false);
         } else {
            $composer_.startReplaceGroup(-724430907);
            $composer_.endGroup(false);
            // An unspecified color for the 3-unit stroke below is used when the tile is not
            // selected.
            borderColor = ColorSource.Unspecified;
         }

         RoundedShape tileShape = RoundedShapes.roundedShape(14.0F);
         ModifierCompanion companion = ModifierCompanion.Instance;
         // The tile is clipped to a 14-unit rounded shape before being made clickable, then padded
         // by 4.
         UiModifier tileModifier = Paddings.padding(
            Clickables.clickable(ClipModifiers.clip(companion, tileShape), false, null, new ClickRole(0), onClick, 11), 4.0F
         );
         ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutDefaults.topArrangement, Alignments.start, $composer_, 0);
         int keyHash = Long.hashCode($composer_.compositeKeyHash);
         LocalValues locals = $composer_.currentCompositionLocalScope();
         UiModifier materialized = ComposeUi.materialize($composer_, tileModifier);
         NodeFactory.Companion.getClass();
         NodeConstructor constructor = NodeSetters.constructor;
         // tile column node
         $composer_.startReusableNode();
         if ($composer_.inserting) {
            $composer_.createNode(constructor);
         } else {
            $composer_.useNode();
         }

         NodeUpdates.update($composer_, NodeSetters.setMeasurePolicy, columnPolicy);
         NodeUpdates.update($composer_, NodeSetters.setCompositionLocalMap, locals);
         NodeUpdates.updateKeyHash($composer_, keyHash, NodeSetters.setCompositeKeyHash);
         NodeUpdates.apply($composer_, NodeSetters.initializeNode);
         NodeUpdates.update($composer_, NodeSetters.setModifier, materialized);
         // The game's fields are read directly, so game must be non-null here, unlike in
         // SelectedGameCard.
         String imageUrl = game.imageUrl;
         // fillMaxWidth plus aspect ratio 1 makes the image square at whatever width the column
         // gives it.
         UiModifier square = AspectRatios.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.0F);
         RoundedShape imageShape = GameWidgetKt.WidgetPadding;
         UiModifier clippedImage = ClipModifiers.clip(square, imageShape);
         StrokeSpec stroke = Strokes.stroke(borderColor, 3.0F);
         UiModifier bordered = ComposeUi.border(clippedImage, stroke.width, stroke.brush, imageShape);
         CompositionKey colorsKey = ColorLocals.LocalAppColors;
         // The background is added after the border on the same chain, tinting the image area at
         // 8% of the content color.
         ComposeHelpers.gameImage(
            imageUrl,
            RemotePlayUi.background(bordered, ColorSource.withAlpha(((AppColors) $composer_.consume(colorsKey)).contentColor, 0.08F), ShapeConstants.RectangleShape),
            $composer_,
            1572912
         );
         Spacers.spacer($composer_, SizeModifiers.height(companion, 6.0F));
         String text = game.title;
         TextAppearance style = ((AppTextStyles) $composer_.consume(TextStyleLocals.LocalTextStyles)).bodyStyle;
         Texts.text(text, null, ((AppColors) $composer_.consume(colorsKey)).contentColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, $composer_, 0, 24960, 110586);
         $composer_.endGroup(true);
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GameTileLambda($changed, 2, game, onClick, isSelected);
      }

   }

   /**
    * Hosts the whole widget screen: a full-size surface whose content lambda gets the state, most
    * callbacks and a saved list flag. When that flag is set, it also shows GameList over the
    * state's games.
    */
   public static final void WidgetContent(
      WidgetConfigState state,
      Callback1 onOpen,
      Callback1 onSelectConsole,
      Callback1 onSelectAlt,
      Callback1 onAlternate,
      Callback0 onCancel,
      Callback0 onEdit,
      Callback0 onSelectAction,
      Callback0 onSelectOther,
      UiComposer $composer,
      int $changed
   ) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(-1780524372);
      int $dirty = $changed | ($composer_.changedInstance(state) ? 4 : 2) | ($composer_.changedInstance(onOpen) ? 32 : 16)
            | ($composer_.changedInstance(onSelectConsole) ? 256 : 128) | ($composer_.changedInstance(onSelectAlt) ? 2048 : 1024)
            | ($composer_.changedInstance(onAlternate) ? 16384 : 8192) | ($composer_.changedInstance(onCancel) ? 131072 : 65536)
            | ($composer_.changedInstance(onEdit) ? 1048576 : 524288) | ($composer_.changedInstance(onSelectAction) ? 8388608 : 4194304)
            | ($composer_.changedInstance(onSelectOther) ? 67108864 : 33554432);
      // Nine parameters give mask 0x2492493 and all-unchanged value 38347922 (0x2492492), so the
      // body is skipped only when every argument is marked unchanged.
      if ($composer_.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
         // With no inputs, the saved value is never reset by a key change and lives for as long as
         // the saveable state is retained.
         Object[] inputs = new Object[0];
         Object initializer = $composer_.rememberedValue();
         EmptyMarker empty = ComposerDefaults.EMPTY;
         // The initializer lambda is remembered once, so rememberSaveable sees the same instance
         // on every pass.
         if (initializer == empty) {
            initializer = new StateInitLambda(2);
            $composer_.updateRememberedValue(initializer);
         }

         // showGameList is read both by the surface content and by the list condition below, so
         // both act on one shared flag.
         MutableValue showGameList = (MutableValue) Saveables.rememberSaveable(inputs, (Callback0) initializer, $composer_, 48);
         Surfaces.surface(
            SizeModifiers.FillMaxSize,
            null,
            ((AppColors) $composer_.consume(ColorLocals.LocalAppColors)).backgroundColor,
            0L,
            0.0F,
            0.0F,
            null,
            RemotePlayUi.rememberComposableLambda(
               364149233,
               new WidgetContentLambda(state, onSelectOther, onSelectAction, showGameList, onAlternate, onOpen, onSelectConsole, onCancel, onEdit),
               $composer_
            ),
            $composer_,
            12582918,
            122
         );
         // Both conditions must hold: an empty games list hides the dialog even when the flag is
         // set.
         if ((Boolean) showGameList.getValue() && !state.games.isEmpty()) {
            $composer_.startReplaceGroup(-750832133);
            List games = state.games;
            RecentlyPlayedGame selectedGame = state.selectedGame;
            // Bits 10–12 hold onSelectAlt's flags, and 2048 means the caller reported it changed.
            boolean selectAltChanged = ($dirty & 0x1c00) == 2048;
            boolean invalid = $composer_.changed(showGameList) | selectAltChanged;
            Object onGameSelected = $composer_.rememberedValue();
            // The selection callback is rebuilt when the flag state object or onSelectAlt changed,
            // so it never keeps a stale onSelectAlt or state reference.
            if (invalid || onGameSelected == empty) {
               onGameSelected = new CallbackStateLambda(onSelectAlt, showGameList, 2);
               $composer_.updateRememberedValue(onGameSelected);
            }

            Callback1 onSelected = (Callback1) onGameSelected;
            boolean stateChanged = $composer_.changed(showGameList);
            Object onDismiss = $composer_.rememberedValue();
            // The dismiss callback depends only on the flag state, so it is rebuilt only when that
            // object changes; it is passed to GameList as its onRetry argument.
            if (stateChanged || onDismiss == empty) {
               onDismiss = new StateLambda(showGameList, 1);
               $composer_.updateRememberedValue(onDismiss);
            }

            // Passing 0 as $changed makes GameList compare every argument itself.
            GameList(games, selectedGame, onSelected, (Callback0) onDismiss, $composer_, 0);
            $composer_.endGroup(false);
         } else {
            $composer_.startReplaceGroup(-750560170);
            $composer_.endGroup(false);
         }
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new WidgetContentLambda(state, onOpen, onSelectConsole, onSelectAlt, onAlternate, onCancel, onEdit, onSelectAction, onSelectOther, $changed);
      }

   }

   /**
    * Draws a full-width 12-unit rounded surface in the container color, whose content shows the
    * title, the message and the action slot.
    */
   public static final void Banner(String title, String message, Callback2 actions, UiComposer $composer, int $changed, int $default) {
      UiComposerImpl $composer_ = (UiComposerImpl) $composer;
      $composer_.startRestartGroup(1678463749);
      int $dirty = ($composer_.changed(title) ? 4 : 2) | $changed | ($composer_.changed(message) ? 32 : 16);
      // bit 4 of $default: actions not passed, use the empty content
      int defaultActions = $default & 4;
      Callback2 content;
      // When actions is defaulted, both of its flag bits (0x180) are forced on so it counts as
      // static and is not compared.
      if (defaultActions != 0) {
         $dirty |= 0x180;
         content = actions;
      } else if (($changed & 0x180) == 0) {
         content = actions;
         $dirty |= $composer_.changedInstance(actions) ? 256 : 128;
      } else {
         content = actions;
      }

      if ($composer_.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         if (defaultActions != 0) {
            // The default is substituted only inside the executed body, so a skipped pass leaves
            // content untouched.
            content = LayoutDefaults.emptyContent;
         }

         Surfaces.surface(
            SizeModifiers.fillMaxWidth(ModifierCompanion.Instance, 1.0F),
            RoundedShapes.roundedShape(12.0F),
            ((AppColors) $composer_.consume(ColorLocals.LocalAppColors)).containerColor,
            0L,
            0.0F,
            0.0F,
            null,
            RemotePlayUi.rememberComposableLambda(-1832213216, new WidgetLambda(title, message, content, 24), $composer_),
            $composer_,
            12582918,
            120
         );
      } else {
         $composer_.skipToGroupEnd();
      }

      RestartScope scope = $composer_.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the original $default, so a restarted call substitutes the
         // empty content again when actions was defaulted.
         scope.updateBlock = new ContentRestartLambda(title, message, content, $changed, $default, 2);
      }

   }
}

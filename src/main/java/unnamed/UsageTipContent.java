/*
 * Draws a panel as the body of a Compose lambda: a column capped at 760 wide that holds three
 * parts. The first is a clickable card row with a checkbox and the understandUsage text; the
 * second is a centred row with the privacy-policy and EULA tiles; the third is a row ending with
 * the continue button. The constructor captures the states, handler inputs and focus requester
 * that invoke reads, while the click handlers are separate lambda objects remembered in the
 * composition. invoke emits each layout node by hand, so node starts, setter calls,
 * remembered-value reads and endNode calls must keep the same order on every run.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * Implemented as Function3 so it can serve as composable content taking a scope, the composer and
 * change flags; only the composer argument is used.
 */
public final class UsageTipContent implements Function3 {

   /**
    * Selects the card width cap: 620 when true, 560 otherwise.
    */
   public final boolean compact;
   public final FocusRequester modifier;
   /**
    * Read as the checkbox value and captured by the card-click, checkbox and continue handlers.
    */
   public final MutableState enabled;
   /**
    * When true, the card border uses full primary color at width 2; it is also captured by the
    * same three handlers.
    */
   public final MutableState pressed;
   public final AndroidUriHandler navigator;
   public final String url;
   public final MutableState checked;
   public final Context appContext;
   public final String label;
   public final Context resources;
   public final MutableState dismissed;
   public final PreferenceManager preferences;
   public final Function0 onContinue;
   public final MutableState accepted;

   public UsageTipContent(boolean compact,
           FocusRequester modifier,
           MutableState enabled,
           MutableState pressed,
           AndroidUriHandler navigator,
           String url,
           MutableState checked,
           Context appContext,
           String label,
           Context resources,
           MutableState dismissed,
           PreferenceManager preferences,
           Function0 onContinue,
           MutableState accepted) {
      this.compact = compact;
      this.modifier = modifier;
      this.enabled = enabled;
      this.pressed = pressed;
      this.navigator = navigator;
      this.url = url;
      this.checked = checked;
      this.appContext = appContext;
      this.label = label;
      this.resources = resources;
      this.dismissed = dismissed;
      this.preferences = preferences;
      this.onContinue = onContinue;
      this.accepted = accepted;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      Modifier.Companion companion = Modifier.Companion;
      Modifier columnModifier = ComposeBridges.padding(RecentGamesBridges.widthAtMost(SizeKt.fillMaxWidth(companion, 1.0F), 760.0F), 0.0F, 0.0F, 0.0F, 12.0F);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(), Alignment.Companion.getStart(), composer, 6);
      ComposerImpl impl = (ComposerImpl) composer;
      // Each node records the compound key hash at its position, folded to an int, together with
      // the current composition locals and the materialized modifier; the setters apply these once
      // the node exists.
      int columnKey = Long.hashCode(impl.getCompoundKeyHash());
      CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      // Opens the column node: createNode builds it on first composition, and useNode reuses the
      // existing one on recomposition. Its matching endNode is the last call before returning.
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      // The four setter functions are fetched once and reused for every node below.
      Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeBridges.set(composer, setPolicy, columnPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeBridges.set(composer, setLocals, columnLocals);
      Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeBridges.set(composer, setKey, columnKey);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeBridges.set(composer, setModifier, columnMaterialized);
      Object rememberedSource = impl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Remembered in the first slot after the column opens, so the same instance feeds the hover
      // state and the clickable on every recomposition.
      MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeBridges.remembered(impl, androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource()) : rememberedSource);
      State hovered = ComposeBridges.hoveredOrFocused(interactionSource, composer, 6);
      MutableState pressed = this.pressed;
      // Border color comes from the color scheme: full primary when pressed, primary at 0.95 alpha
      // when hovered, otherwise outline at 0.45 alpha.
      long borderColor;
      // Each branch brackets its color read between impl.d0 with its own key and impl.endReplaceGroup(); a
      // new branch needs a distinct key and the closing call. Pressed takes precedence over
      // hovered, and the fallback reads A rather than a.
      if ((Boolean) pressed.getValue()) {
         impl.startReplaceGroup(436652824);
         borderColor = ComposeBridges.primaryOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
         impl.endReplaceGroup();
      } else if ((Boolean) hovered.getValue()) {
         impl.startReplaceGroup(436655620);
         borderColor = ComposeBridges.copyAlpha(ComposeBridges.primaryOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.95F);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(436658500);
         borderColor = ComposeBridges.copyAlpha(ComposeBridges.outlineOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.45F);
         impl.endReplaceGroup();
      }

      Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
      // The card is centred in the column and carries the focus requester, so focus can be moved
      // to it from outside.
      Modifier cardModifier = FocusRequesterModifierKt.focusRequester(RecentGamesBridges.widthAtMost(ColumnScopeInstance.INSTANCE.align(companion, center), this.compact ? 620.0F : 560.0F), this.modifier);
      long background;
      // Hovering raises the background to surfaceContainerHigh at 0.55 alpha; at rest it is
      // surfaceContainerLow at 0.35.
      if ((Boolean) hovered.getValue()) {
         impl.startReplaceGroup(436674354);
         background = ComposeBridges.copyAlpha(UsageStartBridges.surfaceContainerHighOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.55F);
         impl.endReplaceGroup();
      } else {
         impl.startReplaceGroup(436679044);
         background = ComposeBridges.copyAlpha(UsageStartBridges.surfaceContainerLowOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
         impl.endReplaceGroup();
      }

      // Background and border share a 12-radius rounded shape; the border is 1 wide at rest and 2
      // while hovered or pressed, so hovered but not pressed gives width 2 in primary at 0.95
      // alpha.
      Modifier borderedModifier = RecentGamesBridges.border(ComposeBridges.background(cardModifier, background, ComposeBridges.roundedShape(12.0F)),
              !((Boolean) hovered.getValue()).booleanValue() && !((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 2.0F, borderColor,
              ComposeBridges.roundedShape(12.0F));
      MutableState enabled = this.enabled;
      // The click handler is rebuilt only when either captured state object changes or the slot is
      // still empty on first composition; otherwise the remembered instance is reused.
      boolean clickChanged = impl.changed(enabled) | impl.changed(pressed);
      Object clickHandler = impl.rememberedValue();
      if (clickChanged || clickHandler == empty) {
         clickHandler = new ConsoleSelectionLambda(enabled, pressed, 10);
         impl.updateRememberedValue(clickHandler);
      }

      // Padding comes after clickable in the chain, so it lies inside the clickable, bordered
      // area.
      Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(borderedModifier, interactionSource, null, (Function0) clickHandler), 12.0F, 8.0F);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
      int rowKey = Long.hashCode(impl.getCompoundKeyHash());
      CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      ComposeBridges.set(composer, setPolicy, rowPolicy);
      ComposeBridges.set(composer, setLocals, rowLocals);
      ComposeBridges.set(composer, setKey, rowKey);
      ComposeBridges.set(composer, setModifier, rowMaterialized);
      // The checkbox shows the enabled state; its change handler is a separate remembered
      // FlagStateReducer with the same two inputs.
      boolean isChecked = (Boolean) enabled.getValue();
      boolean toggleChanged = impl.changed(enabled) | impl.changed(pressed);
      Object toggleHandler = impl.rememberedValue();
      if (toggleChanged || toggleHandler == empty) {
         toggleHandler = new FlagStateReducer(enabled, pressed, 2);
         impl.updateRememberedValue(toggleHandler);
      }

      Function1 onCheckedChange = (Function1) toggleHandler;
      // White is used for the checkbox colors and again for both tiles.
      long presetColor = ComposeBridges.white();
      UsageStartBridges.checkbox(isChecked, onCheckedChange, null, false, UsageStartBridges.checkboxColors(presetColor, UsageStartBridges.BLACK_COLOR, composer, 0), composer, 0);
      SpacerKt.Spacer(ComposeBridges.size(companion, 10.0F), composer, 0);
      String usageText = StringResources_androidKt.stringResource(R.string.understandUsage, composer, 0);
      TextStyle textStyle = impl.consume(TypographyKt.getLocalTypography()).getBodyLarge();
      ComposeBridges.Text(usageText, companion, ComposeBridges.onSurfaceVariantOf(impl.consume(ColorSchemeKt.getLocalColorScheme())), textStyle, composer, 0);
      // Closes the card row; the checkbox, spacer and text above are its children.
      impl.endNode();
      SpacerKt.Spacer(ComposeBridges.height(companion, 14.0F), composer, 0);
      Modifier centered = ColumnScopeInstance.INSTANCE.align(companion, center);
      Arrangement.Horizontal spacing = RecentGamesBridges.spacedRow(12.0F);
      Alignment.Vertical top = Alignment.Companion.getTop();
      MeasurePolicy linksPolicy = RowKt.rowMeasurePolicy(spacing, top, composer, 6);
      int linksKey = Long.hashCode(impl.getCompoundKeyHash());
      CompositionLocalMap linksLocals = impl.getCurrentCompositionLocalMap();
      Modifier linksMaterialized = ComposedModifierKt.materializeModifier(composer, centered);
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      ComposeBridges.set(composer, setPolicy, linksPolicy);
      ComposeBridges.set(composer, setLocals, linksLocals);
      ComposeBridges.set(composer, setKey, linksKey);
      ComposeBridges.set(composer, setModifier, linksMaterialized);
      // Both tiles are fixed at 240 by 240.
      Modifier firstSize = UsageStartBridges.size(companion, 240.0F, 240.0F);
      AndroidUriHandler navigator = this.navigator;
      // The first tile's handler is rebuilt when the uri handler instance or the url changes;
      // changedInstance compares by identity, changed by equality.
      boolean navigatorChanged = impl.changedInstance(navigator);
      String url = this.url;
      boolean openChanged = navigatorChanged | impl.changed(url);
      Object openHandler = impl.rememberedValue();
      if (openChanged || openHandler == empty) {
         openHandler = new CapturedPairLambda(22, navigator, url);
         impl.updateRememberedValue(openHandler);
      }

      UsageStartBridges.textButton((Function0) openHandler, firstSize, presetColor, UsageStartBridges.getPrivacyPolicyTile(), composer, 0);
      Modifier secondSize = UsageStartBridges.size(companion, 240.0F, 240.0F);
      MutableState checked = this.checked;
      boolean checkedChanged = impl.changed(checked);
      Object showHandler = impl.rememberedValue();
      // The EULA tile's handler captures only checked, so only a change of that state object
      // rebuilds it.
      if (checkedChanged || showHandler == empty) {
         showHandler = new CapturedStateLambda(checked, 6);
         impl.updateRememberedValue(showHandler);
      }

      UsageStartBridges.textButton((Function0) showHandler, secondSize, presetColor, UsageStartBridges.getEulaTile(), composer, 0);
      impl.endNode();
      SpacerKt.Spacer(ComposeBridges.height(companion, 16.0F), composer, 0);
      Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
      Alignment.Horizontal end = Alignment.Companion.getEnd();
      // Buttons are spaced 14 apart and packed to the end of the full-width row.
      MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(UsageStartBridges.spacedRow(14.0F, end), top, composer, 6);
      int actionsKey = Long.hashCode(impl.getCompoundKeyHash());
      CompositionLocalMap actionsLocals = impl.getCurrentCompositionLocalMap();
      Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
      impl.startReusableNode();
      if (impl.getInserting()) {
         impl.createNode(nodeFactory);
      } else {
         impl.useNode();
      }

      ComposeBridges.set(composer, setPolicy, actionsPolicy);
      ComposeBridges.set(composer, setLocals, actionsLocals);
      ComposeBridges.set(composer, setKey, actionsKey);
      ComposeBridges.set(composer, setModifier, actionsMaterialized);
      String continueText = StringResources_androidKt.stringResource(R.string.tv_continue, composer, 0);
      // The continue handler is rebuilt when any of enabled, pressed, appContext, label,
      // resources, dismissed, preferences or onContinue changes.
      boolean continueChanged = impl.changed(enabled) | impl.changed(pressed);
      Context appContext = this.appContext;
      continueChanged |= impl.changedInstance(appContext);
      String label = this.label;
      continueChanged |= impl.changed(label);
      Context resources = this.resources;
      continueChanged |= impl.changedInstance(resources);
      MutableState dismissed = this.dismissed;
      continueChanged |= impl.changed(dismissed);
      PreferenceManager preferences = this.preferences;
      continueChanged |= impl.changedInstance(preferences);
      Function0 onContinue = this.onContinue;
      continueChanged |= impl.changed(onContinue);
      Object continueHandler = impl.rememberedValue();
      if (continueChanged || continueHandler == empty) {
         continueHandler = new PrivacyPolicyCheck(appContext, label, resources, preferences, onContinue, enabled, pressed, this.accepted, dismissed, 1);
         impl.updateRememberedValue(continueHandler);
      }

      SplashScreenKt.SplashButton(continueText, (Function0) continueHandler, composer, 0);
      // Closes the actions row and then the column opened at the top, pairing with the four
      // startReusableNode calls.
      impl.endNode();
      impl.endNode();
      return Unit.INSTANCE;
   }
}

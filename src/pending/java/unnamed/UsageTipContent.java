package unnamed;

import android.content.Context;

import com.bellarex.psplay.preference.PreferenceManager;

import psplay.grill.com.R;

/**
 * Builds a column with a row driven by enabled and the understandUsage text, then a row of two 240
 * by 240 items, then a row holding the tv_continue button.
 */
public final class UsageTipContent implements kt1 {

   public final boolean compact;
   public final ho1 modifier;
   public final yb3 enabled;
   public final yb3 pressed;
   public final ei1 navigator;
   public final String url;
   public final yb3 checked;
   public final Context appContext;
   public final String label;
   public final Context resources;
   public final yb3 dismissed;
   public final PreferenceManager preferences;
   public final ts1 onContinue;
   public final yb3 accepted;

   public UsageTipContent(boolean compact,
           ho1 modifier,
           yb3 enabled,
           yb3 pressed,
           ei1 navigator,
           String url,
           yb3 checked,
           Context appContext,
           String label,
           Context resources,
           yb3 dismissed,
           PreferenceManager preferences,
           ts1 onContinue,
           yb3 accepted) {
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
   public final Object e(Object scope, Object composerArg, Object changed) {
      // Each impl.h0() opens a group that a later impl.p(true) closes; the final two close the
      // action row and then this column. Groups must be added or removed in such pairs.
      bi0 composer = (bi0) composerArg;
      m83 companion = m83.a;
      p83 columnModifier = u43.B(h75.p(h75.d(companion, 1.0F), 0.0F, 760.0F, 1), 0.0F, 0.0F, 0.0F, 12.0F, 7);
      de0 columnPolicy = be0.a(uc.i, y7.I, composer, 6);
      hi0 impl = (hi0) composer;
      int columnKey = Long.hashCode(impl.T);
      gu3 columnLocals = impl.l();
      p83 columnMaterialized = va.N(composer, columnModifier);
      ui0 nodeFactory = uh0.b;
      impl.h0();
      if (impl.S) {
         impl.k(nodeFactory);
      } else {
         impl.r0();
      }

      yi setPolicy = uh0.f;
      i06.i(composer, setPolicy, columnPolicy);
      yi setLocals = uh0.e;
      i06.i(composer, setLocals, columnLocals);
      yi setKey = uh0.g;
      i06.f(composer, columnKey, setKey);
      ob setKeyHook = uh0.h;
      i06.h(composer, setKeyHook);
      yi setModifier = uh0.d;
      i06.i(composer, setModifier, columnMaterialized);
      Object rememberedSource = impl.Q();
      nm6 empty = ai0.a;
      wa3 interactionSource = (wa3) (rememberedSource == empty ? rb5.f(impl) : rememberedSource);
      he5 hovered = va.u(interactionSource, composer, 6);
      yb3 pressed = this.pressed;
      long borderColor;
      // Each branch brackets its color read between impl.d0 with its own key and impl.p(false); a
      // new branch needs a distinct key and the closing call. Pressed takes precedence over
      // hovered, and the fallback reads A rather than a.
      if ((Boolean) pressed.getValue()) {
         impl.d0(436652824);
         borderColor = ((od0) impl.j(qd0.a)).a;
         impl.p(false);
      } else if ((Boolean) hovered.getValue()) {
         impl.d0(436655620);
         borderColor = dd0.c(((od0) impl.j(qd0.a)).a, 0.95F);
         impl.p(false);
      } else {
         impl.d0(436658500);
         borderColor = dd0.c(((od0) impl.j(qd0.a)).A, 0.45F);
         impl.p(false);
      }

      x00 center = y7.J;
      // compact raises the card limit from 560 to 620.
      p83 cardModifier = wx0.K(h75.p(new o52(center), 0.0F, this.compact ? 620.0F : 560.0F, 1), this.modifier);
      long background;
      if ((Boolean) hovered.getValue()) {
         impl.d0(436674354);
         background = dd0.c(((od0) impl.j(qd0.a)).G, 0.55F);
         impl.p(false);
      } else {
         impl.d0(436679044);
         background = dd0.c(((od0) impl.j(qd0.a)).I, 0.35F);
         impl.p(false);
      }

      // The border is 2 wide while hovered or pressed and 1 otherwise; fill and border share the
      // 12 radius.
      p83 borderedModifier = va.p(RemotePlayUi.s(cardModifier, background, ar4.a(12.0F)),
              !((Boolean) hovered.getValue()).booleanValue() && !((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 2.0F, borderColor,
              ar4.a(12.0F));
      yb3 enabled = this.enabled;
      // The handler is rebuilt only when clickChanged is set or nothing is stored yet; otherwise
      // the stored instance is reused. Every handler below follows the same rule with its own
      // captures.
      boolean clickChanged = impl.f(enabled) | impl.f(pressed);
      Object clickHandler = impl.Q();
      if (clickChanged || clickHandler == empty) {
         clickHandler = new ConsoleSelectionLambda(enabled, pressed, 10);
         impl.o0(clickHandler);
      }

      p83 rowModifier = u43.y(qf2.p(borderedModifier, interactionSource, null, false, null, null, (ts1) clickHandler, 28), 12.0F, 8.0F);
      y00 centerVertically = y7.G;
      mr4 rowPolicy = lr4.a(uc.f, centerVertically, composer, 48);
      int rowKey = Long.hashCode(impl.T);
      gu3 rowLocals = impl.l();
      p83 rowMaterialized = va.N(composer, rowModifier);
      impl.h0();
      if (impl.S) {
         impl.k(nodeFactory);
      } else {
         impl.r0();
      }

      i06.i(composer, setPolicy, rowPolicy);
      i06.i(composer, setLocals, rowLocals);
      i06.f(composer, rowKey, setKey);
      i06.h(composer, setKeyHook);
      i06.i(composer, setModifier, rowMaterialized);
      // The row shows enabled; both the row click handler and this toggle handler capture enabled
      // and pressed.
      boolean isChecked = (Boolean) enabled.getValue();
      boolean toggleChanged = impl.f(enabled) | impl.f(pressed);
      Object toggleHandler = impl.Q();
      if (toggleChanged || toggleHandler == empty) {
         toggleHandler = new FlagStateReducer(enabled, pressed, 2);
         impl.o0(toggleHandler);
      }

      vs1 onCheckedChange = (vs1) toggleHandler;
      long presetColor = dd0.d;
      nc.b(isChecked, onCheckedChange, null, false, ByteUtils.A(presetColor, dd0.b, composer), composer, 0);
      ko2.h(composer, h75.j(companion, 10.0F));
      String usageText = mn2.I(R.string.understandUsage, composer);
      vt5 textStyle = ((mb6) impl.j(ob6.a)).j;
      ys5.b(usageText, null, ((od0) impl.j(qd0.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
      impl.p(true);
      ko2.h(composer, h75.e(companion, 14.0F));
      o52 centered = new o52(center);
      nt spacing = new nt(12.0F, true, new ag0(2));
      y00 top = y7.C;
      mr4 linksPolicy = lr4.a(spacing, top, composer, 6);
      int linksKey = Long.hashCode(impl.T);
      gu3 linksLocals = impl.l();
      p83 linksMaterialized = va.N(composer, centered);
      impl.h0();
      if (impl.S) {
         impl.k(nodeFactory);
      } else {
         impl.r0();
      }

      i06.i(composer, setPolicy, linksPolicy);
      i06.i(composer, setLocals, linksLocals);
      i06.f(composer, linksKey, setKey);
      i06.h(composer, setKeyHook);
      i06.i(composer, setModifier, linksMaterialized);
      p83 firstSize = h75.o(companion, 240.0F, 240.0F);
      ei1 navigator = this.navigator;
      boolean navigatorChanged = impl.h(navigator);
      String url = this.url;
      boolean openChanged = navigatorChanged | impl.f(url);
      Object openHandler = impl.Q();
      if (openChanged || openHandler == empty) {
         openHandler = new CapturedPairLambda(22, navigator, url);
         impl.o0(openHandler);
      }

      f26.a((ts1) openHandler, firstSize, false, 0L, presetColor, u43.C, composer, 221184, 12);
      p83 secondSize = h75.o(companion, 240.0F, 240.0F);
      yb3 checked = this.checked;
      boolean checkedChanged = impl.f(checked);
      Object showHandler = impl.Q();
      if (checkedChanged || showHandler == empty) {
         showHandler = new CapturedStateLambda(checked, 6);
         impl.o0(showHandler);
      }

      f26.a((ts1) showHandler, secondSize, false, 0L, presetColor, u43.D, composer, 221184, 12);
      impl.p(true);
      ko2.h(composer, h75.e(companion, 16.0F));
      p83 fullWidth = h75.d(companion, 1.0F);
      x00 end = y7.K;
      mr4 actionsPolicy = lr4.a(new nt(14.0F, true, new jf(end, 3)), top, composer, 6);
      int actionsKey = Long.hashCode(impl.T);
      gu3 actionsLocals = impl.l();
      p83 actionsMaterialized = va.N(composer, fullWidth);
      impl.h0();
      if (impl.S) {
         impl.k(nodeFactory);
      } else {
         impl.r0();
      }

      i06.i(composer, setPolicy, actionsPolicy);
      i06.i(composer, setLocals, actionsLocals);
      i06.f(composer, actionsKey, setKey);
      i06.h(composer, setKeyHook);
      i06.i(composer, setModifier, actionsMaterialized);
      String continueText = mn2.I(R.string.tv_continue, composer);
      // Every value passed to the continue handler's constructor, except accepted, feeds
      // continueChanged.
      boolean continueChanged = impl.f(enabled) | impl.f(pressed);
      Context appContext = this.appContext;
      continueChanged |= impl.h(appContext);
      String label = this.label;
      continueChanged |= impl.f(label);
      Context resources = this.resources;
      continueChanged |= impl.h(resources);
      yb3 dismissed = this.dismissed;
      continueChanged |= impl.f(dismissed);
      PreferenceManager preferences = this.preferences;
      continueChanged |= impl.h(preferences);
      ts1 onContinue = this.onContinue;
      continueChanged |= impl.f(onContinue);
      Object continueHandler = impl.Q();
      if (continueChanged || continueHandler == empty) {
         continueHandler = new PrivacyPolicyCheck(appContext, label, resources, preferences, onContinue, enabled, pressed, this.accepted, dismissed, 1);
         impl.o0(continueHandler);
      }

      SplashScreenKt.PrimaryButton(continueText, (ts1) continueHandler, composer, 0);
      impl.p(true);
      impl.p(true);
      return ec6.a;
   }
}

package unnamed;

import java.util.List;

import psplay.grill.com.R;

public final class ConsoleSelectionContent implements TripleArgFunction {
   public final int kind;
   public final ConsoleSettings params;
   public final ValueMapper onClick;

   public ConsoleSelectionContent(int kind, ValueMapper onClick, ConsoleSettings params) {
      this.kind = kind;
      this.params = params;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Index 1 (the second item) is the default, and a match with the first option changes it to
      // 0. The item order below must match this.
      int selected = 1;
      ValueMapper onClick = this.onClick;
      ConsoleSettings params = this.params;
      // kind chooses the setting: 0 is console type, 1 is registration mode, and anything else is
      // firmware.
      switch(this.kind) {
         case 0: {
            ColumnScope scope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int it = (Integer)p3;
            scope.getClass();
            // False only when bit 4 is set and bit 0 is clear. Only then may the engine skip the
            // body and jump to the group end.
            boolean changed = (it & 17) != 16;
            ComposerEngine engine = (ComposerEngine)composer;
            if (engine.shouldExecute(it & 1, changed)) {
               String title = ComposeUiUtils.getStringRes(R.string.selectConsoleType, engine);
               TextStyleSpec style = ((AppTypography)engine.consume(TypographyLocals.typographyKey)).titleStyle;
               TextElements.text(title, null, ((ThemeColors)engine.consume(ThemeColorLocals.colorKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, engine, 0, 0, 131066);
               // PS5 is listed first, matching selected 0 for ConsoleType.PS5.
               List items = AppUtils.listOfArgs(new String[]{BitFlags.spacedStringRes(8.0F, R.string.ps5, engine, engine, ModifierCompanion.INSTANCE), ComposeUiUtils.getStringRes(R.string.ps4, engine)});
               if (params.consoleType == ConsoleType.PS5) {
                  selected = 0;
               }

               // A non-short-circuit OR, so both changed checks always run and each reads its own
               // slot.
               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               // The click action is rebuilt only when onClick or params changed, or when nothing
               // has been remembered yet.
               if (invalid || action == EmptyMarker.EMPTY) {
                  action = new ConsoleOptionAction(8, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.ItemList(items, selected, (ValueMapper)action, engine, 0);
            } else {
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ColumnScope scope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int it = (Integer)p3;
            scope.getClass();
            boolean changed = (it & 17) != 16;
            ComposerEngine engine = (ComposerEngine)composer;
            if (engine.shouldExecute(it & 1, changed)) {
               String title = ComposeUiUtils.getStringRes(R.string.registrationTypeTitle, engine);
               TextStyleSpec style = ((AppTypography)engine.consume(TypographyLocals.typographyKey)).titleStyle;
               TextElements.text(title, null, ((ThemeColors)engine.consume(ThemeColorLocals.colorKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, engine, 0, 0, 131066);
               List items = AppUtils.listOfArgs(new String[]{BitFlags.spacedStringRes(8.0F, R.string.registrationModeLocal, engine, engine, ModifierCompanion.INSTANCE), ComposeUiUtils.getStringRes(R.string.registrationModeRemote, engine)});
               // LOCAL is listed first, matching selected 0.
               if (params.registrationMode == RegistrationMode.LOCAL) {
                  selected = 0;
               }

               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               if (invalid || action == EmptyMarker.EMPTY) {
                  action = new ConsoleOptionAction(3, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.ItemList(items, selected, (ValueMapper)action, engine, 0);
            } else {
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            ColumnScope scope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int it = (Integer)p3;
            scope.getClass();
            boolean changed = (it & 17) != 16;
            ComposerEngine engine = (ComposerEngine)composer;
            if (engine.shouldExecute(it & 1, changed)) {
               String title = ComposeUiUtils.getStringRes(R.string.whichPS4Firmware, engine);
               TextStyleSpec style = ((AppTypography)engine.consume(TypographyLocals.typographyKey)).titleStyle;
               TextElements.text(title, null, ((ThemeColors)engine.consume(ThemeColorLocals.colorKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, engine, 0, 0, 131066);
               // The firmware branch uses an enum selector instead of a two-item list, so it adds
               // a fixed 8-unit spacer itself.
               BitmaskKt.spacer(engine, OffsetModifier.sized(ModifierCompanion.INSTANCE, 8.0F));
               FirmwareRange firmware = params.firmware;
               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               if (invalid || action == EmptyMarker.EMPTY) {
                  action = new ConsoleOptionAction(0, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.EnumSelector(firmware, (ValueMapper)action, engine, 0);
            } else {
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}

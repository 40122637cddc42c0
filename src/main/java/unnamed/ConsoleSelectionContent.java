/*
 * Column content with three variants chosen by kind: a console type picker, a registration mode
 * picker and a firmware option group. Each variant draws a title string in the theme's small title
 * style and on-surface color. It then draws a control whose current choice is read from params.
 * The handler given to the control is a ConsoleOptionAction wrapping onClick and params. It is
 * kept in the composition's remembered slot and rebuilt only when either of them changes. When the
 * composer reports no change, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

public final class ConsoleSelectionContent implements Function3 {
   /**
    * 0 selects the console type picker, 1 the registration mode picker, and any other value the
    * firmware group.
    */
   public final int kind;
   public final ConsoleSettings params;
   public final Function1 onClick;

   public ConsoleSelectionContent(int kind, Function1 onClick, ConsoleSettings params) {
      this.kind = kind;
      this.params = params;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Index 1, the second label, is highlighted unless params match the first option; for
      // example, a LOCAL registrationMode highlights index 0.
      int selected = 1;
      Function1 onClick = this.onClick;
      ConsoleSettings params = this.params;
      switch(this.kind) {
         case 0: {
            ColumnScope scope = (ColumnScope)p1;
            Composer composer = (Composer)p2;
            int it = (Integer)p3;
            // Dereferencing scope makes a null receiver fail here with a NullPointerException; the
            // scope is not used otherwise.
            scope.getClass();
            // This flag, built from the caller's change bits, and the lowest bit let shouldExecute
            // choose between running the body and skipping to the group end.
            boolean changed = (it & 17) != 16;
            ComposerImpl engine = (ComposerImpl)composer;
            if (engine.shouldExecute(changed, it & 1)) {
               String title = StringResources_androidKt.stringResource(R.string.selectConsoleType, engine, 0);
               TextStyle style = engine.consume(TypographyKt.getLocalTypography()).getTitleSmall();
               ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceOf(engine.consume(ColorSchemeKt.getLocalColorScheme())), style, engine, 0);
               // The first label comes from BitFlags.spacerAndString, which receives 8.0 spacing,
               // the composer and a modifier along with the resource. The second label is a plain
               // string resource. Composer calls are positional, so this order has to stay the
               // same on every pass.
               List items = ArraysKt.asList(new String[]{BitFlags.spacerAndString(8.0F, R.string.ps5, engine, engine, Modifier.Companion), StringResources_androidKt.stringResource(R.string.ps4, engine, 0)});
               if (params.consoleType == ConsoleType.PS5) {
                  selected = 0;
               }

               // The non-short-circuit | calls changed on both values every pass, so the
               // composer's comparison slots stay in step even when the first value has already
               // changed.
               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               // On the first pass the slot holds the Empty marker, so the action is created then
               // and reused afterwards until onClick or params change.
               if (invalid || action == Composer.Companion.getEmpty()) {
                  action = new ConsoleOptionAction(8, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.SelectionList(items, selected, (Function1)action, engine, 0);
            } else {
               // Skipping leaves the previously emitted title and list untouched.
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
            ComposerImpl engine = (ComposerImpl)composer;
            if (engine.shouldExecute(changed, it & 1)) {
               String title = StringResources_androidKt.stringResource(R.string.registrationTypeTitle, engine, 0);
               TextStyle style = engine.consume(TypographyKt.getLocalTypography()).getTitleSmall();
               ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceOf(engine.consume(ColorSchemeKt.getLocalColorScheme())), style, engine, 0);
               List items = ArraysKt.asList(new String[]{BitFlags.spacerAndString(8.0F, R.string.registrationModeLocal, engine, engine, Modifier.Companion), StringResources_androidKt.stringResource(R.string.registrationModeRemote, engine, 0)});
               if (params.registrationMode == RegistrationMode.LOCAL) {
                  selected = 0;
               }

               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               if (invalid || action == Composer.Companion.getEmpty()) {
                  action = new ConsoleOptionAction(3, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.SelectionList(items, selected, (Function1)action, engine, 0);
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
            ComposerImpl engine = (ComposerImpl)composer;
            if (engine.shouldExecute(changed, it & 1)) {
               String title = StringResources_androidKt.stringResource(R.string.whichPS4Firmware, engine, 0);
               TextStyle style = engine.consume(TypographyKt.getLocalTypography()).getTitleSmall();
               ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceOf(engine.consume(ColorSchemeKt.getLocalColorScheme())), style, engine, 0);
               // In this variant the 8.0 spacer is emitted directly rather than through the first
               // label.
               SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 8.0F), engine, 0);
               // The radio group gets the whole FirmwareRange from params as its current value.
               FirmwareRange firmware = params.firmwareRange;
               boolean invalid = engine.changed(onClick) | engine.changed(params);
               Object action = engine.rememberedValue();
               if (invalid || action == Composer.Companion.getEmpty()) {
                  action = new ConsoleOptionAction(0, onClick, params);
                  engine.updateRememberedValue(action);
               }

               UiHelpers.OptionRadioGroup(firmware, (Function1)action, engine, 0);
            } else {
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Draws one game card inside a Glance widget as composable content run by the composer. On each
 * call it either skips and keeps what was emitted before, or emits a full-size Box with the card
 * background drawable. The Box's child is a label lambda built from the card's icon, sizes, texts,
 * online flag, launcher intent, filled flag and context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

public final class GameWidgetCard implements Function2 {
   public final Intent gameIntent;
   public final boolean filled;
   public final Bitmap icon;
   public final float cornerRadius;
   public final float iconSize;
   public final String title;
   public final boolean isOnline;
   public final String subtitle;
   public final Intent launcherIntent;
   public final Context context;

   public GameWidgetCard(Intent gameIntent, boolean filled, Bitmap icon, float cornerRadius, float iconSize, String title, boolean isOnline, String subtitle, Intent launcherIntent, Context context) {
      this.gameIntent = gameIntent;
      this.filled = filled;
      this.icon = icon;
      this.cornerRadius = cornerRadius;
      this.iconSize = iconSize;
      this.title = title;
      this.isOnline = isOnline;
      this.subtitle = subtitle;
      this.launcherIntent = launcherIntent;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      // The call counts as changed unless the low two flag bits equal 2; bit 0 is handed to
      // shouldExecute as the force value.
      boolean changed = (flags & 3) != 2;
      int force = flags & 1;
      ComposerImpl composerImpl = (ComposerImpl) composer;
      if (composerImpl.shouldExecute(changed, force)) {
         GlanceModifier background = GameWidgetGlance.background(
            SizeModifiersKt.fillMaxSize(GlanceModifier.Companion),
            ImageKt.ImageProvider(R.drawable.game_widget_card_background)
         );
         // The child lambda is remembered by the composer under a fixed key rather than recreated
         // on each call, and it receives the card fields read here.
         Intent gameIntent = this.gameIntent;
         boolean filled = this.filled;
         // Only clickable when there is a game to open and the card is not filled
         BoxKt.Box(
            gameIntent != null && !filled ? ActionKt.clickable(background, GameWidgetGlance.startActivity(gameIntent)) : background,
            null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(
               -294421030, true,
               new GameWidgetLabelLambda(this.icon, this.cornerRadius, this.iconSize, this.title, this.isOnline, this.subtitle, this.launcherIntent, filled, this.context),
               composerImpl, 54
            ),
            composerImpl,
            384,
            2
         );
      } else {
         // Nothing changed and no recomposition is forced, so the composer keeps the previously
         // emitted content.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

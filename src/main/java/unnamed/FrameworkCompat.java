/*
 * Static one-line wrappers over Android framework calls: a bitmap with a colour space, a short
 * one-shot vibration, a package install reason, and a configuration's colour mode.
 */
package unnamed;

import android.content.pm.PackageInstaller;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

// Split: markImportantForAutofill, which needs SemanticsHost, stands in
// src/pending/java/unnamed/FrameworkCompat.2.java.
public abstract class FrameworkCompat {
   public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
      // Passes null DisplayMetrics and hasAlpha true.
      return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
   }

   public static VibrationEffect oneShotVibration() {
      // Vibrates 15 ms at amplitude 115, on the API's 1 to 255 scale.
      return VibrationEffect.createOneShot(15L, 115);
   }

   public static void withInstallReason(PackageInstaller.SessionParams params) {
      params.setInstallReason(4);
   }

   public static void applyColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}

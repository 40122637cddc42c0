/*
 * Applies a value chosen on the stream settings screen to the remote preference model, with the
 * case number fixed at construction picking which setting is written. Each call casts the untyped
 * argument to the type its case expects (Boolean, Float or String), turns strings into enum
 * constants or numbers, writes the field and returns Unit. A cast or conversion that does not fit
 * the case throws before anything is written.
 */
package unnamed;

import com.bellarex.psplay.enumeration.AmbientBackgroundMode;
import com.bellarex.psplay.enumeration.Bitrate;
import com.bellarex.psplay.enumeration.Fps;
import com.bellarex.psplay.enumeration.FramePacing;
import com.bellarex.psplay.enumeration.PerformanceProfile;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.enumeration.Resolution;
import com.bellarex.psplay.enumeration.StreamLayoutMode;
import com.bellarex.psplay.enumeration.VideoFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * One Function shared by many settings, where caseId selects which preference the incoming value
 * writes. Every case except 27 saves and refreshes after writing.
 */
// Split: the cases the stream settings screen uses (1 super resolution, 2 sharpening, 3 HEVC, 4 HDR, its list
// dialogs' 17-28 and the default, fps) stand here; the others in SettingsUpdater.2.java.
public final class SettingsUpdater implements Function1 {
   /**
    * Read on every invoke. Values 0 and 5 to 16 throw here. Any value below 0 or above 28 falls to
    * the fps default.
    */
   public final int caseId;
   /**
    * Store whose remote preference model receives each write and whose saveAndRefresh is called
    * afterwards.
    */
   public final StreamSettingsViewModel settingsStore;

   /**
    * The store comes first and the case number second, the reverse of the field order.
    */
   public SettingsUpdater(StreamSettingsViewModel settingsStore, int caseId) {
      this.caseId = caseId;
      this.settingsStore = settingsStore;
   }

   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      StreamSettingsViewModel store = this.settingsStore;
      switch (caseId) {
         case 1: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setUseSuperResolution(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 2: {
            // rounded to one decimal in the range 0..1, stored inverted
            float sharpness = RangesKt.coerceIn(MathKt.roundToInt((Float) value * 10.0F), 0, 10) / 10.0F;
            // Worked example: input 0.34 becomes 3.4, rounds to 3, stays 3 after clamping and
            // gives sharpness 0.3, so 0.7 is stored. Input 1.5 clamps from 15 to 10, so 0.0 is
            // stored.
            store.getRemotePreferenceModel().setFsrSharpening(1.0F - sharpness);
            store.saveAndRefresh();
            return unit;
         }
         case 3: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setHevcEnabled(enabled);
            // Turning HEVC off also clears HDR in the same save. Turning it on leaves HDR as it
            // was.
            if (!enabled) {
               store.getRemotePreferenceModel().setHdrEnabled(false);
            }

            store.saveAndRefresh();
            return unit;
         }
         case 4: {
            boolean enabled = (Boolean) value;
            // No HEVC check happens here. Only case 3 clears HDR when HEVC goes off.
            store.getRemotePreferenceModel().setHdrEnabled(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 17: {
            String text = (String) value;
            // Decoded with the enum's persisted-string decoder rather than valueOf, unlike most
            // string cases below.
            Bitrate bitrate = Bitrate.fromPersistedString(text);
            store.getRemotePreferenceModel().setBitrate(bitrate);
            store.saveAndRefresh();
            return unit;
         }
         case 18: {
            String text = (String) value;
            // parseInt throws NumberFormatException on text such as "20 Mbps", so nothing is
            // written or saved.
            int manualBitrate = Integer.parseInt(text);
            store.getRemotePreferenceModel().setManualBitrateValue(manualBitrate);
            store.saveAndRefresh();
            return unit;
         }
         case 19: {
            String text = (String) value;
            // valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
            // The same holds for cases 21 to 25, 28 and the default.
            VideoFormat format = VideoFormat.valueOf(text);
            store.getRemotePreferenceModel().setVideoFormat(format);
            store.saveAndRefresh();
            return unit;
         }
         case 20: {
            String text = (String) value;
            AmbientBackgroundMode mode = AmbientBackgroundMode.fromPersistedString(text);
            store.getRemotePreferenceModel().setAmbientBackgroundMode(mode);
            store.saveAndRefresh();
            return unit;
         }
         case 21: {
            String text = (String) value;
            PerformanceProfile profile = PerformanceProfile.valueOf(text);
            store.getRemotePreferenceModel().setPerformanceProfile(profile);
            store.saveAndRefresh();
            return unit;
         }
         case 22: {
            String text = (String) value;
            FramePacing pacing = FramePacing.valueOf(text);
            store.getRemotePreferenceModel().setFramePacingMode(pacing);
            store.saveAndRefresh();
            return unit;
         }
         case 23: {
            String text = (String) value;
            StreamLayoutMode mode = StreamLayoutMode.valueOf(text);
            store.getRemotePreferenceModel().setStreamLayoutMode(mode);
            store.saveAndRefresh();
            return unit;
         }
         case 24: {
            String text = (String) value;
            RenderQualityProfile profile = RenderQualityProfile.valueOf(text);
            store.getRemotePreferenceModel().setRenderQualityProfile(profile);
            store.saveAndRefresh();
            return unit;
         }
         case 25: {
            String text = (String) value;
            RendererEngine engine = RendererEngine.valueOf(text);
            store.getRemotePreferenceModel().setRendererEngine(engine);
            store.saveAndRefresh();
            return unit;
         }
         case 26: {
            String text = (String) value;
            // The text is stored as the shader file name as given, with no conversion.
            store.getRemotePreferenceModel().setVulkanCustomShaderFile(text);
            store.saveAndRefresh();
            return unit;
         }
         case 27: {
            String text = (String) value;
            // The text names the shader to delete and is not written to the preference model.
            store.deleteCustomShader(text);
            return unit;
         }
         case 28: {
            String text = (String) value;
            Resolution resolution = Resolution.valueOf(text);
            store.getRemotePreferenceModel().setResolution(resolution);
            store.saveAndRefresh();
            return unit;
         }
         // Listed explicitly so these numbers throw IllegalStateException instead of reaching the
         // fps default below.
         case 0: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
            throw new IllegalStateException("SettingsUpdater case " + caseId + " is still in SettingsUpdater.2.java");
         // Any number not listed above, including negatives and values over 28, sets fps from the
         // constant name.
         default: {
            String text = (String) value;
            Fps fps = Fps.valueOf(text);
            store.getRemotePreferenceModel().setFps(fps);
            store.saveAndRefresh();
            return unit;
         }
      }
   }
}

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

/**
 * One Function shared by many settings, where caseId selects which preference the incoming value
 * writes. Every case except 27 saves and refreshes after writing.
 */
// Split (A.2 convention): the cases the stream settings screen's quality rows use (1, 2, 3, 4, 17, 18, 28 and the
// default, fps) stand in src/main/java/unnamed/SettingsUpdater.java with the list dialogs' 19-27; these wait for their rows.
public final class SettingsUpdater implements Function {
   public final int caseId;
   public final StreamSettingsViewModel settingsStore;

   public SettingsUpdater(StreamSettingsViewModel settingsStore, int caseId) {
      this.caseId = caseId;
      this.settingsStore = settingsStore;
   }

   @Override
   public final Object invoke(Object value) {
      int caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      StreamSettingsViewModel store = this.settingsStore;
      // The type of value depends on caseId. It is a Boolean for toggles, a Float for 2 and 10,
      // and a String otherwise. A wrong type throws ClassCastException before anything is written.
      switch (caseId) {
         case 0: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setStreamCompatibilityModeEnabled(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 5: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setForceHdrEnabled(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 6: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setVerboseLoggingEnabled(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 7: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowRemoteGamepadButtonLayout(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 8: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowStreamPerformanceOverlay(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 9: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowMicrophoneButton(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 10: {
            // The fraction is dropped by truncation, so 42.9 stores 42.
            int transparency = (int) ((Float) value).floatValue();
            store.getRemotePreferenceModel().setOverlayTransparency(transparency);
            store.saveAndRefresh();
            return unit;
         }
         case 11: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setAutoHideButtons(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 12: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowTriggerButtons(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 13: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setUseVolumeKeysAsButtons(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 14: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setUseRelativeAnalogStickPosition(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 15: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowAspectRatioToggleButton(enabled);
            store.saveAndRefresh();
            return unit;
         }
         case 16: {
            boolean enabled = (Boolean) value;
            store.getRemotePreferenceModel().setShowPortraitOnScreenControls(enabled);
            store.saveAndRefresh();
            return unit;
         }
      }
      return unit;
   }
}

package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The stream settings screen's body (ComposeUiUtils.RemoteSettingsScreen's content; written: not in the first commit,
 * its captures are the screen's): inside the scaffold's padding a scrolling column with the stream quality card,
 * VideoSettingsComposable's quality rows (resolution, super resolution, sharpening, frame rate, bitrate, manual
 * bitrate), the video card, VideoSettingsComposable 0 (video format, ambient background, decoder profile, frame
 * pacing, a lower refresh rate), the codec card (HEVC, HDR: SettingsUpdater 3/4, with the screen's summaries), the
 * renderer card (RendererSettingsContent 0/1: renderer, render quality; with the native Vulkan renderer its custom
 * shader) and the reset row (the screen's question, showResetDialog); a click opens the screen's list dialog through
 * openDialog. The stream area list waits for its row (the first commit's is not in the build).
 */
public final class RemoteSettingsContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final ScrollState scroll;
    public final VideoSettingsComposable qualityRows;
    public final VideoSettingsComposable videoRows;
    public final RendererSettingsContent rendererRow;
    public final RendererSettingsContent renderQualityRow;
    public final StreamSettingsViewModel viewModel;
    public final State settingsState;
    public final MutableState openDialog;
    public final String hevcSummary;
    public final String hdrSummary;
    public final MutableState showResetDialog;

    public RemoteSettingsContent(ScrollState scroll, String[] resolutionValues, String[] resolutionEntries,
            StreamSettingsViewModel viewModel, String fsrMax, String fsrOff, String[] fpsValues, String[] fpsEntries,
            String[] bitrateValues, String[] bitrateEntries, State settingsState, MutableState openDialog,
            String hevcSummary, String hdrSummary, String[] rendererValues, String[] rendererEntries,
            String[] renderQualityValues, String[] renderQualityEntries, String[] videoFormatValues,
            String[] videoFormatEntries, String[] ambientValues, String[] ambientEntries, String[] decoderProfileValues,
            String[] decoderProfileEntries, String[] framePacingValues, String[] framePacingEntries,
            String[] streamAreaValues, String[] streamAreaEntries, MutableState showResetDialog) {
        this.scroll = scroll;
        this.qualityRows = new VideoSettingsComposable(resolutionValues, resolutionEntries, viewModel, fsrMax, fsrOff,
                fpsValues, fpsEntries, bitrateValues, bitrateEntries, settingsState, openDialog);
        this.videoRows = new VideoSettingsComposable(videoFormatValues, videoFormatEntries, ambientValues, ambientEntries,
                decoderProfileValues, decoderProfileEntries, framePacingValues, framePacingEntries, viewModel, settingsState,
                openDialog, 0);
        this.rendererRow = new RendererSettingsContent(rendererValues, rendererEntries, settingsState, openDialog, 0);
        this.renderQualityRow = new RendererSettingsContent(renderQualityValues, renderQualityEntries, settingsState, openDialog, 1);
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.openDialog = openDialog;
        this.hevcSummary = hevcSummary;
        this.hdrSummary = hdrSummary;
        this.showResetDialog = showResetDialog;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        SettingsRows.remoteSettingsBody(padding, this, composer, 0);
        return Unit.INSTANCE;
    }
}

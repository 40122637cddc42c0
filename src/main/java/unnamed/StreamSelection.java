package unnamed;

import GK.takion.proto.Takion$ResolutionPayload;

import java.util.ArrayList;
import java.util.List;

/**
 * The video stream the console sends, as the decoder takes it (missing from the first commit, written from its callers):
 * the decoder setup of the resolution the frames now carry, its index among the console's resolutions, and the setup
 * of each of them (a frame names the index of its resolution). Made from the resolution the frame receiver publishes
 * through DecoderPipeline.
 */
public final class StreamSelection {
    public final DecoderConfig decoderConfig;
    public final int streamIndex;
    public final List<DecoderConfig> streamConfigs;

    public StreamSelection(Takion$ResolutionPayload payload, int index, List payloads) {
        this.decoderConfig = toConfig(payload);
        this.streamIndex = index;
        this.streamConfigs = new ArrayList<>();
        for (Object each : payloads) {
            this.streamConfigs.add(toConfig((Takion$ResolutionPayload) each));
        }
    }

    private static DecoderConfig toConfig(Takion$ResolutionPayload payload) {
        return new DecoderConfig(payload.getWidth(), payload.getHeight(), payload.getVideoHeader().toByteArray());
    }
}

package unnamed;

/**
 * The audio task's output (missing from the first commit, written from DispatchTask2 case 25): the
 * task makes one and hands it with every packet to StreamWorker.handlePacket, which builds the
 * AudioFrameHandler on the first packet and feeds it the rest.
 */
public final class AudioSink {
    public AudioFrameHandler handler;
}

/*
 * Protobuf enum verifier that accepts exactly the numbers 0 and 1, which the check maps to
 * MicAction.MIC_CONNECT and MIC_MUTE.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class MicModeVerifier implements Internal.EnumVerifier {
    public static final MicModeVerifier INSTANCE = new MicModeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return (i != 0 ? i != 1 ? null : MicAction.MIC_MUTE : MicAction.MIC_CONNECT) != null;
    }
}

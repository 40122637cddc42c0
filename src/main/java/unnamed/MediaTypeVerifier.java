/*
 * Protobuf enum verifier that accepts only wire numbers 0 (AUDIO) and 1 (VIDEO); INSTANCE is the
 * shared instance.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class MediaTypeVerifier implements Internal.EnumVerifier {
    public static final MediaTypeVerifier INSTANCE = new MediaTypeVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        MediaType mediaType;
        if (i == 0) {
            mediaType = MediaType.AUDIO;
        } else if (i != 1) {
            // Any other number, negatives included, leaves mediaType null, so isInRange returns
            // false.
            mediaType = null;
        } else {
            mediaType = MediaType.VIDEO;
        }
        return mediaType != null;
    }
}

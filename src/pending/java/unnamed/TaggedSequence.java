/*
 * Encodable set that writes its elements through BitWriter under tag value 49. Its encoded length
 * is 4 with the tag or 3 without, plus each element's full tagged length.
 */
package unnamed;

import java.io.IOException;

public final class TaggedSequence extends EncodableSet {
    public TaggedSequence(final Config config) {
        super(config);
    }

    public TaggedSequence(final boolean b, final Element[] array) {
        super(b, array);
    }

    @Override
    public final void writeTo(final BitWriter writer, final boolean includeTag) throws IOException {
        writer.writeValue(includeTag, 49, this.elements);
    }

    @Override
    public final int encodedLength(final boolean includeTag) {
        int n;
        if (includeTag) {
            // For example, two elements of 5 bytes each give 4 + 5 + 5 = 14 with the tag, or 13
            // without.
            n = 4;
        }
        else {
            n = 3;
        }
        for (final Element element : this.elements) {
            // Elements are always counted with their own tags, whatever includeTag says.
            n += element.getEncoding().encodedLength(true);
        }
        return n;
    }
}

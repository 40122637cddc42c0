/*
 * Encodes an array of elements as one length-prefixed field, in packed form in mode 1 or as nested
 * simple codecs in mode 0. writeTo writes a tag, the content length, then each element. The length
 * comes from packedSize or payloadSize, which share cachedSize with writeTo, so the first size
 * computed is reused by later writes and by encodedSize.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedFieldCodec extends j0 {
    public final int mode;
    // -1 means the encoded content length has not been computed yet
    public int cachedSize;
    
    public RepeatedFieldCodec(final Element[] array) {
        super(false, array);
        this.mode = 1;
        this.cachedSize = -1;
    }
    
    public RepeatedFieldCodec(final Config config) {
        super(config);
        this.mode = 1;
        this.cachedSize = -1;
    }
    
    /**
     * The only constructor that selects mode 0; every other one selects mode 1.
     */
    public RepeatedFieldCodec(final boolean s, final Element[] array) {
        super(s, array);
        this.mode = 0;
        this.cachedSize = -1;
    }
    
    public RepeatedFieldCodec() {
        super();
        this.mode = 1;
        this.cachedSize = -1;
    }
    
    public RepeatedFieldCodec(final Element[] array, final Element[] array2) {
        super(array, array2);
        this.mode = 1;
        this.cachedSize = -1;
    }
    
    @Override
    public final void writeTo(final BitWriter bitWriter, final boolean b) throws IOException {
        switch (this.mode) {
            default: {
                bitWriter.writeTag(49, b);
                final PackedWriter beginPacked = bitWriter.beginPacked();
                final Element[] elements = this.elements;
                final int length = elements.length;
                // With a cached size or more than 16 elements, each element's codec is written as
                // returned, and the length is taken from packedSize.
                if (this.cachedSize >= 0 || length > 16) {
                    bitWriter.writeLength(this.packedSize());
                    for (int i = 0; i < length; ++i) {
                        beginPacked.writeCodec(elements[i].codec());
                    }
                    break;
                }
                // With 16 or fewer elements and no cached size, each element is converted once,
                // the sizes are summed and cached, and the converted nodes are reused for writing.
                // E.g. sizes 2, 3 and 5 cache and write a length of 10.
                final ConstantNode[] array = new ConstantNode[length];
                int cachedSize = 0;
                for (int j = 0; j < length; ++j) {
                    array[j] = elements[j].codec().asPacked();
                    cachedSize += array[j].encodedSize(true);
                }
                this.cachedSize = cachedSize;
                bitWriter.writeLength(cachedSize);
                for (int k = 0; k < length; ++k) {
                    beginPacked.writeCodec(array[k]);
                }
                break;
            }
            case 0: {
                bitWriter.writeTag(49, b);
                final NestedWriter beginNested = bitWriter.beginNested();
                final Element[] elements2 = this.elements;
                final int length2 = elements2.length;
                if (this.cachedSize >= 0 || length2 > 16) {
                    bitWriter.writeLength(this.payloadSize());
                    for (int l = 0; l < length2; ++l) {
                        elements2[l].codec().asSimple().writeTo(beginNested, true);
                    }
                    break;
                }
                // Same as the packed path, except that each element goes through asSimple and is
                // written with its own writeTo into the nested writer.
                final ConstantNode[] array2 = new ConstantNode[length2];
                int cachedSize2 = 0;
                for (int n = 0; n < length2; ++n) {
                    array2[n] = elements2[n].codec().asSimple();
                    cachedSize2 += array2[n].encodedSize(true);
                }
                this.cachedSize = cachedSize2;
                bitWriter.writeLength(cachedSize2);
                for (int n2 = 0; n2 < length2; ++n2) {
                    array2[n2].writeTo(beginNested, true);
                }
                break;
            }
        }
    }
    
    @Override
    public final int encodedSize(final boolean b) {
        switch (this.mode) {
            default: {
                return BitWriter.sizeOfField(this.packedSize(), b);
            }
            case 0: {
                return BitWriter.sizeOfField(this.payloadSize(), b);
            }
        }
    }
    
    @Override
    public ConstantNode asSimple() {
        switch (this.mode) {
            default: {
                return super.asSimple();
            }
            case 0: {
                // In mode 0 this codec stands as its own simple form only while fallback is
                // non-null.
                return (this.fallback == null) ? super.asSimple() : this;
            }
        }
    }
    
    @Override
    public final ConstantNode asPacked() {
        return this;
    }
    
    /**
     * Sums asSimple().encodedSize(true) over all elements on first use; an empty array caches 0.
     */
    public int payloadSize() {
        if (this.cachedSize < 0) {
            final Element[] elements = this.elements;
            int cachedSize = 0;
            for (final Element element : elements) {
                cachedSize += element.codec().asSimple().encodedSize(true);
            }
            this.cachedSize = cachedSize;
        }
        return this.cachedSize;
    }
    
    /**
     * Like payloadSize, but sums the sizes of the packed forms.
     */
    public int packedSize() {
        if (this.cachedSize < 0) {
            final Element[] elements = this.elements;
            int cachedSize = 0;
            for (final Element element : elements) {
                cachedSize += element.codec().asPacked().encodedSize(true);
            }
            this.cachedSize = cachedSize;
        }
        return this.cachedSize;
    }
}

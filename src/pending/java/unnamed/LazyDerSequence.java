/*
 * Sequence that keeps its encoded bytes until a member is needed, then parses them into the
 * inherited objects array and drops the bytes. encode, encodedLength and getObjects read the bytes
 * under the lock and, while they are still present, work directly from them without parsing.
 * hashCode, iterator, size, getObjectAt and the conversion methods call parseEncoded first. After
 * a parse, every call goes through the superclass on the parsed elements.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class LazyDerSequence extends ItemList {
    /**
     * Non-null means not yet parsed; parseEncoded sets it to null after a successful parse.
     */
    public byte[] encodedBytes;

    @Override
    public final int hashCode() {
        // Parses first so the hash is always computed over the elements, whether or not the
        // instance had been parsed before.
        parseEncoded();
        return super.hashCode();
    }

    @Override
    public final void encode(BitWriter bitWriter, boolean z) throws IOException {
        byte[] bArr;
        synchronized (this) {
            // The snapshot is taken under the lock; if another thread parses afterwards, the
            // snapshot still holds the full encoding.
            bArr = this.encodedBytes;
        }
        if (bArr != null) {
            bitWriter.writeEncoded(bArr, 48, z);
        } else {
            super.toASN1Primitive().encode(bitWriter, z);
        }
    }

    @Override
    public final Iterator iterator() {
        parseEncoded();
        return super.iterator();
    }

    @Override
    public final int encodedLength(boolean z) {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encodedBytes;
        }
        if (bArr != null) {
            // The length comes from the raw byte count, so sizing the output needs no parse.
            return BitWriter.lengthOf(bArr.length, z);
        }
        return super.toASN1Primitive().encodedLength(z);
    }

    @Override
    public final ConstantNode toDLObject() {
        parseEncoded();
        return super.toDLObject();
    }

    @Override
    public final ConstantNode toASN1Primitive() {
        parseEncoded();
        return super.toASN1Primitive();
    }

    @Override
    public final int size() {
        parseEncoded();
        return this.objects.length;
    }

    @Override
    public final Element getObjectAt(int i) {
        parseEncoded();
        // An index outside 0..size-1 throws ArrayIndexOutOfBoundsException after the parse.
        return this.objects[i];
    }

    @Override
    public final Enumeration getObjects() {
        byte[] bArr;
        synchronized (this) {
            bArr = this.encodedBytes;
        }
        if (bArr == null) {
            // Already parsed, so the objects array is enumerated.
            return new ArrayEnumerator(this);
        }
        Asn1ObjectEnumeration asn1ObjectEnumeration = new Asn1ObjectEnumeration();
        asn1ObjectEnumeration.parser = new ByteParser(bArr);
        // Not yet parsed: elements are read from the bytes one at a time, the first one right
        // away, and this instance stays unparsed.
        asn1ObjectEnumeration.nextObject = asn1ObjectEnumeration.readNextObject();
        return asn1ObjectEnumeration;
    }

    @Override
    public final ContextObject toContextObject() {
        return ((ItemList) toASN1Primitive()).toContextObject();
    }

    @Override
    public final BERObject toBERObject() {
        return ((ItemList) toASN1Primitive()).toBERObject();
    }

    @Override
    public final j0 toDERObject() {
        return ((ItemList) toASN1Primitive()).toDERObject();
    }

    /**
     * Synchronized so two callers cannot parse the same bytes at once; once encodedBytes is null,
     * later calls return immediately.
     */
    public final synchronized void parseEncoded() {
        byte[] bArr = this.encodedBytes;
        if (bArr != null) {
            Config config;
            ByteParser byteParser = new ByteParser(bArr);
            try {
                ConstantNode readObject = byteParser.readObject();
                if (readObject == null) {
                    // Empty content gives a zero-element list.
                    config = new Config(0);
                } else {
                    config = new Config();
                    do {
                        config.add(readObject);
                        readObject = byteParser.readObject();
                    } while (readObject != null);
                }
                byteParser.close();
                this.objects = config.build();
                // Cleared only after objects is assigned, so a failed parse leaves the bytes in
                // place and each later call tries again and throws again.
                this.encodedBytes = null;
            } catch (IOException e) {
                // Read errors come out as an unchecked ParsingException with the IOException as
                // its cause.
                throw new ParsingException("malformed ASN.1: " + e, e);
            }
        }
    }
}

/*
 * Builds an encoded primitive from the vector read off an ElementParser, with kind choosing the
 * result: 0 an indefinite sequence, 1 an indefinite set, 2 a parsed DER object, 3 a definite
 * sequence, any other value a definite set. loadPrimitive lets IOException propagate. toPrimitive
 * handles failures per kind: kinds 0 and 3 pass the message to Preconditions.reportError and
 * return null, and the other kinds throw EncodingException. The int constructor leaves source
 * null, so it must be assigned before either method is called, or a NullPointerException results.
 */
package unnamed;

import java.io.IOException;

public final class DerReader implements PrimitiveSource, LoadedPrimitiveSource {
    public final int kind;
    public ElementParser source;

    public DerReader(ElementParser parser) {
        // A reader built from a parser always uses kind 2, the DER path.
        this.kind = 2;
        this.source = parser;
    }

    /**
     * source stays null here.
     */
    public DerReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final EncodedPrimitive loadPrimitive() throws IOException {
        switch (this.kind) {
            case 0 -> {
                ElementParser parser = this.source;
                return new IndefiniteSequence(parser.readVector());
            }
            case 1 -> {
                ElementParser parser = this.source;
                return new IndefiniteSet(parser.readVector());
            }
            case 2 -> {
                return parseDer(this.source);
            }
            case 3 -> {
                return DefiniteFactory.createSequence(this.source.readVector());
            }
            default -> {
                return DefiniteFactory.createSet(this.source.readVector());
            }
        }
    }

    @Override
    public final EncodedPrimitive toPrimitive() {
        switch (this.kind) {
            case 0 -> {
                try {
                    ElementParser parser = this.source;
                    return new IndefiniteSequence(parser.readVector());
                } catch (IOException exp) {
                    Preconditions.reportError(exp.getMessage());
                    return null;
                }
            }
            case 1 -> {
                try {
                    ElementParser parser = this.source;
                    return new IndefiniteSet(parser.readVector());
                } catch (IOException ex) {
                    throw new EncodingException(ex.getMessage(), ex);
                }
            }
            case 2 -> {
                try {
                    return parseDer(this.source);
                } catch (IOException exp) {
                    // Both failure types get the same fixed message, with the cause kept.
                    throw new EncodingException("unable to get DER object", exp);
                } catch (IllegalArgumentException exp) {
                    throw new EncodingException("unable to get DER object", exp);
                }
            }
            case 3 -> {
                try {
                    // Kind 3 and the default case reuse loadPrimitive and differ only in how an
                    // IOException is handled.
                    return loadPrimitive();
                } catch (IOException exp) {
                    Preconditions.reportError(exp.getMessage());
                    return null;
                }
            }
            default -> {
                try {
                    return loadPrimitive();
                } catch (IOException ex) {
                    throw new EncodingException(ex.getMessage(), ex);
                }
            }
        }
    }

    /**
     * Reads the parser's vector and wraps it in a DerInputSource, with limit -1 set before
     * ParsedDerObject reads it; an IllegalArgumentException from any of these steps is rethrown as
     * DerParsingException with its message.
     */
    public static ParsedDerObject parseDer(ElementParser parser) throws IOException {
        try {
            ElementVector der = parser.readVector();
            DerInputSource stream = new DerInputSource(der, 1);
            stream.limit = -1;
            ParsedDerObject parsed = new ParsedDerObject(stream);
            return parsed;
        } catch (IllegalArgumentException exp) {
            String message = exp.getMessage();
            throw new DerParsingException(exp, message);
        }
    }
}

/*
 * Wraps an XML parser for vector resources and collects the configuration-change mask of every
 * typed array read through it. Attribute reads go through readFloatAttribute, which falls back to
 * a default and records the array's changing configurations. Equality and hashing use only the
 * parser and the mask.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public int changingConfigurations;
    public final FloatBuffer buffer;

    public AndroidVectorParser(XmlResourceParser xmlPullParser) {
        this.xmlParser = xmlPullParser;
        this.changingConfigurations = 0;
        FloatBuffer floatBuffer = new FloatBuffer();
        // Scratch buffer starts with room for 64 floats.
        floatBuffer.data = new float[64];
        this.buffer = floatBuffer;
    }

    /**
     * Returns f unchanged when the parser has no attribute named str; otherwise reads index i with
     * f as the default.
     */
    public final float readFloatAttribute(TypedArray typedArray, String str, int i, float f) {
        if (Builders.hasAttribute(this.xmlParser, str)) {
            f = typedArray.getFloat(i, f);
        }
        // Configurations are merged even when the attribute is absent, because the array was still
        // obtained.
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addChangingConfigurations(int i) {
        // Bitwise OR accumulates the mask, so bits are only ever added; for example 0x1 then 0x4
        // leaves 0x5.
        this.changingConfigurations |= i;
    }

    /**
     * The float buffer is ignored, so two parsers with the same XML parser and mask compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser other = (AndroidVectorParser) obj;
        if (!UiComposables.areEqual(this.xmlParser, other.xmlParser)) {
            return false;
        }
        if (this.changingConfigurations == other.changingConfigurations) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.changingConfigurations) + (this.xmlParser.hashCode() * 31);
    }

    public final String toString() {
        return StringHelpers.finish(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.changingConfigurations, ')');
    }
}

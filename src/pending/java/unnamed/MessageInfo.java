/*
 * Holds a default message instance, an encoded info string and an object array, and decodes an int
 * of flags from the string's leading chars; getSyntaxVersion reads that int.
 */
package unnamed;

public final class MessageInfo {
    public final DefaultMessage defaultInstance;
    public final int flags;
    public final String encodedInfo;
    public final Object[] objects;

    public MessageInfo(GeneratedDefaultMessage defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;

        // Flags are spread over leading chars, 13 bits per char at or above 0xD800
        int position = 0;
        // An empty string throws StringIndexOutOfBoundsException here; a first char below 0xD800
        // is the whole value.
        char c = encodedInfo.charAt(position++);
        if (c < '\ud800') {
            this.flags = c;
            return;
        }
        int result = c & 0x1fff;
        int shift = 13;
        // The first char below 0xD800 ends the run and supplies the top bits unmasked. Example:
        // 0xD801 then 0x0002 gives 1 | 2<<13 = 16385.
        while ((c = encodedInfo.charAt(position++)) >= '\ud800') {
            result |= (c & 0x1fff) << shift;
            shift += 13;
        }
        result |= c << shift;
        this.flags = result;
    }

    /**
     * Bit 1 gives 1, otherwise bit 4 gives 3, otherwise 2; flags 5 give 1 because bit 1 is checked
     * first.
     */
    public final int getSyntaxVersion() {
        if ((this.flags & 1) == 1) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}

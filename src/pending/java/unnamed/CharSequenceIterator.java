/*
 * Walks a CharSequence from index 0 up to endIndex as a java.text.CharacterIterator, so text held
 * as a CharSequence can go to APIs that take that interface. All movement methods share one
 * mutable index. Positions run from 0 to endIndex inclusive, and endIndex itself means past the
 * end, where reads return 65535, the value of CharacterIterator.DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;
    public final int endIndex;
    public int index = 0;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
    }

    /**
     * Makes a shallow copy through Object.clone: the copy has its own index but shares the text.
     * CharacterIterator extends Cloneable, so the catch is not expected to run.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.index == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    /**
     * An empty range leaves the index at 0 and reads DONE.
     */
    @Override
    public final char last() {
        int i = this.endIndex;
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    /**
     * Never moves past endIndex. With endIndex 3 and index 2, the call sets the index to 3 and
     * returns DONE, and later calls stay at 3.
     */
    @Override
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        if (i >= i2) {
            this.index = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    /**
     * At index 0 the call returns DONE and leaves the index where it is.
     */
    @Override
    public final char previous() {
        int i = this.index;
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.text.charAt(i2);
    }

    /**
     * endIndex itself is accepted and then reads as DONE. Anything outside 0..endIndex goes to
     * ArgumentChecks.throwIllegalArgument.
     */
    @Override
    public final char setIndex(int i) {
        if (i > this.endIndex || i < 0) {
            ArgumentChecks.throwIllegalArgument("invalid position");
            return (char) 0;
        }
        this.index = i;
        return current();
    }
}

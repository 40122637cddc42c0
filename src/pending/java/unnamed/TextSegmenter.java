/*
 * Finds the text segment that follows or precedes an offset, using either a BreakIterator or a
 * LayoutResult held in impl. impl must be set before following, preceding, resolveOffset or
 * setText is called; a null impl makes them throw through throwUninitialized. following returns
 * the segment starting at or after an offset, and preceding returns the one ending at or before
 * it. Both return a range from getRange, or null when no segment exists. Word kinds filter
 * boundaries with isLetterOrDigitAt and isWordEnd, and line kinds map lines to offsets through
 * resolveOffset.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends ReceiverBase {
    public static TextSegmenter graphemeSegmenter;
    /**
     * Fixed directions passed to resolveOffset to select a line's first or last offset.
     */
    public static final TextDirection ltrDirection;
    public static TextSegmenter lineSegmenter;
    public static final TextDirection rtlDirection;
    public static TextSegmenter wordSegmenter;
    // 0 walks the iterator's boundaries, 1 walks words, any other kind walks layout lines
    public final int kind;
    /**
     * Holds a BreakIterator for kinds 0 and 1 and a LayoutResult for every other kind; each access
     * casts it to the matching type.
     */
    public Object impl;

    static {
        rtlDirection = TextDirection.Rtl;
        ltrDirection = TextDirection.Ltr;
    }

    public TextSegmenter(int i) {
        this.kind = i;
    }

    @Override // unnamed.ReceiverBase
    public final int[] following(int current) {
        int kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                int length = getText().length();
                // Empty text, or an offset at or past the end, yields null; a negative offset is
                // clamped to 0.
                if (length > 0 && current < length) {
                    if (current < 0) {
                        current = 0;
                    }
                    do {
                        BreakIterator breakIterator = (BreakIterator) this.impl;
                        if (breakIterator == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        // When current is a boundary, the segment runs to the next boundary.
                        // Otherwise current jumps to the next boundary and is tested again. For
                        // example, current 2 inside a segment spanning 0 to 5 moves to 5 and
                        // returns the segment that starts at 5.
                        boolean boundary = breakIterator.isBoundary(current);
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (boundary) {
                            if (breakIterator2 == null) {
                                UnitInstant.throwUninitialized("impl");
                                throw null;
                            }
                            int next = breakIterator2.following(current);
                            // -1 is BreakIterator.DONE, meaning no boundary lies after current, so
                            // no segment follows.
                            if (next == -1) {
                                return range;
                            }
                            return getRange(current, next);
                        }
                        if (breakIterator2 == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        current = breakIterator2.following(current);
                    } while (current != -1);
                }
                return range;
            }
            case 1:
                if (getText().length() > 0 && current < getText().length()) {
                    if (current < 0) {
                        current = 0;
                    }
                    do {
                        // The condition holds exactly when a letter or digit sits at current; any
                        // other position keeps stepping forward.
                        if (isLetterOrDigitAt(current) || isLetterOrDigitAt(current) && (current == 0 || !isLetterOrDigitAt(current - 1))) {
                            BreakIterator breakIterator = (BreakIterator) this.impl;
                            if (breakIterator == null) {
                                UnitInstant.throwUninitialized("impl");
                                throw null;
                            }
                            // The next boundary counts only if it ends a word, and otherwise null
                            // is returned without searching further. For example, in "ab cd" from
                            // 0 the boundary 2 follows b and precedes a space, giving the range 0
                            // to 2.
                            int next = breakIterator.following(current);
                            if (next != -1 && isWordEnd(next)) {
                                range = getRange(current, next);
                            }
                            return range;
                        }
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (breakIterator2 == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        // Positions that are not letters or digits advance boundary by boundary
                        // until one is found or DONE ends the loop.
                        current = breakIterator2.following(current);
                    } while (current != -1);
                }
                return range;
            default:
                if (getText().length() > 0 && current < getText().length()) {
                    LayoutResult layoutResult = (LayoutResult) this.impl;
                    TextDirection rtl = rtlDirection;
                    int line;
                    // A negative offset starts from the first line. Otherwise the line holding
                    // current is kept only if current is that line's resolved start, and the next
                    // line is used instead.
                    if (current < 0) {
                        if (layoutResult == null) {
                            UnitInstant.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.textLayout.getLineForOffset(0);
                    } else {
                        if (layoutResult == null) {
                            UnitInstant.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.textLayout.getLineForOffset(current);
                        if (resolveOffset(line, rtl) != current) {
                            line++;
                        }
                    }
                    LayoutResult layoutResult2 = (LayoutResult) this.impl;
                    if (layoutResult2 == null) {
                        UnitInstant.throwUninitialized("layoutResult");
                        throw null;
                    }
                    // Past the last line nothing follows, so null is returned. Otherwise the range
                    // runs from the resolved start to one past the resolved end.
                    if (line < layoutResult2.textLayout.lineCount) {
                        range = getRange(resolveOffset(line, rtl), resolveOffset(line, ltrDirection) + 1);
                    }
                }
                return range;
        }
    }

    @Override // unnamed.ReceiverBase
    public final int[] preceding(int current) {
        int kind = this.kind;
        int[] range = null;
        switch (kind) {
            case 0: {
                int length = getText().length();
                // Empty text, or an offset of 0 or less, yields null; an offset past the end is
                // clamped to the text length.
                if (length > 0 && current > 0) {
                    if (current > length) {
                        current = length;
                    }
                    do {
                        BreakIterator breakIterator = (BreakIterator) this.impl;
                        if (breakIterator == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        boolean boundary = breakIterator.isBoundary(current);
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (boundary) {
                            if (breakIterator2 == null) {
                                UnitInstant.throwUninitialized("impl");
                                throw null;
                            }
                            // At a boundary, the segment runs back from the previous boundary to
                            // current. Otherwise current drops to the previous boundary and is
                            // tested again.
                            int previous = breakIterator2.preceding(current);
                            if (previous == -1) {
                                return range;
                            }
                            return getRange(previous, current);
                        }
                        if (breakIterator2 == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        current = breakIterator2.preceding(current);
                    } while (current != -1);
                }
                return range;
            }
            case 1: {
                int length = getText().length();
                if (length > 0 && current > 0) {
                    if (current > length) {
                        current = length;
                    }
                    do {
                        // The search stops at 0, after a letter or digit, or at a word end; other
                        // positions step back boundary by boundary.
                        if (current <= 0 || isLetterOrDigitAt(current - 1) || isWordEnd(current)) {
                            BreakIterator breakIterator = (BreakIterator) this.impl;
                            if (breakIterator == null) {
                                UnitInstant.throwUninitialized("impl");
                                throw null;
                            }
                            int previous = breakIterator.preceding(current);
                            // The previous boundary counts only if it starts a word, meaning a
                            // letter or digit with none before it. For example, in "ab cd" from 5
                            // the boundary 3 starts cd, giving the range 3 to 5.
                            if (previous != -1 && isLetterOrDigitAt(previous) && (previous == 0 || !isLetterOrDigitAt(previous - 1))) {
                                range = getRange(previous, current);
                            }
                            return range;
                        }
                        BreakIterator breakIterator2 = (BreakIterator) this.impl;
                        if (breakIterator2 == null) {
                            UnitInstant.throwUninitialized("impl");
                            throw null;
                        }
                        current = breakIterator2.preceding(current);
                    } while (current != -1);
                }
                return range;
            }
            default:
                if (getText().length() > 0 && current > 0) {
                    int length = getText().length();
                    LayoutResult layoutResult = (LayoutResult) this.impl;
                    TextDirection ltr = ltrDirection;
                    int line;
                    // An offset past the end uses the line holding the text length. Otherwise the
                    // line is kept only if current sits just past its resolved end, and the
                    // previous line is taken instead. A resulting line below 0 yields null.
                    if (current > length) {
                        if (layoutResult == null) {
                            UnitInstant.throwUninitialized("layoutResult");
                            throw null;
                        }
                        int textLength = getText().length();
                        line = layoutResult.textLayout.getLineForOffset(textLength);
                    } else {
                        if (layoutResult == null) {
                            UnitInstant.throwUninitialized("layoutResult");
                            throw null;
                        }
                        line = layoutResult.textLayout.getLineForOffset(current);
                        if (resolveOffset(line, ltr) + 1 != current) {
                            line--;
                        }
                    }
                    if (line >= 0) {
                        range = getRange(resolveOffset(line, rtlDirection), resolveOffset(line, ltr) + 1);
                    }
                }
                return range;
        }
    }

    public final int resolveOffset(int i, TextDirection textDirection) {
        LayoutResult layoutResult = (LayoutResult) this.impl;
        if (layoutResult == null) {
            UnitInstant.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(i);
        LayoutResult layoutResult2 = (LayoutResult) this.impl;
        if (layoutResult2 == null) {
            UnitInstant.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirection paragraphDirection = layoutResult2.getParagraphDirection(lineStart);
        LayoutResult layoutResult3 = (LayoutResult) this.impl;
        if (textDirection != paragraphDirection) {
            if (layoutResult3 == null) {
                UnitInstant.throwUninitialized("layoutResult");
                throw null;
            }
            i = layoutResult3.getLineStart(i);
        } else {
            if (layoutResult3 == null) {
                UnitInstant.throwUninitialized("layoutResult");
                throw null;
            }
            i = layoutResult3.textLayout.getLineEnd(i, false) - 1;
        }
        return i;
    }

    /**
     * Every kind stores the text in holder and passes it to impl as a BreakIterator; a null impl
     * throws through throwUninitialized.
     */
    public final void setText(String str) {
        int i = this.kind;
        switch (i) {
            case 0:
                this.holder = str;
                BreakIterator breakIterator = (BreakIterator) this.impl;
                if (breakIterator != null) {
                    breakIterator.setText(str);
                    return;
                } else {
                    UnitInstant.throwUninitialized("impl");
                    throw null;
                }
            default:
                this.holder = str;
                BreakIterator breakIterator2 = (BreakIterator) this.impl;
                if (breakIterator2 != null) {
                    breakIterator2.setText(str);
                    return;
                } else {
                    UnitInstant.throwUninitialized("impl");
                    throw null;
                }
        }
    }

    /**
     * An index ends a word when the character before it is a letter or digit, and the index is the
     * text end or a character that is not. For example, in "ab cd" the indices 2 and 5 qualify,
     * while 1 and 3 do not.
     */
    public final boolean isWordEnd(int index) {
        return index > 0 && isLetterOrDigitAt(index - 1) && (index == getText().length() || !isLetterOrDigitAt(index));
    }

    /**
     * Out-of-range indices return false instead of throwing, so callers can probe index - 1 or the
     * text length directly. codePointAt reads a whole supplementary character when the index holds
     * a high surrogate.
     */
    public final boolean isLetterOrDigitAt(int index) {
        if (index >= 0 && index < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(index));
        }
        return false;
    }
}

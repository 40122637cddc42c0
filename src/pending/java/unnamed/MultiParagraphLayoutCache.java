/*
 * Caches text layout for one text and its settings. It reuses the intrinsics in l and the result
 * in textLayoutResult until density, style or parameters change. Density must be set through d
 * first, because e and f require j to be non-null and every measuring path calls one of them. a
 * measures by width and caches a height in o and p, while c computes or reuses a full result; both
 * build paragraphs with b, which gets intrinsics from e. Each invalidation clears l,
 * textLayoutResult, o and p together and shifts a two-bit code into history.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public d73 h;
    public n11 j;
    public aj5 l;
    public jk2 m;
    public bt5 textLayoutResult;
    // Each invalidation shifts in two bits that record its cause.
    public long history;
    public sl a;
    public pp1 b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public List g;
    /**
     * Holds the value kc2.a packs from density.a() and density.T(); d compares against it to
     * detect a change. It holds kc2.a until a density is set.
     */
    public long lastDensity;
    public vt5 k;
    /**
     * o and p hold the last width given to a and the height computed for it. An o of -1 means
     * nothing is cached.
     */
    public int o;
    public int p;

    public MultiParagraphLayoutCache(sl text, vt5 style, pp1 fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.a = text;
        this.b = fontResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = placeholders;
        this.lastDensity = kc2.a;
        this.k = style;
        this.o = -1;
        this.p = -1;
    }

    public final int a(int width, jk2 layoutDirection) {
        int cachedWidth = this.o;
        int cachedHeight = this.p;
        // The cached height is returned only for the same width and only when the cache is filled.
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }
        long constraints = yn0.a(0, width, 0, Integer.MAX_VALUE);
        // When f (minLines) is above 1, dp2.I rebuilds a d73 from the previous one, and that d73
        // reshapes the constraints. This path requires j to be non-null.
        if (this.f > 1) {
            d73 previous = this.h;
            vt5 style = this.k;
            n11 density = this.j;
            Objects.requireNonNull(density);
            d73 constrainer = dp2.I(previous, layoutDirection, style, density, this.b);
            this.h = constrainer;
            constraints = constrainer.a(this.f, constraints);
        }
        // The height comes from rm2.s of the paragraph's e and is raised to at least
        // vn0.j(constraints). The paragraph built by b here is not stored in textLayoutResult.
        int height = rm2.s(b(constraints, layoutDirection).e);
        int minHeight = vn0.j(constraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.o = width;
        this.p = height;
        return height;
    }

    public final ca3 b(long constraints, jk2 layoutDirection) {
        aj5 intrinsics = e(layoutDirection);
        boolean softWrap = this.d;
        int overflow = this.c;
        long size = sd.t(intrinsics.c(), overflow, constraints, softWrap);
        boolean softWrap2 = this.d;
        int overflow2 = this.c;
        int maxLines = this.e;
        // Without soft wrap, these overflow modes allow a single line only.
        if ((!softWrap2 && (overflow2 == 2 || overflow2 == 4 || overflow2 == 5)) || maxLines < 1) {
            maxLines = 1;
        }
        return new ca3(intrinsics, size, maxLines, overflow2);
    }

    public final boolean c(long constraints, jk2 layoutDirection) {
        // Code 3 is recorded on every call, whether or not the result is rebuilt.
        this.history = (this.history << 2) | 3L;
        if (this.f > 1) {
            d73 previous = this.h;
            vt5 style = this.k;
            n11 density = this.j;
            Objects.requireNonNull(density);
            d73 constrainer = dp2.I(previous, layoutDirection, style, density, this.b);
            this.h = constrainer;
            constraints = constrainer.a(this.f, constraints);
        }
        bt5 result = this.textLayoutResult;
        if (result != null) {
            ca3 paragraph = result.b;
            at5 input = result.a;
            if (!paragraph.a.a()) {
                jk2 previousDirection = input.h;
                long previousConstraints = input.j;
                // The old paragraph is reused only if a() on its intrinsics is false and the
                // direction is unchanged. In addition, either vn0.c accepts the two constraints,
                // or all of these hold: their i and k values match, vn0.h of the new constraints
                // is not below paragraph.e, and paragraph.c is false.
                if (layoutDirection == previousDirection && (vn0.c(constraints, previousConstraints) || (vn0.i(constraints) == vn0.i(previousConstraints) && vn0.k(constraints) == vn0.k(previousConstraints) && !(vn0.h(constraints) < paragraph.e) && !paragraph.c))) {
                    bt5 current = this.textLayoutResult;
                    Objects.requireNonNull(current);
                    // Returns false only when the stored result's constraints already pass vn0.c.
                    // Otherwise a new result wraps the same paragraph with the new constraints,
                    // and true is returned.
                    if (vn0.c(constraints, current.a.j)) {
                        return false;
                    }
                    bt5 reused = this.textLayoutResult;
                    Objects.requireNonNull(reused);
                    this.textLayoutResult = f(layoutDirection, constraints, reused.b);
                    return true;
                }
            }
        }
        // When any reuse test fails, the text is laid out anew through b.
        this.textLayoutResult = f(layoutDirection, constraints, b(constraints, layoutDirection));
        return true;
    }

    public final void d(n11 density) {
        long packed;
        n11 previous = this.j;
        if (density != null) {
            int i = kc2.b;
            packed = kc2.a(density.a(), density.T());
        } else {
            packed = kc2.a;
        }
        // The first density only seeds j and lastDensity, without invalidating or recording
        // history. Later, a null density or a different packed value clears every cache and shifts
        // in code 1.
        if (previous == null) {
            this.j = density;
            this.lastDensity = packed;
            return;
        }
        if (density == null || this.lastDensity != packed) {
            this.j = density;
            this.lastDensity = packed;
            this.history = (this.history << 2) | 1L;
            this.l = null;
            this.textLayoutResult = null;
            this.p = -1;
            this.o = -1;
        }
    }

    public final aj5 e(jk2 layoutDirection) {
        aj5 intrinsics = this.l;
        // Intrinsics are rebuilt when none exist, when the direction differs from m, or when a()
        // on the cached ones is true. A null placeholder list is replaced by id1.c.
        if (intrinsics == null || layoutDirection != this.m || intrinsics.a()) {
            this.m = layoutDirection;
            sl text = this.a;
            vt5 resolvedStyle = zn2.V(this.k, layoutDirection);
            n11 density = this.j;
            Objects.requireNonNull(density);
            pp1 fontResolver = this.b;
            List placeholders = this.g;
            List list = placeholders == null ? id1.c : placeholders;
            intrinsics = new aj5(text, resolvedStyle, list, density, fontResolver);
        }
        this.l = intrinsics;
        return intrinsics;
    }

    public final bt5 f(jk2 layoutDirection, long constraints, ca3 paragraph) {
        // The result width is the smaller of c() on the intrinsics and paragraph.d.
        float width = Math.min(paragraph.a.c(), paragraph.d);
        List placeholders = this.g;
        at5 input = new at5(this.a, this.k, placeholders == null ? id1.c : placeholders, this.e, this.d, this.c, Objects.requireNonNull(this.j), layoutDirection, this.b, constraints);
        // The width goes in the high 32 bits and the height in the low 32, masked so a negative
        // height cannot spread into the width half. Width 100 and height 20 pack as (100L << 32) |
        // 20 before yn0.d combines them with the constraints.
        return new bt5(input, paragraph, yn0.d(constraints, ((long) rm2.s(width)) << 32 | (rm2.s(paragraph.e) & 0xffffffffL)));
    }

    public final void g(sl text, vt5 style, pp1 fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.a = text;
        // When c returns false for the new style, an extra 00 entry goes into history before the
        // unconditional 10, so history 0b11 becomes 0b110010. The caches are cleared on every call
        // either way.
        boolean sameLayout = style.c(this.k);
        this.k = style;
        if (!sameLayout) {
            this.history <<= 2;
            this.l = null;
            this.textLayoutResult = null;
            this.p = -1;
            this.o = -1;
        }
        this.b = fontResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = placeholders;
        this.history = (this.history << 2) | 2L;
        this.l = null;
        this.textLayoutResult = null;
        this.p = -1;
        this.o = -1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MultiParagraphLayoutCache(textLayoutResult=");
        bt5 result = this.textLayoutResult;
        builder.append(result != null ? "<TextLayoutResult>" : "null");
        builder.append(", lastDensity=");
        builder.append((Object) kc2.b(this.lastDensity));
        builder.append(", history=");
        builder.append(this.history);
        builder.append(", constraints=");
        bt5 result2 = this.textLayoutResult;
        Object constraints = "null";
        if (result2 != null) {
            at5 input = result2.a;
            if (input != null) {
                long j = input.j;
                constraints = new vn0(j);
            }
        }
        builder.append(constraints);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Static helpers covering MIME-style type parsing, layout and semantics tree walks, GF(2)
 * polynomial arithmetic, index and range checks, value clamping, text style defaulting, an Android
 * permission check and several composable functions. The only static state read or written here is
 * cachedRouterIcon, which getRouterIcon fills on first use. The composable functions
 * (RouterContent, BackHandlerEffect, LoadingOverlay, ScaffoldLayout) share one shape. Each opens a
 * group, checks changed bits to decide whether to skip, caches objects with
 * rememberedValue/updateValue, and registers a restart block from endRestartGroup.
 * rememberSaveableImpl is the core behind both rememberSaveable wrappers, and RouterContent
 * reaches it through rememberSaveableWithSaver.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.ArrayBlockingQueue;

public abstract class MiscUtils {
    /**
     * Icon built by getRouterIcon; null until the first call.
     */
    public static LayoutNodeIcon cachedRouterIcon;
    public static LayoutNodeIcon otherCachedIcon;
    public abstract RectF computeRect();
    /**
     * Matches type and subtype at index 0 with MediaTypes.TYPE_PATTERN. It then repeatedly matches
     * MediaTypes.PARAM_PATTERN from the end of the previous match until the string is used up. The
     * getClass() calls act as null checks that throw NullPointerException. If the type pattern
     * does not match, an argument error that quotes the input is raised through ArgumentErrors.
     */
    public static MediaTypes parseMimeType(String mimeType) {
        mimeType.getClass();
        EditButton matchResult = MediaTypes.TYPE_PATTERN.matchAt(0, mimeType);

        if (matchResult == null) {
            ArgumentErrors.throwWithMessage(mimeType, "No subtype found for: \"", '\"');

            return null;
        } else {
            // Type and subtype are lowercased with Locale.ROOT so the result doesn't depend on the
            // device locale (for example Turkish dotted and dotless i). Parameter names and values
            // keep their case.
            String type = ((String) ((StringList) matchResult.groups()).get(1)).toLowerCase(Locale.ROOT);
            type.getClass();
            String subType = ((String) ((StringList) matchResult.groups()).get(2)).toLowerCase(Locale.ROOT);
            subType.getClass();
            // Names and values are stored flat in pairs, so a parameter charset=utf-8 becomes
            // "charset" followed by "utf-8".
            List parameters = new ArrayList();
            // range().last is inclusive, so parsing resumes one character after the type match.
            int parameterStartIndex = matchResult.range().last + 1;

            while (parameterStartIndex < mimeType.length()) {
                EditButton paramResult = MediaTypes.PARAM_PATTERN.matchAt(parameterStartIndex, mimeType);
                // Any text the parameter pattern can't match at the current position is a format
                // error for the whole string; nothing is skipped over.
                if (paramResult == null) {
                    String parameterStr = mimeType.substring(parameterStartIndex);
                    ExceptionThrower.throwFormatError("Parameter is not formatted correctly: \"", parameterStr, "\" for: \"", mimeType, '\"');
                    return null;
                }

                MatchGroups groups = (MatchGroups) paramResult.matchGroups;
                MatchedGroup nameGroup = groups.group(1);
                String parameterName = nameGroup != null ? nameGroup.value : null;
                // A match without a name group is consumed and ignored, and the index still moves
                // past it.
                if (parameterName == null) {
                    parameterStartIndex = paramResult.range().last + 1;
                } else {

                    MatchedGroup valueGroup = groups.group(2);
                    String parameterValue = valueGroup != null ? valueGroup.value : null;
                    // When group 2 is absent the value comes from group 3. That group must then
                    // exist, or its getClass() throws.
                    if (parameterValue == null) {

                        MatchedGroup quotedGroup = groups.group(3);
                        quotedGroup.getClass();
                        parameterValue = quotedGroup.value;
                    } else if (parameterValue.length() > 0 && FillMaxSizeKt.startsWithChar(parameterValue.charAt(0), '\'', false) && StringUtils.endsWithChar(parameterValue, '\'') && parameterValue.length() > 2) {
                        // A group 2 value wrapped in single quotes loses them, so 'abc' becomes
                        // abc. The length > 2 test leaves '' and a lone ' unchanged.
                        parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                    }

                    parameters.add(parameterName);
                    parameters.add(parameterValue);
                    parameterStartIndex = paramResult.range().last + 1;
                }
            }

            // The parameters go into a String[] of even length, each name followed by its value.
            return new MediaTypes(mimeType, type, subType, (String[]) parameters.toArray(new String[0]));
        }
    }


    /**
     * Starts at child.delegate.delegate and climbs two links per pass, to the parent's parent. It
     * stops as soon as the current node has no parent or its parent has no parent. The result is
     * not the node reached but owner.rootNode() taken from that node's layout state. The
     * getClass() calls throw NullPointerException if an expected link is null.
     */
    public static final LayoutNode findOuterNode(LayoutNode child) {
        AutofillNode modifierHead = child.delegate.delegate;

        while (true) {
            AutofillNode parent = modifierHead.getParent();
            AutofillNode grandParent = null;
            if ((parent != null ? parent.parent : null) == null) {
                break;
            }

            AutofillNode parentAgain = modifierHead.getParent();
            if (parentAgain != null) {
                grandParent = parentAgain.parent;
            }
            grandParent.getClass();

            AutofillNode current = modifierHead.getParent();
            current.getClass();

            modifierHead = current.parent;
            modifierHead.getClass();
        }

        // Only the owner reached from the final modifier node is used here; the intermediate nodes
        // just locate it.
        LayoutNode outermostNode = modifierHead.layoutNodeState.owner.rootNode();
        outermostNode.getClass();
        return outermostNode;
    }


    /**
     * Returns the cached icon if present. Otherwise it builds a 24 by 24 vector from fixed path
     * data, stores it in cachedRouterIcon and returns it, so later calls get the same instance.
     */
    public static final LayoutNodeIcon getRouterIcon() {
        LayoutNodeIcon cached = cachedRouterIcon;
        if (cached != null) {
            return cached;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Router",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );

        SolidColorPainter black = new SolidColorPainter(ColorSource.defaultColor);

        // The first two subpaths are curved bands near the top right, built from absolute and
        // relative curves.
        PathBuilder path = new PathBuilder(1);
        path.moveTo(20.2f, 5.9f);
        path.relativeLineTo(0.8f, -0.8f);
        path.curveTo(19.6f, 3.7f, 17.8f, 3.0f, 16.0f, 3.0f);
        path.relativeQuadTo(-3.6f, 0.7f, -5.0f, 2.1f);
        path.relativeLineTo(0.8f, 0.8f);
        path.curveTo(13.0f, 4.8f, 14.5f, 4.2f, 16.0f, 4.2f);
        path.relativeQuadTo(3.0f, 0.6f, 4.2f, 1.7f);
        path.close();

        path.moveTo(19.3f, 6.7f);
        path.relativeCurveTo(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f);
        path.relativeQuadTo(-2.4f, 0.5f, -3.3f, 1.4f);
        path.relativeLineTo(0.8f, 0.8f);
        path.relativeCurveTo(0.7f, -0.7f, 1.6f, -1.0f, 2.5f, -1.0f);
        path.relativeCurveTo(0.9f, 0.0f, 1.8f, 0.3f, 2.5f, 1.0f);
        path.relativeLineTo(0.8f, -0.8f);
        path.close();

        // This subpath is a box from x 3 to 21 and y 13 to 21 with corners rounded by 2 units,
        // joined to a post at x 15 to 17 that rises to y 9.
        path.moveTo(19.0f, 13.0f);
        path.relativeLineTo(-2.0f, 0.0f);
        path.lineTo(17.0f, 9.0f);
        path.relativeLineTo(-2.0f, 0.0f);
        path.relativeLineTo(0.0f, 4.0f);
        path.lineTo(5.0f, 13.0f);
        path.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.relativeLineTo(0.0f, 4.0f);
        path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.relativeLineTo(14.0f, 0.0f);
        path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.relativeLineTo(0.0f, -4.0f);
        path.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();

        // The last three subpaths are 2-by-2 squares at x 6–8, 9.5–11.5 and 13–15, all spanning y
        // 16 to 18.
        path.moveTo(8.0f, 18.0f);
        path.lineTo(6.0f, 18.0f);
        path.relativeLineTo(0.0f, -2.0f);
        path.relativeLineTo(2.0f, 0.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.close();

        path.moveTo(11.5f, 18.0f);
        path.relativeLineTo(-2.0f, 0.0f);
        path.relativeLineTo(0.0f, -2.0f);
        path.relativeLineTo(2.0f, 0.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.close();

        path.moveTo(15.0f, 18.0f);
        path.relativeLineTo(-2.0f, 0.0f);
        path.relativeLineTo(0.0f, -2.0f);
        path.relativeLineTo(2.0f, 0.0f);
        path.relativeLineTo(0.0f, 2.0f);
        path.close();

        // Every subpath lives in one node list, so the icon holds a single path filled with the
        // one solid painter.
        ImageVectorBuilder.addPath(builder, path.nodes, black);

        LayoutNodeIcon icon = builder.build();
        cachedRouterIcon = icon;
        return icon;
    }

    /**
     * Appends a LabelElement wrapping padding after the modifier's existing chain through then().
     */
    public static final ModifierBase applyPadding(ModifierBase modifier, float padding) {
        return modifier.then(new LabelElement(new FloatValue(padding)));
    }

    /**
     * Maps on the enum's ordinal: 0 gives SafeLazy, 1 gives LazyAdapterFast and 2 gives
     * StrictLazy; any other ordinal reaches Preconditions.unreachable. Because the mapping keys on
     * ordinal, reordering AdapterMode's constants changes which class each mode gets.
     */
    public static Lazy createAdapterByMode(AdapterMode mode, Function0 factory) {
        int index = mode.ordinal();

        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    return new StrictLazy(factory);
                }
                Preconditions.unreachable();
                return null;
            }
            return new LazyAdapterFast(factory);
        }
        return new SafeLazy(factory);
    }


    /**
     * Same result as createAdapterByMode for ordinal 0, after a getClass() null check on factory.
     */
    public static SafeLazy createDefaultAdapter(Function0 factory) {
        factory.getClass();
        return new SafeLazy(factory);
    }

    // 多项式模运算
    public static int polyMod(int a, int mod) {
        // Treats both ints as polynomials over GF(2), one coefficient per bit, and XORs shifted
        // copies of mod into a until a's degree is below mod's. Example: a = 11 (x^3+x+1) and mod
        // = 3 (x+1). A degree gap of 2 gives 11 ^ 12 = 7, a gap of 1 gives 7 ^ 6 = 1, and 1 is
        // returned. A zero mod prints to stderr and returns 0. a = 0 returns 0 at once because its
        // degree is -1.
        if(mod == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        else {
            int n = 0;
            // Each XOR clears a's top bit, so the degree strictly falls and the loop ends.
            while(highestBit(a) >= highestBit(mod)) {
                n = highestBit(a) - highestBit(mod);
                a = a ^ (mod << n);
            }
            return a;
        }
    }

    /**
     * Returns the index of the highest set bit, or -1 for 0: 8 gives 3 and 1 gives 0. The unsigned
     * shift makes every negative input give 31 instead of looping forever.
     */
    public static int highestBit(int a) {
        int n = -1;
        while(a != 0) {
            a = a >>> 1;
            n++;
        }
        return n;
    }


    // 伽罗华域上的乘法运算
    public static int gfMultiply(int x, int y, int mod) {
        // Shift-and-add multiplication in GF(2)[x] modulo mod: for each set bit of x, the current
        // y (already multiplied by that bit's power and reduced) is XORed into z. Example with mod
        // = 7 (x^2+x+1), x = 2 and y = 3: bit 0 of x is clear, and y shifts to 6 and reduces to 6
        // ^ 7 = 1. Bit 1 is set, so z becomes 1, giving the result 1, that is x(x+1) = 1.
        int z = 0, highestBitThreshold;
        x = polyMod(x, mod);
        y = polyMod(y, mod);
        // 找到模多项式的最高位对应的值，用于后续取模操作
        highestBitThreshold = 1 << highestBit(mod);

        // Both operands were reduced first, so y is below the threshold before each shift. A zero
        // y leaves z at 0.
        if (y != 0) {
            // 前提是y不是0
            // 移位累加，逐位处理x
            while (x != 0) {
                if ((x & 1) == 1) {
                    z ^= y;
                }
                x >>>= 1;
                y <<= 1;
                // 对y进行取模运算
                if (y >= highestBitThreshold) {
                    // After one shift y is below twice the threshold, so a single XOR with mod
                    // clears the overflow bit.
                    y ^= mod;
                }
            }
        }

        return z;

    }

    /**
     * Passes a copy of inputs and SharedRegistry.CONFIG as the saver, and rewrites the flags as
     * the caller's bits shifted into 0x1C00 plus 384. Bits 4–6 (mask 112) of the rewritten flags
     * are therefore always 0, so rememberSaveableImpl always compares the saver with
     * changedInstance.
     */
    public static final Object rememberSaveableDefault(Object[] inputs, Function0 factory, Composer composer, int bias) {
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), SharedRegistry.CONFIG, factory, composer, (bias << 6 & 7168) | 384, 0);
    }

    /**
     * Same as rememberSaveableDefault but with a caller-supplied saver and a 3-bit shift; bits 4–6
     * of the rewritten flags are again always 0.
     */
    public static final Object rememberSaveableWithSaver(Object[] inputs, Decoder saver, Function0 factory, Composer composer, int bias) {
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, factory, composer, 384 | (bias << 3 & 7168), 0);
    }

    /**
     * Keys the value by the composer's compound key hash written in base 36, so 1295 becomes "zz".
     * On first use it restores the value from the registry under that key through saver.restore,
     * or else calls factory. It then remembers a DecodeContext holding saver, registry, key, value
     * and inputs. On every pass it returns the remembered value when the inputs match, otherwise a
     * fresh factory result, and refreshes a StateRecorder handed to AlignmentBias.sideEffect.
     */
    public static final Object rememberSaveableImpl(Object[] inputs, Decoder saver, Function0 factory, Composer composer, int bias, int flags) {

        ComposerImpl comp = (ComposerImpl) composer;
        long compoundKeyHash = comp.compoundKeyHash;
        FillMaxSizeKt.checkRadix(36);
        String key = Long.toString(compoundKeyHash, 36);
        key.getClass();
        saver.getClass();

        ValueCheck registry = (ValueCheck) comp.consume(LocalRegistry.registryKey);
        Object handleObj = comp.rememberedValue();
        if (handleObj == EmptyMarker.EMPTY) {
            Object old = null;
            if (registry != null) {
                Object raw = registry.consumeRestored(key);
                // A null restored entry, like a null registry, falls through to factory.
                if (raw != null) {
                    old = saver.restore(raw);
                }
            }

            // A value that saver.restore turns into null is also replaced by a factory result.
            if (old == null) {
                old = factory.a();
            }

            DecodeContext newHandle = new DecodeContext(saver, registry, key, old, inputs);
            comp.updateValue(newHandle);
            handleObj = newHandle;
        }

        DecodeContext handle = (DecodeContext) handleObj;

        // Arrays.equals compares element by element, so a new array with equal contents still
        // reuses the remembered value. A remembered null or differing inputs make factory run on
        // this pass.
        Object state = Arrays.equals(inputs, handle.inputs) ? handle.value : null;

        if (state == null) {
            state = factory.a();
        }

        // The non-short-circuit | makes every changed/changedInstance call run on each pass
        // whatever the earlier results. Only the saver comparison is guarded, by a flag test that
        // both wrappers make constant.
        boolean invalid = comp.changedInstance(handle)
                | (((bias & 112 ^ 48) > 32 && comp.changedInstance(saver)) || (bias & 48) == 32)
                | comp.changedInstance(registry)
                | comp.changed(key)
                | comp.changedInstance(state)
                | comp.changedInstance(inputs);

        Object handleObj2 = comp.rememberedValue();
        // The StateRecorder is rebuilt only when something compared above differs, or on first
        // use.
        if (invalid || handleObj2 == EmptyMarker.EMPTY) {
            handleObj2 = new StateRecorder(handle, saver, registry, key, state, inputs);
            comp.updateValue(handleObj2);
        }

        Function0 provider = (Function0) handleObj2;

        AlignmentBias.sideEffect(provider, comp);
        return state;

    }

    /**
     * Rejects INITIALIZED as the starting state. When owner.buildRequest() reports DESTROYED, it
     * returns Unit at once without running block. Otherwise it runs a RepeatOnLifecycleJob through
     * executeBlock and passes COROUTINE_SUSPENDED up unchanged so the caller suspends.
     */
    public static final Object repeatOnLifecycle(ConsoleTask owner, LifecycleState minState, BinaryFunction block, ContinuationImpl continuation) {
        if (minState == LifecycleState.INITIALIZED) {
            Preconditions.fail("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
            return null;
        }
        if (owner.buildRequest() != LifecycleState.DESTROYED) {
            Object result = FillMaxSizeKt.executeBlock(
                    new RepeatOnLifecycleJob(owner, minState, block, null),
                    continuation
            );
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.a;
    }

    /**
     * Shorthand for repeatOnLifecycle on holder's lifecycle with STARTED as the minimum state; the
     * suspend marker is forwarded the same way.
     */
    public static final Object repeatOnLifecycleStarted(LifecycleHolder holder, BinaryFunction block, ContinuationImpl continuation) {
        LifecycleState minState = LifecycleState.STARTED;
        Object result = repeatOnLifecycle(holder.getLifecycle(), minState, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }




    /**
     * Builds a copy of textStyle in which every unset paragraph and span field is replaced by a
     * default and every set field is kept. The platform style is carried over unchanged. Packed
     * long fields count as unset when bits 32–39 (mask 0xFF00000000) are all zero.
     */
    public static final TextStyle resolveParagraphStyle(TextStyle textStyle, LayoutDirection direction) {
        ParagraphStyle pStyle = textStyle.b;
        int defaultType = ParagraphStyles.defaultType;

        int textAlign = pStyle.a;
        // A text align of 0 means unset and becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }

        int textDirection = pStyle.b;
        // Direction codes 3 and 0 are resolved against the layout direction. Ordinal 0 turns 3
        // into 4 and 0 into 1, and ordinal 1 turns 3 into 5 and 0 into 2; any other code passes
        // through.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Preconditions.unreachable();
                    return null;
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Preconditions.unreachable();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        }

        long lineHeight = pStyle.c;
        if ((lineHeight & 0xFF00000000L) == 0) {
            lineHeight = ParagraphStyles.defaultLineHeight;
        }

        TextIndent indent = pStyle.d;
        if (indent == null) {
            indent = TextIndent.c;
        }

        TextAlign alignment = pStyle.e;
        Hyphens hyphens = pStyle.f;

        int lineBreak = pStyle.g;
        // A line break of 0 is unset and becomes LineBreak.b, and the strategy below likewise goes
        // from 0 to 1.
        if (lineBreak == 0) {
            lineBreak = LineBreak.b;
        }

        int lineBreakStrategy = pStyle.h;
        if (lineBreakStrategy == 0) {
            lineBreakStrategy = 1;
        }

        TextMotion textMotion = pStyle.i;
        if (textMotion == null) {
            textMotion = TextMotion.c;
        }

        ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, indent, alignment, hyphens, lineBreak, lineBreakStrategy, textMotion);

        Object unset = TextStyle.d;

        SpanStyle spanStyle = textStyle.a;

        ColorProvider placeholderColor = ColorKeys.defaultColor;

        ColorProvider color = spanStyle.a;
        if (color.equals(ColorProviders.unspecified)) {
            color = ColorKeys.defaultColor;
        }

        long bg = spanStyle.b;
        FontFeature[] emptyFonts = FontFeatures.empty;

        if ((bg & 0xFF00000000L) == 0) {
            bg = ColorKeys.defaultFontSize;
        }

        FontWeight fontWeight = spanStyle.c;
        if (fontWeight == null) {
            fontWeight = FontWeight.t;
        }

        FontStyle fontStyle = spanStyle.d;
        // A missing font style becomes FontStyle 0 and a missing synthesis becomes 65535. New
        // wrapper objects are made even when the fields were set.
        int rawFontStyle = (fontStyle != null) ? fontStyle.a : 0;
        FontStyle newStyle = new FontStyle(rawFontStyle);

        FontSynthesis synthesis = spanStyle.e;
        int rawSynthesis = (synthesis != null) ? synthesis.a : 65535;
        FontSynthesis newSynthesis = new FontSynthesis(rawSynthesis);

        FontFamily family = spanStyle.f;
        if (family == null) family = FontFamily.a;

        String locale = spanStyle.g;
        // A null locale string becomes empty.
        if (locale == null) locale = "";

        long shadow = spanStyle.h;
        if ((shadow & 0xFF00000000L) == 0) {
            shadow = ColorKeys.defaultLetterSpacing;
        }

        BaselineShift baselineShift = spanStyle.i;
        float bs = baselineShift != null ? baselineShift.a : 0f;
        // A NaN baseline shift is treated like a missing one and becomes 0.
        if (Float.isNaN(bs)) {
            bs = 0f;
        }
        BaselineShift newBaselineShift = new BaselineShift(bs);

        TextGeometricTransform transform = spanStyle.j;
        if (transform == null) {
            transform = TextGeometricTransform.c;
        }

        LocaleList locales = spanStyle.k;
        // Missing locales come from LocaleHelper.instance.current(), so the result depends on the
        // locale at call time.
        if (locales == null) {
            LocaleList defaultList = LocaleList.t;
            LocaleHelper localeHelper = LocaleHelper.instance;
            LocaleList local = localeHelper.current();
            locales = local;
        }

        long emphasis = spanStyle.l;
        // For this field the unset marker is the exact value 16, not the bit test used for the
        // other packed longs.
        if (emphasis == 16) {
            emphasis = ColorKeys.defaultBackground;
        }

        TextDecoration decoration = spanStyle.m;
        if (decoration == null) {
            decoration = TextDecoration.b;
        }

        Shadow shadowObj = spanStyle.n;
        if (shadowObj == null) {
            shadowObj = Shadow.d;
        }

        SpanStyleData styleData = spanStyle.o;

        PlatformStyle platformStyle = spanStyle.p;
        if (platformStyle == null) {
            platformStyle = NoOpPlatformStyle.instance;
        }

        SpanStyle resolvedSpanStyle = new SpanStyle(color, bg, fontWeight, newStyle, newSynthesis, family, locale, shadow,
                newBaselineShift, transform, locales, emphasis, decoration, shadowObj, styleData, platformStyle);

        PlatformTextStyle pts = textStyle.c;

        return new TextStyle(resolvedSpanStyle, resolvedParagraphStyle, pts);
    }

    /**
     * Keeps range's first and last and uses step's magnitude with the direction of range's own
     * step, so step 3 on a descending range gives -3. A step of 0 or less raises an argument
     * error.
     */
    public static SteppedRange withStep(MatchRange range, int step) {
        range.getClass();
        boolean positive = step > 0;
        if (positive) {
            return new SteppedRange(range.first, range.last, range.step > 0 ? step : -step);
        }
        ArgumentErrors.throwWithMessage(step, "Step must be positive, was: ", '.');
        return null;
    }


    public static MatchRange until(int start, int exclusiveEnd) {
        // until(2, 5) gives 2..4 with step 1. An end of Integer.MIN_VALUE returns EMPTY, because
        // exclusiveEnd - 1 would wrap to Integer.MAX_VALUE. An end equal to start gives a range
        // whose first is greater than its last.
        if (exclusiveEnd <= Integer.MIN_VALUE) {
            MatchRange empty = MatchRange.EMPTY;
            return MatchRange.EMPTY;
        } else {
            return new MatchRange(start, exclusiveEnd - 1, 1);
        }
    }

    /**
     * Depth-first walk over root's descendants using an explicit stack (initial capacity 16) that
     * pops from the end. A node that passes the checks and is scrollable is added at depth
     * initialDepth + 1, and its subtree is searched by a recursive call. A node that passes but is
     * not scrollable only has its children pushed. Depth therefore grows only across scrollable
     * ancestors.
     */
    public static final void collectScrollables(final AutofillRequest root, int initialDepth, ScrollCollector result) {
        NodeList pendingGrowable = new NodeList(new AutofillRequest[16]);
        List initial = root.getChildren(false, false);

        while (true) {
            // The outer loop exists to push children: a break from the inner loop lands here with
            // initial set to the popped node's children.
            pendingGrowable.insertAll(pendingGrowable.size, initial);

            while (true) {
                int size = pendingGrowable.size;
                if (size == 0) {
                    return;
                }

                AutofillRequest current = (AutofillRequest) pendingGrowable.removeAt(size - 1);

                boolean hidden = Button2.isHiddenNode(current);
                SemanticsTree owner = current.tree;
                SemanticsConfiguration config = owner.config;

                // Hidden, ignored and empty nodes are skipped together with their children
                if (!hidden && !config.contains(AutofillKeys.ignoreKey)) {
                    DrawScope coords = current.getCoordinator();
                    if (coords == null) {
                        // A visible, non-ignored node without a coordinator throws the error built
                        // by StateErrors.illegalState.
                        throw StateErrors.illegalState("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect rect = ComposeAndroidUtils.toIntRect(BlendModeMapper.boundsInRoot(coords, true));

                    // Bounds of zero width or height count as empty; left 10 with right 10 is
                    // empty.
                    boolean empty = rect.left >= rect.right || rect.top >= rect.bottom;
                    if (!empty) {
                        Object scrollRaw = owner.config.get(SemanticsProperties.scrollAction);
                        BinaryFunction scrollLambda = (BinaryFunction) scrollRaw;

                        Anchor range = (Anchor) config.get(AutofillKeys.actionKey);

                        // Scrollable means a scroll action is set and the action-key range's
                        // current value is above 0. A missing range or a value of 0 does not
                        // count.
                        boolean scrollable = scrollLambda != null && range != null && ((Number) range.value.get()).floatValue() > 0;
                        if (scrollable) {
                            result.add(new ScrollEntry(current, initialDepth + 1, rect, coords));
                            // The recursive call handles this node's subtree, so its children are
                            // not pushed onto this stack.
                            collectScrollables(current, initialDepth + 1, result);
                            continue;
                        }

                        initial = current.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Wraps size in a SeparatorElement as a new standalone modifier, not chained onto an existing
     * one.
     */
    public static final ModifierBase fixedSizeOf(float size) {
        return new SeparatorElement(new FloatValue(size));
    }


    /**
     * Appends a zero SeparatorElement and then a zero LabelElement, in that order, after modifier.
     */
    public static final ModifierBase withPaddingZero(ModifierBase modifier) {
        return withFixedSizeZero(modifier).then(new LabelElement(ZeroHolder.ZERO));
    }

    public static final ModifierBase withFixedSizeZero(ModifierBase modifier) {
        return modifier.then(new SeparatorElement(ZeroHolder.ZERO));
    }

    public static final String unsavableMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * Saves a RouterState with rememberSaveableWithSaver. Its only input is the current value of
     * LocalRegistry.registryKey, and an ActivityCallbackHolder serves as the factory. Content is
     * then composed with that same key provided as the saved node, so anything below reads node
     * rather than the outer value from that key. The body is skipped when the flags report no
     * change and no forced recompose.
     */
    public static final void RouterContent(ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composertools = (ComposerImpl) composer;
        composertools.startReplaceableGroup(-709502251);
        // (changed & 3) != 2 lets the body run unless bit 0 is clear and bit 1 is set.
        if (composertools.shouldExecute(changed & 1, (3 & changed) != 2)) {
            Object[] inputs = new Object[1];
            ColorKey localNavController = LocalRegistry.registryKey;
            ValueCheck navController = (ValueCheck) composertools.consume(localNavController);
            inputs[0] = navController;
            PagingState lifecycleStates = SharedUiUtils.getDefaultFromComposer(composertools);
            Function1Placeholder saver = new Function1Placeholder(28);
            FlowCollectorAdapter shouldPassNav = new FlowCollectorAdapter(19, navController, lifecycleStates);
            AeadParams navigator = new AeadParams(22, saver, shouldPassNav);
            boolean changedKeys = composertools.changedInstance(navController) | composertools.changedInstance(lifecycleStates);
            Object nextValue = composertools.rememberedValue();
            // The factory is rebuilt only when navController or lifecycleStates changes identity;
            // otherwise the saved-state call sees the same factory on every pass.
            if (changedKeys || nextValue == EmptyMarker.EMPTY) {
                nextValue = new ActivityCallbackHolder(24, navController, lifecycleStates);
                composertools.updateValue(nextValue);
            }

            RouterState node = (RouterState) rememberSaveableWithSaver(inputs, navigator, (Function0) nextValue, composertools, 0);
            ComposableLambda composite = ComposeLambdaFactory.composableLambda(-412824043, new ComposeLambda(17, content, node), composertools);
            ByteUtils.provide(localNavController.provides(node), composite, composertools, 56);
        } else {
            composertools.skipToGroupEnd();
        }

        // The restart block captures content and the original changed flags so the composer can
        // call this function again with the same arguments.
        ScopeUpdate scopeUpdate = composertools.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentRestartLambda(content, changed, 3);
        }

    }

    /**
     * Connects onBack to the back-dispatch source found in the composition: a navigation event
     * dispatcher owner if there is one, otherwise an on-back-pressed owner. It remembers a handler
     * for that owner, a coroutine scope and a BackCollector keyed by the handler and the compound
     * key hash. A side effect and a keyed effect then keep onBack and enabled synced into the
     * collector, and a disposable effect attaches the handler.
     */
    public static final void BackHandlerEffect(boolean enabled, BinaryFunction onBack, Composer composer, int changed) {
        ComposerImpl composertools = (ComposerImpl) composer;
        composertools.startReplaceableGroup(-642000585);
        int flags = changed;
        // Bits 1–2 of changed report enabled and bits 4–5 report onBack. When the caller left them
        // 0 they are filled with 4 or 32 for changed, or 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            flags |= composertools.changed(enabled) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            flags |= composertools.changedInstance(onBack) ? 32 : 16;
        }

        // 19 masks bit 0 and the low bits of both parameters; a value of 18 (both unchanged, no
        // force bit) skips the body.
        if (composertools.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object eventOwner = NavigationDispatcherOwnerLocator.findNavigationDispatcherOwner(composertools);
            if (eventOwner == null) {
                // Each branch uses its own group key, so the composer records which lookup path
                // ran.
                composertools.startReplaceGroup(1512740606);
                eventOwner = OnBackPressedOwnerLocator.findOnBackPressedDispatcherOwner(composertools);
            } else {
                composertools.startReplaceGroup(1512737723);
            }

            composertools.endReplaceGroup(false);
            // If neither owner is found, the error is reported and the function returns before any
            // remembered state is created.
            if (eventOwner == null) {
                Preconditions.reportError("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }

            boolean shouldRecompute = composertools.changed(eventOwner);
            Object backHandler = composertools.rememberedValue();
            if (shouldRecompute || backHandler == EmptyMarker.EMPTY) {
                // dispatcher is set only for a NavEventOwner and backHelper only for an
                // OnBackPressedOwner; an owner that implements both supplies both.
                boolean isNavOwner = eventOwner instanceof NavEventOwner;
                NavEventOwner navOwner = isNavOwner ? (NavEventOwner) eventOwner : null;
                EditButton dispatcher = navOwner != null ? navOwner.getEventDispatcher() : null;
                OnBackPressedOwner backOwner = eventOwner instanceof OnBackPressedOwner ? (OnBackPressedOwner) eventOwner : null;
                OnBackPressedHelper backHelper = backOwner != null ? backOwner.getBackHelper() : null;
                backHandler = new BackNavigationHandler(dispatcher, backHelper);
                composertools.updateValue(backHandler);
            }

            BackNavigationHandler backNavigationHandler = (BackNavigationHandler) backHandler;
            Object scope = composertools.rememberedValue();
            // The coroutine scope is created only on the first pass and reused afterwards.
            if (scope == EmptyMarker.EMPTY) {
                scope = AlignmentBias.rememberCoroutineScope(composertools);
                composertools.updateValue(scope);
            }

            HasState coroutineScope = (HasState) scope;
            long hash = composertools.compoundKeyHash;
            shouldRecompute = composertools.changed(backNavigationHandler) | composertools.changed(hash);
            Object interaction = composertools.rememberedValue();
            // A new compound key hash, meaning a different position in the composition, also
            // yields a new collector.
            if (shouldRecompute || interaction == EmptyMarker.EMPTY) {
                interaction = new BackCollector(coroutineScope, new PredictiveBackHandlerInfo(eventOwner, hash));
                composertools.updateValue(interaction);
            }

            BackCollector interactionCollector = (BackCollector) interaction;
            composertools.startReplaceGroup(-348514256);
            boolean callbackChanged = composertools.changedInstance(interactionCollector) | composertools.changedInstance(onBack);
            Object it = composertools.rememberedValue();
            if (callbackChanged || it == EmptyMarker.EMPTY) {
                it = new ReceiverLambda(4, interactionCollector, onBack);
                composertools.updateValue(it);
            }

            AlignmentBias.sideEffect((Function0) it, composertools);
            Boolean enabledKey = enabled;
            boolean collectorChanged = composertools.changedInstance(interactionCollector);
            // (flags & 14) == 4 holds when enabled was reported changed. The toggle action is
            // rebuilt then, or when the collector changes.
            boolean enabledChanged = ((flags & 14) == 4);
            enabledChanged |= collectorChanged;
            it = composertools.rememberedValue();
            if (enabledChanged || it == EmptyMarker.EMPTY) {
                it = new SuspendToggleAction(interactionCollector, enabled, 1);
                composertools.updateValue(it);
            }

            DpHolder.keyedEffect(enabledKey, interactionCollector, null, (Function) it, composertools, flags & 14);
            boolean handlerChanged = composertools.changedInstance(backNavigationHandler) | composertools.changedInstance(interactionCollector);
            it = composertools.rememberedValue();
            if (handlerChanged || it == EmptyMarker.EMPTY) {
                it = new MultiActionLambda(3, backNavigationHandler, interactionCollector);
                composertools.updateValue(it);
            }

            // The disposable effect is keyed by handler and collector, so replacing either one
            // re-runs it with the new pair.
            AlignmentBias.disposableEffect(backNavigationHandler, interactionCollector, (Function) it, composertools);
            composertools.endReplaceGroup(false);
        } else {
            composertools.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composertools.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeSwitchLambda(enabled, onBack, changed, 2);
        }

    }


    /**
     * Draws content on a surface whose color and pointer handling are resolved here, with defaults
     * for omitted arguments. zoomMin is the defaults mask: bit 1 for modifier, bit 4 for paneState
     * and bit 64 for paneShape. currentStartNavDestination carries the caller's changed bits,
     * three per parameter in declaration order starting after bit 0.
     */
    public static final void LoadingOverlay(
            Modifier2 modifier,
            ComposableLambda content,
            BinaryFunction paneState,
            BinaryFunction topBar,
            BinaryFunction textColor,
            int horizontalPadding,
            long paneShape,
            long contentTitleSize,
            IntrinsicMeasurer2 elevation,
            ComposableLambda bottomBar,
            Composer composer,
            int currentStartNavDestination,
            int zoomMin
    ) {
        ComposerImpl composertools = (ComposerImpl) composer;
        composertools.startReplaceableGroup(-1211482744);
        int modifierDefault = zoomMin & 1;
        int changed;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            changed = currentStartNavDestination | 6;
            actualModifier = modifier;
        } else if ((currentStartNavDestination & 6) == 0) {
            actualModifier = modifier;
            changed = (composertools.changed(modifier) ? 4 : 2) | currentStartNavDestination;
        } else {
            actualModifier = modifier;
            changed = currentStartNavDestination;
        }

        if ((currentStartNavDestination & 48) == 0) {
            changed |= (composertools.changedInstance(content) ? 32 : 16);
        }

        int paneStateDefault = zoomMin & 4;
        BinaryFunction actualPaneState;
        if (paneStateDefault != 0) {
            changed |= 384;
            actualPaneState = paneState;
        } else if ((currentStartNavDestination & 384) == 0) {
            actualPaneState = paneState;
            changed |= (composertools.changedInstance(paneState) ? 256 : 128);
        } else {
            actualPaneState = paneState;
        }

        // 0x36c00 fills both low bits for topBar, textColor and horizontalPadding (bits 10–11,
        // 13–14 and 16–17); none of the three is compared with changed().
        int flags = changed | 0x36c00;
        if ((0x180000 & currentStartNavDestination) == 0) {
            int colorFlag;
            // paneShape is compared only when it wasn't defaulted. A defaulted or unchanged value
            // gets 524288 and a changed one gets 1048576.
            if ((zoomMin & 64) == 0 && composertools.changed(paneShape)) {
                colorFlag = 1048576;
            } else {
                colorFlag = 524288;
            }
            flags |= colorFlag;
        }

        // contentTitleSize and elevation are never compared; their bits get a fixed value when the
        // caller left them 0.
        if ((currentStartNavDestination & 0xc00000) == 0) {
            flags |= 0x400000;
        }

        if ((0x6000000 & currentStartNavDestination) == 0) {
            flags |= 0x2000000;
        }

        if ((0x30000000 & currentStartNavDestination) == 0) {
            flags |= composertools.changedInstance(bottomBar) ? 536870912 : 268435456;
        }

        IntrinsicMeasurer2 actualElevation;
        BinaryFunction resolvedTopBar;
        BinaryFunction resolvedTextColor;
        // 0x12492493 masks bit 0 and the low bit of each of the ten parameter slots. Equality with
        // 0x12492492 means every parameter reports unchanged and no force bit is set, so the body
        // is skipped.
        if (composertools.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            composertools.startDefaults();
            int maskedFlags;
            // With bit 0 of the changed mask set and the composer not skipping, the defaults group
            // is skipped and the passed values are kept. Bits 22–27 are cleared, and paneShape's
            // bits too if it was defaulted.
            if ((currentStartNavDestination & 1) != 0 && !composertools.getSkipping()) {
                composertools.skipToGroupEnd();
                resolvedTextColor = textColor;
                actualElevation = elevation;
                maskedFlags = ((zoomMin & 64) != 0 ? flags & ~0x380000 : flags) & 0xf03fffff;
                resolvedTopBar = topBar;
            } else {
                // Otherwise modifier and paneState are replaced only when defaulted. topBar,
                // textColor, elevation, contentTitleSize and horizontalPadding (set to 2) are
                // replaced in every case, so passed values for these are used only in the branch
                // above.
                if (modifierDefault != 0) {
                    actualModifier = ModifierCompanion.instance;
                }

                if (paneStateDefault != 0) {
                    actualPaneState = DefaultLambdas.defaultPaneState;
                }

                resolvedTopBar = DefaultLambdas.defaultTopBar;
                resolvedTextColor = DefaultLambdas.defaultTextColor;
                if ((zoomMin & 64) != 0) {
                    // A defaulted paneShape takes the color scheme's surface value, and its
                    // changed bits are cleared because no comparison was made.
                    paneShape = ((AppTypography) composertools.consume(ColorSchemeKt.localColorScheme)).surface;
                    flags &= ~0x380000;
                }

                // contentTitleSize is always recomputed from the final paneShape.
                contentTitleSize = ColorSchemeKt.resolveSurfaceColor(paneShape, composertools);
                WeakHashMap insetsHolders = InsetsHolder.views;
                actualElevation = new ColorsWrapper(ComposeViewHelper.current(composertools).primaryInsets, ComposeViewHelper.current(composertools).secondaryInsets);
                maskedFlags = flags & 0xf03fffff;
                horizontalPadding = 2;
            }

            composertools.endDefaults();
            boolean elevationChanged = composertools.changed(actualElevation);
            Object holder = composertools.rememberedValue();
            // IntrinsicsHolder is recreated only when changed() reports the elevation object as
            // different, and the pointer action below also depends on it.
            if (elevationChanged || holder == EmptyMarker.EMPTY) {
                holder = new IntrinsicsHolder(actualElevation);
                composertools.updateValue(holder);
            }

            IntrinsicsHolder intrinsicsHolder = (IntrinsicsHolder) holder;
            boolean holderChanged = composertools.changed(intrinsicsHolder) | composertools.changed(actualElevation);
            Object pointerAction = composertools.rememberedValue();
            if (holderChanged || pointerAction == EmptyMarker.EMPTY) {
                pointerAction = new MultiActionLambda(10, intrinsicsHolder, actualElevation);
                composertools.updateValue(pointerAction);
            }

            // maskedFlags >> 12 & 0x380 moves paneShape's bits 19–21 down to bits 7–9, the slot of
            // the surface call's third argument, and 0xc00000 is added unconditionally.
            SurfaceComposable.render(SurfaceHelper.withPointerModifier(actualModifier, (Function) pointerAction), null, paneShape, contentTitleSize, 0.0F, 0.0F, null,
                    ComposeLambdaFactory.composableLambda(848889571, new ComposeScope(horizontalPadding, content, bottomBar, resolvedTopBar, resolvedTextColor, intrinsicsHolder, actualPaneState), composertools),
                    composertools, maskedFlags >> 12 & 0x380 | 0xc00000, 114);
        } else {
            composertools.skipToGroupEnd();
            resolvedTopBar = topBar;
            resolvedTextColor = textColor;
            actualElevation = elevation;
        }

        ScopeUpdate localBlendStackable = composertools.endRestartGroup();
        if (localBlendStackable != null) {
            // The restart block stores the resolved values, so a restart passes the values chosen
            // here back in with the original masks.
            localBlendStackable.block = new SliderScopeUpdate(actualModifier, content, actualPaneState, resolvedTopBar, resolvedTextColor, horizontalPadding, paneShape, contentTitleSize, actualElevation, bottomBar, currentStartNavDestination, zoomMin);
        }

    }

    /**
     * Builds five composable wrappers from the slot arguments and one ScaffoldLambda layout that
     * combines them with measurer, contentWindowInsets and a ScaffoldState. It then draws that
     * layout through Button2.drawButton. All seven parameters are compared unconditionally, and
     * the caller's changed bits are ORed in on top.
     */
    public static final void ScaffoldLayout(int contentWindowInsets, ComposableLambda topBar, ComposableLambda fab, BinaryFunction currentStartNavDestination, BinaryFunction drawerShape, IntrinsicMeasurer2 measurer, BinaryFunction dragHandler, Composer composer, int changed) {
        ComposerImpl composertools = (ComposerImpl) composer;
        composertools.startReplaceableGroup(-280287501);
        int flags = changed | (composertools.changed(contentWindowInsets) ? 4 : 2) | (composertools.changedInstance(topBar) ? 32 : 16) | (composertools.changedInstance(fab) ? 256 : 128) | (composertools.changedInstance(currentStartNavDestination) ? 2048 : 1024) | (composertools.changedInstance(drawerShape) ? 16384 : 8192) | (composertools.changed(measurer) ? 131072 : 65536) | (composertools.changedInstance(dragHandler) ? 1048576 : 524288);
        // 599187 (0x92493) masks bit 0 and the low bit of each parameter slot. A value of 599186
        // means nothing changed and no force bit, which skips the body.
        if (composertools.shouldExecute(flags & 1, (flags & 599187) != 599186)) {
            Object scaffoldState = composertools.rememberedValue();
            // The ScaffoldState is created once and shared by the fab wrapper and the layout
            // lambda.
            if (scaffoldState == EmptyMarker.EMPTY) {
                scaffoldState = new ScaffoldState();
                composertools.updateValue(scaffoldState);
            }

            ScaffoldState scaffoldState2 = (ScaffoldState) scaffoldState;
            // Each wrapper is rebuilt only when its own parameter's bits say different; for topBar
            // that is (flags & 112) == 32.
            boolean bl1 = (flags & 112) == 32;
            Object factory = composertools.rememberedValue();
            if (bl1 || factory == EmptyMarker.EMPTY) {
                ContentLambda contentlambda = new ContentLambda(topBar, 1);
                factory = new ComposableLambda(605195056, contentlambda, true);
                composertools.updateValue(factory);
            }

            BinaryFunction keyEvent = (BinaryFunction) factory;
            bl1 = (flags & 7168) == 2048;
            factory = composertools.rememberedValue();
            if (bl1 || factory == EmptyMarker.EMPTY) {
                ComposeCaptureLambda snackbar = new ComposeCaptureLambda(6, currentStartNavDestination);
                factory = new ComposableLambda(418899191, snackbar, true);
                composertools.updateValue(factory);
            }

            BinaryFunction composable2 = (BinaryFunction) factory;
            bl1 = (flags & 57344) == 16384;
            factory = composertools.rememberedValue();
            if (bl1 || factory == EmptyMarker.EMPTY) {
                ComposeCaptureLambda captureLambda = new ComposeCaptureLambda(5, drawerShape);
                factory = new ComposableLambda(338600263, captureLambda, true);
                composertools.updateValue(factory);
            }

            BinaryFunction composable3 = (BinaryFunction) factory;
            bl1 = (flags & 896) == 256;
            factory = composertools.rememberedValue();
            if (bl1 || factory == EmptyMarker.EMPTY) {
                // The fab wrapper also receives scaffoldState2, the same state object later passed
                // to ScaffoldLambda.
                ComposableContent closeAuxButton = new ComposableContent(fab, scaffoldState2);
                factory = new ComposableLambda(-1776388365, closeAuxButton, true);
                composertools.updateValue(factory);
            }

            BinaryFunction composable1 = (BinaryFunction) factory;
            bl1 = (flags & 3670016) == 1048576;
            factory = composertools.rememberedValue();
            if (bl1 || factory == EmptyMarker.EMPTY) {
                ComposeCaptureLambda composable4 = new ComposeCaptureLambda(4, dragHandler);
                factory = new ComposableLambda(-1731662488, composable4, true);
                composertools.updateValue(factory);
            }

            BinaryFunction dragHandlerContent = (BinaryFunction) factory;
            // The layout lambda is rebuilt when measurer or contentWindowInsets changed, or when
            // any wrapper above was replaced.
            boolean invalid = (flags & 458752) == 131072;
            invalid |= composertools.changed(keyEvent);
            invalid |= composertools.changed(composable2);
            invalid |= composertools.changed(composable3);
            invalid |= ((flags & 14) == 4);
            invalid |= composertools.changed(dragHandlerContent);
            invalid |= composertools.changed(composable1);
            factory = composertools.rememberedValue();
            if (invalid || factory == EmptyMarker.EMPTY) {
                ScaffoldLambda scaffoldLambda = new ScaffoldLambda(measurer, keyEvent, composable2, composable3, contentWindowInsets, dragHandlerContent, scaffoldState2, composable1);
                composertools.updateValue(scaffoldLambda);
                factory = scaffoldLambda;
            }

            Button2.drawButton(null, (BinaryFunction) factory, composertools, 0, 1);
        } else {
            composertools.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composertools.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda2(contentWindowInsets, topBar, fab, currentStartNavDestination, drawerShape, measurer, dragHandler, changed);
        }

    }

    /**
     * Walks the layout node's modifier chain for the first node with kind bit 8 that is a
     * SemanticsHost, descending into delegating holders on the way. When a holder has several
     * bit-8 delegates, they are collected in tmp and taken one at a time through getLastNode. If
     * nothing is found, node stays null and getClass() throws NullPointerException. The request
     * uses the root's semantics, or a new empty SemanticsTree when that is null.
     */
    public static final AutofillRequest getSemanticsNode(AutofillNode root, boolean mergingEnabled) {
        LayoutNodeModifier headNode = root.layoutNodeState.chain;
        int aggregate = headNode.aggregateKindSet & 8;
        LayoutNodeModifier node = null;
        // A clear bit 8 in the head's aggregate set skips the search entirely.
        if (aggregate != 0) {
            // Walk the modifier chain until the first semantics modifier is found
            search:
            for (; headNode != null; headNode = headNode.next) {
                if ((headNode.kindSet & 8) != 0) {
                    LayoutNodeModifier child = headNode;
                    NodeList tmp = null;

                    while (child != null) {
                        if (child instanceof SemanticsHost) {
                            node = child;
                            break search;
                        }

                        if ((child.kindSet & 8) != 0 && child instanceof ModifierNodeHolder) {
                            LayoutNodeModifier delegate = ((ModifierNodeHolder) child).firstDelegate;
                            int count = 0;

                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // A single bit-8 delegate is followed directly without
                                    // allocating the list. From the second one on, the earlier
                                    // candidate and each later delegate go into tmp.
                                    if (++count == 1) {
                                        child = delegate;
                                    } else {
                                        if (tmp == null) {
                                            tmp = new NodeList(new LayoutNodeModifier[16]);
                                        }

                                        if (child != null) {
                                            tmp.add(child);
                                            child = null;
                                        }

                                        tmp.add(delegate);
                                    }
                                }
                            }

                            if (count == 1) {
                                continue;
                            }
                        }

                        child = ComposeAndroidUtils.getLastNode(tmp);
                    }
                }

                // The outer walk ends once a chain node's aggregate set no longer has bit 8.
                if ((headNode.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }

        node.getClass();
        LayoutNodeModifier modifierNode = ((LayoutNodeModifier) (SemanticsHost) node).ownerNode;
        SemanticsTree semantics = root.getSemantics();
        SemanticsTree semanticsConfig = semantics == null ? new SemanticsTree() : semantics;

        return new AutofillRequest(modifierNode, mergingEnabled, root, semanticsConfig);
    }


    /**
     * Takes the page's rectangle from geometryProvider (RectF.e when null) and builds a strip
     * whose width is 2.0f converted by density.roundToPx, with top and bottom from that rectangle.
     * With parentSize false the strip starts at the rectangle's left x. With parentSize true it is
     * mirrored from activeIndex: activeIndex 100, x 10 and width 4 give left 86 and right 90
     * instead of 10 and 14.
     */
    public static final RectF calculateIndicatorBounds(PixelDensity density, int pageIndex, IndicatorState layoutInfoProvider, IndicatorBox geometryProvider, boolean parentSize, int activeIndex) {
        RectF scrollOffset;
        if (geometryProvider != null) {
            scrollOffset = geometryProvider.rectAt(layoutInfoProvider.mapping.map(pageIndex));
        } else {
            scrollOffset = RectF.e;
        }

        float adjustedX = scrollOffset.a;

        int adjustedY = density.roundToPx(2.0f);

        float a;
        if (parentSize) {
            a = (float)activeIndex - adjustedX - adjustedY;
        } else {
            a = adjustedX;
        }

        float left = a;

        float right;
        if (parentSize) {
            right = (float)activeIndex - adjustedX;
        } else {
            right = adjustedY + adjustedX;
        }

        return new RectF(left, scrollOffset.b, right, scrollOffset.d);
    }

    /**
     * NaN counts as near zero. Otherwise the magnitude must be strictly below 0.5, so 0.49f is
     * true and -0.5f is false.
     */
    public static final boolean isNearZero(float value) {
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /**
     * A non-null transform always wins, and its result must be a CharSequence. Without one, null
     * and CharSequence values are appended as they are (StringBuilder writes "null" for null), a
     * Character as its char, and anything else through toString().
     */
    public static void appendValue(StringBuilder builder, Object object, Function vs) throws IOException {
        if (vs != null) {
            CharSequence transformed = (CharSequence)vs.g(object);
            builder.append(transformed);
        } else if (object == null ? true : object instanceof CharSequence) {
            builder.append((CharSequence)object);
        } else if (object instanceof Character) {
            builder.append(((Character)object).charValue());
        } else {
            CharSequence toString = object.toString();
            builder.append(toString);
        }
    }

    /**
     * Accepts 0 to size - 1: checkIndex(3, 3) fails while checkIndexInclusive(3, 3) passes.
     */
    public static final void checkIndex(int index, int size) {
        if (!(index >= 0 && index < size)) {
            ExceptionThrower.throwIndexError(Builders.joinFields(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Accepts 0 to size inclusive, for positions such as an insert at the end.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (!(index >= 0 && index <= size)) {
            ExceptionThrower.throwIndexError(Builders.joinFields(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order. (-1, 2, 5) raises the range error, while (3, 2, 5) is in
     * bounds and fails the fromIndex > toIndex check. Equal indices within bounds pass.
     */
    public static final void checkRangeBounds(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex > endIndex) {
                Preconditions.fail(Builders.joinFields(startIndex, endIndex, "fromIndex: ", " > toIndex: "));
            }
        } else {
            ExceptionThrower.throwRangeError(size, Describer.describeRange(startIndex, "fromIndex: ", ", toIndex: ", ", size: ", endIndex));
        }
    }

    /**
     * Returns 0 when granted, -1 when the permission check denies it or no package is found for
     * the uid, and -2 when the permission is granted but its app op is not in mode 0. A permission
     * with no associated app op is granted after the first check alone.
     */
    public static int checkAppPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        } else {
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null) {
                return 0;
            } else {
                // When the context reports no package name, the first package registered for this
                // uid is used instead.
                if (packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }

                    packageName = packages[0];
                }

                int currentUid = android.os.Process.myUid();
                String currentPkg = context.getPackageName();

                int opMode;
                // uid always equals myUid() here, so this branch depends only on the package name
                // matching the context's own.
                if (currentUid == uid && Objects.equals(currentPkg, packageName)) {
                    // From API 29 the op is checked without being noted: first for the Binder
                    // calling uid, then, if that passes, for this uid under the context's op
                    // package name. A missing AppOpsManager counts as mode 1 and so gives -2.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager opsManager = context.getSystemService(AppOpsManager.class);
                        int callerUid = Binder.getCallingUid();
                        opMode = opsManager == null ? 1 : opsManager.checkOpNoThrow(op, callerUid, packageName);
                        if (opMode == 0) {
                            String originalCallerPkg = ContextHelper.getOpPackageName(context);
                            opMode = opsManager == null ? 1 : opsManager.checkOpNoThrow(op, uid, originalCallerPkg);
                        }
                    } else {
                        AppOpsManager opsManager = context.getSystemService(AppOpsManager.class);
                        // In the remaining cases noteProxyOpNoThrow both checks the op and records
                        // its use.
                        opMode = opsManager.noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    AppOpsManager opsManager = context.getSystemService(AppOpsManager.class);
                    opMode = opsManager.noteProxyOpNoThrow(op, packageName);
                }

                return opMode == 0 ? 0 : -2;
            }
        }
    }


    /**
     * NaN bounds fail the <= test and throw. A NaN value fails both comparisons and is returned
     * unchanged. Otherwise it clamps like coerceInInt.
     */
    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
        } else {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + '.');
        }
    }

    /**
     * Float clamp with the same rules as coerceInDouble, NaN handling included.
     */
    public static float coerceInFloat(float value, float minimumValue, float maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue
                    ? minimumValue
                    : (value > maximumValue ? maximumValue : value);
        } else {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue
                            + " is less than minimum " + minimumValue + '.'
            );
        }
    }

    /**
     * Long clamp with the same rules as coerceInInt.
     */
    public static long coerceInLong(long value, long minimumValue, long maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue
                    ? minimumValue
                    : (value > maximumValue ? maximumValue : value);
        } else {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue
                            + " is less than minimum " + minimumValue + '.'
            );
        }
    }

    /**
     * Order comes only from compareTo. A reversed range is reported through ExceptionThrower. With
     * equal bounds, smaller values return the minimum object and larger ones the maximum object,
     * which may be distinct instances.
     */
    public static Comparable coerceInComparable(DensityUnit value, DensityUnit minimumValue, DensityUnit maximumValue) {
        if (minimumValue.compareTo(maximumValue) <= 0) {
            return value.compareTo(minimumValue) < 0
                    ? minimumValue
                    : (value.compareTo(maximumValue) > 0 ? maximumValue : value);
        } else {
            ExceptionThrower.throwIllegalArgumentValues(
                    "Cannot coerce value to an empty range: maximum ",
                    maximumValue,
                    " is less than minimum ",
                    minimumValue,
                    '.'
            );
            return null;
        }
    }

    /**
     * A result of start needs value to be below start by FloatRange.lessThan and not the reverse,
     * and likewise for end. A value that compares neither way is returned unchanged. A reversed
     * range raises an argument error naming the range.
     */
    public static Comparable coerceInFloatRange(Float value, FloatRange range) {
        range.getClass();
        float end = range.endInclusive;
        float start = range.start;
        if (start <= end) {
            Float result;
            if (FloatRange.lessThan(value, start) && !FloatRange.lessThan(start, value)) {
                result = start;
            } else if (FloatRange.lessThan(Float.valueOf(end), value) && !FloatRange.lessThan(value, Float.valueOf(end))) {
                result = Float.valueOf(end);
            } else {
                result = value;
            }

            return result;
        } else {
            ArgumentErrors.throwWithMessage(range, "Cannot coerce value to an empty range: ", '.');
            return null;
        }
    }


    /**
     * Returns an UninitializedLazy holding Unit.a with the shared UninitializedValue policy.
     */
    public static ValueState createEmptyState() {
        UninitializedValue policy = UninitializedValue.instance;
        return new UninitializedLazy(Unit.a, policy);
    }

    /**
     * Creates a FragmentNavController for the context (NullPointerException if context is null).
     * Three navigators are then added to its list in order: a ComposeNavigatorFactory given that
     * list, a ComposeNavigator and a DialogNavigator.
     */
    public static final FragmentNavController buildImageLoader(Context context) {
        FragmentNavController controller = new FragmentNavController(Objects.requireNonNull(context));
        NavigatorBundle bundle = controller.bundle;
        NavigatorList navigators = bundle.navigators;
        navigators.add(new ComposeNavigatorFactory(navigators));
        NavigatorList registered = bundle.navigators;
        registered.add(new ComposeNavigator());
        registered.add(new DialogNavigator());
        return controller;
    }


    /**
     * Returns a new mutable ArrayList with the elements in argument order; no arguments give an
     * empty list.
     */
    public static ArrayList arrayListOf(ListEntry... elements) {
        ArrayList list = new ArrayList<>();
        Collections.addAll(list, elements);
        return list;
    }

    /**
     * Combines two parts into one long: index value times scope.o(), plus offset value times
     * scope.o() converted by AlignmentBias.toLong. Example: index 3, offset 0.25 and o() = 200
     * give 600 plus toLong(50.0).
     */
    public static final long computeTimeOffset(MeasureScope scope) {
        long wholeOffset = (long) scope.d.index.value() * scope.o();
        return AlignmentBias.toLong(scope.d.offset.value() * scope.o()) + wholeOffset;
    }




}

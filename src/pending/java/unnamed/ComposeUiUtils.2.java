package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import psplay.grill.com.R;

// Split (A.2 convention): RemoteSettingsScreen and the helpers it uses stand in src/main/java/unnamed/ComposeUiUtils.java.
public abstract class ComposeUiUtils {
    public static final float BaseSizeDp = 64f;

    public static ImageVector settingsIcon, loginIcon;
    public static ImageVector sharedIcon, auxiliaryIcon, spareIcon, extraIcon;

    public static final ImageVector getSettingsIcon() {
        ImageVector imageVector = settingsIcon;
        // Built on the first call and cached in the static field, so later calls return the same
        // instance.
        if (imageVector != null) return imageVector;
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorPainter solidColorPainter = new SolidColorPainter(ColorSource.black);
        PathBuilder pathBuilder = VectorPaths.startAt(19.14F, 12.94F);
        pathBuilder.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
        pathBuilder.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
        pathBuilder.lineToRelative(2.03F, -1.58F);
        pathBuilder.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
        pathBuilder.lineToRelative(-1.92F, -3.32F);
        pathBuilder.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
        pathBuilder.lineToRelative(-2.39F, 0.96F);
        pathBuilder.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
        pathBuilder.lineTo(14.4F, 2.81F);
        pathBuilder.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
        pathBuilder.horizontalLineToRelative(-3.84F);
        pathBuilder.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
        pathBuilder.lineTo(9.25F, 5.35F);
        pathBuilder.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
        pathBuilder.lineTo(5.24F, 5.33F);
        pathBuilder.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
        pathBuilder.lineTo(2.74F, 8.87F);
        pathBuilder.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
        pathBuilder.lineToRelative(2.03F, 1.58F);
        pathBuilder.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
        pathBuilder.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
        pathBuilder.lineToRelative(-2.03F, 1.58F);
        pathBuilder.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
        pathBuilder.lineToRelative(1.92F, 3.32F);
        pathBuilder.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
        pathBuilder.lineToRelative(2.39F, -0.96F);
        pathBuilder.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
        pathBuilder.lineToRelative(0.36F, 2.54F);
        pathBuilder.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
        pathBuilder.horizontalLineToRelative(3.84F);
        pathBuilder.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
        pathBuilder.lineToRelative(0.36F, -2.54F);
        pathBuilder.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
        pathBuilder.lineToRelative(2.39F, 0.96F);
        pathBuilder.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
        pathBuilder.lineToRelative(1.92F, -3.32F);
        pathBuilder.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
        pathBuilder.lineTo(19.14F, 12.94F);
        pathBuilder.close();
        pathBuilder.moveTo(12.0F, 15.6F);
        pathBuilder.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
        pathBuilder.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
        pathBuilder.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
        pathBuilder.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColorPainter);
        ImageVector icon = builder.build();
        settingsIcon = icon;
        return icon;
    }

    public static final ImageVector getLoginIcon() {
        ImageVector imageVector = loginIcon;
        // Built on the first call and cached in the static field, so later calls return the same
        // instance.
        if (imageVector != null) return imageVector;
        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Login", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorPainter fill = new SolidColorPainter(ColorSource.black);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(11.0F, 7.0F);
        pathBuilder.lineTo(9.6F, 8.4F);
        pathBuilder.lineToRelative(2.6F, 2.6F);
        pathBuilder.horizontalLineTo(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(10.2F);
        pathBuilder.lineToRelative(-2.6F, 2.6F);
        pathBuilder.lineTo(11.0F, 17.0F);
        pathBuilder.lineToRelative(5.0F, -5.0F);
        pathBuilder.lineTo(11.0F, 7.0F);
        pathBuilder.close();
        pathBuilder.moveTo(20.0F, 19.0F);
        pathBuilder.horizontalLineToRelative(-8.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(8.0F);
        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.verticalLineTo(5.0F);
        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.horizontalLineToRelative(-8.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(8.0F);
        pathBuilder.verticalLineTo(19.0F);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        ImageVector icon = builder.build();
        loginIcon = icon;
        return icon;
    }

    /**
     * Places the sticky header items: the last header at or before the first visible index
     * is taken from the visible items (or composed through the mapper) and pushed up by the
     * next visible header.
     */
    public static List applyLazyItemOffsets(SizedBuffer bb, int firstVisible, int lastVisible, ArrayList itemOffsets, IndexList scrap,
                                            int beforePadding, int layoutWidth, int layoutHeight, ValueMapper valueMapper) {
        // Without a layout buffer or any visible items there is nothing to pin.
        if (bb == null || itemOffsets.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        int scrapSize = scrap.size;
        // No header indices means no item can stick.
        if (scrapSize == 0) {
            return EmptyList.INSTANCE;
        }
        MutableIndexList scrapIndices;
        // A negative span between first and last visible means no visible range, so no header is
        // chosen.
        int extra = lastVisible - firstVisible;
        if (extra >= 0 && scrapSize != 0) {
            IntSpan span = CommonExt.until(0, scrapSize);
            int pos = span.first;
            int last = span.last;
            int firstAttached = -1;
            if (pos <= last) {
                // scrap holds header indices in ascending order. This keeps the last one at or
                // before firstVisible, the header whose section is at the top. Example: headers 0,
                // 5 and 12 with firstVisible 7 pick 5.
                for (; scrap.get(pos) <= firstVisible; pos++) {
                    firstAttached = scrap.get(pos);
                    if (pos == last) {
                        break;
                    }
                }
            }
            // -1 means every header lies after the first visible item, so none is pinned.
            if (firstAttached == -1) {
                scrapIndices = IndexLists.EMPTY;
            } else {
                MutableIndexList created = new MutableIndexList(1);
                created.add(firstAttached);
                scrapIndices = created;
            }
        } else {
            scrapIndices = IndexLists.EMPTY;
        }
        List result = new ArrayList();
        List attachedItems = new ArrayList(itemOffsets.size());
        int count = itemOffsets.size();
        // Collects the visible items that are headers, in layout order. These are the ones that
        // can push the pinned header away.
        for (int j = 0; j < count; j += 1) {
            Object o = itemOffsets.get(j);
            MeasuredItem item = (MeasuredItem) o;
            int index = item.getIndex();
            int position = 0;
            int[] scrapContent = scrap.content;
            int scrapCount = scrap.size;
            if (scrapCount != 0) {
                do {
                    if (scrapContent[position] == index) {
                        attachedItems.add(o);
                        break;
                    }
                    position += 1;
                } while (position < scrapCount);
            }
        }
        int headerCount = scrapIndices.size;
        int headerPos = 0;
        int[] headerIndices = scrapIndices.content;
        while (headerPos < headerCount) {
            int targetIndex = headerIndices[headerPos];
            int visiblePos = 0;
            Iterator it = itemOffsets.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((MeasuredItem) next).getIndex() == targetIndex) {
                        break;
                    }
                    visiblePos += 1;
                } else {
                    visiblePos = -1;
                    break;
                }
            }
            MeasuredItem item;
            // The header is not in the visible window, so it is composed through the mapper and
            // has no measured position.
            if (visiblePos == -1) {
                item = (MeasuredItem) valueMapper.map(targetIndex);
            } else {
                // Removing the header from itemOffsets changes the caller's list, so the header is
                // placed only once, as a pinned item.
                item = (MeasuredItem) itemOffsets.remove(visiblePos);
            }
            int itemSize = item.mainAxisSizeWithSpacing();
            int itemOffset;
            if (visiblePos == -1) {
                // Integer.MIN_VALUE stands for "no offset known".
                itemOffset = (0x80000000);
            } else {
                long offset = item.offsetAt(0);
                // The offset packs x in the high 32 bits and y in the low 32 bits. Vertical lists
                // read y, horizontal lists read x.
                itemOffset = (int) (item.isVertical() ? offset & 0xffffffffL : offset >> 32);
            }
            // the next visible header is the first attached item with a different index
            MeasuredItem nextHeader = null;
            Iterator it2 = attachedItems.iterator();
            while (it2.hasNext()) {
                Object o2 = it2.next();
                // Any visible header other than the pinned one comes after it, because the pinned
                // one is the last at or before firstVisible.
                if (((MeasuredItem) o2).getIndex() != targetIndex) {
                    nextHeader = (MeasuredItem) o2;
                    break;
                }
            }
            int nextOffset;
            if (nextHeader != null) {
                long offset = nextHeader.offsetAt(0);
                nextOffset = (int) (nextHeader.isVertical() ? offset & 0xffffffffL : offset >> 32);
            } else {
                nextOffset = (0x80000000);
            }

            // The header never rises above the start of the content: an unknown offset becomes
            // -beforePadding, and a known one is raised to at least that.
            if (itemOffset == (0x80000000)) {
                itemOffset = -beforePadding;
            } else {
                itemOffset = Math.max(-beforePadding, itemOffset);
            }

            int maxMain = nextOffset;
            // When a following header is visible, the pinned one must end where that header
            // begins. Example: beforePadding 0, header at -40 and 50 tall, next header at 30.
            // max(0, -40) = 0, then min(0, 30 - 50) = -20, so the header slides up by 20.
            if (maxMain != (0x80000000)) {
                itemOffset = Math.min(itemOffset, maxMain - itemSize);
            }
            // Pinned headers keep a fixed place instead of moving with scroll.
            item.markNonScrollable();
            item.place(itemOffset, 0, layoutWidth, layoutHeight);
            result.add(item);
            headerPos += 1;
        }

        return result;
    }

    public static float[] copyFloatArray(int newLength, float[] source) {
        // Works like Arrays.copyOf: a longer result is zero-padded and a shorter one is cut.
        // Example: length 2 from {1, 2, 3} gives {1, 2}. A negative length throws through
        // ArrayErrors.
        if (newLength >= 0) {
            int length = source.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int min = Math.min(newLength, length);
            float[] copy = new float[newLength];
            System.arraycopy(source, 0, copy, 0, min);
            return copy;
        }
        ArrayErrors.throwNegativeSize();
        return null;
    }

    public static final void SettingsCard(boolean selected, Action0 onClick, Modifier2 modifier, boolean enabled, RadioColors colors, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Each parameter owns three bits of changed: selected bits 1-3, onClick 4-6, modifier 7-9,
        // enabled 10-12, colors 13-15. Within a slot, the low value (2, 16, 128...) means "same",
        // the doubled value means "different", and 0 means compare here.
        impl.startRestartGroup(408580840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        // Bit 4 of defaults means modifier was omitted, so its slot is marked settled instead of
        // being compared.
        int modifierDefault = defaults & 4;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // enabled's slot is always forced, so a change to enabled alone is never compared here.
        int withEnabled = dirty | 0xc00;
        RadioColors currentColors;
        if ((changed & 0x6000) == 0) {
            int colorsBits;
            if ((defaults & 0x10) == 0) {
                currentColors = colors;
                if (impl.changed(colors)) {
                    colorsBits = 16384;
                } else {
                    colorsBits = 8192;
                }
            } else {
                currentColors = colors;
                colorsBits = 8192;
            }
            withEnabled |= colorsBits;
        } else {
            currentColors = colors;
        }
        int flags = withEnabled | 0x30000;
        // (flags & 0x12493) equals 0x12492 only when bit 0 is clear and every slot reads "same".
        // Only then may the body be skipped.
        if (impl.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            impl.startDefaults();
            Modifier2 base = ModifierCompanion.INSTANCE;
            // Bit 0 set while defaults are still valid means the defaults were already worked out,
            // so they are not recomputed.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = base;
                }
                if ((defaults & 0x10) != 0) {
                    // Colors are built once per colour scheme and cached on it. The two disabled
                    // colours use 38% alpha.
                    AppColorScheme scheme = (AppColorScheme) impl.consume(ColorTokens.localColorScheme);
                    currentColors = scheme.cachedRadioColors;
                    if (currentColors == null) {
                        currentColors = new RadioColors(ColorTokens.resolve(scheme, UiSupport.radioSelectedToken),
                                ColorTokens.resolve(scheme, UiSupport.radioUnselectedToken),
                                ColorSource.withAlpha(ColorTokens.resolve(scheme, UiSupport.radioDisabledSelectedToken), 0.38F),
                                ColorSource.withAlpha(ColorTokens.resolve(scheme, UiSupport.radioDisabledUnselectedToken), 0.38F));
                        scheme.cachedRadioColors = currentColors;
                    }
                }
                enabled = true;
            }
            impl.endDefaults();
            // The inner dot animates to radius 6 when selected and to 0 otherwise.
            AnimatedState dotRadius = Animations.animateDp(selected ? 6.0F : 0.0F, MotionSchemes.specFor(MotionToken.FastSpatial, impl), impl);
            long color;
            if (enabled && selected) {
                color = currentColors.selected;
            } else if (enabled && !selected) {
                color = currentColors.unselected;
            } else if (!enabled && selected) {
                color = currentColors.disabledSelected;
            } else {
                color = currentColors.disabledUnselected;
            }
            AnimatedState animatedColor;
            // Enabled colour changes animate, while disabled ones take effect at once. Separate
            // group keys keep each branch's remembered state apart when enabled flips.
            if (enabled) {
                impl.startReplaceGroup(1194696477);
                animatedColor = ColorAnimations.animateColor(color, MotionSchemes.specFor(MotionToken.DefaultEffects, impl), impl);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1194874138);
                animatedColor = StateUtils.rememberUpdatedState(new ColorSource(color), impl);
                impl.end(false);
            }
            // Only a clickable card gets selection semantics and a ripple of half the state-layer
            // size. It is built on the bare modifier, before base is replaced below.
            Modifier2 selectableModifier = onClick != null
                    ? UiTokens.selectable(base, selected, null, Ripples.ripple(UiSupport.radioStateLayerSize / 2.0F, 4, 0L, false), enabled, new UiRole(3), onClick)
                    : base;
            // With a click handler, the minimum touch target is placed between the caller's
            // modifier and the selectable one.
            if (onClick != null) {
                LocalToggle enforcement = InteractiveSizing.enforcement;
                base = MinimumTouchTarget.INSTANCE;
            }
            // The card is forced to radioButtonSize whatever constraints come in, and the 2
            // padding lies inside that size.
            Modifier2 finalModifier = SizeModifiers.requiredSize(
                    UiParts.padding(SizeModifiers.wrapContentSize(currentModifier.then(base).then(selectableModifier)), 2.0F),
                    UiSupport.radioButtonSize);
            // The draw lambda is rebuilt only when one of the two state objects changes, not on
            // every animation frame.
            boolean invalid = impl.changed(animatedColor) | impl.changed(dotRadius);
            Object drawer = impl.rememberedValue();
            if (invalid || drawer == ComposerSentinel.EMPTY) {
                drawer = new IndexedDrawLambda(5, animatedColor, dotRadius);
                impl.updateRememberedValue(drawer);
            }
            Widgets.canvas(finalModifier, (ValueMapper) drawer, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        // A null scope means this call cannot recompose on its own. Otherwise it is re-invoked
        // later with the same arguments.
        if (scope != null) {
            scope.updateScope = new SettingsCardRestart(selected, onClick, currentModifier, enabled, currentColors, changed, defaults);
        }
    }

    /**
     * Renders the content once for every distinct size the size mode asks for, reading the
     * widget option sizes from the bundle when the mode is exact.
     */
    public static final void showWidgetLayout(int changed, long sizeHint, Composer composer, BinaryFunction onRenderWidget, SizeMode layoutResolver) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1526030150);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(layoutResolver) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(sizeHint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(onRenderWidget) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the "same" bit of each of the three slots. 146 (0x92) means all
        // three compared equal and nothing forced a run.
        if ((dirty & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            List sizes;
            // Single mode renders one layout at the hinted size.
            if (layoutResolver instanceof SingleSizeMode) {
                impl.startReplaceableGroup(-1173540356);
                impl.end(false);
                sizes = Lists.single(new PackedSize(sizeHint));
            } else {
                // Only the two size modes are handled; any other mode ends in the when-branch
                // error.
                if (!(layoutResolver instanceof ExactSizeMode)) {
                    impl.startReplaceableGroup(-1173645715);
                    impl.end(false);
                    Preconditions.throwNoWhenBranch();
                    return;
                }
                impl.startReplaceableGroup(-1173538668);
                // From API 31 the options bundle may carry the exact list of sizes under
                // "appWidgetSizes".
                if (Build.VERSION.SDK_INT >= 31) {
                    impl.startReplaceableGroup(-2019914396);
                    Bundle options = (Bundle) impl.consume(WidgetLocals.options);
                    impl.startReplaceableGroup(-1173535336);
                    boolean sizeChanged = impl.changed(sizeHint);
                    Object provider = impl.rememberedValue();
                    // The fallback provider is remembered per sizeHint and is rebuilt only when
                    // the hint changes.
                    if (sizeChanged || provider == ComposerSentinel.EMPTY) {
                        provider = new DefaultSizeProvider(sizeHint);
                        impl.updateRememberedValue(provider);
                    }
                    Action0 defaultSize = (Action0) provider;
                    impl.end(false);
                    ArrayList parcelableSizes = options.getParcelableArrayList("appWidgetSizes");
                    if (parcelableSizes != null && !parcelableSizes.isEmpty()) {
                        // Each SizeF is packed width first into a PackedSize, keeping the bundle's
                        // order.
                        ArrayList converted = new ArrayList<>(Iterables.sizeOrDefault(parcelableSizes, 10));
                        sizes = converted;
                        int size = parcelableSizes.size();
                        int index = 0;
                        while (index < size) {
                            Object element = parcelableSizes.get(index);
                            index++;
                            SizeF sizeF = (SizeF) element;
                            long packed = LayoutUtils.packSize(sizeF.getWidth(), sizeF.getHeight());
                            converted.add(new PackedSize(packed));
                        }
                    } else {
                        int minHeight = options.getInt("appWidgetMinHeight", 0);
                        int maxHeight = options.getInt("appWidgetMaxHeight", 0);
                        int minWidth = options.getInt("appWidgetMinWidth", 0);
                        int maxWidth = options.getInt("appWidgetMaxWidth", 0);
                        // Without a size list, the bounds give two layouts: narrow and tall
                        // (minWidth, maxHeight), and wide and short (maxWidth, minHeight). Any
                        // zero value drops both and falls back to the default size.
                        if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                            PackedSize[] bounds = new PackedSize[2];
                            bounds[0] = new PackedSize(LayoutUtils.packSize(minWidth, maxHeight));
                            bounds[1] = new PackedSize(LayoutUtils.packSize(maxWidth, minHeight));
                            sizes = Lists.of(bounds);
                        } else {
                            sizes = Lists.single(defaultSize.invoke());
                        }
                    }
                    impl.end(false);
                } else {
                    impl.startReplaceableGroup(-2019826759);
                    BaseBundle options = (Bundle) impl.consume(WidgetLocals.options);
                    int minHeight = options.getInt("appWidgetMinHeight", 0);
                    int maxWidth = options.getInt("appWidgetMaxWidth", 0);
                    PackedSize portrait = null;
                    PackedSize landscape;
                    // Before API 31, each orientation is built only when both of its values are
                    // non-zero, so one may exist without the other.
                    if (minHeight != 0 && maxWidth != 0) {
                        landscape = new PackedSize(LayoutUtils.packSize(maxWidth, minHeight));
                    } else {
                        landscape = null;
                    }
                    int maxHeight = options.getInt("appWidgetMaxHeight", 0);
                    int minWidth = options.getInt("appWidgetMinWidth", 0);
                    if (maxHeight != 0 && minWidth != 0) {
                        portrait = new PackedSize(LayoutUtils.packSize(minWidth, maxHeight));
                    }
                    ArrayList available = ArrayUtils.filterNotNull(new PackedSize[]{landscape, portrait});
                    sizes = available;
                    // With neither orientation known, the content renders once at the hint.
                    if (available.isEmpty()) {
                        sizes = Lists.single(new PackedSize(sizeHint));
                    }
                    impl.end(false);
                }
                impl.end(false);
            }
            // Equal sizes render only once. For example, identical portrait and landscape bounds
            // give a single call.
            Iterable distinctSizes = CollectionUtils.distinct(sizes);
            ArrayList results = new ArrayList<>(Iterables.sizeOrDefault(distinctSizes, 10));
            Iterator iterator = distinctSizes.iterator();
            while (iterator.hasNext()) {
                // Remaps the mask for SizedContent. layoutResolver's slot (bits 1-3) moves to its
                // sizeMode slot (bits 4-6), onRenderWidget keeps bits 7-9, and the size slot stays
                // 0 so each size is compared again.
                SizedContent(dirty << 3 & 0x70 | dirty & 0x380, ((PackedSize) iterator.next()).value, impl, onRenderWidget, layoutResolver);
                results.add(UnitValue.INSTANCE);
            }
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SizeModeRestart(changed, sizeHint, onRenderWidget, layoutResolver);
        }
    }

    public static final long packIntPair(int start, int end) {
        boolean negative;
        if (start >= 0 && end >= 0) {
            negative = false;
        } else {
            negative = true;
        }

        if (negative) {
            StringBuilder message = new StringBuilder();
            message.append("start and end cannot be negative. [start: ");
            message.append(start);
            message.append(", end: ");
            message.append(end);
            message.append(']');
            RangeErrors.report(message.toString());
        }

        // start goes in the high 32 bits and end in the low. Masking end keeps its sign bits out
        // of start. Example: (3, 7) gives 0x0000000300000007.
        long packed = end & 0xffffffffL | (long) start << 32;
        int zero = TextRanges.zero;
        return packed;
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes a trie of the sorted keys between fromIndex and toIndex as ints into the sink,
     * using select nodes where the keys differ at byteIndex and scan nodes for shared bytes.
     */
    public static void writeSortedKeyTrie(long nodeOffset, IoBuffer sink, int byteIndex, ArrayList keys, int fromIndex, int toIndex, ArrayList indexes) {
        // Keys from fromIndex to toIndex must be sorted; an empty range falls through to the
        // "Failed requirement." at the end. Every value written is one 4-byte int, so the offsets
        // below count ints, not bytes.
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                // Every key in the range must reach byteIndex; a shorter key should already have
                // ended at an earlier level.
                if (((Bytes) keys.get(index)).size() < byteIndex) {
                    Preconditions.throwIllegalArgument("Failed requirement.");
                    return;
                }
            }
            Bytes from = (Bytes) keys.get(fromIndex);
            Bytes to = (Bytes) keys.get(toIndex - 1);
            int prefixIndex;
            // A key that ends exactly at byteIndex is a prefix of the rest. Its index becomes this
            // node's prefix result, it leaves the range, and the next key becomes the lower bound.
            if (byteIndex == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (Bytes) keys.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // When the first and last keys differ at byteIndex, a select node is written here.
            // Otherwise every key shares this byte and a scan node follows below.
            if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
                // Sorted order puts equal bytes next to each other, so each change between
                // neighbours starts a new range.
                int rangeCount = 1;
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((Bytes) keys.get(index - 1)).getByte(byteIndex) != ((Bytes) keys.get(index)).getByte(byteIndex)) {
                        rangeCount++;
                    }
                }
                // Children start after this node: 2 header ints (count and prefix), rangeCount
                // byte ints and rangeCount pointer ints. Example: sink holds 8 bytes (2 ints),
                // nodeOffset 10 and rangeCount 3 give 2 + 10 + 2 + 6 = 20.
                long childNodesOffset = sink.size / 4L + nodeOffset + 2L + rangeCount * 2;
                sink.writeInt(rangeCount);
                sink.writeInt(prefixIndex);
                // Each distinct byte is written once, in ascending order, and masked to 0..255 so
                // it is stored unsigned.
                for (int index = fromIndex; index < toIndex; index++) {
                    byte value = ((Bytes) keys.get(index)).getByte(byteIndex);
                    if (index == fromIndex || value != ((Bytes) keys.get(index - 1)).getByte(byteIndex)) {
                        sink.writeInt(value & 0xff);
                    }
                }
                // Children are staged in their own buffer and appended after the pointer ints.
                // That is why their offsets can be known before they are written.
                IoBuffer children = new IoBuffer();
                int rangeEnd;
                // Walks the same ranges again and writes one pointer or result int per distinct
                // byte, in the order the bytes were written.
                for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                    byte value = ((Bytes) keys.get(rangeStart)).getByte(byteIndex);
                    rangeEnd = rangeStart + 1;
                    int afterStart = rangeEnd;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (value != ((Bytes) keys.get(rangeEnd)).getByte(byteIndex)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A range of one key that ends right after this byte needs no child node, so
                    // its result index is written directly. Results are never negative.
                    if (afterStart == rangeEnd && byteIndex + 1 == ((Bytes) keys.get(rangeStart)).size()) {
                        sink.writeInt(((Number) indexes.get(rangeStart)).intValue());
                    } else {
                        // Pointers are stored negated so they cannot be mistaken for result
                        // indexes. The target is the child's int offset within children plus the
                        // position where children will start.
                        sink.writeInt((int) (children.size / 4L + childNodesOffset) * -1);
                        writeSortedKeyTrie(childNodesOffset, children, byteIndex + 1, keys, rangeStart, rangeEnd, indexes);
                    }
                }
                // Appending only after the loop keeps every child at the offset its pointer
                // promised.
                sink.writeAll(children);
                return;
            }
            // Scan node: counts the bytes from byteIndex that the first and last keys share.
            // Sorted order means every key in between shares them too.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int index = byteIndex; index < min && from.getByte(index) == to.getByte(index); index++) {
                scanByteCount++;
            }
            // A scan node's children start after 2 header ints, scanByteCount byte ints and one
            // final pointer-or-result int.
            long childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            // A negative count marks a scan node. A select node writes a positive range count
            // instead.
            sink.writeInt(-scanByteCount);
            sink.writeInt(prefixIndex);
            int scanEnd = byteIndex + scanByteCount;
            for (; byteIndex < scanEnd; byteIndex++) {
                sink.writeInt(from.getByte(byteIndex) & 0xff);
            }
            // With one key left, the scanned bytes must finish it exactly, since a scan node has
            // no place for a leftover tail.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((Bytes) keys.get(fromIndex)).size()) {
                    sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                Preconditions.throwIllegalState("Check failed.");
                return;
            }
            IoBuffer children = new IoBuffer();
            // children is still empty here, so the pointer is just the negated childNodesOffset.
            sink.writeInt((int) (children.size / 4L + childNodesOffset) * -1);
            writeSortedKeyTrie(childNodesOffset, children, scanEnd, keys, fromIndex, toIndex, indexes);
            sink.writeAll(children);
            return;
        }
        Preconditions.throwIllegalArgument("Failed requirement.");
    }

    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(Strs.join3("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    // Makes sure the root (or every sized child of it) holds exactly one child before normalizing.
    public static final void normalizeTree(RootNode root) {
        ArrayList children = root.children;
        // If every root child is sized, each of those gets exactly one child, with several (or
        // none) wrapped in a box. Otherwise the root's own children are wrapped.
        if (!children.isEmpty()) {
            boolean allSized = true;
            int size = children.size();
            for (int index = 0; index < size; index++) {
                if (!((UiNode) children.get(index) instanceof SizedNode)) {
                    allSized = false;
                    break;
                }
            }
            if (allSized) {
                for (int index = 0; index < size; index++) {
                    UiNode child = (UiNode) children.get(index);
                    ArrayList sizedChildren = ((SizedNode) child).children;
                    if (sizedChildren.size() != 1) {
                        UiContainer box = new BoxNode();
                        CollectionUtils.addAllTo(sizedChildren, box.children);
                        sizedChildren.clear();
                        sizedChildren.add(box);
                    }
                }
                // Fill sizes run after the wrapping, so new boxes also take fill from their
                // children. Only then are the children mapped.
                propagateFillSizes(root);
                transformChildren(root);
                return;
            }
        }
        if (children.size() != 1) {
            UiContainer box = new BoxNode();
            CollectionUtils.addAllTo(children, box.children);
            children.clear();
            children.add(box);
        }
        propagateFillSizes(root);
        transformChildren(root);
    }

    // A wrapping container fills its width or height when any child fills it.
    public static final void propagateFillSizes(UiContainer container) {
        ArrayList children = container.children;
        int size = children.size();
        // Children are handled first, so a nested fill travels up through every wrapping level.
        for (int index = 0; index < size; index++) {
            UiNode child = (UiNode) children.get(index);
            if (child instanceof UiContainer) {
                propagateFillSizes((UiContainer) child);
            }
        }
        WidthModifier width = (WidthModifier) container.getModifier().fold(ModifierMatchers.width, null);
        Dimension wrap = WrapDimension.INSTANCE;
        // A missing width counts as wrap. Only wrapping containers change; a fixed or filling
        // width is left alone.
        if ((width != null ? width.dimension : wrap) instanceof WrapDimension) {
            for (int index = 0; index < size; index++) {
                WidthModifier childWidth = (WidthModifier) ((UiNode) children.get(index)).getModifier().fold(ModifierMatchers.childWidth, null);
                if ((childWidth != null ? childWidth.dimension : null) instanceof FillDimension) {
                    container.setModifier(container.getModifier().then(new WidthModifier(FillDimension.INSTANCE)));
                    break;
                }
            }
        }
        HeightModifier height = (HeightModifier) container.getModifier().fold(ModifierMatchers.height, null);
        // Height follows the same rule as width, on its own.
        if ((height != null ? height.dimension : wrap) instanceof WrapDimension) {
            for (int index = 0; index < size; index++) {
                HeightModifier childHeight = (HeightModifier) ((UiNode) children.get(index)).getModifier().fold(ModifierMatchers.childHeight, null);
                if ((childHeight != null ? childHeight.dimension : null) instanceof FillDimension) {
                    container.setModifier(CommonExt.fillHeight(container.getModifier()));
                    return;
                }
            }
        }
    }

    public static final int mainAxisSizeOf(ViewportInfo info, LayoutOrientation orientation) {
        // Vertical reads the low 32 bits of the packed viewport size, and horizontal reads the
        // high 32 bits.
        return (int) (orientation == LayoutOrientation.Vertical ? info.viewportSize & 0xffffffffL : info.viewportSize >> 32);
    }

    public static final String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        // Resources come from the composition local, so the strings follow the composition's
        // configuration.
        CompositionLocalKey local = AndroidCompositionLocals_androidKt.LocalResources;
        // The args array is copied before it is passed on as varargs.
        return ((Resources) ((ComposerImpl) composer).consume(local)).getQuantityString(id, count, Arrays.copyOf(args, args.length));
    }




    // Hands the motion event, shifted by the offset (and cancelled if asked), to the callback.
    public static final void dispatchToMotionEvent(PointerEventHolder pointerEvent, long offset, ValueMapper dispatch, boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent();
        if (event != null) {
            // The event object is shared, so its action and location are saved here and restored
            // after dispatch.
            int action = event.getAction();
            if (cancel) {
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            // offset packs the float bits of x high and of y low. Shifting by minus the offset
            // makes the coordinates relative to the receiver.
            int xBits = (int) (offset >> 32);
            float negativeX = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(negativeX, -Float.intBitsToFloat(yBits));
            dispatch.map(event);
            // Undoing the shift and the action leaves the event as it was for later handlers.
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action);
            return;
        }
        Preconditions.throwIllegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    public static ColorSextet colorsWithDefaults(long first, long third, long fourth, long fifth, Composer composer, int defaults) {
        long unspecified = ColorSource.unspecified;
        // Bits 4, 8 and 16 of defaults mark third, fourth and fifth as omitted. Those become
        // unspecified before they are resolved.
        if ((defaults & 4) != 0) {
            third = unspecified;
        }
        if ((defaults & 8) != 0) {
            fourth = unspecified;
        }
        if ((defaults & 0x10) != 0) {
            fifth = unspecified;
        }
        SchemeLocal local = ColorTokens.localColorScheme;
        ColorSextet base = defaultColors((AppColorScheme) ((ComposerImpl) composer).consume(local));
        // A colour equal to 16L takes the scheme's default colour instead.
        long resolvedFirst = first != 16L ? first : base.first;
        long resolvedSecond = unspecified != 16L ? unspecified : base.second;
        long resolvedThird = third == 16L ? base.third : third;
        long resolvedFourth = fourth == 16L ? base.fourth : fourth;
        long resolvedFifth = fifth == 16L ? base.fifth : fifth;
        long resolvedSixth = unspecified == 16L ? base.sixth : unspecified;
        return new ColorSextet(resolvedFirst, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth, resolvedSixth);
    }

    public static final void transformChildren(UiContainer container) {
        NodeMappers mapper = NodeMappers.normalizer;
        ArrayList children = container.children;
        int size = children.size();
        int position = 0;
        int index = 0;
        // Each child is replaced in place by its mapped node. Recursion goes into the mapped
        // result, so nodes made by the mapper are transformed too.
        while (index < size) {
            Object child = children.get(index);
            index++;
            int next = position + 1;
            // position can turn negative only through int overflow.
            if (position < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            UiNode mapped = (UiNode) mapper.map((UiNode) child);
            container.children.set(position, mapped);
            if (mapped instanceof UiContainer) {
                transformChildren((UiContainer) mapped);
            }
            position = next;
        }
    }

    public static final LinkedHashMap collectGroupedLists(UiContainer container) {
        ArrayList children = container.children;
        LinkedHashMap groups = new LinkedHashMap<>();
        int size = children.size();
        int position = 0;
        int index = 0;
        while (index < size) {
            Object element = children.get(index);
            index++;
            int next = position + 1;
            if (position < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            UiNode child = (UiNode) element;
            NodeModifier modifier = child.getModifier();
            ValuePair split;
            if (modifier.any(NodeMappers.hasAction)) {
                ValuePair fallback = new ValuePair(null, EmptyNodeModifier.INSTANCE);
                split = (ValuePair) modifier.fold(ModifierMatchers.action, fallback);
            } else {
                split = new ValuePair(null, modifier);
            }
            ActionModifier actionModifier = (ActionModifier) split.first();
            NodeModifier rest = (NodeModifier) split.second();
            Action action;
            if (actionModifier != null) {
                action = actionModifier.action;
            } else {
                action = null;
            }
            ValuePair lambdaSplit;
            if (action instanceof LambdaAction) {
                lambdaSplit = new ValuePair(action, rest);
            } else {
                lambdaSplit = new ValuePair(null, rest);
            }
            LambdaAction lambdaAction = (LambdaAction) lambdaSplit.first();
            NodeModifier remaining = (NodeModifier) lambdaSplit.second();
            // Only nested containers add entries. A key seen again gets its list appended, and
            // LinkedHashMap keeps the order in which keys were first seen.
            if (child instanceof UiContainer) {
                for (Map.Entry entry : (Set<Map.Entry>) collectGroupedLists((UiContainer) child).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).addAll(value);
                }
            }
            position = next;
        }
        return groups;
    }

    public static final void ShaderDialog(String selectedShader, List shaders, Action0 onDismiss, ValueMapper onSelect, Action0 onImport,
                                          ValueMapper onItemAction, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(486317391);
        int dirty = changed | (impl.changed(selectedShader) ? 4 : 2) | (impl.changedInstance(shaders) ? 32 : 16)
                | (impl.changedInstance(onSelect) ? 2048 : 1024) | (impl.changedInstance(onImport) ? 16384 : 8192)
                | (impl.changedInstance(onItemAction) ? 131072 : 65536);
        // (dirty & 0x12493) equals 0x12492 only when bit 0 is clear and every compared slot reads
        // "same".
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ScrollPosition scroll = Interactions.rememberScroll(impl);
            Widgets.alertDialog(onDismiss, UiSupport.rememberComposableLambda(625409943, new IndexedComposableLambda(onImport, 24, (byte) 0), impl), null,
                    UiSupport.rememberComposableLambda(1152803993, new IndexedComposableLambda(onDismiss, 25, (byte) 0), impl), UiParts.shaderDialogHeader,
                    UiSupport.rememberComposableLambda(1943895068, new IndexedListLambda(scroll, selectedShader, onSelect, shaders, onItemAction, 5), impl),
                    null, 0L, 0L, 0L, 0L, null, impl, 1772598, 0, 16276);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ShaderDialogRestart(selectedShader, shaders, onDismiss, onSelect, onImport, onItemAction, changed, 0);
        }
    }

    public static final RoundedRect uniformRoundRect(float left, float top, float right, float bottom, long radius) {
        // The packed radius is split and rebuilt with x high and y low, and the same value goes to
        // all four corners.
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundedRect(left, top, right, bottom, corner, corner, corner, corner);
    }

    public static final void SettingsRadioRow(int changed, Composer composer, Action0 onClick, Action0 onInfo, String label, boolean selected) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-350050874);
        // Slots: label bits 1-3, selected 4-6, onClick 7-9, onInfo 10-12.
        int dirty = (impl.changed(label) ? 4 : 2) | changed | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onInfo) ? 2048 : 1024;
        }
        // (dirty & 0x493) equals 0x492 only when bit 0 is clear and all four slots read "same".
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The whole row is clickable and padded 6 vertically. The radio below gets the same
            // onClick.
            Modifier2 rowModifier = UiParts.paddingSymmetric(Interactions.clickable(SizeModifiers.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15), 0.0F, 6.0F, 1);
            VerticalAlignment alignment = UiKeys.centerVertically;
            RowPolicy policy = Rows.rowMeasurePolicy(Arrangements.start, alignment, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValues locals = impl.currentCompositionLocalMap();
            Modifier2 materialized = LayoutUtils.materialize(impl, rowModifier);
            NodeConstructor factory = NodeSetters.constructor;
            // Builds the row's layout node inline: it is created when inserting and reused
            // otherwise. Policy, locals, key hash and modifier are then set on it in this order.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdates.set(impl, NodeSetters.setLocalValues, locals);
            NodeUpdates.setHash(impl, keyHash, NodeSetters.setKeyHash);
            NodeUpdates.run(impl, NodeSetters.onAttach);
            NodeUpdates.set(impl, NodeSetters.setModifier, materialized);
            // dirty >> 3 & 0x7e moves selected (bits 4-6) and onClick (bits 7-9) into
            // SettingsCard's first two slots. Defaults 60 marks modifier, enabled and colors as
            // omitted, so the null and false passed here are not used as given.
            SettingsCard(selected, onClick, null, false, null, impl, dirty >> 3 & 0x7e, 60);
            Spacers.spacer(impl, SizeModifiers.width(base, 8.0F));
            // The label keeps its slot (dirty & 0xe) and takes the remaining width through weight
            // 1.
            Texts.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeStyles) impl.consume(TypeLocals.localStyles)).bodyLarge, impl, dirty & 0xe, 0, 131068);
            // The info button appears only when a handler is given. dirty >> 9 & 0xe moves
            // onInfo's slot (bits 10-12) into the button's first slot.
            if (onInfo != null) {
                impl.startReplaceGroup(1021122050);
                IconButtons.iconButton(onInfo, null, false, null, null, null, UiParts.infoButtonIcon, impl, dirty >> 9 & 0xe | 0x180000, 62);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1021366144);
                impl.end(false);
            }
            // Closes the row node opened by startReusableNode.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SettingsRowRestart(label, selected, onClick, onInfo, changed);
        }
    }

    // Provides the given size to the content.
    public static final void SizedContent(int changed, long size, Composer composer, BinaryFunction content, SizeMode sizeMode) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-53921383);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(sizeMode) ? 32 : 16;
        }
        // Same skip rule as showWidgetLayout: all three slots read "same" and composition is
        // skipping.
        if ((((changed & 0x180) == 0 ? dirty | (impl.changed(content) ? 256 : 128) : dirty) & 0x93) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            LocalProviders.provide(new ProvidedValue[]{SizeLocals.localSize.provides(new PackedSize(size))},
                    UiSupport.composableLambda(impl, -1209815847, new SizedContentLambda(content, size, sizeMode)), impl, 48);
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SizedContentRestart(changed, size, content, sizeMode);
        }
    }

    public static final boolean isKey(int key, KeyEvent event) {
        // Only the high 32 bits of the packed key code are compared.
        return (int) (UiSupport.keyCodeOf(event) >> 32) == key;
    }

    // Clamps both ends of a packed range into [0, max].
    public static final long coerceRange(int max, long range) {
        int zero = TextRanges.zero;
        // Each end is clamped on its own. Example: max 5 and range (-2, 9) give (0, 5). A range
        // already inside the bounds is returned as the same long.
        int start = (int) (range >> 32);
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > max) {
            coercedStart = max;
        }
        int end = (int) (0xffffffffL & range);
        int coercedEnd = 0;
        if (end >= 0) {
            coercedEnd = end;
        }
        if (coercedEnd > max) {
            coercedEnd = max;
        }
        if (coercedStart == start && coercedEnd == end) {
            return range;
        }
        return packIntPair(coercedStart, coercedEnd);
    }

    public static void addScreen(GraphBuilder builder, String route, ScreenContent content) {
        NavigatorRegistry provider = builder.provider;
        // The destination is registered with the navigator looked up by the ScreenNavigator class.
        ScreenNavigator navigator = (ScreenNavigator) provider.getNavigator(KClassRefs.of(ScreenNavigator.class));
        ScreenDestinationBuilder destination = new ScreenDestinationBuilder(navigator, route, content);
        builder.destinations.add(destination.build());
    }

    // Splits path data into commands, each with its parsed float arguments.
    public static PathCommand[] parsePathCommands(String data) {
        ArrayList commands = new ArrayList<>();
        int start = 0;
        int end;
        // A segment runs from one command letter up to the next one. Letters are A-Z and a-z,
        // except e and E, which belong to exponents such as 1e-3.
        for (end = 1; end < data.length(); end++) {
            for (; end < data.length(); end++) {
                char c = data.charAt(end);
                // (c - 'Z') * (c - 'A') <= 0 holds only for 'A'..'Z' inclusive, and the same holds
                // for the lower-case pair.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String segment = data.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // z and Z take no arguments.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // A segment of n characters can hold at most n numbers, so n is a safe
                        // size. The array is cut to the real count afterwards.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Starts at 1 to skip the command letter.
                        int position = 1;
                        while (position < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean nextStartsHere = false;
                            int cursor;
                            for (cursor = position; cursor < segment.length(); cursor++) {
                                char c = segment.charAt(cursor);
                                // A number ends at a space, a comma, a '-' that is neither its
                                // first character nor right after an exponent, or a second '.'.
                                // Examples: "L10-5" gives 10 and -5, "M1.5.5" gives 1.5 and .5,
                                // and "1e-3" stays one number.
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                afterExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                if (cursor != position && !afterExponent) {
                                                    afterExponent = false;
                                                    endOfNumber = true;
                                                    // This '-' begins the next number, so the cursor
                                                    // must not step past it.
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                endOfNumber = true;
                                                // A second '.' begins the next number, as in ".5.5".
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Two separators in a row, such as ", ", leave an empty span, which is
                            // skipped.
                            if (position < cursor) {
                                parsed[count] = Float.parseFloat(segment.substring(position, cursor));
                                count++;
                            }
                            if (nextStartsHere) {
                                position = cursor;
                            } else {
                                position = cursor + 1;
                            }
                        }
                        values = copyFloatArray(count, parsed);
                    } catch (NumberFormatException e) {
                        Logs.error(Strs.join3("error in parsing \"", segment, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char command = segment.charAt(0);
                commands.add(new PathCommand(command, values));
            }
            start = end;
        }
        // A final one-letter command, such as a closing Z, is left over after the loop and is
        // added here without arguments.
        if (end - start == 1 && start < data.length()) {
            char command = data.charAt(start);
            float[] values = new float[0];
            commands.add(new PathCommand(command, values));
        }
        return (PathCommand[]) commands.toArray(new PathCommand[0]);
    }

    // Draws a dot at the right edge, vertically centred.
    public static final void drawDot(DrawContext scope, long color, float strokeWidth, float inset) {
        // Example: width 100, strokeWidth 8 and inset 2 give radius 4 and a centre x of 100 - 4 -
        // 2 = 94.
        float radius = strokeWidth / 2.0F;
        float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - radius - inset;
        float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        DrawContext.drawCircle(scope, color, radius, (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null,
                120);
    }

    public static final ArrayList childMeasurables(LayoutInfo info) {
        TreeNode node = ((LayoutNodeHolder) info).getNode();
        // One lookahead decision, made for the node, applies to all of its children.
        boolean lookahead = usesLookahead(node);
        List children = node.getChildren();
        ChildListView view = (ChildListView) children;
        ChildVector vector = (ChildVector) view.vector;
        ArrayList result = new ArrayList<>(vector.size);
        int size = vector.size;
        for (int index = 0; index < size; index++) {
            TreeNode child = (TreeNode) view.get(index);
            result.add(lookahead ? child.lookaheadMeasurable() : child.measurable());
        }
        return result;
    }

    public static ColorSextet defaultColors(AppColorScheme scheme) {
        // Built once per scheme and cached on it.
        ColorSextet cached = scheme.cachedSextet;
        if (cached == null) {
            return scheme.cachedSextet = new ColorSextet(ColorTokens.resolve(scheme, UiTokens.firstColorToken), ColorTokens.resolve(scheme, UiTokens.secondColorToken),
                    ColorTokens.resolve(scheme, UiTokens.thirdColorToken), ColorTokens.resolve(scheme, UiTokens.fourthColorToken),
                    ColorTokens.resolve(scheme, UiTokens.fifthColorToken), ColorTokens.resolve(scheme, UiTokens.sixthColorToken));
        }
        return cached;
    }

    public static final int pagerMainAxisSize(PagerLayout layout) {
        // Same split as mainAxisSizeOf, taken from the pager's viewport.
        return (int) (layout.orientation == LayoutOrientation.Vertical ? layout.viewportSize() & 0xffffffffL : layout.viewportSize() >> 32);
    }

    public static final FrameClock frameClockOf(CoroutineCtx context) {
        // Throws when the coroutine context carries no frame clock.
        FrameClock clock = (FrameClock) context.get(UiKeys.frameClock);
        if (clock != null) {
            return clock;
        }
        Preconditions.throwIllegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static final Object getOrNull(PropertyHolder holder, PropertyKey key) {
        Object value = holder.values.get(key);
        return value == null ? null : value;
    }

    public static final boolean usesLookahead(TreeNode node) {
        // Ordinals 1 and 3 use lookahead and 0 and 2 do not. Ordinal 4 (idle) defers to the
        // parent, and an idle node without a parent throws.
        int ordinal = node.layoutDelegate.state.ordinal();
        switch (ordinal) {
            case 0:
                return false;
            case 1:
            case 3:
                return true;
            case 2:
                return false;
            case 4: {
                TreeNode parent = node.getParent();
                if (parent != null) {
                    return usesLookahead(parent);
                }
                Preconditions.throwIllegalArgument("no parent for idle node");
                return false;
            }
            default:
                Preconditions.throwNoWhenBranch();
                return false;
        }
    }

    // True when all four corners share one radius whose x and y are equal.
    public static final boolean hasUniformCircularCorners(RoundedRect rect) {
        long corner = rect.topLeftRadius;
        // Radii are compared as raw bits, so 0.0 and -0.0 count as different.
        return corner >>> 32 == (0xffffffffL & corner) && corner == rect.topRightRadius && corner == rect.bottomRightRadius && corner == rect.bottomLeftRadius;
    }

    public abstract ComposeUiUtils with(ValueKey key, Object value);
}

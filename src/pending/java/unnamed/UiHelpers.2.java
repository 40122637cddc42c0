/*
 * Collects helpers used across the app. In several ObjectScatterMap helpers a key maps either to
 * one value or to a ValueSet: putOrAppendValue grows an entry, while removeIfEqual and
 * removeValueFromAll shrink it and drop the key once nothing is left. The remember helpers keep a
 * MutableValue and its producer task in composer slots, always in the same order, and return the
 * state. The text helpers find grapheme boundaries (emoji data first, BreakIterator as fallback),
 * hit-test a layout line against a rectangle run by bidi run, and publish a cursor rectangle in
 * screen coordinates. The remaining composables wrap dialogs, header surfaces, a lazy list, a
 * pager, a pinnable item host and widget pieces, each using the change-bit, skip and restarter
 * pattern.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.Bidi;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import psplay.grill.com.R;

public abstract class UiHelpers {

	/**
	 * Cached icon, null until the first getMonitorIcon call builds it.
	 */
	public static IconResource monitorIcon;

	/**
	 * Cached icon, null until the first getPowerIcon call builds it.
	 */
	public static IconResource powerIcon;

	public static final float disabledAlpha = 0.38F;

	/**
	 * Abstract hook: each subclass builds a Path from the two coordinate pairs.
	 */
	public abstract Path createPath(float x1, float y1, float x2, float y2);

	/**
	 * A key maps to nothing, to a single value or to a ValueSet. Adding to a ValueSet appends.
	 * Adding a value that is not == to the single stored value moves both into a new ValueSet.
	 * Adding the same instance again changes nothing. The comparison is by reference, so two
	 * equal() but distinct values are both kept.
	 */
	public static final void putOrAppendValue(ObjectScatterMap map, Object key, Object value) {
		// findInsertIndex returns the key's slot when the key is present and the bitwise
		// complement of a free slot when it is absent, so a negative index means missing.
		int index = map.findInsertIndex(key);
		boolean missing = index < 0;
		Object existing = missing ? null : map.values[index];
		Object updated;
		if (existing == null) {
			updated = value;
		} else if (existing instanceof ValueSet) {
			((ValueSet) existing).add(value);
			updated = existing;
		} else if (existing != value) {
			ValueSet list = new ValueSet();
			list.add(existing);
			list.add(value);
			updated = list;
		} else {
			updated = existing;
		}
		if (missing) {
			// ~index recovers the free slot, for example -5 gives slot 4. Key and value are
			// written straight into the arrays at that slot.
			int slot = ~index;
			map.keys[slot] = key;
			map.values[slot] = updated;
		} else {
			map.values[index] = updated;
		}
	}

	/**
	 * Adds one menu item per activity that processTextActivities returns for this context, with a
	 * separator before and after. Nothing is added, not even a separator, when the range is
	 * collapsed, selectedPackage is empty or the list is empty. Item ids are 0 to n-1 in list
	 * order. Each click action receives the context, its ResolveInfo and the original arguments.
	 */
	public static final void addInstalledAppItems(ContextMenuBuilder builder, Context context, boolean forVideo,
			String selectedPackage, long layoutPosition) {
		if (TextRangeUtils.isCollapsed(layoutPosition) || selectedPackage.length() == 0) {
			return;
		}
		PackageManager pm = context.getPackageManager();
		MenuSeparator separator = MenuSeparator.INSTANCE;
		List<ResolveInfo> installed = (List) UiUtils.processTextActivities.get(context);
		if (installed.isEmpty()) {
			return;
		}
		GrowableArray items = builder.items;
		items.add(separator);
		GrowableArray target = builder.items;
		int count = installed.size();
		for (int i = 0; i < count; ++i) {
			ResolveInfo info = installed.get(i);
			IntKey id = new IntKey(i);
			String label = info.loadLabel(pm).toString();
			ProcessTextClickAction clickCallback = new ProcessTextClickAction(context, info, forVideo, selectedPackage,
					layoutPosition);
			TextContextMenuItem item = new TextContextMenuItem(id, label, 0, clickCallback);
			target.add(item);
		}
		target.add(separator);
	}

	/**
	 * Accepts 1 and above. Zero or a negative level throws through
	 * Preconditions.throwIllegalArgument, with the value in the message.
	 */
	public static final void checkPositiveParallelism(int parallelism) {
		if (parallelism < 1) {
			Preconditions.throwIllegalArgument(
					ComposeGroups.concat(parallelism, "Expected positive parallelism level, but got "));
		}
	}

	/**
	 * Collects flow into a remembered MutableValue seeded with initial. Bit 2 of flags means no
	 * context was given, and ReportTag.EMPTY is used. Three slots are used in order. The collector
	 * task is rebuilt when flow or context is a new instance. The state is created once and is not
	 * reset here when the flow changes. The effect task is rebuilt when the collector changes and
	 * is launched with flow and context as keys.
	 */
	public static final MutableValue rememberCollectedState(DataFlow flow, Object initial, CoroutineCtx context,
			ComposeContext composer, int change, int flags) {
		if ((flags & 2) != 0) {
			context = ReportTag.EMPTY;
		}
		ComposerImpl $composer = (ComposerImpl) composer;
		boolean flowChanged = $composer.changedInstance(context) | $composer.changedInstance(flow);
		Object collector = $composer.rememberedValue();
		EmptyMarker empty = ComposerConstants.EMPTY;
		if (flowChanged || collector == empty) {
			collector = new CollectFlowTask(context, flow, null);
			$composer.updateRememberedValue(collector);
		}
		Block2 collectorFn = (Block2) collector;
		Object stateLocal = $composer.rememberedValue();
		if (stateLocal == empty) {
			stateLocal = createMutableState(initial);
			$composer.updateRememberedValue(stateLocal);
		}
		MutableValue state = (MutableValue) stateLocal;
		boolean collectorChanged = $composer.changedInstance(collectorFn);
		Object effect = $composer.rememberedValue();
		if (collectorChanged || effect == empty) {
			effect = new CollectStateTask(collectorFn, state, null);
			$composer.updateRememberedValue(effect);
		}
		EffectKt.launchedEffectWithContext(flow, context, (Block2) effect, $composer);
		return state;
	}

	/**
	 * Seeds the state with the flow's current value, so the first composition already shows it,
	 * and uses the default context.
	 */
	public static final MutableValue rememberValueState(ValueFlow stateFlow, ComposeContext composer) {
		return rememberCollectedState(stateFlow, stateFlow.getValue(), ReportTag.EMPTY, composer, 0, 0);
	}

	public static ObjectScatterMap newObjectMap() {
		long[] emptyArray = ScatterMapDefaults.EMPTY_GROUP;
		return new ObjectScatterMap();
	}

	/**
	 * Lazily stores an empty ObjectVector in the current holder of SnapshotLocals.observers and
	 * returns it. Later calls get the same vector for as long as that holder keeps it.
	 */
	public static final ObjectVector getSharedBuffer() {
		SharedState source = SnapshotLocals.observers;
		ObjectVector ref = (ObjectVector) source.getCurrent();
		if (ref == null) {
			ref = new ObjectVector(new StateObserver[0]);
			source.setCurrent(ref);
		}
		return ref;
	}

	/**
	 * Wraps block in a DerivedValue with no policy. newWrappedBlockWith passes the given one
	 * instead.
	 */
	public static final DerivedValue newWrappedBlock(Block0 block) {
		SharedState key = SnapshotLocals.nestedLevel;
		return new DerivedValue(block, null);
	}

	public static final DerivedValue newWrappedBlockWith(Block0 block, SharedSpec scheduler) {
		SharedState key = SnapshotLocals.nestedLevel;
		return new DerivedValue(block, scheduler);
	}

	public static final boolean areLongsEqual(long a, long b) {
		return a == b;
	}

	/**
	 * Returns the boundary after offset i. When emoji support is loaded, an emoji near i takes
	 * precedence: an EmojiSpanMarker span covering i gives its end, otherwise the processor scans
	 * up to 16 characters on each side of i. Example: i = 5 in a 30-character string scans 0 to
	 * 21. An offset outside 0 to length-1, or -1 from the scan, falls back to
	 * BreakIterator.following(i).
	 */
	public static final int nextGraphemeBoundary(int i, String str) {
		EmojiSupport emoji = getInitializedInstance();
		Integer nextResult = null;
		if (emoji != null) {
			if (emoji.getLoadState() != 1) {
				Preconditions.throwIllegalState("Not initialized yet");
				return 0;
			}
			ComposeHelpersKt.checkNotNull(str, "charSequence cannot be null");
			SharedState processor = emoji.helper.processor;
			int spanEnd;
			found: {
				if (i >= 0 && i < str.length()) {
					if ((Object) str instanceof Spanned) {
						Spanned spanned = (Spanned) (Object) str;
						EmojiSpanMarker[] spans = spanned.getSpans(i, i + 1, EmojiSpanMarker.class);
						if (spans.length > 0) {
							spanEnd = spanned.getSpanEnd(spans[0]);
							break found;
						}
					}
					// look for an emoji ending around the offset
					spanEnd = ((EmojiEndCallback) processor.process(str, Math.max(0, i - 16),
							Math.min(str.length(), i + 16), Integer.MAX_VALUE, true, new EmojiEndCallback(i))).end;
				} else {
					spanEnd = -1;
				}
			}
			if (spanEnd != -1) {
				nextResult = spanEnd;
			}
		}
		if (nextResult != null) {
			return nextResult;
		}
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		iterator.setText(str);
		return iterator.following(i);
	}

	/**
	 * Asks getEmojiStart about i - 1, clamped to 0, and returns that start. A result of -1, or no
	 * loaded emoji support, falls back to BreakIterator.preceding(i). Example: i = 0 queries
	 * offset 0, not -1.
	 */
	public static final int previousGraphemeBoundary(int i, String str) {
		EmojiSupport emoji = getInitializedInstance();
		Integer result = null;
		if (emoji != null) {
			Integer emojiStart = emoji.getEmojiStart(str, Math.max(0, i - 1));
			if (emojiStart.intValue() != -1) {
				result = emojiStart;
			}
		}
		if (result != null) {
			return result;
		}
		BreakIterator iterator = BreakIterator.getCharacterInstance();
		iterator.setText(str);
		return iterator.preceding(i);
	}

	/**
	 * Reads one entry of the edge buffer built in findLineCharOffset, at the index
	 * Builders.flatIndex derives from the two offsets.
	 */
	public static final float readOffsetAt(int i, int i2, float[] fArr) {
		int index = Builders.flatIndex(i, i2, 2, 1);
		return fArr[index];
	}

	/**
	 * Ids up to 16777215 have nothing set above the low 24 bits and are returned as plain numbers
	 * without a lookup. Larger ids are resolved by name through the owner's context. An id the
	 * resources do not know also comes back as its number.
	 */
	public static String getResourceNameOrId(ResourceOwner owner, int id) {
		if (id <= 16777215) {
			return String.valueOf(id);
		}
		try {
			Context context = owner.context;
			String resourceName = context.getResources().getResourceName(id);
			return resourceName;
		} catch (Resources.NotFoundException e) {
			return String.valueOf(id);
		}
	}

	/**
	 * Non-null only when EmojiSupport is configured and its load state is 1. The grapheme helpers
	 * fall back to BreakIterator when this is null.
	 */
	public static final EmojiSupport getInitializedInstance() {
		if (EmojiSupport.isConfigured()) {
			EmojiSupport emoji = EmojiSupport.get();
			if (emoji.getLoadState() == 1) {
				return emoji;
			}
		}
		return null;
	}

	public static ValueSequence generateSequenceFrom(HierarchyNode node) {
		return SequenceBuilders.generate(node, new HierarchyStep(3));
	}

	/**
	 * Built once and stored in monitorIcon; later calls return the cached instance. It uses a 24
	 * by 24 viewport. The first subpath traces the outer outline, and the second an inner
	 * rectangle from (4,5) to (20,16).
	 */
	public static final IconResource getMonitorIcon() {
		IconResource existingIcon = monitorIcon;
		if (existingIcon != null) {
			return existingIcon;
		}
		ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Monitor", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
				96);
		int defaultFill = PathFills.DEFAULT;
		// Both subpaths are filled with a solid black painter.
		SolidColorPainter background = new SolidColorPainter(ColorSource.BLACK);
		PathBuilder pathBuilder = new PathBuilder(1);
		pathBuilder.moveTo(20.0F, 3.0F);
		pathBuilder.lineTo(4.0F, 3.0F);
		pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
		pathBuilder.verticalLineToRelative(11.0F);
		pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
		pathBuilder.horizontalLineToRelative(3.0F);
		pathBuilder.lineToRelative(-1.0F, 1.0F);
		pathBuilder.verticalLineToRelative(2.0F);
		pathBuilder.horizontalLineToRelative(12.0F);
		pathBuilder.verticalLineToRelative(-2.0F);
		pathBuilder.lineToRelative(-1.0F, -1.0F);
		pathBuilder.horizontalLineToRelative(3.0F);
		pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
		pathBuilder.lineTo(22.0F, 5.0F);
		pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
		pathBuilder.close();
		pathBuilder.moveTo(20.0F, 16.0F);
		pathBuilder.lineTo(4.0F, 16.0F);
		pathBuilder.lineTo(4.0F, 5.0F);
		pathBuilder.horizontalLineToRelative(16.0F);
		pathBuilder.verticalLineToRelative(11.0F);
		pathBuilder.close();
		ImageVectorBuilder.addPath(builder, pathBuilder.nodes, background);
		return monitorIcon = builder.build();
	}

	/**
	 * Cached the same way as getMonitorIcon. A single closed subpath on a 24 by 24 viewport is
	 * filled with solid black.
	 */
	public static final IconResource getPowerIcon() {
		IconResource existingIcon = powerIcon;
		if (existingIcon != null) {
			return existingIcon;
		}
		ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Power", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
				96);
		int defaultFill = PathFills.DEFAULT;
		SolidColorPainter accentColor = new SolidColorPainter(ColorSource.BLACK);
		PathBuilder pathBuilder = new PathBuilder(1);
		pathBuilder.moveTo(16.01F, 7.0F);
		pathBuilder.lineTo(16.0F, 3.0F);
		pathBuilder.horizontalLineToRelative(-2.0F);
		pathBuilder.verticalLineToRelative(4.0F);
		pathBuilder.horizontalLineToRelative(-4.0F);
		pathBuilder.verticalLineTo(3.0F);
		pathBuilder.horizontalLineTo(8.0F);
		pathBuilder.verticalLineToRelative(4.0F);
		pathBuilder.horizontalLineToRelative(-0.01F);
		pathBuilder.curveTo(7.0F, 6.99F, 6.0F, 7.99F, 6.0F, 8.99F);
		pathBuilder.verticalLineToRelative(5.49F);
		pathBuilder.lineTo(9.5F, 18.0F);
		pathBuilder.verticalLineToRelative(3.0F);
		pathBuilder.horizontalLineToRelative(5.0F);
		pathBuilder.verticalLineToRelative(-3.0F);
		pathBuilder.lineToRelative(3.5F, -3.51F);
		pathBuilder.verticalLineToRelative(-5.5F);
		pathBuilder.curveToRelative(0.0F, -1.0F, -1.0F, -2.0F, -1.99F, -1.99F);
		pathBuilder.close();
		ImageVectorBuilder.addPath(builder, pathBuilder.nodes, accentColor);
		return powerIcon = builder.build();
	}

	/**
	 * From API 34 the typed getter is used, below that the untyped one. A missing key or null list
	 * never returns: throwMissingKey reports the key, and throw null ends the path in any case.
	 */
	public static final ArrayList getParcelableArrayListCompat(String key, Bundle bundle) {
		Class targetType = ClassRefs.kotlinClass(Bundle.class).javaClass;
		ArrayList list;
		if (Build.VERSION.SDK_INT >= 34) {
			list = IntentCompat.getParcelableArrayList(bundle, key, targetType);
		} else {
			list = bundle.getParcelableArrayList(key);
		}
		if (list == null) {
			ComposeUiUtils.throwMissingKey(key);
			throw null;
		}
		return list;
	}

	/**
	 * Hit-tests one layout line against rectF. It records left and right edges for every
	 * character, splits the line into bidi runs, and walks the runs forwards when checkRtl is true
	 * or backwards otherwise. In each run that overlaps the rectangle it finds the character at
	 * the rectangle's edge, widens it to a segment using infoVisitor's boundaries, and tests
	 * segment rectangles with checker. Forwards it returns the start of the first accepted
	 * segment, backwards the end of the last one; -1 when no run yields a match.
	 */
	public static final int findLineCharOffset(LayoutHelper offsetMapping, Layout layout,
			LayoutBidiHelper charOffset, int lineIdx, RectF rectF, TextSegmentFinder infoVisitor,
			RectPredicate checker, final boolean checkRtl) {
		int lineTop = layout.getLineTop(lineIdx);
		int lineBottom = layout.getLineBottom(lineIdx);
		int lineStart = layout.getLineStart(lineIdx);
		int lineEnd = layout.getLineEnd(lineIdx);
		// An empty line has no characters to hit.
		if (lineStart == lineEnd) {
			return -1;
		}
		// Two floats per character. Example: with lineStart 10, offset 13 stores its left edge at
		// index 6 and its right edge at index 7.
		int size = (lineEnd - lineStart) * 2;
		float[] yBuf = new float[size];
		Layout textLayout = offsetMapping.layout;
		int offset = textLayout.getLineStart(lineIdx);
		int endOffset = offsetMapping.getLineEnd(lineIdx);
		// offsetMapping may report a different line end than layout, and the buffer must still fit
		// that range.
		if (size < (endOffset - offset) * 2) {
			Requirements.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
		}
		HorizontalPositionCache layoutCache = new HorizontalPositionCache(offsetMapping);
		// Paragraph direction 1 is left-to-right. Combined with each character's own direction, it
		// decides which getPosition call gives the left edge and which gives the right edge.
		boolean isLineLtr = textLayout.getParagraphDirection(lineIdx) == 1;
		int index = 0;
		// left and right edge of every character on the line
		for (; offset < endOffset; offset++) {
			boolean isRtlChar = textLayout.isRtlCharAt(offset);
			float left;
			float right;
			if (isLineLtr && !isRtlChar) {
				left = layoutCache.getPosition(offset, false, false, true);
				right = layoutCache.getPosition(offset + 1, true, true, true);
			} else if (isLineLtr && isRtlChar) {
				right = layoutCache.getPosition(offset, false, false, false);
				left = layoutCache.getPosition(offset + 1, true, true, false);
			} else if (isRtlChar) {
				right = layoutCache.getPosition(offset, false, false, true);
				left = layoutCache.getPosition(offset + 1, true, true, true);
			} else {
				left = layoutCache.getPosition(offset, false, false, false);
				right = layoutCache.getPosition(offset + 1, true, true, false);
			}
			yBuf[index] = left;
			yBuf[index + 1] = right;
			index += 2;
		}
		Layout bidiLayout = (Layout) charOffset.layout;
		int lineStart2 = bidiLayout.getLineStart(lineIdx);
		int lineEnd2 = bidiLayout.getLineEnd(lineIdx);
		int paragraph = charOffset.paragraphForOffset(lineStart2, false);
		int paraStart = charOffset.paragraphStart(paragraph);
		Bidi bidi = charOffset.paragraphBidi(paragraph);
		Bidi lineBidi;
		BidiRun[] lineSegments;
		// Each run comes from the paragraph's Bidi cut to this line and shifted back to layout
		// offsets, and an odd run level means right-to-left. Without Bidi data the whole line is
		// one run, taking its direction from its first character.
		if (bidi != null && (lineBidi = bidi.createLineBidi(lineStart2 - paraStart, lineEnd2 - paraStart)) != null) {
			int runCount = lineBidi.getRunCount();
			lineSegments = new BidiRun[runCount];
			for (int i = 0; i < runCount; i++) {
				lineSegments[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart2,
						lineBidi.getRunLimit(i) + lineStart2, lineBidi.getRunLevel(i) % 2 == 1);
			}
		} else {
			lineSegments = new BidiRun[] { new BidiRun(lineStart2, lineEnd2, bidiLayout.isRtlCharAt(lineStart2)) };
		}
		StepProgression selection;
		// checkRtl true walks runs from first to last; false walks them from last to first.
		if (checkRtl) {
			selection = new MatchRange(0, lineSegments.length - 1, 1);
		} else {
			selection = new StepProgression(lineSegments.length - 1, 0, -1);
		}
		int current = selection.first;
		int last = selection.last;
		int step = selection.step;
		if (step > 0 && current <= last || step < 0 && last <= current) {
			while (true) {
				BidiRun run = lineSegments[current];
				boolean isRtl = run.isRtl;
				int runStart = run.start;
				int runEnd = run.end;
				float startPos;
				// For LTR, startPos is the left edge of the run's first character; for RTL it is
				// the left edge of its last character, which is drawn leftmost. endPos, read
				// through readOffsetAt, belongs to the opposite end.
				if (isRtl) {
					startPos = yBuf[(runEnd - 1 - lineStart) * 2];
				} else {
					startPos = yBuf[(runStart - lineStart) * 2];
				}
				float endPos;
				if (isRtl) {
					endPos = readOffsetAt(runStart, lineStart, yBuf);
				} else {
					endPos = readOffsetAt(runEnd - 1, lineStart, yBuf);
				}
				float left = rectF.left;
				found: {
					if (checkRtl) {
						// A run is examined only if its span overlaps [rectF.left, rectF.right]
						// horizontally; otherwise the result stays -1 and the walk moves on.
						if (endPos >= left) {
							float right = rectF.right;
							if (startPos <= right) {
								int hit;
								// If the rectangle reaches past the run's leading side, the first
								// character is the hit. Otherwise a binary search over left edges
								// narrows low and high until they are adjacent. For LTR, low ends
								// on the last character whose left edge is not past rectF.left;
								// for RTL, the test uses rectF.right and high is kept.
								if (!isRtl && left <= startPos || isRtl && right >= endPos) {
									hit = runStart;
								} else {
									int high = runEnd;
									int low = runStart;
									while (high - low > 1) {
										int mid = (high + low) / 2;
										float pos = yBuf[(mid - lineStart) * 2];
										if (!isRtl && pos > rectF.left || isRtl && pos < rectF.right) {
											high = mid;
											continue;
										}
										low = mid;
									}
									hit = isRtl ? high : low;
								}
								// The hit is widened to a whole segment: nextEndBoundary gives its
								// end and previousStartBoundary its start, both clipped to the
								// run.
								int segmentEnd = infoVisitor.nextEndBoundary(hit);
								if (segmentEnd != -1) {
									int segmentStart = infoVisitor.previousStartBoundary(segmentEnd);
									if (segmentStart < runEnd) {
										if (segmentStart >= runStart) {
											runStart = segmentStart;
										}
										if (segmentEnd > runEnd) {
											segmentEnd = runEnd;
										}
										RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
										// Segments are tested one after another within the run,
										// and the first accepted one leaves its start in runStart.
										// When the next boundary is -1 or reaches the run end,
										// runStart becomes -1 and the next run is tried.
										while (true) {
											segmentRect.left = isRtl ? yBuf[(segmentEnd - 1 - lineStart) * 2]
													: yBuf[(runStart - lineStart) * 2];
											float segmentRight;
											if (isRtl) {
												segmentRight = readOffsetAt(runStart, lineStart, yBuf);
											} else {
												segmentEnd--;
												segmentRight = readOffsetAt(segmentEnd, lineStart, yBuf);
											}
											segmentRect.right = segmentRight;
											if ((Boolean) checker.test(segmentRect, rectF)) {
												break found;
											}
											runStart = infoVisitor.nextStartBoundary(runStart);
											if (runStart == -1 || runStart >= runEnd) {
												break;
											}
											segmentEnd = infoVisitor.nextEndBoundary(runStart);
											if (segmentEnd > runEnd) {
												segmentEnd = runEnd;
											}
										}
									}
								}
							}
						}
						runStart = -1;
					} else {
						backward: {
							if (endPos >= left) {
								float right = rectF.right;
								if (startPos <= right) {
									int hit;
									// Mirrors the forward case. If the rectangle reaches past the
									// trailing side, the last character is the hit; otherwise the
									// binary search tests against rectF.right for LTR and
									// rectF.left for RTL.
									if (!isRtl && right >= endPos || isRtl && left <= startPos) {
										hit = runEnd - 1;
									} else {
										int high = runEnd;
										int low = runStart;
										while (high - low > 1) {
											int mid = (high + low) / 2;
											float pos = yBuf[(mid - lineStart) * 2];
											if (!isRtl && pos > rectF.right || isRtl && pos < rectF.left) {
												high = mid;
												continue;
											}
											low = mid;
										}
										hit = isRtl ? high : low;
									}
									int segmentStart = infoVisitor.previousStartBoundary(hit + 1);
									if (segmentStart != -1) {
										int segmentEnd = infoVisitor.nextEndBoundary(segmentStart);
										if (segmentEnd > runStart) {
											if (segmentStart < runStart) {
												segmentStart = runStart;
											}
											if (segmentEnd <= runEnd) {
												runEnd = segmentEnd;
											}
											RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
											// Segments are tested from the run's end backwards. An
											// accepted one leaves its end in runEnd, which becomes
											// the result.
											while (true) {
												segmentRect.left = isRtl ? yBuf[(runEnd - 1 - lineStart) * 2]
														: yBuf[(segmentStart - lineStart) * 2];
												segmentRect.right = isRtl ? readOffsetAt(segmentStart, lineStart, yBuf)
														: readOffsetAt(runEnd - 1, lineStart, yBuf);
												if ((Boolean) checker.test(segmentRect, rectF)) {
													break backward;
												}
												runEnd = infoVisitor.previousEndBoundary(runEnd);
												if (runEnd == -1 || runEnd <= runStart) {
													break;
												}
												segmentStart = infoVisitor.previousStartBoundary(runEnd);
												if (segmentStart < runStart) {
													segmentStart = runStart;
												}
											}
										}
									}
								}
							}
							runEnd = -1;
						}
						runStart = runEnd;
					}
				}
				// A non-negative value is the match. Otherwise the walk moves on until the last
				// run in the walk order has been tried.
				if (runStart >= 0) {
					return runStart;
				}
				if (current == last) {
					return -1;
				}
				current += step;
			}
		}
		return -1;
	}

	/**
	 * Checks a 4x4 matrix stored as 16 floats: indices 0, 5, 10 and 15 must be 1 and all others 0.
	 * Arrays shorter than 16 never count as identity, and entries past index 15 are ignored. The
	 * comparisons use ==, so -0.0 counts as 0 and a NaN anywhere fails.
	 */
	public static final boolean isIdentityMatrix(float[] fArr) {
		boolean isLongEnough = fArr.length >= 16;
		if (!isLongEnough) {
			return false;
		}
		float matVal = fArr[0];
		boolean isIdentity = matVal == 1.0F;
		matVal = fArr[1];
		boolean matchesZero = matVal == 0.0F;
		isIdentity = isIdentity && matchesZero;
		matVal = fArr[2];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[3];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[4];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[5];
		isIdentity = isIdentity && matVal == 1.0F;
		matVal = fArr[6];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[7];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[8];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[9];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[10];
		isIdentity = isIdentity && matVal == 1.0F;
		matVal = fArr[11];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[12];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[13];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[14];
		isIdentity = isIdentity && matVal == 0.0F;
		matVal = fArr[15];
		return isIdentity && matVal == 1.0F;
	}

	/**
	 * When z is true, computes the cursor rectangle at the selection's max end, mapped through
	 * offsetTranslator, converts it to screen coordinates and passes it to rectListener. This
	 * happens only if selectionState is the registry's active field.
	 */
	public static void updateSelectionRect(EditorValue editorValue, TextMeasureParams measureParams,
			TextLayoutData layoutData, LayoutCoords coordinates, FieldSelectionState selectionState, boolean z,
			OffsetTranslator offsetTranslator) {
		if (z) {
			int t = offsetTranslator.originalToTransformed(TextRangeUtils.getMax(editorValue.selection));
			String emptyText = TextDelegateUtils.EMPTY_TEXT;
			RectData rect;
			// Inside the text, the cursor rectangle at t is used. At the end of non-empty text it
			// falls back to the rectangle at t - 1: for "abc" with t = 3, offset 2 is used. Empty
			// text gets a rectangle at the origin, 1 wide, whose height is the low 32 bits of the
			// packed size from computeSize.
			if (t < layoutData.input.text.content.length()) {
				rect = layoutData.getCursorRect(t);
			} else if (t != 0) {
				t--;
				rect = layoutData.getCursorRect(t);
			} else {
				long dims = TextDelegateUtils.computeSize(measureParams.style, measureParams.density,
						measureParams.fontResolver);
				rect = new RectData(0.0F, 0.0F, 1.0F, (int) (dims & 0xffffffffL));
			}
			float top = rect.top;
			float left = rect.left;
			// offsets are packed as two floats in one long: x in the high bits, y in the low bits
			long screenTopLeft = coordinates.localToScreen(
					(long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
			// Only the top-left corner is converted. Width and height are carried over unchanged,
			// so the size stays in local units.
			float worldX = Float.intBitsToFloat((int) (screenTopLeft >> 32));
			float worldY = Float.intBitsToFloat((int) (screenTopLeft & 0xffffffffL));
			long packedX = Float.floatToRawIntBits(worldX);
			long localTopLeft = Float.floatToRawIntBits(worldY) & 0xffffffffL | packedX << 32;
			float width = rect.right - left;
			float height = rect.bottom - top;
			RectData worldRect = LayoutSupport.rectFromOffsetSize(localTopLeft,
					(long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
			// Other fields registered in the same registry do not receive this rectangle.
			if (ComposeExtensions.areEqual((FieldSelectionState) selectionState.registry.activeField.get(),
					selectionState)) {
				selectionState.rectListener.onRectChanged(worldRect);
			}
		}
	}

	/**
	 * Produces a value into remembered state seeded with fallback. The state is created once. The
	 * task is rebuilt when calculation is a new instance and is launched with Unit as its key.
	 */
	public static final MutableValue rememberDerivedState(ComposeContext composer, Block2 calculation,
			Object fallback) {
		ComposerImpl $composer = (ComposerImpl) composer;
		Object state = $composer.rememberedValue();
		EmptyMarker empty = ComposerConstants.EMPTY;
		if (state == empty) {
			state = createMutableState(fallback);
			$composer.updateRememberedValue(state);
		}
		MutableValue derived = (MutableValue) state;
		boolean calcChanged = $composer.changedInstance(calculation);
		Object task = $composer.rememberedValue();
		if (calcChanged || task == empty) {
			task = new ProduceStateTask(calculation, derived, null);
			$composer.updateRememberedValue(task);
		}
		EffectKt.launchedEffect($composer, (Block2) task, Unit.INSTANCE);
		return derived;
	}

	/**
	 * Works like rememberDerivedState, but the effect is keyed by keys. The array is copied before
	 * it is passed on, so later writes to the caller's array do not alter the keys.
	 */
	public static final MutableValue rememberStateWithKeys(Object obj, Object[] keys, Block2 calculation,
			ComposeContext composer) {
		ComposerImpl $composer = (ComposerImpl) composer;
		Object state = $composer.rememberedValue();
		EmptyMarker empty = ComposerConstants.EMPTY;
		if (state == empty) {
			state = createMutableState(obj);
			$composer.updateRememberedValue(state);
		}
		MutableValue derived = (MutableValue) state;
		Object[] copiedKeys = Arrays.copyOf(keys, keys.length);
		boolean calcChanged = $composer.changedInstance(calculation);
		Object task = $composer.rememberedValue();
		if (calcChanged || task == empty) {
			task = new ProduceStateKeyedTask(calculation, derived, null);
			$composer.updateRememberedValue(task);
		}
		EffectKt.launchedEffectKeys(copiedKeys, (Block2) task, $composer);
		return derived;
	}

	/**
	 * Writes newValue on every composition. Because the state uses structural equality, an equal
	 * value causes no change. LazyVerticalList uses this so its remembered providers can read the
	 * latest content without being rebuilt.
	 */
	public static final MutableValue rememberStateWithValue(Object newValue, ComposeContext composer) {
		ComposerImpl $composer = (ComposerImpl) composer;
		Object existing = $composer.rememberedValue();
		if (existing == ComposerConstants.EMPTY) {
			existing = createMutableState(newValue);
			$composer.updateRememberedValue(existing);
		}
		MutableValue state = (MutableValue) existing;
		state.setValue(newValue);
		return state;
	}

	/**
	 * Removes value under key. A single stored value is removed only if equals() matches, and the
	 * key goes with it. Inside a ValueSet the value is removed, and the key is dropped once the
	 * set is empty. Returns whether anything was removed; a missing key returns false.
	 */
	public static final boolean removeIfEqual(ObjectScatterMap map, Object key, Object value) {
		Object candidate = map.get(key);
		if (candidate == null) {
			return false;
		}
		if (candidate instanceof ValueSet) {
			ValueSet array = (ValueSet) candidate;
			boolean removed = array.remove(value);
			if (removed && array.isEmpty()) {
				map.remove(key);
			}
			return removed;
		}
		if (candidate.equals(value)) {
			map.remove(key);
			return true;
		}
		return false;
	}

	/**
	 * Draws an async image for key, using the local image loader or, when none is provided, a
	 * default built from the context. skipBits marks defaulted arguments: 0x10 drops fadeIn, 0x20
	 * sets fadeOut to fadeIn, and 0x40, 0x80 and 0x100 drop the three callbacks. Two replaceable
	 * groups are opened and both are closed with end(false) at the end.
	 */
	public static final void ProvideContentView(Object key, UiModifier modifier, PainterSource fadeIn,
			PainterSource fadeOut, Block1 enterOffset, Block1 exitOffset, Block1 sizeModifier, ComposeContext composer,
			int changeBits, int skipBits) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startReplaceableGroup(1693837359);
		SwitchedFunction noCallbacks = null;
		if ((skipBits & 0x10) != 0) {
			fadeIn = null;
		}
		if ((skipBits & 0x20) != 0) {
			fadeOut = fadeIn;
		}
		Block1 enterCallback;
		if ((skipBits & 0x40) != 0) {
			enterCallback = null;
		} else {
			enterCallback = enterOffset;
		}
		Block1 exitCallback;
		if ((skipBits & 0x80) != 0) {
			exitCallback = null;
		} else {
			exitCallback = exitOffset;
		}
		Block1 sizeCallback = (skipBits & 0x100) != 0 ? null : sizeModifier;
		BoxAlignment identity = UiDefaults.CENTER;
		CachePolicy defaultPolicy = UiFactories.DEFAULT_FETCH;
		LocalContextHelper localContextHelper = (LocalContextHelper) $composer
				.consume(ImageLoaderLocals.LOCAL_IMAGE_LOADER);
		LocalContextHelper resolvedHelper = localContextHelper == null
				? UiDefaults.defaultImageLoader((Context) $composer.consume(AndroidCompositionLocals_androidKt.b))
				: localContextHelper;
		$composer.startReplaceableGroup(-1481548872);
		AsyncImageState imageState = new AsyncImageState(key, defaultPolicy, resolvedHelper);
		ScaleMode fit = ContentScales.FIT;
		// When both fade painters are null the identity transform is used; otherwise a
		// PlaceholderTransform gets fadeOut and fadeIn. A SwitchedFunction is built only if at
		// least one callback is non-null; otherwise null is passed.
		ImageContent.render(imageState, modifier,
				fadeIn == null && fadeOut == null ? PainterTransforms.IDENTITY
						: new PlaceholderTransform(1, fadeOut, fadeIn),
				enterCallback != null || exitCallback != null || sizeCallback != null
						? new SwitchedFunction(enterCallback, exitCallback, sizeCallback, 28, false)
						: noCallbacks,
				identity, FilterQuality.DEFAULT, $composer,
				(changeBits << 3 & 0x1c00 | 0x248238) >> 3 & 0x380 | 0x180030, 0);
		$composer.end(false);
		$composer.end(false);
	}

	/**
	 * Removes value from every entry. An entry holding a ValueSet loses that value and is deleted
	 * once the set is empty. An entry holding a single value is deleted only when it is the same
	 * instance.
	 */
	public static final void removeValueFromAll(ObjectScatterMap map, Object value) {
		long[] metadata = map.metadata;
		int lastBlockOffset = metadata.length - 2;
		if (lastBlockOffset >= 0) {
			int blockIndex = 0;
			while (true) {
				long block = metadata[blockIndex];
				// skip groups in which no slot is full
				if ((~block << 7 & block & 0x8080808080808080L) != -9187201950435737472L) {
					// Every group except the last visits all 8 slots. For the last group,
					// blockIndex - lastBlockOffset is 0, ~0 >>> 31 is 1, so 7 slots are visited
					// and the method returns right after them.
					int visitSlots = 8 - (~(blockIndex - lastBlockOffset) >>> 31);
					for (int slot = 0; slot < visitSlots; slot++) {
						// The low byte of block is the current slot's metadata, and a value below
						// 128 marks a full slot. Shifting block right by 8 moves to the next slot.
						if ((0xffL & block) < 128L) {
							int arrayIndex = (blockIndex << 3) + slot;
							Object mapKey = map.keys[arrayIndex];
							Object candidate = map.values[arrayIndex];
							boolean deleteEntry;
							if (candidate instanceof ValueSet) {
								ValueSet slotList = (ValueSet) candidate;
								slotList.remove(value);
								deleteEntry = slotList.isEmpty();
							} else {
								deleteEntry = candidate == value;
							}
							if (deleteEntry) {
								// The group's metadata was copied into block beforehand, so the
								// rest of this group is still read from that copy after
								// removeValueAt.
								map.removeValueAt(arrayIndex);
							}
						}
						block >>= 8;
					}
					if (visitSlots != 8) {
						return;
					}
				}
				if (blockIndex == lastBlockOffset) {
					return;
				}
				blockIndex++;
			}
		}
	}

	/**
	 * Plain variant of ProvideContentView: identity transform, no callbacks, the same image loader
	 * fallback and the same two groups.
	 */
	public static final void ProvideLocalContext(Object key, UiModifier modifier, ComposeContext composer,
			int changeBits) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startReplaceableGroup(1451072229);
		BoxAlignment identity = UiDefaults.CENTER;
		CachePolicy defaultPolicy = UiFactories.DEFAULT_FETCH;
		LocalContextHelper contextHelper = (LocalContextHelper) $composer
				.consume(ImageLoaderLocals.LOCAL_IMAGE_LOADER);
		LocalContextHelper resolvedHelper = contextHelper == null
				? UiDefaults.defaultImageLoader((Context) $composer.consume(AndroidCompositionLocals_androidKt.b))
				: contextHelper;
		int lookupBits = changeBits << 3 & 0x1c00 | 0xc00238;
		$composer.startReplaceableGroup(2032051394);
		ImageContent.render(new AsyncImageState(key, defaultPolicy, resolvedHelper), modifier,
				PainterTransforms.IDENTITY, null, identity, FilterQuality.DEFAULT, $composer,
				lookupBits >> 3 & 0x380 | 0x180030, 0);
		$composer.end(false);
		$composer.end(false);
	}

	/**
	 * An alpha of exactly 1 returns the modifier unchanged rather than adding a fully opaque
	 * layer. Any other value adds a graphics layer built with enabledFactor.
	 */
	public static final UiModifier withAlpha(UiModifier alpha, float enabledFactor) {
		if (enabledFactor == 1.0F) {
			return alpha;
		}
		return UiFactories.graphicsLayer(alpha, 0.0F, 0.0F, 0.0F, enabledFactor, null, 524031);
	}

	/**
	 * Chip with a drawable background and padding around a ChipLabel built from label and
	 * highlighted. 18 is the all-unchanged value for its two slots.
	 */
	public static final void GameWidgetChip(String label, boolean highlighted, ComposeContext composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1165987530);
		int flags = ($composer.changed(label) ? 4 : 2) | i | ($composer.changedBoolean(highlighted) ? 32 : 16);
		if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			DrawableImage chipBackground = new DrawableImage(R.drawable.game_widget_chip_background);
			GlanceLayouts.row(
					LayoutEntries.padding(
							ModifierBuilders.backgroundImage(GlanceModifierRoot.INSTANCE, chipBackground), 6.0F, 3.0F),
					0, 1,
					ComposableLambda.remember(1245842918, new ChipLabel(2, label, highlighted), $composer), $composer,
					3072, 2);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ChipRestarter(highlighted, label, i, 0);
		}
	}

	/**
	 * API 26 and above use the platform call. Below that, a pending popup for this view is cleared
	 * first. Empty text hides an active popup anchored to this view and removes long-click and
	 * hover handling. Non-empty text constructs a TooltipPopup for the view, and the popup is not
	 * stored here.
	 */
	public static void setTooltipTextCompat(View view, CharSequence sequence) {
		if (Build.VERSION.SDK_INT >= 26) {
			TooltipApi26.setTooltipText(view, sequence);
			return;
		}
		TooltipPopup pending = TooltipPopup.pending;
		if (pending != null && pending.anchor == view) {
			TooltipPopup.setPending(null);
		}
		if (TextUtils.isEmpty(sequence)) {
			TooltipPopup active = TooltipPopup.active;
			if (active != null && active.anchor == view) {
				active.hide();
			}
			view.setOnLongClickListener(null);
			view.setLongClickable(false);
			view.setOnHoverListener(null);
			return;
		}
		new TooltipPopup(view, sequence);
	}

	/**
	 * Wraps block in a FlowBlockTask and returns it inside a SafeFlow.
	 */
	public static final SafeFlow buildFlow(Block0 block) {
		FlowBlockTask task = new FlowBlockTask(block, null);
		return new SafeFlow(task);
	}

	/**
	 * Passes every argument into GameWidgetBody and draws it inside GameWidgetContainer at the
	 * given scale, forwarding the scale slot with flags & 0xe. 4793490 is the sum of the eight
	 * unchanged values, from 2 up to 4194304. The padding is 8 when compact and 10 otherwise.
	 */
	public static final void GameWidgetContent(float scale, boolean compact, String title, String subtitle,
			Bitmap image, Intent launchIntent, Intent secondaryIntent, boolean enabled, ComposeContext composer,
			int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-768857439);
		int flags = i | ($composer.changedFloat(scale) ? 4 : 2) | ($composer.changedBoolean(compact) ? 32 : 16)
				| ($composer.changed(title) ? 256 : 128) | ($composer.changed(subtitle) ? 2048 : 1024)
				| ($composer.changedInstance(image) ? 16384 : 8192)
				| ($composer.changedInstance(launchIntent) ? 131072 : 65536)
				| ($composer.changedInstance(secondaryIntent) ? 1048576 : 524288)
				| ($composer.changedBoolean(enabled) ? 8388608 : 4194304);
		if ($composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
			Context context = (Context) $composer.consume(ContextLocals.LOCAL_CONTEXT);
			float padding = compact ? 8.0F : 10.0F;
			GameWidgetBody body = new GameWidgetBody(secondaryIntent, enabled, image, padding, scale, subtitle,
					compact, title, launchIntent, context);
			GameWidgetContainer(scale, ComposableLambda.remember(634952952, body, $composer), $composer,
					flags & 0xe | 0x30);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new GameWidgetRestarter(scale, compact, title, subtitle, image, launchIntent,
					secondaryIntent, enabled, i);
		}
	}

	public static String pointerIdToString(long value) {
		return "PointerId(value=" + value + ")";
	}

	/**
	 * Pager wrapper. Several slots are set to fixed values (0xd80, 0x36430000) instead of being
	 * compared. When bit 0 of changed is set and defaults are still valid, the given values are
	 * kept. Otherwise padding, page size, fling, nested connection, snap position and overscroll
	 * are replaced with their defaults, and userScrollEnabled is set to true.
	 */
	public static final void PagerLayout(PagerStateData state, UiModifier modifier, PaddingSpec padding,
			SharedSpec pageSize, int beyondViewportPageCount, SnapFlingSpec flingBehavior, boolean userScrollEnabled,
			PageConnection nestedConnection, SharedSpec snapPosition, OverscrollSpec overscroll,
			ComposableContent content, ComposeContext composer, int changed) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1860873769);
		int flags = changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16) | 0xd80
				| ($composer.changedInt(beyondViewportPageCount) ? 16384 : 8192) | 0x36430000;
		PageConnection connectionValue;
		SharedSpec snapPositionValue;
		SharedSpec pageSizeValue;
		SnapFlingSpec flingValue;
		OverscrollSpec overscrollValue;
		PaddingSpec paddingValue;
		if ($composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
			$composer.startDefaults();
			int effectiveFlags;
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				effectiveFlags = flags & 0xfe3fffff;
				paddingValue = padding;
				pageSizeValue = pageSize;
				flingValue = flingBehavior;
				connectionValue = nestedConnection;
				snapPositionValue = snapPosition;
				overscrollValue = overscroll;
			} else {
				Paddings defaultPadding = new Paddings(0.0F, 0.0F, 0.0F, 0.0F);
				pageSizeValue = SharedSpec.DEFAULT_ALIGNMENT;
				int snapFlags = flags & 0xe | 0x30000;
				SnapLayoutInfo snapInfo = new SnapLayoutInfo();
				DecaySpec decay = AnimationDefaults.rememberDecay($composer);
				Map defaultMap = MapDefaults.DEFAULT;
				SpringSpec spring = FieldElement.spring(0.0F, 400.0F, 1.0F, 1);
				DensityInfo density = (DensityInfo) $composer.consume(CompositionLocals.LOCAL_DENSITY);
				LayoutDirectionType direction = (LayoutDirectionType) $composer
						.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
				// The state test follows the runtime's slot convention: when the caller's slot
				// gives no definite answer the composer is asked, and a slot value of 4 counts as
				// changed directly. Changes to the decay spec, the spring, the snap info, the
				// density or the layout direction also rebuild the fling behavior.
				boolean flingChanged = ((snapFlags & 0xe ^ 6) > 4 && $composer.changed(state) || (snapFlags & 6) == 4)
						| $composer.changed(decay) | $composer.changed(spring) | $composer.changed(snapInfo)
						| $composer.changed(density) | $composer.changedInt(direction.ordinal());
				Object cachedFling = $composer.rememberedValue();
				EmptyMarker empty = ComposerConstants.EMPTY;
				if (flingChanged || cachedFling == empty) {
					// The snap fling chains a position calculator for state and layout direction
					// into a snap provider with the decay and spring specs.
					SnapPositionCalc positionCalc = new SnapPositionCalc(11, state, direction);
					PagerSnapProvider provider = new PagerSnapProvider(state, positionCalc, snapInfo);
					SnapFlingSpec newFling = new SnapFlingSpec(provider, decay, spring);
					$composer.updateRememberedValue(newFling);
					cachedFling = newFling;
				}
				flingValue = (SnapFlingSpec) cachedFling;
				effectiveFlags = flags & 0xfe3fffff;
				int connectionFlags = flags & 0xe | 0x1b0;
				boolean stateChanged = (connectionFlags & 0xe ^ 6) > 4 && $composer.changed(state)
						|| (connectionFlags & 6) == 4;
				Object cachedConnection = $composer.rememberedValue();
				if (stateChanged || cachedConnection == empty) {
					// The nested scroll connection is rebuilt only when state changes.
					cachedConnection = new PagerNestedConnection(state);
					$composer.updateRememberedValue(cachedConnection);
				}
				PagerNestedConnection defaultConnection = (PagerNestedConnection) cachedConnection;
				snapPositionValue = SharedSpec.DEFAULT_SNAP_POSITION;
				overscrollValue = OverscrollDefaults.rememberOverscroll($composer);
				paddingValue = defaultPadding;
				userScrollEnabled = true;
				connectionValue = defaultConnection;
			}
			$composer.endDefaults();
			LayoutEntries.pager(modifier, state, paddingValue, flingValue, userScrollEnabled, overscrollValue,
					beyondViewportPageCount, pageSizeValue, connectionValue, snapPositionValue, content, $composer,
					effectiveFlags << 12 & 0xe000000
							| (effectiveFlags >> 3 & 0xe | 0x6000 | effectiveFlags << 3 & 0x70 | 0x180d80)
							| 0x30000000,
					1797510);
		} else {
			// On the skipped path the incoming values pass unchanged to the restarter.
			$composer.skipToGroupEnd();
			paddingValue = padding;
			pageSizeValue = pageSize;
			flingValue = flingBehavior;
			connectionValue = nestedConnection;
			snapPositionValue = snapPosition;
			overscrollValue = overscroll;
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new PagerRestarter(state, modifier, paddingValue, pageSizeValue,
					beyondViewportPageCount, flingValue, userScrollEnabled, connectionValue, snapPositionValue,
					overscrollValue, content, changed);
		}
	}

	/**
	 * Maps the top-left and bottom-right corners of the root-relative bounds separately through
	 * the root's localToWindow, then builds the rectangle from the two mapped points.
	 */
	public static final RectData boundsInWindow(LayoutCoords coordinates) {
		RectData bounds = ComposeUtils.boundsInRoot(coordinates, true);
		LayoutCoords root = ComposeUtils.findRootCoordinates(coordinates);
		long topLeft = root.localToWindow(bounds.topLeftOffset());
		float right = bounds.right;
		float bottom = bounds.bottom;
		long bottomRight = root.localToWindow(
				(long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
		return new RectData(Float.intBitsToFloat((int) (topLeft >> 32)),
				Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), Float.intBitsToFloat((int) (bottomRight >> 32)),
				Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
	}

	/**
	 * Vertical lazy list. Each slot is compared only when the caller left it empty, and bit 0x200
	 * of changed selects changedInstance over changed for itemSpec. Remembered in order: the
	 * latest content, an item provider chain, the list semantics state, a coroutine scope, the
	 * measure policy and, when scrolling is enabled, a scroll delegate.
	 */
	public static final void LazyVerticalList(UiModifier modifier, LazyListStateData state, ItemSizeSpec itemSpec,
			PaddingSpec contentPadding, FlingSpec flingBehavior, boolean userScrollEnabled, OverscrollSpec overscroll,
			VerticalArrangementSpec verticalArrangement, HorizontalAlignmentSpec horizontalAlignment, Block1 content,
			ComposeContext composer, int changed, int changed1) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(708740370);
		int flags;
		if ((changed & 6) == 0) {
			flags = ($composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= $composer.changed(state) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flags |= ((changed & 0x200) == 0 ? $composer.changed(itemSpec) : $composer.changedInstance(itemSpec))
					? 256
					: 128;
		}
		if ((changed & 0xc00) == 0) {
			flags |= $composer.changed(contentPadding) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			flags |= $composer.changedBoolean(false) ? 16384 : 8192;
		}
		if ((changed & 0x30000) == 0) {
			flags |= $composer.changedBoolean(true) ? 131072 : 65536;
		}
		if ((changed & 0x180000) == 0) {
			flags |= $composer.changed(flingBehavior) ? 1048576 : 524288;
		}
		if ((changed & 0xc00000) == 0) {
			flags |= $composer.changedBoolean(userScrollEnabled) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			flags |= $composer.changed(overscroll) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			flags |= $composer.changed(verticalArrangement) ? 536870912 : 268435456;
		}
		int flags1;
		if ((changed1 & 6) == 0) {
			flags1 = changed1 | ($composer.changed(horizontalAlignment) ? 4 : 2);
		} else {
			flags1 = changed1;
		}
		if ((changed1 & 0x30) == 0) {
			flags1 |= $composer.changedInstance(content) ? 32 : 16;
		}
		// 306783378 is 0x12492492, the all-unchanged value over the ten slots of flags; the second
		// word adds two more slots with its own all-unchanged value of 18.
		if ($composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (flags1 & 0x13) != 18)) {
			$composer.startDefaults();
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
			}
			$composer.endDefaults();
			int shifted = flags >> 3;
			int stateBits = shifted & 0xe;
			int providerBits = stateBits | flags1 & 0x70;
			// Updated on every composition, so the derived providers below read the newest content
			// lambda without being rebuilt.
			MutableValue latestContent = rememberStateWithValue(content, $composer);
			boolean stateChanged = (providerBits & 0xe ^ 6) > 4 && $composer.changed(state)
					|| (providerBits & 6) == 4;
			Object providerLocal = $composer.rememberedValue();
			EmptyMarker empty = ComposerConstants.EMPTY;
			if (stateChanged || providerLocal == empty) {
				Class<StateReadable> readableClass = StateReadable.class;
				SharedSpec referential = SharedSpec.REFERENTIAL;
				// Two derived values, both using referential equality: the first reads
				// latestContent, the second builds the item provider from it and state. The
				// remembered wrapper exposes the second one's value property and is rebuilt only
				// when state changes.
				DerivedValue contentValue = newWrappedBlockWith(new LatestContentGetter(latestContent, 20),
						referential);
				DerivedValue providerValue = newWrappedBlockWith(new ItemProviderFactory(22, contentValue, state),
						referential);
				providerLocal = new ValuePropertyRef(0, 0, readableClass, providerValue, "value",
						"getValue()Ljava/lang/Object;");
				$composer.updateRememberedValue(providerLocal);
			}
			ItemProviderLambda itemProvider = (ItemProviderLambda) providerLocal;
			int semanticBits = stateBits | flags >> 9 & 0x70;
			boolean semanticChanged = ((semanticBits & 0xe ^ 6) > 4 && $composer.changed(state)
					|| (semanticBits & 6) == 4)
					| ((semanticBits & 0x70 ^ 0x30) > 32 && $composer.changedBoolean(false)
							|| (semanticBits & 0x30) == 32);
			Object semanticLocal = $composer.rememberedValue();
			if (semanticChanged || semanticLocal == empty) {
				semanticLocal = new ListSemanticState(state);
				$composer.updateRememberedValue(semanticLocal);
			}
			ListSemanticState semanticState = (ListSemanticState) semanticLocal;
			Object scopeLocal = $composer.rememberedValue();
			if (scopeLocal == empty) {
				scopeLocal = EffectKt.rememberScope($composer);
				$composer.updateRememberedValue(scopeLocal);
			}
			CoroutineScopeRef scope = (CoroutineScopeRef) scopeLocal;
			GraphicsCtx graphics = (GraphicsCtx) $composer.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
			// Prefetching is turned off in inspection mode.
			PrefetchScheduler prefetch = !((Boolean) $composer.consume(CompositionLocals.LOCAL_INSPECTION_MODE))
					.booleanValue() ? PrefetchDefaults.DEFAULT : null;
			// Re-packs the bits so that each input of the measure policy sits in its own slot. Any
			// changed input, or a different graphics context, rebuilds ListMeasurePolicy.
			int policyBits = flags & 0x7fff0 | flags1 << 18 & 0x380000 | flags >> 6 & 0x1c00000;
			boolean stateBitChanged = (policyBits & 0x70 ^ 0x30) > 32 && $composer.changed(state)
					|| (policyBits & 0x30) == 32;
			boolean layoutChanged = ((policyBits & 0x380 ^ 0x180) > 256 && $composer.changed(itemSpec)
					|| (policyBits & 0x180) == 256) | stateBitChanged
					| ((policyBits & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(contentPadding)
							|| (policyBits & 0xc00) == 2048)
					| ((0xe000 & policyBits ^ 0x6000) > 16384 && $composer.changedBoolean(false)
							|| (policyBits & 0x6000) == 16384)
					| ((0x70000 & policyBits ^ 0x30000) > 131072 && $composer.changedBoolean(true)
							|| (policyBits & 0x30000) == 131072)
					| ((policyBits & 0x380000 ^ 0x180000) > 1048576 && $composer.changed(horizontalAlignment)
							|| (policyBits & 0x180000) == 1048576);
			boolean policyChanged = ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608
					&& $composer.changed(verticalArrangement) || (policyBits & 0xc00000) == 8388608) | layoutChanged
					| $composer.changed(graphics);
			Object policyLocal = $composer.rememberedValue();
			Object measurePolicy;
			if (!policyChanged && policyLocal != empty) {
				measurePolicy = policyLocal;
			} else {
				measurePolicy = new ListMeasurePolicy(state, contentPadding, itemProvider, itemSpec,
						verticalArrangement, horizontalAlignment, scope, graphics, prefetch);
				$composer.updateRememberedValue(measurePolicy);
			}
			MeasurePolicyLambda policy = (MeasurePolicyLambda) measurePolicy;
			ScrollOrientation orientation = ScrollOrientation.Vertical;
			UiModifier scrollModifier;
			// When scrolling is disabled, no scroll semantics are added. Each branch still opens
			// its own group so the slots after it line up.
			if (userScrollEnabled) {
				$composer.startReplaceGroup(27281635);
				boolean delegateChanged = ((stateBits ^ 6) <= 4 || !$composer.changed(state)) && (shifted & 6) != 4
						? false
						: true;
				Object delegateLocal = $composer.rememberedValue();
				if (delegateChanged || delegateLocal == empty) {
					delegateLocal = new ScrollableDelegate(state);
					$composer.updateRememberedValue(delegateLocal);
				}
				scrollModifier = Interactions.scrollableSemantics((ScrollableDelegate) delegateLocal,
						state.scrollIndicatorState, orientation);
				$composer.end(false);
			} else {
				$composer.startReplaceGroup(27577840);
				$composer.end(false);
				scrollModifier = ModifierCompanion.INSTANCE;
			}
			// Modifier order: the caller's modifier, the remeasurement and await-layout modifiers
			// from state, lazy layout semantics, scroll semantics and the beyond-bounds modifier,
			// then the scrollable area with overscroll and fling.
			LayoutSupport.lazyLayout(itemProvider,
					ComposeExtensions.scrollableArea(EffectKt
							.lazyLayoutSemantics(
									modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
									itemProvider, semanticState, orientation, userScrollEnabled)
							.then(scrollModifier).then(state.beyondBoundsInfo.modifier), state, orientation,
							overscroll, userScrollEnabled, flingBehavior, state.interactionSource, null),
					state.prefetchState, policy, $composer, 0);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new LazyListRestarter(modifier, state, itemSpec, contentPadding, flingBehavior,
					userScrollEnabled, overscroll, verticalArrangement, horizontalAlignment, content, changed,
					changed1);
		}
	}

	/**
	 * Gives content a PinnableItem as the local pinnable container. The item is remembered per key
	 * and pinnedItems, and its index is refreshed on every composition.
	 */
	public static final void PinnableItemHost(Object key, int index, PinnedItemList pinnedItems,
			ComposableContent content, ComposeContext composer, int changed) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(872548579);
		int flags;
		if ((changed & 6) == 0) {
			flags = ($composer.changedInstance(key) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= $composer.changedInt(index) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flags |= $composer.changedInstance(pinnedItems) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			flags |= $composer.changedInstance(content) ? 2048 : 1024;
		}
		if ($composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
			boolean keyChanged = $composer.changed(key) | $composer.changed(pinnedItems);
			Object cached = $composer.rememberedValue();
			EmptyMarker empty = ComposerConstants.EMPTY;
			if (keyChanged || cached == empty) {
				cached = new PinnableItem(key, pinnedItems);
				$composer.updateRememberedValue(cached);
			}
			PinnableItem item = (PinnableItem) cached;
			item.index = index;
			MutableState2 parentState = item.parentState;
			ProvidableLocal pinnableLocal = PinnableLocals.LOCAL_PINNABLE_CONTAINER;
			PinnableItem parent = (PinnableItem) $composer.consume(pinnableLocal);
			SnapshotRef snapshot = Snapshots.currentOrNull();
			Block1 readObserver;
			if (snapshot != null) {
				readObserver = snapshot.readObserver();
			} else {
				readObserver = null;
			}
			// The parent check runs with snapshot made current. finally restores the previous
			// snapshot and read observer even when an exception is thrown.
			SnapshotRef previous = Snapshots.makeCurrent(snapshot);
			try {
				if (parent != (PinnableItem) parentState.getValue()) {
					parentState.setValue(parent);
					// Only a pinned item (pinCount > 0) moves its pin: the old parent handle is
					// released, and the new parent is pinned and stored. A null parent leaves no
					// handle.
					if (item.pinCount > 0) {
						PinnableItem oldHandle = item.parentHandle;
						if (oldHandle != null) {
							oldHandle.release();
						}
						if (parent != null) {
							parent.pin();
						} else {
							parent = null;
						}
						item.parentHandle = parent;
					}
				}
			} finally {
				Snapshots.restoreCurrent(snapshot, previous, readObserver);
			}
			boolean itemChanged = $composer.changed(item);
			Object dispose = $composer.rememberedValue();
			if (itemChanged || dispose == empty) {
				// PinDisposer is handed to the disposable effect keyed on item and is rebuilt when
				// item changes.
				dispose = new PinDisposer(item, 23);
				$composer.updateRememberedValue(dispose);
			}
			EffectKt.disposableEffect(item, (Block1) dispose, $composer);
			// flags >> 6 & 0x70 moves the content slot from 0xc00 to 0x30. Example: a changed
			// content sets 2048, and 2048 >> 6 = 32.
			ComposeBridges.provideLocal(pinnableLocal.provides(item), content, $composer, flags >> 6 & 0x70 | 8);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new PinnableRestarter(key, index, pinnedItems, content, changed);
		}
	}

	/**
	 * Draws IndexedLambda variant 24 with intent and label inside GameWidgetContainer at scale,
	 * forwarding the scale slot.
	 */
	public static final void GameWidgetAction(float scale, String label, Intent intent, ComposeContext composer,
			int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-1197157964);
		int flags = ($composer.changedFloat(scale) ? 4 : 2) | i | ($composer.changed(label) ? 32 : 16)
				| ($composer.changedInstance(intent) ? 256 : 128);
		if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			GameWidgetContainer(scale,
					ComposableLambda.remember(-1290918325, new IndexedLambda(24, intent, label), $composer),
					$composer, flags & 0xe | 0x30);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new GameWidgetActionRestarter(scale, label, intent, i);
		}
	}

	/**
	 * Full-width pill whose background drawable depends on enabled, with smaller padding when
	 * compact. The semantics description is remembered, rebuilt when description changes (2048 in
	 * its slot), and applied to a new SemanticsProps. Only an enabled pill starts launchIntent as
	 * an activity on click.
	 */
	public static final void GameWidgetPlayPill(Intent launchIntent, boolean enabled, boolean compact,
			String description, ComposeContext composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-2100816577);
		int flags = ($composer.changedInstance(launchIntent) ? 4 : 2) | i
				| ($composer.changedBoolean(enabled) ? 32 : 16) | ($composer.changedBoolean(compact) ? 256 : 128)
				| ($composer.changed(description) ? 2048 : 1024);
		if ($composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
			GlanceModifierChain base = GlanceSizing.fillMaxWidth(GlanceModifierRoot.INSTANCE);
			int background = enabled ? R.drawable.game_widget_play_pill : R.drawable.game_widget_play_pill_disabled;
			GlanceModifierChain padded = LayoutEntries.padding(
					ModifierBuilders.backgroundImage(base, new DrawableImage(background)), 0.0F,
					compact ? 6.0F : 8.0F);
			boolean descriptionChanged = (flags & 0x1c00) == 2048;
			Object semantics = $composer.rememberedValue();
			if (descriptionChanged || semantics == ComposerConstants.EMPTY) {
				semantics = new SemanticsDescription(description, 9);
				$composer.updateRememberedValue(semantics);
			}
			Block1 applySemantics = (Block1) semantics;
			SemanticsProps props = new SemanticsProps();
			applySemantics.invoke(props);
			GlanceModifierChain described = padded.then(new SemanticsModifier(props));
			GlanceModifierChain clickable = enabled
					? Interactions.clickAction(described, GlanceActions.startActivity(launchIntent))
					: described;
			ComposableContent body = ComposableLambda.remember(541447841, new PlayPillContent(enabled, compact),
					$composer);
			ComposeBridges.box(clickable, GlanceAlignment.CENTER, body, $composer, 384, 0);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartLambda(launchIntent, enabled, compact, description, i);
		}
	}

	/**
	 * Nothing is drawn when visible is false, though each branch still opens its own group. When
	 * visible, the content color is white in dark theme and black otherwise. With requestFocus, a
	 * task keyed on Unit receives the remembered focus requester.
	 */
	public static final void InputDialog(boolean visible, Block1 onDismiss, DialogInputState inputState,
			boolean requestFocus, ComposeContext composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1045196159);
		int flags = i | ($composer.changedBoolean(visible) ? 4 : 2) | ($composer.changedInstance(inputState) ? 256 : 128);
		if ($composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
			long contentColor = ComposeUtils.isDarkTheme($composer) ? ColorSource.WHITE : ColorSource.BLACK;
			Object handlerLocal = $composer.rememberedValue();
			EmptyMarker empty = ComposerConstants.EMPTY;
			ActionHandler focusRequester = (ActionHandler) (handlerLocal == empty
					? Builders.rememberFocusRequester($composer)
					: handlerLocal);
			if (visible) {
				$composer.startReplaceGroup(-1073679774);
				if (requestFocus) {
					$composer.startReplaceGroup(-1073709689);
					Object focusTask = $composer.rememberedValue();
					if (focusTask == empty) {
						focusTask = new FocusRequestTask(focusRequester, null);
						$composer.updateRememberedValue(focusTask);
					}
					EffectKt.launchedEffect($composer, (Block2) focusTask, Unit.INSTANCE);
					$composer.end(false);
				} else {
					$composer.startReplaceGroup(-1073590525);
					$composer.end(false);
				}
				Object dismiss = $composer.rememberedValue();
				if (dismiss == empty) {
					dismiss = new DismissAction(8, onDismiss);
					$composer.updateRememberedValue(dismiss);
				}
				FieldElement.alertDialog((Block0) dismiss,
						ComposableLambda.remember(-2072010606,
								new DialogSlot(requestFocus, inputState, onDismiss, contentColor, 2), $composer),
						null,
						ComposableLambda.remember(148935888,
								new DialogSlot(requestFocus, onDismiss, focusRequester, contentColor, 3), $composer),
						EffectKt.inputDialogTitle, EffectKt.inputDialogText, null, 0L, 0L, 0L, 0L, null, $composer,
						1772592, 0, 16276);
				$composer.end(false);
			} else {
				$composer.startReplaceGroup(-1071649181);
				$composer.end(false);
			}
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RestartLambda(visible, onDismiss, inputState, requestFocus, i);
		}
	}

	/**
	 * Header surface for a tab icon. Bit 2 of defaults substitutes Modifier.Companion. Unless
	 * defaults are skipped, the container and content colors come from theme tokens, the icon
	 * becomes TabIcon(iconId) and the title DefaultContent.EMPTY. effectiveFlags >> 3 drops the
	 * iconId slot before the rest is passed to HeaderSurface.
	 */
	public static final void IconHeaderSurface(int iconId, UiModifier modifier, long containerColor,
			long contentColor, Block3 icon, Block2 title, ComposableContent content, ComposeContext composer,
			int changed, int defaults) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(563434725);
		int flags = changed | ($composer.changedInt(iconId) ? 4 : 2);
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0) {
			flags |= 0x30;
		} else if ((changed & 0x30) == 0) {
			flags |= $composer.changed(modifier) ? 32 : 16;
		}
		int allFlags = flags | 0x36480;
		UiModifier modifierValue;
		Block3 iconValue;
		Block2 titleValue;
		if ($composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
			$composer.startDefaults();
			int effectiveFlags;
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				effectiveFlags = allFlags & ~0x1f80;
				modifierValue = modifier;
				iconValue = icon;
				titleValue = title;
			} else {
				if (modifierDefault != 0) {
					modifierValue = ModifierCompanion.INSTANCE;
				} else {
					modifierValue = modifier;
				}
				containerColor = LongArrayFactory.colorFor(ComposableLambda.CONTAINER_TOKEN, $composer);
				contentColor = LongArrayFactory.colorFor(ComposableLambda.CONTENT_TOKEN, $composer);
				effectiveFlags = allFlags & ~0x1f80;
				iconValue = ComposableLambda.remember(959948692, new TabIcon(iconId), $composer);
				titleValue = DefaultContent.EMPTY;
			}
			$composer.endDefaults();
			HeaderSurface(modifierValue, containerColor, contentColor, iconValue, titleValue, content, $composer,
					effectiveFlags >> 3 & 0x7fffe);
		} else {
			$composer.skipToGroupEnd();
			modifierValue = modifier;
			iconValue = icon;
			titleValue = title;
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HeaderRestarter(iconId, modifierValue, containerColor, contentColor, iconValue,
					titleValue, content, changed, defaults);
		}
	}

	/**
	 * When visible is false, the restart group is closed and a variant 2 restarter is registered
	 * before returning, because each startRestartGroup needs its endRestartGroup. When visible, an
	 * alert dialog shows confirm and dismiss buttons, and the variant 3 restarter is registered
	 * after the normal close.
	 */
	public static final void ConfirmDialog(boolean visible, Block0 onDismiss, Block0 onConfirm,
			ComposeContext composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-636128307);
		int flags = i | ($composer.changedBoolean(visible) ? 4 : 2) | ($composer.changedInstance(onConfirm) ? 256 : 128);
		ScopeUpdate scope;
		ConfirmDialogRestarter restarter;
		if ($composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			if (!visible) {
				scope = $composer.endRestartGroup();
				if (scope != null) {
					restarter = new ConfirmDialogRestarter(visible, onDismiss, onConfirm, i, 2);
					scope.updateBlock = restarter;
					return;
				}
				return;
			}
			FieldElement.alertDialog(onDismiss,
					ComposableLambda.remember(-1985346939, new DialogButton(onConfirm, 27, (byte) 0), $composer), null,
					ComposableLambda.remember(1386452931, new DialogButton(onDismiss, 28, (byte) 0), $composer),
					UiFactories.confirmDialogTitle, UiFactories.confirmDialogText, null, 0L, 0L, 0L, 0L, null,
					$composer, 1772598, 0, 16276);
		} else {
			$composer.skipToGroupEnd();
		}
		scope = $composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		restarter = new ConfirmDialogRestarter(visible, onDismiss, onConfirm, i, 3);
		scope.updateBlock = restarter;
	}

	/**
	 * Alert dialog with a dismiss button, a title and a ChoiceDialogBody. Bit 0x40 of defaults
	 * means descriptions was omitted: it becomes null and hasDescriptions becomes false. The body
	 * receives values, labels, descriptions, selected, both callbacks and the surfaceContainer
	 * color.
	 */
	public static final void ChoiceDialog(String title, String[] labels, String[] values, String selected,
			Block0 onDismiss, Block1 onSelect, String[] descriptions, ComposeContext composer, int i, int defaults) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-1821505795);
		int flags = ($composer.changed(title) ? 4 : 2) | i | ($composer.changedInstance(labels) ? 32 : 16)
				| ($composer.changedInstance(values) ? 256 : 128) | ($composer.changed(selected) ? 2048 : 1024);
		int callbackFlags = ((i & 0x6000) == 0 ? flags | ($composer.changedInstance(onDismiss) ? 16384 : 8192) : flags)
				| ($composer.changedInstance(onSelect) ? 131072 : 65536);
		int descriptionsDefault = defaults & 0x40;
		int allFlags;
		String[] descriptionsValue;
		if (descriptionsDefault != 0) {
			allFlags = callbackFlags | 0x180000;
			descriptionsValue = descriptions;
		} else {
			descriptionsValue = descriptions;
			allFlags = callbackFlags | ($composer.changedInstance(descriptions) ? 1048576 : 524288);
		}
		if ($composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
			if (descriptionsDefault != 0) {
				descriptionsValue = null;
			}
			long backgroundColor = ((AppTypography) $composer.consume(LongArrayFactory.LOCAL_COLORS)).surfaceContainer;
			boolean hasDescriptions = descriptionsValue != null;
			FieldElement.alertDialog(onDismiss,
					ComposableLambda.remember(-1804603979, new DialogButton(onDismiss, 29, (byte) 0), $composer), null,
					null, ComposableLambda.remember(829056049, new DialogTitle(title, 27), $composer),
					ComposableLambda.remember(413729232, new ChoiceDialogBody(values, labels, descriptionsValue,
							selected, onSelect, onDismiss, backgroundColor, hasDescriptions), $composer),
					null, 0L, 0L, 0L, 0L, null, $composer, allFlags >> 12 & 0xe | 0x1b0030, 0, 16284);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new ChoiceDialogRestarter(title, labels, values, selected, onDismiss, onSelect,
					descriptionsValue, i, defaults);
		}
	}

	/**
	 * Fills the available size and centers a WidgetContainerLambda that holds scale and content.
	 */
	public static final void GameWidgetContainer(float scale, ComposableContent content, ComposeContext composer,
			int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-1248022060);
		int flags = ($composer.changedFloat(scale) ? 4 : 2) | i;
		if ($composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
			GlanceModifierChain fill = GlanceSizing.fillMaxSize(GlanceModifierRoot.INSTANCE);
			ComposableContent body = ComposableLambda.remember(-1389962574, new WidgetContainerLambda(scale, content),
					$composer);
			ComposeBridges.box(fill, GlanceAlignment.CENTER, body, $composer, 384, 0);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new WidgetContainerLambda(scale, content, i, 1);
		}
	}

	/**
	 * Each slot is compared only when the caller left it empty, and 74898 marks all six as
	 * unchanged. The surface gets semantics from SemanticsConfig variant 27 and draws
	 * HeaderSurfaceContent with content, title and icon.
	 */
	public static final void HeaderSurface(UiModifier modifier, long containerColor, long contentColor, Block3 icon,
			Block2 title, ComposableContent content, ComposeContext composer, int changed) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1955286154);
		int flags;
		if ((changed & 6) == 0) {
			flags = ($composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			flags = changed;
		}
		if ((changed & 0x30) == 0) {
			flags |= $composer.changedLong(containerColor) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			flags |= $composer.changedLong(contentColor) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			flags |= $composer.changedInstance(icon) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			flags |= $composer.changedInstance(title) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			flags |= $composer.changedInstance(content) ? 131072 : 65536;
		}
		if ($composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
			UiModifier semanticModifier = SemanticsModifiers.semantics(modifier, false, new SemanticsConfig(27));
			ComposableContent body = ComposableLambda.remember(830280655,
					new HeaderSurfaceContent(content, title, icon), $composer);
			int shiftedFlags = flags << 3;
			Surfaces.surface(semanticModifier, null, containerColor, contentColor, 0.0F, 0.0F, null, body, $composer,
					shiftedFlags & 0x380 | 0xc00000 | shiftedFlags & 0x1c00, 114);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdate scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HeaderSurfaceRestarter(modifier, containerColor, contentColor, icon, title,
					content, changed);
		}
	}

	/**
	 * Returns the first node in the child chain whose kindSet contains kind. aggregateChildKindSet
	 * lets it return null without walking when no child has that kind. A node with bit 2 set ends
	 * the walk before the kind test, so asking for kind 2 returns null as well.
	 */
	public static final ModifierNode findChildNodeOfKind(NodeRef nodeRef, int kind) {
		ModifierNode child = ((ModifierNode) nodeRef).node.child;
		if (child != null && (child.aggregateChildKindSet & kind) != 0) {
			for (; child != null; child = child.child) {
				int kindSet = child.kindSet;
				// a layout node ends the search
				if ((kindSet & 2) != 0) {
					return null;
				}
				if ((kindSet & kind) != 0) {
					return child;
				}
			}
			return null;
		}
		return null;
	}

}

/*
 * Collects unrelated helpers behind one int mode set at construction; the shape constructor fixes
 * it at 6. The mode-dependent methods switch on it: 10, 21 and 24 select alternate branches, and
 * every other value takes the default branch. Static helpers match two shapes' cubics,
 * binary-search a newline-separated label list, encode and parse HTTP protocol names, build
 * typefaces and convert strings or files to FilePath. hasFewFiles keeps its cached answer in the
 * shared FileCountCache under that class's lock, so concurrent callers trigger one recount at a
 * time.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import psplay.grill.com.R;

public class DeviceUtils implements NodeVisitor, SummaryProvider, LayerDispatcher, ProfileCallback, LimitChecker, ValueCopier {
   public static DeviceUtils instance;
   /**
    * Chooses the branch taken by each mode-dependent method.
    */
   public final int mode;

   // Matches the cubics of two shapes pairwise, cutting them so both outlines line up.
   public DeviceUtils(ShapeSource start, ShapeSource end) {
      this.mode = 6;
      // Each ShapeData holds a shape's measured cubics with their outline progress, plus its
      // feature points; only the corner features drive the matching.
      ShapeData cubicsA = ComposeHelpersKt.buildShapeData(new FloatPair(start.offsetX, start.offsetY), start);
      ShapeData cubicsB = ComposeHelpersKt.buildShapeData(new FloatPair(end.offsetX, end.offsetY), end);
      List pointsA = cubicsA.points;
      List pointsB = cubicsB.points;
      GrowableList cornersBuilderA = AppUtils.newListBuilder();
      int sizeA = pointsA.size();
      for (int i = 0; i < sizeA; i++) {
         if (((FeaturePoint) pointsA.get(i)).feature instanceof CornerFeature) {
            cornersBuilderA.add(pointsA.get(i));
         }
      }
      GrowableList cornersA = cornersBuilderA.build();
      GrowableList cornersBuilderB = AppUtils.newListBuilder();
      int sizeB = pointsB.size();
      for (int i = 0; i < sizeB; i++) {
         if (((FeaturePoint) pointsB.get(i)).feature instanceof CornerFeature) {
            cornersBuilderB.add(pointsB.get(i));
         }
      }
      GrowableList cornersB = cornersBuilderB.build();
      PairValue $dstr$verticesA$verticesB;
      // The corner lists are aligned before pairing. The pairing loop below also stops at the
      // shorter list, so corners beyond it get no partner.
      if (cornersA.count() > cornersB.count()) {
         ArrayList repeated = ByteUtils.concatItems(cornersB, cornersA);
         $dstr$verticesA$verticesB = new PairValue(repeated, cornersB);
      } else {
         ArrayList repeated = ByteUtils.concatItems(cornersA, cornersB);
         $dstr$verticesA$verticesB = new PairValue(cornersA, repeated);
      }
      List verticesA = (List) $dstr$verticesA$verticesB.component1();
      List verticesB = (List) $dstr$verticesA$verticesB.component2();
      GrowableList progressBuilder = AppUtils.newListBuilder();
      // Each pair links a corner's progress on A to the corresponding corner's progress on B.
      // MappingPair turns these pairs into the two FloatMapping directions used below.
      int vertexCount = verticesA.size();
      for (int i = 0; i < vertexCount && i != verticesB.size(); i++) {
         Float progressA = ((FeaturePoint) verticesA.get(i)).progress;
         Float progressB = ((FeaturePoint) verticesB.get(i)).progress;
         progressBuilder.add(new PairValue(progressA, progressB));
      }
      GrowableList progressPairs = progressBuilder.build();
      PairValue[] pairs;
      MappingPair mapping = new MappingPair(Arrays.copyOf(pairs = (PairValue[]) progressPairs.toArray(new PairValue[0]), pairs.length));
      FloatMapping mappingA2B = mapping.sourceValues;
      FloatMapping mappingB2A = mapping.targetValues;
      // cutPoint is where progress 0 on A lands on B's outline. B is rotated to start there, so
      // both outlines begin at corresponding points.
      float cutPoint = SizeInfo.linearMap(mappingA2B, mappingB2A, 0.0F);
      ArrayList cubics = cubicsB.cubics;
      // A cut point outside 0..1 is rejected before any cubic is indexed with it.
      if (!(0.0F <= cutPoint) || !(cutPoint <= 1.0F)) {
         Errors.illegalArgument("Cutting point is expected to be between 0 and 1");
         throw null;
      }
      // Below 0.0001 the cut is treated as B's outline start, and B is used without rotation.
      if (!(cutPoint < 0.0001F)) {
         // Find the cubic of the second shape that contains the cutting point.
         int cubicCount = cubics.size();
         // cutIndex ends at the first cubic whose start..end progress range contains cutPoint, or
         // at -1 if none does.
         int cutIndex = 0;
         int j = 0;
         while (true) {
            if (j >= cubicCount) {
               cutIndex = -1;
               break;
            }
            MeasuredSegment segment = (MeasuredSegment) cubics.get(j);
            j++;
            float startProgress = segment.startProgress;
            if (cutPoint <= segment.endProgress && startProgress <= cutPoint) {
               break;
            }
            cutIndex++;
         }
         CubicSegment[] initial = new CubicSegment[1];
         // The containing cubic is split at cutPoint. Its second half opens the rotated outline,
         // the cubics after it follow in cyclic order, and its first half closes it, giving one
         // more cubic than before.
         PairValue split = ((MeasuredSegment) cubics.get(cutIndex)).splitAt(cutPoint);
         MeasuredSegment firstHalf = (MeasuredSegment) split.component1();
         initial[0] = ((MeasuredSegment) split.component2()).cubic;
         ArrayList newCubics = AppUtils.mutableListOf(initial);
         int remaining = cubics.size();
         for (int i = 1; i < remaining; i++) {
            newCubics.add(((MeasuredSegment) cubics.get((i + cutIndex) % cubics.size())).cubic);
         }
         newCubics.add(firstHalf.cubic);
         FloatMapping outlineProgress = new FloatMapping(cubics.size() + 2);
         int progressCount = cubics.size() + 2;
         // Progress runs 0, then each original cubic's end shifted by -cutPoint modulo 1, then 1.
         // Example: ends 0.25, 0.5, 0.75, 1.0 with cutPoint 0.3 give cutIndex 1 and progress 0,
         // 0.2, 0.45, 0.7, 0.95, 1 for the five new cubics.
         for (int i = 0; i < progressCount; i++) {
            outlineProgress.add(i == 0 ? 0.0F
                  : i == cubics.size() + 1 ? 1.0F : MathUtils.positiveModulo(((MeasuredSegment) cubics.get((cutIndex + i - 1) % cubics.size())).endProgress - cutPoint, 1.0F));
         }
         GrowableList featuresBuilder = AppUtils.newListBuilder();
         int featureCount = pointsB.size();
         // Feature progress shifts by the same -cutPoint modulo 1, so each feature stays on its
         // rotated cubic.
         for (int i = 0; i < featureCount; i++) {
            featuresBuilder.add(new FeaturePoint(MathUtils.positiveModulo(((FeaturePoint) pointsB.get(i)).progress - cutPoint, 1.0F), ((FeaturePoint) pointsB.get(i)).feature));
         }
         GrowableList features = featuresBuilder.build();
         cubicsB = new ShapeData(cubicsB.measurer, features, newCubics, outlineProgress);
      }
      ArrayList matched = new ArrayList<>();
      MeasuredSegment segmentA = (MeasuredSegment) ListUtils.getOrNull(0, cubicsA);
      MeasuredSegment segmentB = (MeasuredSegment) ListUtils.getOrNull(0, cubicsB);
      int indexB = 1;
      int indexA = 1;
      // Walks both outlines in A's progress space. Each step ends at the nearer of the two current
      // segment ends: the segment that reaches further is split there and the other is taken
      // whole, so each emitted pair covers the same progress span.
      while (segmentA != null && segmentB != null) {
         float endA;
         if (indexA == cubicsA.cubics.size()) {
            endA = 1.0F;
         } else {
            endA = segmentA.endProgress;
         }
         float endB;
         if (indexB == cubicsB.cubics.size()) {
            endB = 1.0F;
         } else {
            // B's end is moved back to unrotated progress by adding cutPoint, then mapped into A's
            // space. The last cubic of either outline is pinned to 1, so rounding cannot leave a
            // sliver.
            endB = SizeInfo.linearMap(mappingB2A, mappingA2B, MathUtils.positiveModulo(segmentB.endProgress + cutPoint, 1.0F));
         }
         float minEnd = Math.min(endA, endB);
         // A segment ending within 1e-6 of minEnd counts as ending there. It is taken whole rather
         // than split into a near-empty piece.
         float threshold = 1e-06F + minEnd;
         PairValue splitA;
         if (endA > threshold) {
            splitA = segmentA.splitAt(minEnd);
         } else {
            Object next = ListUtils.getOrNull(indexA, cubicsA);
            splitA = new PairValue(segmentA, next);
            indexA++;
         }
         MeasuredSegment headA = (MeasuredSegment) splitA.component1();
         segmentA = (MeasuredSegment) splitA.component2();
         PairValue splitB;
         if (endB > threshold) {
            // The split point is minEnd mapped back into B's space and shifted by -cutPoint to
            // match the rotated outline.
            splitB = segmentB.splitAt(MathUtils.positiveModulo(SizeInfo.linearMap(mappingA2B, mappingB2A, minEnd) - cutPoint, 1.0F));
         } else {
            Object next = ListUtils.getOrNull(indexB, cubicsB);
            splitB = new PairValue(segmentB, next);
            indexB++;
         }
         MeasuredSegment headB = (MeasuredSegment) splitB.component1();
         segmentB = (MeasuredSegment) splitB.component2();
         CubicSegment c1 = headA.cubic;
         CubicSegment c2 = headB.cubic;
         matched.add(new PairValue(c1, c2));
      }
      // Both outlines must run out together; leftover segments on either side stop construction.
      if (segmentA != null || segmentB != null) {
         Errors.illegalArgument("Expected both Polygon's Cubic to be fully matched");
         throw null;
      }
   }

   // Binary search over the newline-separated entries of a suffix list.
   public static final String binarySearch(ByteText bytes, ByteText[] labels, int labelIndex) {
      // Searches sorted entries that each end in a newline byte (10), including the last one,
      // since the end scan below reads until it finds one. The labels from labelIndex onward,
      // joined with dots, form the key. The matching entry is returned as UTF-8 text, or null if
      // none matches.
      int low = 0;
      int high = bytes.size();
      while (low < high) {
         int mid;
         // mid steps back to the newline before it, or to -1, so start always lands on the first
         // byte of an entry.
         for (mid = (low + high) / 2; mid > -1 && bytes.getByte(mid) != 10; mid--) {}
         int start = mid + 1;
         int length = 1;
         int end;
         while (true) {
            end = start + length;
            if (bytes.getByte(end) == 10) {
               break;
            }
            length++;
         }
         int entryLength = end - start;
         int currentLabel = labelIndex;
         boolean expectDot = false;
         int labelByte = 0;
         int entryByte = 0;
         int compare;
         while (true) {
            int ch;
            if (expectDot) {
               // 46 is '.', the separator between labels
               ch = 46;
               expectDot = false;
            } else {
               ch = labels[currentLabel].getByte(labelByte) & 0xff;
            }
            // Bytes compare as unsigned values with the key on the left, so a negative result
            // means the key sorts before this entry.
            compare = ch - (bytes.getByte(start + entryByte) & 0xff);
            if (compare != 0) {
               break;
            }
            entryByte++;
            labelByte++;
            if (entryByte == entryLength) {
               break;
            }
            if (labels[currentLabel].size() != labelByte) {
               continue;
            }
            if (currentLabel == labels.length - 1) {
               break;
            }
            currentLabel++;
            // Set to -1 so that the increment after the emitted dot leaves it at 0 for the next
            // label's first byte.
            labelByte = -1;
            expectDot = true;
         }
         // A compare of 0 means one side ran out while all bytes matched, so the remaining lengths
         // decide. Example: key labels co and uk against entry "co" leave the uk label unmatched
         // while the entry is used up, so the search moves past this entry.
         if (compare >= 0) {
            if (compare > 0) {
               low = end + 1;
               continue;
            }
            int entryRemaining = entryLength - entryByte;
            int labelRemaining = labels[currentLabel].size() - labelByte;
            currentLabel++;
            int labelCount = labels.length;
            for (; currentLabel < labelCount; currentLabel++) {
               labelRemaining += labels[currentLabel].size();
            }
            if (labelRemaining >= entryRemaining) {
               if (labelRemaining <= entryRemaining) {
                  return bytes.substring(start, entryLength + start).toText(TextCharsets.UTF_8);
               }
               low = end + 1;
               continue;
            }
         }
         // The key sorts before this entry, or is a shorter prefix of it, so the search continues
         // in the part before mid.
         high = mid;
      }
      return null;
   }

   /**
    * Drops HTTP_1_0 and returns the toString form of each remaining protocol, in input order;
    * duplicates are kept.
    */
   public static ArrayList alpnProtocolNames(List protocols) {
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = protocols.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         if ((HttpProtocol) item != HttpProtocol.HTTP_1_0) {
            filtered.add(item);
         }
      }
      ArrayList names = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(filtered, 10));
      int size = filtered.size();
      int i = 0;
      while (i < size) {
         Object item = filtered.get(i);
         i++;
         names.add(((HttpProtocol) item).toString());
      }
      return names;
   }

   // Each protocol name is written prefixed by its length.
   public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
      DataBuffer buffer = new DataBuffer();
      ArrayList names = alpnProtocolNames(protocols);
      int size = names.size();
      int i = 0;
      while (i < size) {
         Object item = names.get(i);
         i++;
         String name = (String) item;
         // Each name contributes one length byte and then its UTF-8 bytes, e.g. "abc" becomes 3
         // followed by a, b, c. The length written is the char count, which equals the UTF-8 byte
         // count only for ASCII names.
         buffer.writeByte(name.length());
         buffer.writeUtf8(name);
      }
      return buffer.readByteArray(buffer.size);
   }

   public static BackStackEntry createEntry(HostContext context, Destination destination, Bundle arguments, LifecycleState hostState, StoreProvider viewModelStoreProvider) {
      // Every call gets a fresh random UUID string as the entry id, so two entries built from the
      // same arguments still differ.
      String id = UUID.randomUUID().toString();
      return new BackStackEntry(context, destination, arguments, hostState, viewModelStoreProvider, id, null);
   }

   public static Typeface createTypeface(String familyName, FontWeight weight, int style) {
      // The shared default typeface is returned only for style 0, the NORMAL weight and a null or
      // empty family. Otherwise the three-argument Typeface.create applies the exact weight, with
      // style 1 meaning italic; a null family starts from Typeface.DEFAULT.
      if (style == 0 && UiComposables.equalsNullSafe(weight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      }
      return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
   }

   public static Typeface createTypefaceForStyle(String familyName, FontWeight weight, int style) {
      if (style == 0 && UiComposables.equalsNullSafe(weight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
         return Typeface.DEFAULT;
      }
      // Here the weight and style are folded by AppUtils.computeCropFlags into a single style int.
      // Only what that int can express is applied, and a null or empty family falls back to the
      // platform default for that style.
      int typefaceStyle = AppUtils.computeCropFlags(weight, style);
      if (familyName != null && familyName.length() != 0) {
         return Typeface.create(familyName, typefaceStyle);
      }
      return Typeface.defaultFromStyle(typefaceStyle);
   }

   public static FilePath toPath(String path) {
      // Writes the string as UTF-8 into a buffer and lets PathNormalizer build the path from it;
      // pathOf takes the same route through File.toString.
      DataBuffer buffer = new DataBuffer();
      buffer.writeUtf8(path);
      return PathNormalizer.toPath(buffer, false);
   }

   public static HttpProtocol parseProtocol(String protocol) {
      // Checks each protocol's nameOf in this fixed order, using exact matches except for HTTP_3,
      // which matches by prefix. Any other string goes to ErrorHelper.raise, and the null return
      // is reached only if that call returns.
      HttpProtocol http10 = HttpProtocol.HTTP_1_0;
      if (protocol.equals(HttpProtocol.nameOf(http10))) {
         return http10;
      }
      HttpProtocol http11 = HttpProtocol.HTTP_1_1;
      if (protocol.equals(HttpProtocol.nameOf(http11))) {
         return http11;
      }
      HttpProtocol h2PriorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE;
      if (protocol.equals(HttpProtocol.nameOf(h2PriorKnowledge))) {
         return h2PriorKnowledge;
      }
      HttpProtocol http2 = HttpProtocol.HTTP_2;
      if (protocol.equals(HttpProtocol.nameOf(http2))) {
         return http2;
      }
      HttpProtocol spdy3 = HttpProtocol.SPDY_3;
      if (protocol.equals(HttpProtocol.nameOf(spdy3))) {
         return spdy3;
      }
      HttpProtocol quic = HttpProtocol.QUIC;
      if (protocol.equals(HttpProtocol.nameOf(quic))) {
         return quic;
      }
      HttpProtocol http3 = HttpProtocol.HTTP_3;
      if (StringUtils.startsWith(protocol, HttpProtocol.nameOf(http3), false)) {
         return http3;
      }
      ErrorHelper.raise("Unexpected protocol: ".concat(protocol));
      return null;
   }

   public static FilePath pathOf(File file) {
      String path = file.toString();
      return toPath(path);
   }

   private final void reset() {
   }

   private final void onEvent(int event, Object data) {
   }

   /**
    * Mode 10 walks the subtree without recursion: detachable nodes are detached, and for
    * delegating nodes whose kind set has bit 0x10, the delegate chain is scanned for children with
    * the same bit. Every mode returns false.
    */
   @Override
   public boolean visitNode(BaseNode2 node) {
      switch (this.mode) {
         case 10: {
            NodeList stack = null;
            BaseNode2 current = node;
            while (current != null) {
               if (current instanceof DetachableNode) {
                  ((DetachableNode) current).detach();
               } else if ((current.kindSet & 0x10) != 0 && current instanceof DelegatingNode) {
                  BaseNode2 child = ((DelegatingNode) current).delegate;
                  // With one matching child the walk moves straight to it. From the second match
                  // on, the pending child and every later match go onto a stack, created on first
                  // need with room for 16.
                  int count = 0;
                  for (; child != null; child = child.child) {
                     if ((child.kindSet & 0x10) != 0) {
                        if (++count == 1) {
                           current = child;
                        } else {
                           if (stack == null) {
                              stack = new NodeList(new BaseNode2[16]);
                           }
                           if (current != null) {
                              stack.add(current);
                              current = null;
                           }
                           stack.add(child);
                        }
                     }
                  }
                  // A single matching child is visited next without using the stack.
                  if (count == 1) {
                     continue;
                  }
               }
               // Reached after a detach, a non-delegating node, or zero or several matching
               // children; the next node comes from the stack via
               // AppUtilsKt.getFirstLocalDescendant.
               current = AppUtilsKt.getFirstLocalDescendant(stack);
            }
            return false;
         }
         default:
            return false;
      }
   }

   @Override
   public int getFlags() {
      // Mode 10 reports 16, the same 0x10 bit that visitNode tests; every other mode reports 8.
      switch (this.mode) {
         case 10:
            return 16;
         default:
            return 8;
      }
   }

   @Override
   public void dispatchToLayer(RecordType layerData, long size, FrameData canvas, int graphicsLayer, boolean cache) {
      // Mode 10 hands the writing to the record. Otherwise the writer's draw scope converts the
      // size to pixels, and the layer is drawn at that position.
      switch (this.mode) {
         case 10:
            layerData.writeRecord(size, canvas, graphicsLayer, cache);
            return;
         default: {
            LayerRenderer renderer = layerData.writer;
            CanvasDrawScope scope = renderer.scope;
            long position = scope.toPixels(size);
            renderer.scope.drawLayer(CanvasDrawScope.LAYER_SOURCE, position, canvas, 1, cache);
            return;
         }
      }
   }

   @Override
   public void logProfileCompressed() {
      // Mode 24 suppresses the message; every other mode logs it at debug level.
      switch (this.mode) {
         case 24:
            break;
         default:
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            break;
      }
   }

   @Override
   public CharSequence provideSummary(Preference preference) {
      // Shows the selected entry, or the not_set string when the entry is null or empty.
      Preference p = (ListPreference) preference;
      return TextUtils.isEmpty(((ListPreference) p).getEntry()) ? p.c.getString(R.string.not_set) : ((ListPreference) p).getEntry();
   }

   @Override
   public void onResultCode(int code, Object data) {
      // Mode 24 logs nothing. Otherwise codes 6, 7 and 8 are logged as errors with data cast to
      // Throwable, so data must be a Throwable or null for them. Other codes log at debug level,
      // with an empty message for codes outside the table, such as 9.
      switch (this.mode) {
         case 24:
            break;
         default: {
            String msg;
            switch (code) {
               case 1:
                  msg = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  msg = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  msg = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  msg = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  msg = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  msg = "RESULT_PARSE_EXCEPTION";
                  break;
               case 10:
                  msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                  break;
               default:
                  msg = "";
                  break;
            }
            if (code != 6 && code != 7 && code != 8) {
               Log.d("ProfileInstaller", msg);
               break;
            }
            Log.e("ProfileInstaller", msg, (Throwable) data);
            break;
         }
      }
   }

   @Override
   public boolean canRun(RecordType recordType) {
      // Mode 10 always allows the run. Otherwise only a non-null tree marked hidden blocks it.
      switch (this.mode) {
         case 10:
            return true;
         default: {
            SemanticsTree tree = recordType.getTree();
            return !(tree != null && tree.hidden);
         }
      }
   }

   // Recounts the files at most every 30 calls or 30 seconds.
   @Override
   public boolean hasFewFiles() {
      boolean cached;
      synchronized (FileCountCache.lock) {
         // Because of the post-increment, the recount happens once the counter already stood at
         // 30, or once 30 s of uptime have passed since the last check; both triggers reset
         // together. A directory that cannot be listed counts as empty and so reports few files.
         if (FileCountCache.callCount++ >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheck + 30000L) {
            FileCountCache.callCount = 0;
            FileCountCache.lastCheck = SystemClock.uptimeMillis();
            String[] files = FileCountCache.dir.list();
            // Fewer than 800 entries counts as few.
            FileCountCache.cached = (files == null ? new String[0] : files).length < 800;
         }
         cached = FileCountCache.cached;
      }
      return cached;
   }

   @Override
   public boolean bothExceedLimit(Size size) {
      // A dimension that is not a FixedSizeInfo counts as unbounded and so exceeds the limit of
      // 100. Example: a fixed width of 150 with any non-fixed height gives true, and a fixed width
      // of 80 gives false whatever the height.
      SizeInfo width = size.widthSizeInfo;
      boolean widthFixed = width instanceof FixedSizeInfo;
      int unbounded = Integer.MAX_VALUE;
      if ((widthFixed ? ((FixedSizeInfo) width).intrinsicSize : Integer.MAX_VALUE) > 100) {
         SizeInfo height = size.heightSizeInfo;
         if ((height instanceof FixedSizeInfo ? ((FixedSizeInfo) height).intrinsicSize : unbounded) > 100) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int passThrough(int value) {
      // Returns its argument unchanged, as copyValue does below.
      return value;
   }

   public Typeface selectSansSerif(SansSerifFontFamily fontFamily, FontWeight weight, int style) {
      // Mode 21 always uses plain "sans-serif". Otherwise weight / 100 picks a family: 0-1 thin,
      // 2-3 light, 4 and 6-7 regular, 5 medium, 8-10 black, and anything else regular. For
      // example, weight 300 gives 3 and light, and weight 950 gives 9 and black.
      switch (this.mode) {
         case 21:
            return createTypeface("sans-serif", weight, style);
         default: {
            int weightValue = weight.weight / 100;
            String family;
            if (weightValue >= 0 && weightValue < 2) {
               family = "sans-serif-thin";
            } else if (2 <= weightValue && weightValue < 4) {
               family = "sans-serif-light";
            } else if (weightValue == 4) {
               family = "sans-serif";
            } else if (weightValue == 5) {
               family = "sans-serif-medium";
            } else if (6 <= weightValue && weightValue < 8) {
               family = "sans-serif";
            } else if (8 <= weightValue && weightValue < 11) {
               family = "sans-serif-black";
            } else {
               family = "sans-serif";
            }
            Typeface typeface = null;
            if (family.length() != 0) {
               Typeface fallbackTypeface = createTypefaceForStyle(family, weight, style);
               // Only keep the family if the platform did not silently fall back to the default.
               if (!UiComposables.equalsNullSafe(fallbackTypeface, Typeface.create(Typeface.DEFAULT, AppUtils.computeCropFlags(weight, style)))
                     && !UiComposables.equalsNullSafe(fallbackTypeface, createTypefaceForStyle(null, weight, style))) {
                  typeface = fallbackTypeface;
               }
            }
            // When the chosen family matched a default, plain "sans-serif" is built instead with
            // the same weight and style.
            return typeface == null ? createTypefaceForStyle("sans-serif", weight, style) : typeface;
         }
      }
   }

   @Override
   public int copyValue(int i) {
      return i;
   }

   public void onLayoutUpdate(PopupLayout popupLayout, int i, int j) {
   }
}

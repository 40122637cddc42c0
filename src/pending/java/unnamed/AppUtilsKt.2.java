/*
 * Static helpers of several unrelated kinds live side by side here. They include: gradient color
 * and stop arrays built for API levels below 26; matrix arithmetic on shorts that adds with XOR
 * and multiplies through the au1.a table; coroutine context and job lookups keyed by y7.o0; and
 * searches over the modifier-node tree for beyond-bounds layout, bring-into-view and focus. Four
 * composables (TwoLineText, ToggleRow, LoadingIndicator, ProgressRow) follow the composer's
 * changed/dirty bit protocol and register a restart lambda. Other members build constraint-solver
 * chains, lazily cached vector icons, an emoji font provider request and translation callbacks.
 * The only shared mutable state that shown code touches is the two icon caches and the button
 * colors cached on the theme colors object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class AppUtilsKt {
   public static CanvasWrapper cachedProvider;
   public static HandlerHolder cachedHandler;
   public static DrawParams cachedValue;
   public static l92 lazyIconCache;
   /**
    * Filled by the first call to getCodeIcon and returned as-is afterwards.
    */
   public static l92 codeIconCache;
   public static final float defaultSize = 32.0F;
   /**
    * Filled by the first call to getKeyboardArrowRightIcon and returned as-is afterwards.
    */
   public static l92 keyboardArrowRightCache;

   /**
    * Returns the J field of source.y() only when that object is an nk2. Any other type, or a null
    * result, yields null because instanceof is false for null.
    */
   public static final Object getOwnerValue(f43 source) {
      Object parentData = source.y();
      nk2 data;
      if (parentData instanceof nk2) {
         data = (nk2) parentData;
      } else {
         data = null;
      }
      if (data != null) {
         return data.J;
      }
      return null;
   }

   /**
    * The cast requires node to be an o83. The e1() call on the coordinator from sd.I(node, 1) is
    * skipped while the node's c.I flag is false.
    */
   public static final void invalidateLayout(f81 node) {
      if (((o83) node).c.I) {
         sd.I(node, 1).e1();
      }
   }

   /**
    * An ah2 job gets the handler through U directly. Any other job gets it through H, wrapped in a
    * v0 adapter bound to the handler's invoke(Throwable) method. Note that the two calls take
    * onCancelling in different argument positions.
    */
   public static final f51 invokeOnCompletion(rg2 job, boolean onCancelling, wg2 handler) {
      if (job instanceof ah2) {
         return ((ah2) job).U(onCancelling, handler);
      }
      return job.H(handler.k(), onCancelling, new v0(1, handler, wg2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 12));
   }

   /**
    * A context with no element under y7.o0 counts as active, so code without a job never stops on
    * this check.
    */
   public static final boolean isCoroutineActive(mr0 context) {
      rg2 job = (rg2) context.A(y7.o0);
      if (job != null) {
         return job.b();
      }
      return true;
   }

   /**
    * Both J() and I() must hold on the layout node reached through node.z. The coordinator is
    * re-read before the second test, so a coordinator replaced in between is checked afresh.
    */
   public static final boolean isLookaheadReady(ep1 node) {
      gh3 coordinator = node.z;
      if (coordinator != null) {
         dl2 layoutNode = coordinator.J;
         if (layoutNode != null && layoutNode.J()) {
            gh3 currentCoordinator = node.z;
            if (currentCoordinator != null) {
               dl2 currentLayoutNode = currentCoordinator.J;
               if (currentLayoutNode != null && currentLayoutNode.I()) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   // True for headers that are not hop-by-hop headers.
   public static boolean isEndToEndHeader(String header) {
      // The comparison ignores case, so "connection" is excluded just like "Connection". A null
      // header matches none of the names and returns true.
      return !"Connection".equalsIgnoreCase(header) && !"Keep-Alive".equalsIgnoreCase(header)
              && !"Proxy-Authenticate".equalsIgnoreCase(header) && !"Proxy-Authorization".equalsIgnoreCase(header)
              && !"TE".equalsIgnoreCase(header) && !"Trailers".equalsIgnoreCase(header)
              && !"Transfer-Encoding".equalsIgnoreCase(header) && !"Upgrade".equalsIgnoreCase(header);
   }

   /**
    * progress must lie in [0, 1], or IllegalArgumentException is thrown. Each mapping value is
    * paired with the next one, wrapping the last back to the first. The first pair whose segment
    * holds progress is mapped onto the same pair of target values.
    */
   public static final float interpolateFloatMapping(pa3 mapping, pa3 target, float progress) {
      mapping.getClass();
      target.getClass();
      if (!(0.0F <= progress) || !(progress <= 1.0F)) {
         String message = "Invalid progress: " + progress;
         throw new IllegalArgumentException(message.toString());
      }
      Iterator iterator = zn2.X(0, mapping.b).iterator();
      while (iterator.hasNext()) {
         int index = ((ud2) iterator).nextInt();
         float start = mapping.b(index);
         int nextIndex = index + 1;
         float end = mapping.b(nextIndex % mapping.b);
         // When end is below start, the segment wraps past 1 back to 0. For example, with mapping
         // values [0.8, 0.3] and progress 0.1, index 0 has start 0.8 and end 0.3, so the wrap
         // branch matches because 0.1 <= 0.3.
         if (end >= start ? start <= progress && progress <= end : progress >= start || progress <= end) {
            int wrappedIndex = nextIndex % mapping.b;
            float span = ee6.d(mapping.b(wrappedIndex) - mapping.b(index), 1.0F);
            // A span under 0.001 would make the division unstable, so the fraction is fixed at 0.5
            // and the result is the midpoint of the target segment.
            return ee6.d(ee6.d(target.b(wrappedIndex) - target.b(index), 1.0F)
                    * (span < 0.001F ? 0.5F : ee6.d(progress - mapping.b(index), 1.0F) / span) + target.b(index), 1.0F);
         }
      }
      // Reached only when no segment contains progress, which a mapping that passes
      // validateFloatMapping with at least one value should not produce.
      rd2.l("Collection contains no element matching the predicate.");
      return 0.0F;
   }

   /**
    * Below API 26, each color for which dd0.e returns 0 is replaced by copies of its neighbors
    * built with dd0.c(neighbor, 0F). The first entry uses the next color, the last entry uses the
    * previous one, and a middle entry expands into two. extraCount must equal the number of
    * expanding middle entries, which countZeroGaps computes with the same test; otherwise the
    * array is sized wrongly.
    */
   public static final int[] toColorIntArray(int extraCount, List colors) {
      int sdk = Build.VERSION.SDK_INT;
      int index = 0;
      // From API 26 the list is converted one-to-one through qa.t0 and extraCount is ignored.
      if (sdk >= 26) {
         int size = colors.size();
         int[] result = new int[size];
         for (; index < size; index++) {
            result[index] = qa.t0(((dd0) colors.get(index)).a);
         }
         return result;
      }
      int[] result = new int[colors.size() + extraCount];
      int lastIndex = colors.size() - 1;
      int size = colors.size();
      int out = 0;
      for (; index < size; index++) {
         long color = ((dd0) colors.get(index)).a;
         if (dd0.e(color) == 0.0F) {
            if (index == 0) {
               result[out] = qa.t0(dd0.c(((dd0) colors.get(1)).a, 0.0F));
               out++;
            } else if (index != lastIndex) {
               long previous = ((dd0) colors.get(index - 1)).a;
               result[out] = qa.t0(dd0.c(previous, 0.0F));
               long next = ((dd0) colors.get(index + 1)).a;
               result[out + 1] = qa.t0(dd0.c(next, 0.0F));
               out += 2;
            } else {
               result[out] = qa.t0(dd0.c(((dd0) colors.get(index - 1)).a, 0.0F));
               out++;
            }
         } else {
            result[out] = qa.t0(color);
            out++;
         }
      }
      return result;
   }

   /**
    * Builds the stop positions that pair with toColorIntArray's output. With extraCount 0 the
    * stops are copied as floats, or null is returned when stops is null. Otherwise the first and
    * last stops are copied once and each interior stop is written twice where its color tests
    * zero, so stops and expanded colors stay aligned.
    */
   public static final float[] createFloatStops(List stops, List colors, int extraCount) {
      int index = 0;
      if (extraCount == 0) {
         if (stops != null) {
            float[] result = new float[stops.size()];
            Iterator iterator = stops.iterator();
            while (iterator.hasNext()) {
               result[index] = ((Number) iterator.next()).floatValue();
               index++;
            }
            return result;
         }
         return null;
      }
      float[] result = new float[colors.size() + extraCount];
      // Without explicit stops, positions are spread evenly from 0 to 1 by colorIndex / (size -
      // 1). Example: three colors with a zero middle color and extraCount 1 give [0, 0.5, 0.5, 1],
      // which matches the four colors [A, c(A,0), c(B,0), B].
      result[0] = stops != null ? ((Number) stops.get(0)).floatValue() : 0.0F;
      int lastIndex = colors.size() - 1;
      int out = 1;
      for (int colorIndex = 1; colorIndex < lastIndex; colorIndex++) {
         long color = ((dd0) colors.get(colorIndex)).a;
         float stop;
         if (stops != null) {
            stop = ((Number) stops.get(colorIndex)).floatValue();
         } else {
            stop = (float) colorIndex / (colors.size() - 1);
         }
         result[out] = stop;
         out++;
         if (dd0.e(color) == 0.0F) {
            result[out] = stop;
            out++;
         }
      }
      result[out] = stops != null ? ((Number) stops.get(colors.size() - 1)).floatValue() : 1.0F;
      return result;
   }

   /**
    * The params class is matched to the parent so RelativeLayout and FrameLayout get their own
    * subclass. Both dimensions are -1, which is MATCH_PARENT. A null margins rect leaves every
    * margin at 0.
    */
   public static ViewGroup.MarginLayoutParams createMarginParams(ViewGroup group, Rect margins) {
      group.getClass();
      ViewGroup.MarginLayoutParams params;
      if (group instanceof RelativeLayout) {
         params = new RelativeLayout.LayoutParams(-1, -1);
      } else if (group instanceof FrameLayout) {
         params = new FrameLayout.LayoutParams(-1, -1);
      } else {
         params = new ViewGroup.MarginLayoutParams(-1, -1);
      }
      if (margins != null) {
         params.setMargins(margins.left, margins.top, margins.right, margins.bottom);
      }
      return params;
   }

   /**
    * Equal values return value itself, not maximum.
    */
   public static Comparable coerceAtMostValue(a61 value, Comparable maximum) {
      if (value.compareTo(maximum) <= 0) {
         return value;
      }
      return maximum;
   }

   /**
    * When rf2.r reports that the element's key matches, gd1.c is returned in place of the element;
    * any other key returns the element unchanged.
    */
   public static mr0 withoutKey(kr0 element, lr0 key) {
      key.getClass();
      return rf2.r(element.getKey(), key) ? gd1.c : element;
   }

   /**
    * Adding to gd1.c returns the element alone. Otherwise the merge is done by context.n with an
    * sg0(20) combiner, starting from the element.
    */
   public static mr0 combineContext(kr0 element, mr0 context) {
      context.getClass();
      if (context == gd1.c) {
         return element;
      }
      return (mr0) context.n(new sg0(20), element);
   }

   /**
    * Needs left's column count to equal right's row count; otherwise nb4.l is called and null is
    * returned. Every entry is used as an index into au1.a, so entries must be non-negative and
    * within that table. Each product is the table entry masked to its low 8 bits, and products are
    * summed with XOR.
    */
   public static short[][] multiplyGfMatrices(short[][] left, short[][] right) {
      if (left[0].length == right.length) {
         short[][] result = new short[left.length][right[0].length];
         for (int row = 0; row < left.length; row++) {
            for (int inner = 0; inner < right.length; inner++) {
               for (int column = 0; column < right[0].length; column++) {
                  // Example with 1x1 inputs [[a]] and [[b]]: the result is [[au1.a[a][b] & 0xff]],
                  // since XOR with the initial 0 leaves the product unchanged.
                  short product = (short) (au1.a[left[row][inner]][right[inner][column]] & 0xff);
                  short[] resultRow = result[row];
                  resultRow[column] = (short) (product ^ resultRow[column]);
               }
            }
         }
         return result;
      }
      nb4.l("Multiplication is not possible!");
      return null;
   }

   /**
    * Computes result[row][i][j] = XOR over inner of table(matrix[row][inner],
    * tensor[inner][i][j]), then XORs in addend[row][i][j] once per cell. The shape checks require
    * tensor's depth to match matrix's columns, addend's depth to match matrix's rows, and the
    * inner two dimensions of tensor and addend to agree.
    */
   public static short[][][] multiplyGfTensors(short[][] matrix, short[][][] tensor, short[][][] addend) {
      if (tensor[0].length == addend[0].length && tensor[0][0].length == addend[0][0].length
              && tensor.length == matrix[0].length && addend.length == matrix.length) {
         short[][][] result = new short[addend.length][addend[0].length][addend[0][0].length];
         for (int i = 0; i < tensor[0].length; i++) {
            for (int j = 0; j < tensor[0][0].length; j++) {
               for (int row = 0; row < matrix.length; row++) {
                  for (int inner = 0; inner < matrix[0].length; inner++) {
                     short product = (short) (au1.a[matrix[row][inner]][tensor[inner][i][j]] & 0xff);
                     short[] cell = result[row][i];
                     cell[j] = (short) (product ^ cell[j]);
                  }
                  // The addend is applied after the inner loop finishes, so each cell receives it
                  // exactly once, not once per inner index.
                  short[] cell = result[row][i];
                  cell[j] = (short) (addend[row][i][j] ^ cell[j]);
               }
            }
         }
         return result;
      }
      nb4.l("Multiplication not possible!");
      return null;
   }

   public static void findInputParent(EditorInfo info, InputConnection connection, TextView view) {
      if (connection != null && info.hintText == null) {
         for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
         }
      }
   }

   /**
    * initCause can be set only once per throwable; setting it here, right after construction,
    * keeps later code from doing so. A null cause is allowed.
    */
   public static final CancellationException createCancellationException(String message, Throwable cause) {
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }

   // Adds a packed integer offset to a packed float offset.
   public static final long addPackedFloats(long offset, long intOffset) {
      // Each long holds x in its high 32 bits and y in its low 32 bits. The offset halves are
      // float bit patterns, while the intOffset halves are plain ints that are converted to float
      // before adding. Example: x bits for 1.5 plus an int half of 2 give 3.5.
      float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
      float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
      // The low half is masked to 32 bits so the sign extension of y cannot overwrite the x bits.
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * The title's change bits are 4 (changed) or 2 (unchanged) in the low bits, and the subtitle's
    * are 32 or 16. When both are unchanged, dirty & 0x13 equals 18, so T gets false and the body
    * can be skipped with W(). For example, title changed and subtitle unchanged gives 4|16, which
    * is 0x14, so the body runs.
    */
   public static final void TwoLineText(String title, String subtitle, bi0 composer, int changed) {
      hi0 impl = (hi0) composer;
      impl.f0(-649071075);
      int dirty = changed | (impl.f(title) ? 4 : 2) | (impl.f(subtitle) ? 32 : 16);
      if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
         de0 measurePolicy = be0.a(new nt(2.0F, true, new ag0(2)), y7.I, impl, 6);
         int keyHash = Long.hashCode(impl.T);
         gu3 locals = impl.l();
         p83 modifier = va.N(impl, m83.a);
         vh0.d.getClass();
         ui0 factory = uh0.b;
         // While inserting (S true), a new node is created from the factory; otherwise the
         // existing one is reused through r0(). The i06 calls then apply measurePolicy, locals,
         // the key hash and modifier to that node before children are emitted.
         impl.h0();
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.r0();
         }
         i06.i(impl, uh0.f, measurePolicy);
         i06.i(impl, uh0.e, locals);
         i06.f(impl, keyHash, uh0.g);
         i06.h(impl, uh0.h);
         i06.i(impl, uh0.d, modifier);
         ue5 typographyLocal = ob6.a;
         vt5 titleStyle = ((mb6) impl.j(typographyLocal)).m;
         ue5 colorsLocal = qd0.a;
         // The title uses typography style m and color s, and the subtitle uses style j and color
         // q. dirty & 0xe and (dirty >> 3) & 0xe pass each string's own change bits to ys5.b in
         // the slot it expects.
         ys5.b(title, null, ((od0) impl.j(colorsLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, dirty & 0xe, 0, 131066);
         vt5 subtitleStyle = ((mb6) impl.j(typographyLocal)).j;
         ys5.b(subtitle, null, ((od0) impl.j(colorsLocal)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, impl, dirty >> 3 & 0xe, 0, 131066);
         impl.p(true);
      } else {
         impl.W();
      }
      // The restart lambda captures the original changed bits and both strings, so a recomposition
      // of just this scope calls TwoLineText again with the same arguments.
      te4 scope = impl.t();
      if (scope != null) {
         scope.d = new TwoLineTextRestart(changed, 0, title, subtitle);
      }
   }

   /**
    * Math.round rounds halves upward, so x 2.5 becomes 3 and y -1.5 becomes -1. The low half is
    * masked so a negative y does not spill into x.
    */
   public static final long roundPackedFloats(long packed) {
      int x = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
      return Math.round(Float.intBitsToFloat((int) (packed & 0xffffffffL))) & 0xffffffffL | (long) x << 32;
   }

   /**
    * The change bits are: state at 4/2, checked at 32/16, and modifier at 256/128. Bit 4 in
    * defaults means no modifier was given; its slot is then marked 0x180 and m83.a is used. The
    * body is skipped when dirty & 0x93 equals 146, meaning all three arguments report unchanged.
    */
   public static final void ToggleRow(ToggleState state, boolean checked, p83 modifier, bi0 composer, int changed, int defaults) {
      state.getClass();
      hi0 impl = (hi0) composer;
      impl.f0(-465214384);
      int dirty = (impl.f(state) ? 4 : 2) | changed | (impl.g(checked) ? 32 : 16);
      int modifierDefault = defaults & 4;
      p83 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x180;
         actualModifier = modifier;
      } else if ((changed & 0x180) == 0) {
         actualModifier = modifier;
         dirty |= impl.f(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }
      if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
         if (modifierDefault != 0) {
            actualModifier = m83.a;
         }
         p83 filled = h75.d(actualModifier, 1.0F);
         od0 colors = (od0) impl.j(qd0.a);
         // The button colors are built once from the rf2.S token, with the fourth color derived by
         // dd0.c(..., 0.38F), and stored in colors.c0. ProgressRow reads and fills the same field,
         // so whichever composable runs first builds it for both.
         n80 buttonColors = colors.c0;
         if (buttonColors == null) {
            pd0 token = rf2.S;
            buttonColors = new n80(qd0.d(colors, token), qd0.a(colors, qd0.d(colors, token)), qd0.d(colors, token),
                    dd0.c(qd0.a(colors, qd0.d(colors, token)), 0.38F));
            colors.c0 = buttonColors;
         }
         cc.p(filled, null, buttonColors, null, null, ji2.J(-624182948, new ToggleRowContent(checked, state), impl), impl,
                 196608);
      } else {
         impl.W();
      }
      te4 scope = impl.t();
      if (scope != null) {
         // actualModifier has already been swapped to m83.a when the default applied, and defaults
         // is passed along as well, so a restart reproduces the same choice.
         scope.d = new ToggleRowRestart(state, checked, actualModifier, changed, defaults);
      }
   }

   /**
    * Searches ancestors from the node's parent in its own chain upward through each parent layout
    * node's chain. It looks for the nearest node with flag 0x400 that is an ep1, expanding a11
    * delegates on the way. If such an ancestor exists and its S0() matches this node's, null is
    * returned and the search is not run here. The node must be attached, or gc2.b reports it.
    */
   public static final Object searchBeyondBounds(ep1 node, int direction, vs1 block) {
      if (!node.c.I) {
         gc2.b("visitAncestors called on an unattached node");
      }
      o83 current = node.c.w;
      dl2 layoutNode = sd.K(node);
      o83 found;
      search:
      while (true) {
         if (layoutNode == null) {
            found = null;
            break;
         }
         if ((layoutNode.c0.f.v & 0x400) != 0) {
            for (; current != null; current = current.w) {
               if ((current.t & 0x400) != 0) {
                  found = current;
                  bc3 delegates = null;
                  while (found != null) {
                     if (found instanceof ep1) {
                        break search;
                     }
                     // An a11 with one matching delegate is followed directly through continue.
                     // With two or more, all matches go onto a stack, and sd.j pops the next
                     // candidate when the current one is exhausted.
                     if ((found.t & 0x400) != 0 && found instanceof a11) {
                        o83 delegate = ((a11) found).K;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.x) {
                           if ((delegate.t & 0x400) != 0) {
                              if (++count == 1) {
                                 found = delegate;
                              } else {
                                 if (delegates == null) {
                                    delegates = new bc3(new o83[16]);
                                 }
                                 if (found != null) {
                                    delegates.b(found);
                                    found = null;
                                 }
                                 delegates.b(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     found = sd.j(delegates);
                  }
               }
            }
         }
         layoutNode = layoutNode.w();
         if (layoutNode != null) {
            xg3 chain = layoutNode.c0;
            if (chain != null) {
               current = chain.e;
               continue;
            }
         }
         current = null;
      }
      ep1 ancestor = (ep1) found;
      if (ancestor == null || !rf2.r(ancestor.S0(), node.S0())) {
         go2 modifier = node.S0();
         if (modifier != null) {
            int beyondDirection;
            // Directions 1 and 2 swap, 3 to 6 pass through unchanged, and any other value is
            // reported through h.o and yields null.
            switch (direction) {
               case 1:
                  beyondDirection = 2;
                  break;
               case 2:
                  beyondDirection = 1;
                  break;
               case 3:
                  beyondDirection = 3;
                  break;
               case 4:
                  beyondDirection = 4;
                  break;
               case 5:
                  beyondDirection = 5;
                  break;
               case 6:
                  beyondDirection = 6;
                  break;
               default:
                  h.o("Unsupported direction for beyond bounds layout");
                  return null;
            }
            if (modifier.J.a() > 0 && modifier.J.d() && modifier.I) {
               boolean forward = modifier.P0(beyondDirection);
               ho2 state = modifier.J;
               int start;
               if (forward) {
                  start = state.b();
               } else {
                  start = state.e();
               }
               sg4 interval = new sg4();
               h30 info = modifier.K;
               info.getClass();
               co2 initial = new co2(start, start);
               info.a.b(initial);
               interval.element = initial;
               int limit = modifier.J.c() * 2;
               int itemCount = modifier.J.a();
               if (limit > itemCount) {
                  limit = itemCount;
               }
               int searched = 0;
               Object result = null;
               // The loop ends when block returns non-null, when O0 rejects the current interval,
               // or when the cap is reached. The last interval is then removed, so none is left
               // registered after the method returns.
               while (result == null && modifier.O0((co2) interval.element, beyondDirection) && searched < limit) {
                  co2 previous = (co2) interval.element;
                  int from = previous.a;
                  int to = previous.b;
                  if (modifier.P0(beyondDirection)) {
                     to++;
                  } else {
                     from--;
                  }
                  h30 addInfo = modifier.K;
                  addInfo.getClass();
                  // The new interval is added to K.a before the old one is removed, so an interval
                  // stays registered throughout. The l() call on sd.K(modifier) follows every
                  // change to that set.
                  co2 next = new co2(from, to);
                  addInfo.a.b(next);
                  h30 removeInfo = modifier.K;
                  co2 old = (co2) interval.element;
                  removeInfo.a.j(old);
                  interval.element = next;
                  searched++;
                  sd.K(modifier).l();
                  result = block.g(new fo2(modifier, interval, beyondDirection));
               }
               h30 endInfo = modifier.K;
               co2 last = (co2) interval.element;
               endInfo.a.j(last);
               sd.K(modifier).l();
               return result;
            }
            return block.g(go2.M);
         }
      }
      return null;
   }

   /**
    * Bit 1 of defaults means no modifier was given, so m83.a is used and the slot is marked as 6.
    * The body is skipped when dirty & 3 equals 2, meaning the modifier is unchanged. The modifier
    * is passed through h75.d(modifier, 1.0F) before cc.j draws the indicator.
    */
   public static final void LoadingIndicator(int changed, int defaults, bi0 composer, p83 modifier) {
      hi0 impl = (hi0) composer;
      impl.f0(-188417501);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (impl.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if (impl.T(dirty & 1, (dirty & 3) != 2)) {
         if (modifierDefault != 0) {
            modifier = m83.a;
         }
         cc.j(h75.d(modifier, 1.0F), null, null, eb.T(62, 2.0F), ji2.f, impl, 24576, 6);
      } else {
         impl.W();
      }
      te4 scope = impl.t();
      if (scope != null) {
         scope.d = new LoadingIndicatorRestart(modifier, changed, defaults);
      }
   }

   /**
    * Disabled views are drawn at 40% opacity and enabled ones at full opacity, so the enabled flag
    * also shows visually.
    */
   public static void setEnabledWithAlpha(View view, boolean enabled) {
      view.getClass();
      view.setEnabled(enabled);
      view.setAlpha(enabled ? 1.0F : 0.4F);
   }

   /**
    * Follows the same pattern as ToggleRow, with summary at 4/2 and modifier at 32/16, and with
    * bit 2 of defaults marking an omitted modifier. The body is skipped when dirty & 0x13 equals
    * 18.
    */
   public static final void ProgressRow(EditProfileSummary summary, p83 modifier, bi0 composer, int changed, int defaults) {
      summary.getClass();
      hi0 impl = (hi0) composer;
      impl.f0(817896564);
      int dirty = (impl.f(summary) ? 4 : 2) | changed;
      int modifierDefault = defaults & 2;
      p83 actualModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         actualModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         actualModifier = modifier;
         dirty |= impl.f(modifier) ? 32 : 16;
      } else {
         actualModifier = modifier;
      }
      if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
         if (modifierDefault != 0) {
            actualModifier = m83.a;
         }
         p83 filled = h75.d(actualModifier, 1.0F);
         od0 colors = (od0) impl.j(qd0.a);
         n80 buttonColors = colors.c0;
         if (buttonColors == null) {
            pd0 token = rf2.S;
            buttonColors = new n80(qd0.d(colors, token), qd0.a(colors, qd0.d(colors, token)), qd0.d(colors, token),
                    dd0.c(qd0.a(colors, qd0.d(colors, token)), 0.38F));
            colors.c0 = buttonColors;
         }
         // Reuses the button colors cached on colors.c0, so a ToggleRow and a ProgressRow with the
         // same theme colors object share one instance.
         cc.p(filled, null, buttonColors, null, null, ji2.J(-2084422272, new ComposeContentFunction2(summary, 4), impl),
                 impl, 196608);
      } else {
         impl.W();
      }
      te4 scope = impl.t();
      if (scope != null) {
         scope.d = new ParameterizedComposable(summary, actualModifier, changed, defaults);
      }
   }

   /**
    * Integer.MAX_VALUE passes through unchanged as a sentinel. Other results are floored at 0, so
    * (5, 8) gives 0 and (10, 3) gives 7.
    */
   public static final int subtractClamped(int value, int amount) {
      if (value == Integer.MAX_VALUE) {
         return value;
      }
      int result = value - amount;
      return result < 0 ? 0 : result;
   }

   /**
    * The first call builds a 24x24 vector from a fixed node list, stores it in
    * keyboardArrowRightCache and returns it. Later calls return the stored value without
    * rebuilding.
    */
   public static final l92 getKeyboardArrowRightIcon() {
      l92 cached = keyboardArrowRightCache;
      if (cached != null) {
         return cached;
      }
      k92 builder = new k92("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int fillType = df6.a;
      qb5 fill = new qb5(dd0.b);
      ArrayList nodes = new ArrayList<>(32);
      nodes.add(new ft3(8.59F, 16.59F));
      nodes.add(new et3(13.17F, 12.0F));
      nodes.add(new et3(8.59F, 7.41F));
      nodes.add(new et3(10.0F, 6.0F));
      nodes.add(new mt3(6.0F, 6.0F));
      nodes.add(new mt3(-6.0F, 6.0F));
      nodes.add(new mt3(-1.41F, -1.41F));
      nodes.add(bt3.c);
      k92.a(builder, nodes, fill);
      return keyboardArrowRightCache = builder.b();
   }

   /**
    * Assumes a non-empty rectangular matrix, because every row is read using matrix[0].length as
    * its width. An m x n input yields an n x m result.
    */
   public static short[][] transposeGf(short[][] matrix) {
      short[][] result = new short[matrix[0].length][matrix.length];
      for (int row = 0; row < matrix.length; row++) {
         for (int column = 0; column < matrix[0].length; column++) {
            result[column][row] = matrix[row][column];
         }
      }
      return result;
   }

   /**
    * Adds element by element with XOR, so adding a matrix to itself gives all zeros. Shapes must
    * match, or nb4.l is called and null is returned.
    */
   public static short[][] addGfMatrices(short[][] left, short[][] right) {
      if (left.length == right.length && left[0].length == right[0].length) {
         short[][] result = new short[left.length][left[0].length];
         for (int row = 0; row < left.length; row++) {
            for (int column = 0; column < left[0].length; column++) {
               result[row][column] = (short) (left[row][column] ^ right[row][column]);
            }
         }
         return result;
      }
      nb4.l("Addition is not possible!");
      return null;
   }

   /**
    * Without explicit stops at least two colors are needed; with stops the two lists must be the
    * same length. Each failure is reported through h.j.
    */
   public static final void validateGradientStops(List colors, List colorStops) {
      if (colorStops == null) {
         if (colors.size() < 2) {
            h.j("colors must have length of at least 2 if colorStops is omitted.");
         }
      } else if (colors.size() != colorStops.size()) {
         h.j("colors and colorStops arguments must have equal length.");
      }
   }

   /**
    * Only square matrices are accepted. The result is M XOR M-transpose, which is symmetric with a
    * zero diagonal; for example, [[1,2],[3,4]] gives [[0,1],[1,0]].
    */
   public static short[][] addTransposeGf(short[][] matrix) {
      if (matrix.length == matrix[0].length) {
         return addGfMatrices(matrix, transposeGf(matrix));
      }
      nb4.l("Addition is not possible!");
      return null;
   }

   /**
    * Checks that the first b values all lie in [0, 1] and that they drop below the previous value
    * at most once. That single drop is the wrap segment that interpolateFloatMapping handles. For
    * example, [0.2, 0.8, 0.1, 0.5] passes with one drop, while [0.5, 0.2, 0.9, 0.1] has two and is
    * reported through h.g.
    */
   public static final void validateFloatMapping(pa3 mapping) {
      mapping.getClass();
      boolean inRange = true;
      float[] values = mapping.a;
      int size = mapping.b;
      for (int index = 0; index < size; index++) {
         float value = values[index];
         inRange = inRange && 0.0F <= value && value <= 1.0F;
      }
      if (inRange) {
         ae2 range = zn2.X(1, mapping.b);
         int wraps;
         if (range instanceof Collection && ((Collection) range).isEmpty()) {
            wraps = 0;
         } else {
            Iterator iterator = range.iterator();
            wraps = 0;
            while (((be2) iterator).t) {
               int index = ((ud2) iterator).nextInt();
               if (mapping.b(index) < mapping.b(index - 1) && ++wraps < 0) {
                  m8.P();
                  throw null;
               }
            }
         }
         if (wraps <= 1) {
            return;
         }
         h.g("FloatMapping - Progress wraps more than once: ".concat(pa3.c(mapping, 31)));
         return;
      }
      h.g("FloatMapping - Progress outside of range: ".concat(pa3.c(mapping, 31)));
   }

   /**
    * Builds constraint-solver rows for every chain the container holds in one orientation.
    * Orientation 0 uses z0 and C0 with anchor offset 0; any other value uses A0 and B0 with offset
    * 2. The first pass walks each chain once and caches its shape, and chain.q then marks it as
    * done. The second pass adds constraints only for chains whose first widget is in widgets, or
    * for all chains when widgets is null.
    */
   public static void createChainConstraints(tn0 container, iu2 system, ArrayList widgets, int orientation) {
      int offset;
      y80[] chains;
      int chainCount;
      if (orientation == 0) {
         chainCount = container.z0;
         chains = container.C0;
         offset = 0;
      } else {
         chainCount = container.A0;
         chains = container.B0;
         offset = 2;
      }
      for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
         y80 chain = chains[chainIndex];
         boolean defined = chain.q;
         sn0 first = chain.a;
         an0[] firstAnchors = first.Q;
         if (!defined) {
            int chainOrientation = chain.l;
            int anchorOffset = chainOrientation * 2;
            sn0 widget = first;
            sn0 previous = widget;
            boolean done = false;
            // A widget's successor is the widget that its end anchor targets, accepted only if
            // that widget's begin anchor targets back. The walk stops at the first widget without
            // such a mutual link, and that widget becomes chain.c.
            while (!done) {
               chain.i++;
               sn0[] nextInChain = widget.m0;
               an0[] anchors = widget.Q;
               nextInChain[chainOrientation] = null;
               widget.l0[chainOrientation] = null;
               // Widgets whose g0 is 8 are left out of chain.b and chain.d and of the match
               // counts, but still count in chain.i and stay linked in m0.
               if (widget.g0 != 8) {
                  widget.j(chainOrientation);
                  anchors[anchorOffset].e();
                  int endOffset = anchorOffset + 1;
                  anchors[endOffset].e();
                  anchors[anchorOffset].e();
                  anchors[endOffset].e();
                  if (chain.b == null) {
                     chain.b = widget;
                  }
                  chain.d = widget;
                  int behaviour = widget.p0[chainOrientation];
                  // Behaviour 3 with match default 0, 2 or 3 counts toward j and adds any positive
                  // weight to k. Only defaults 0 and 3 enter the weighted list h, where a negative
                  // weight sets n and any other weight sets o.
                  if (behaviour == 3) {
                     int matchDefault = widget.t[chainOrientation];
                     if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                        chain.j++;
                        float weight = widget.k0[chainOrientation];
                        if (weight > 0.0F) {
                           chain.k += weight;
                        }
                        if (widget.g0 != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                           if (weight < 0.0F) {
                              chain.n = true;
                           } else {
                              chain.o = true;
                           }
                           if (chain.h == null) {
                              chain.h = new ArrayList<>();
                           }
                           chain.h.add(widget);
                        }
                        if (chain.f == null) {
                           chain.f = widget;
                        }
                        sn0 lastMatched = chain.g;
                        if (lastMatched != null) {
                           lastMatched.l0[chainOrientation] = widget;
                        }
                        chain.g = widget;
                     }
                     if (chainOrientation == 0) {
                        if (widget.r == 0 && widget.u == 0) {
                           int maxWidth = widget.v;
                        }
                     } else if (widget.s == 0 && widget.x == 0) {
                        int maxHeight = widget.y;
                     }
                  }
               }
               if (previous != widget) {
                  previous.m0[chainOrientation] = widget;
               }
               an0 endTarget = anchors[anchorOffset + 1].f;
               sn0 next;
               if (endTarget != null) {
                  next = endTarget.d;
                  an0 backTarget = next.Q[anchorOffset].f;
                  if (backTarget == null || backTarget.d != widget) {
                     next = null;
                  }
               } else {
                  next = null;
               }
               if (next == null) {
                  next = widget;
                  done = true;
               }
               previous = widget;
               widget = next;
            }
            sn0 firstVisible = chain.b;
            if (firstVisible != null) {
               firstVisible.Q[anchorOffset].e();
            }
            sn0 lastVisible = chain.d;
            if (lastVisible != null) {
               an0[] lastAnchors = lastVisible.Q;
               lastAnchors[anchorOffset + 1].e();
            }
            chain.c = widget;
            if (chainOrientation == 0 && chain.m) {
               chain.e = widget;
            } else {
               chain.e = first;
            }
            // p holds only when the chain has both negative-weight and non-negative-weight
            // widgets. That choice later decides whether negative weights are left unweighted or
            // treated as 1.
            chain.p = chain.o && chain.n;
         }
         chain.q = true;
         if (widgets == null || widgets.contains(first)) {
            sn0 last = chain.c;
            sn0 firstVisibleWidget = chain.b;
            sn0 lastVisibleWidget = chain.d;
            sn0 head = chain.e;
            float totalWeights = chain.k;
            int[] parentBehaviours = container.p0;
            an0[] parentAnchors = container.Q;
            boolean isWrapContent = parentBehaviours[orientation] == 2;
            int chainStyle = orientation == 0 ? head.i0 : head.j0;
            boolean isChainSpread = chainStyle == 0;
            boolean isChainSpreadInside = chainStyle == 1;
            boolean isChainPacked = chainStyle == 2;
            sn0 widget = first;
            boolean done = false;
            while (!done) {
               an0[] anchors = widget.Q;
               int[] behaviours = widget.p0;
               an0 begin = anchors[offset];
               // Packed chains link widgets with strength 1, raised to 8 for widgets after the
               // first visible one. Other chains use 4, raised to 5 for a widget with behaviour 3
               // and match default 0. The first visible widget keeps a 6 equality to its target,
               // and the others get 8.
               int strength = isChainPacked ? 1 : 4;
               int margin = begin.e();
               boolean isSpreadMatch = behaviours[orientation] == 3 && widget.t[orientation] == 0;
               an0 beginTarget = begin.f;
               if (beginTarget != null && widget != first) {
                  margin = beginTarget.e() + margin;
               }
               if (isChainPacked && widget != first && widget != firstVisibleWidget) {
                  strength = 8;
               }
               an0 target = begin.f;
               if (target != null) {
                  sb5 beginVariable = begin.i;
                  sb5 targetVariable = target.i;
                  if (widget == firstVisibleWidget) {
                     system.f(beginVariable, targetVariable, margin, 6);
                  } else {
                     system.f(beginVariable, targetVariable, margin, 8);
                  }
                  if (isSpreadMatch && !isChainPacked) {
                     strength = 5;
                  }
                  int finalStrength = widget == firstVisibleWidget && isChainPacked && widget.S[orientation] ? 5 : strength;
                  system.e(begin.i, begin.f.i, margin, finalStrength);
               }
               // In wrap-content mode each widget is kept inside the parent's begin anchor. A
               // visible widget with behaviour 3 also gets a non-negative size.
               if (isWrapContent) {
                  if (widget.g0 != 8 && behaviours[orientation] == 3) {
                     system.f(anchors[offset + 1].i, anchors[offset].i, 0, 5);
                  }
                  system.f(anchors[offset].i, parentAnchors[offset].i, 0, 8);
               }
               an0 endTarget = anchors[offset + 1].f;
               sn0 next;
               if (endTarget != null) {
                  next = endTarget.d;
                  an0 backTarget = next.Q[offset].f;
                  if (backTarget == null || backTarget.d != widget) {
                     next = null;
                  }
               } else {
                  next = null;
               }
               if (next != null) {
                  widget = next;
               } else {
                  done = true;
               }
            }
            if (lastVisibleWidget != null) {
               an0[] lastAnchors = last.Q;
               int endOffset = offset + 1;
               if (lastAnchors[endOffset].f != null) {
                  an0 end = lastVisibleWidget.Q[endOffset];
                  an0 endTarget;
                  if (lastVisibleWidget.p0[orientation] == 3 && lastVisibleWidget.t[orientation] == 0 && !isChainPacked
                          && (endTarget = end.f).d == container) {
                     system.e(end.i, endTarget.i, -end.e(), 5);
                  } else if (isChainPacked) {
                     an0 packedTarget = end.f;
                     if (packedTarget.d == container) {
                        system.e(end.i, packedTarget.i, -end.e(), 4);
                     }
                  }
                  system.g(end.i, last.Q[endOffset].f.i, -end.e(), 6);
               }
            }
            if (isWrapContent) {
               int endOffset = offset + 1;
               sb5 parentEnd = parentAnchors[endOffset].i;
               an0 lastEnd = last.Q[endOffset];
               system.f(parentEnd, lastEnd.i, lastEnd.e(), 8);
            }
            ArrayList weightedWidgets = chain.h;
            if (weightedWidgets != null) {
               int size = weightedWidgets.size();
               if (size > 1) {
                  // When negative weights exist without the mixed case, the total is replaced by
                  // the match count j, so each widget effectively weighs 1 against the others.
                  if (chain.n && !chain.p) {
                     totalWeights = chain.j;
                  }
                  sn0 lastMatch = null;
                  float lastWeight = 0.0F;
                  for (int index = 0; index < size; index++) {
                     sn0 match = (sn0) weightedWidgets.get(index);
                     float[] weights = match.k0;
                     an0[] matchAnchors = match.Q;
                     float weight = weights[orientation];
                     if (weight < 0.0F) {
                        if (chain.p) {
                           system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 4);
                           continue;
                        }
                        weight = 1.0F;
                     }
                     int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                     if (sign == 0) {
                        system.e(matchAnchors[offset + 1].i, matchAnchors[offset].i, 0, 8);
                     } else {
                        if (lastMatch != null) {
                           an0[] lastMatchAnchors = lastMatch.Q;
                           sb5 begin = lastMatchAnchors[offset].i;
                           int endOffset = offset + 1;
                           sb5 end = lastMatchAnchors[endOffset].i;
                           sb5 nextBegin = matchAnchors[offset].i;
                           sb5 nextEnd = matchAnchors[endOffset].i;
                           yt row = system.l();
                           row.b = 0.0F;
                           // For consecutive weighted widgets, the row ties the earlier widget's
                           // begin-minus-end to the later one's through ratio = lastWeight /
                           // weight. For example, weights 1 then 2 give a ratio of 0.5. When the
                           // weights are equal or the total is 0, the coefficients are plain 1 and
                           // -1.
                           if (totalWeights != 0.0F && lastWeight != weight) {
                              rt variables = row.d;
                              if (lastWeight == 0.0F) {
                                 variables.g(begin, 1.0F);
                                 row.d.g(end, -1.0F);
                              } else if (sign == 0) {
                                 variables.g(nextBegin, 1.0F);
                                 row.d.g(nextEnd, -1.0F);
                              } else {
                                 float ratio = lastWeight / totalWeights / (weight / totalWeights);
                                 variables.g(begin, 1.0F);
                                 row.d.g(end, -1.0F);
                                 row.d.g(nextEnd, ratio);
                                 row.d.g(nextBegin, -ratio);
                              }
                           } else {
                              row.d.g(begin, 1.0F);
                              row.d.g(end, -1.0F);
                              row.d.g(nextEnd, 1.0F);
                              row.d.g(nextBegin, -1.0F);
                           }
                           system.c(row);
                        }
                        lastWeight = weight;
                        lastMatch = match;
                     }
                  }
               }
            }
            centering:
            {
               // A single visible widget or a packed chain gets one centering constraint from the
               // chain's begin target to its end target, using the head widget's bias: d0 for
               // orientation 0, e0 otherwise. The constraint is added only when both targets
               // exist.
               if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
                  an0 begin = firstAnchors[offset];
                  an0[] lastAnchors = last.Q;
                  int endOffset = offset + 1;
                  an0 end = lastAnchors[endOffset];
                  an0 beginTarget = begin.f;
                  sb5 beginTargetVariable;
                  if (beginTarget != null) {
                     beginTargetVariable = beginTarget.i;
                  } else {
                     beginTargetVariable = null;
                  }
                  an0 endTarget = end.f;
                  sb5 endTargetVariable;
                  if (endTarget != null) {
                     endTargetVariable = endTarget.i;
                  } else {
                     endTargetVariable = null;
                  }
                  an0 firstBegin = firstVisibleWidget.Q[offset];
                  if (lastVisibleWidget != null) {
                     end = lastVisibleWidget.Q[endOffset];
                  }
                  if (beginTargetVariable != null && endTargetVariable != null) {
                     float bias = orientation == 0 ? head.d0 : head.e0;
                     int beginMargin = firstBegin.e();
                     int endMargin = end.e();
                     system.b(firstBegin.i, beginTargetVariable, beginMargin, bias, endTargetVariable, end.i, endMargin, 7);
                  }
               } else {
                  // In spread mode each visible widget is centered at 0.5 between the previous
                  // visible widget's end and the next visible widget's begin. The strength is 8
                  // when every widget counted in chain.i is a match widget, and 5 otherwise.
                  if (isChainSpread && firstVisibleWidget != null) {
                     int weightedCount = chain.j;
                     boolean applyFixedEquality = weightedCount > 0 && chain.i == weightedCount;
                     sn0 current = firstVisibleWidget;
                     sn0 previousVisible = current;
                     while (true) {
                        an0[] previousAnchors = previousVisible.Q;
                        if (current == null) {
                           break centering;
                        }
                        an0[] anchors = current.Q;
                        sn0 next;
                        // Skips successors whose g0 is 8, so centering links only the visible
                        // widgets.
                        for (next = current.m0[orientation]; next != null && next.g0 == 8; next = next.m0[orientation]) {
                        }
                        if (next != null || current == lastVisibleWidget) {
                           an0 begin = anchors[offset];
                           sb5 beginVariable = begin.i;
                           an0 beginTarget = begin.f;
                           sb5 beginTargetVariable;
                           if (beginTarget != null) {
                              beginTargetVariable = beginTarget.i;
                           } else {
                              beginTargetVariable = null;
                           }
                           if (previousVisible != current) {
                              beginTargetVariable = previousAnchors[offset + 1].i;
                           } else if (current == firstVisibleWidget) {
                              an0 chainBeginTarget = firstAnchors[offset].f;
                              if (chainBeginTarget != null) {
                                 beginTargetVariable = chainBeginTarget.i;
                              } else {
                                 beginTargetVariable = null;
                              }
                           }
                           int beginMargin = begin.e();
                           int endOffset = offset + 1;
                           int endMargin = anchors[endOffset].e();
                           an0 nextAnchor;
                           sb5 nextVariable;
                           if (next != null) {
                              nextAnchor = next.Q[offset];
                              nextVariable = nextAnchor.i;
                           } else {
                              nextAnchor = last.Q[endOffset].f;
                              if (nextAnchor != null) {
                                 nextVariable = nextAnchor.i;
                              } else {
                                 nextVariable = null;
                              }
                           }
                           sb5 endVariable = anchors[endOffset].i;
                           if (nextAnchor != null) {
                              endMargin += nextAnchor.e();
                           }
                           int margin = previousAnchors[endOffset].e() + beginMargin;
                           if (beginVariable != null && beginTargetVariable != null && nextVariable != null && endVariable != null) {
                              if (current == firstVisibleWidget) {
                                 margin = firstVisibleWidget.Q[offset].e();
                              }
                              if (current == lastVisibleWidget) {
                                 endMargin = lastVisibleWidget.Q[endOffset].e();
                              }
                              system.b(beginVariable, beginTargetVariable, margin, 0.5F, nextVariable, endVariable, endMargin,
                                      applyFixedEquality ? 8 : 5);
                           }
                        }
                        if (current.g0 != 8) {
                           previousVisible = current;
                        }
                        current = next;
                     }
                  }
                  // Spread-inside centers only the inner widgets between their visible neighbors.
                  // The first and last visible widgets are then pinned to the chain's own begin
                  // and end targets, or centered between them when there is just one visible
                  // widget.
                  if (isChainSpreadInside && firstVisibleWidget != null) {
                     int weightedCount = chain.j;
                     boolean applyFixedEquality = weightedCount > 0 && chain.i == weightedCount;
                     sn0 previousVisible = firstVisibleWidget;
                     sn0 current = previousVisible;
                     while (true) {
                        an0[] previousAnchors = previousVisible.Q;
                        if (current == null) {
                           break;
                        }
                        an0[] anchors = current.Q;
                        sn0 next;
                        for (next = current.m0[orientation]; next != null && next.g0 == 8; next = next.m0[orientation]) {
                        }
                        if (current != firstVisibleWidget && current != lastVisibleWidget && next != null) {
                           if (next == lastVisibleWidget) {
                              next = null;
                           }
                           an0 begin = anchors[offset];
                           sb5 beginVariable = begin.i;
                           int endOffset = offset + 1;
                           sb5 previousEndVariable = previousAnchors[endOffset].i;
                           int beginMargin = begin.e();
                           int endMargin = anchors[endOffset].e();
                           an0 nextAnchor;
                           sb5 nextVariable;
                           sb5 nextTargetVariable;
                           if (next != null) {
                              nextAnchor = next.Q[offset];
                              nextVariable = nextAnchor.i;
                              an0 nextTarget = nextAnchor.f;
                              if (nextTarget != null) {
                                 nextTargetVariable = nextTarget.i;
                              } else {
                                 nextTargetVariable = null;
                              }
                           } else {
                              nextAnchor = lastVisibleWidget.Q[offset];
                              if (nextAnchor != null) {
                                 nextVariable = nextAnchor.i;
                              } else {
                                 nextVariable = null;
                              }
                              nextTargetVariable = anchors[endOffset].i;
                           }
                           if (nextAnchor != null) {
                              endMargin += nextAnchor.e();
                           }
                           int margin = previousAnchors[endOffset].e() + beginMargin;
                           int strength = applyFixedEquality ? 8 : 4;
                           if (beginVariable != null && previousEndVariable != null && nextVariable != null
                                   && nextTargetVariable != null) {
                              system.b(beginVariable, previousEndVariable, margin, 0.5F, nextVariable, nextTargetVariable,
                                      endMargin, strength);
                           }
                        }
                        if (current.g0 != 8) {
                           previousVisible = current;
                        }
                        current = next;
                     }
                     an0 begin = firstVisibleWidget.Q[offset];
                     an0 beginTarget = firstAnchors[offset].f;
                     an0[] lastAnchors = lastVisibleWidget.Q;
                     int endOffset = offset + 1;
                     an0 end = lastAnchors[endOffset];
                     an0 endTarget = last.Q[endOffset].f;
                     if (beginTarget != null) {
                        if (firstVisibleWidget != lastVisibleWidget) {
                           system.e(begin.i, beginTarget.i, begin.e(), 5);
                        } else if (endTarget != null) {
                           system.b(begin.i, beginTarget.i, begin.e(), 0.5F, end.i, endTarget.i, end.e(), 5);
                        }
                     }
                     if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                        system.e(end.i, endTarget.i, -end.e(), 5);
                     }
                  }
               }
            }
            // Spread chains with more than one visible widget also get a 0.5 centering across the
            // whole chain. When the last widget is hidden, the end target comes from the last
            // widget, not the last visible one.
            if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
               an0[] beginAnchors = firstVisibleWidget.Q;
               an0 begin = beginAnchors[offset];
               if (lastVisibleWidget == null) {
                  lastVisibleWidget = firstVisibleWidget;
               }
               an0[] endAnchors = lastVisibleWidget.Q;
               int endOffset = offset + 1;
               an0 end = endAnchors[endOffset];
               an0 beginTarget = begin.f;
               sb5 beginTargetVariable;
               if (beginTarget != null) {
                  beginTargetVariable = beginTarget.i;
               } else {
                  beginTargetVariable = null;
               }
               an0 endTarget = end.f;
               sb5 endTargetVariable;
               if (endTarget != null) {
                  endTargetVariable = endTarget.i;
               } else {
                  endTargetVariable = null;
               }
               if (last != lastVisibleWidget) {
                  an0 lastEndTarget = last.Q[endOffset].f;
                  endTargetVariable = lastEndTarget != null ? lastEndTarget.i : null;
               }
               if (firstVisibleWidget == lastVisibleWidget) {
                  end = beginAnchors[endOffset];
               }
               if (beginTargetVariable != null && endTargetVariable != null) {
                  int beginMargin = begin.e();
                  int endMargin = endAnchors[endOffset].e();
                  system.b(begin.i, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.i, endMargin, 5);
               }
            }
         }
      }
   }

   /**
    * Only an attached node acts. It finds the nearest ancestor with flag 0x80000 that is a b30,
    * expanding a11 delegates as searchBeyondBounds does. It then asks that responder to bring the
    * node's coordinates, with bounds from boundsProvider, into view. A suspended call returns
    * COROUTINE_SUSPENDED so the caller suspends too; every other outcome, including no responder,
    * returns ec6.a.
    */
   public static final Object bringIntoView(z01 node, ts1 boundsProvider, up0 continuation) {
      if (((o83) node).c.I) {
         o83 modifierNode = (o83) node;
         if (!modifierNode.c.I) {
            gc2.b("visitAncestors called on an unattached node");
         }
         o83 current = modifierNode.c.w;
         dl2 layoutNode = sd.K(node);
         while (true) {
            o83 found = null;
            search:
            {
               if (layoutNode != null) {
                  if ((layoutNode.c0.f.v & 0x80000) != 0) {
                     for (; current != null; current = current.w) {
                        if ((current.t & 0x80000) != 0) {
                           found = current;
                           bc3 delegates = null;
                           while (found != null) {
                              if (found instanceof b30) {
                                 break search;
                              }
                              if ((found.t & 0x80000) != 0 && found instanceof a11) {
                                 o83 delegate = ((a11) found).K;
                                 int count = 0;
                                 for (; delegate != null; delegate = delegate.x) {
                                    if ((delegate.t & 0x80000) != 0) {
                                       if (++count == 1) {
                                          found = delegate;
                                       } else {
                                          if (delegates == null) {
                                             delegates = new bc3(new o83[16]);
                                          }
                                          if (found != null) {
                                             delegates.b(found);
                                             found = null;
                                          }
                                          delegates.b(delegate);
                                       }
                                    }
                                 }
                                 if (count == 1) {
                                    continue;
                                 }
                              }
                              found = sd.j(delegates);
                           }
                        }
                     }
                  }
                  layoutNode = layoutNode.w();
                  if (layoutNode != null) {
                     xg3 chain = layoutNode.c0;
                     if (chain != null) {
                        current = chain.e;
                        continue;
                     }
                  }
                  current = null;
                  continue;
               }
            }
            b30 responder = (b30) found;
            if (responder == null) {
               break;
            }
            gh3 coordinates = sd.J(node);
            Object outcome = responder.L(coordinates, new c30(boundsProvider, coordinates), continuation);
            if (outcome == wr0.COROUTINE_SUSPENDED) {
               return outcome;
            }
            break;
         }
      }
      return ec6.a;
   }

   /**
    * Does nothing when the context has no element under y7.o0.
    */
   public static final void cancelJob(mr0 context, CancellationException cause) {
      rg2 job = (rg2) context.A(y7.o0);
      if (job != null) {
         job.d(cause);
      }
   }

   /**
    * Appends a ta0 wrapping a new od3(10) to modifier through d, and returns the combined
    * modifier.
    */
   public static p83 thenElement(p83 modifier) {
      od3 factory = new od3(10);
      return modifier.d(new ta0(factory));
   }

   public static tg2 createDefaultInstance() {
      return new tg2(null);
   }

   /**
    * State is created only on the first composition, when the slot holds ai0.a. The effect is
    * created then and again whenever source changes. Otherwise later compositions reuse them.
    */
   public static final yb3 rememberMutableState(wa3 source, bi0 composer) {
      hi0 impl = (hi0) composer;
      Object state = impl.Q();
      nm6 empty = ai0.a;
      if (state == empty) {
         state = fn2.W(Boolean.FALSE);
         impl.o0(state);
      }
      yb3 holder = (yb3) state;
      // f(source) reports whether source differs from the value stored at the last composition.
      // Together with an empty slot, that decides whether a new e62 effect replaces the stored
      // one.
      boolean sourceChanged = impl.f(source);
      Object effect = impl.Q();
      if (sourceChanged || effect == empty) {
         effect = new e62(source, holder, null);
         impl.o0(effect);
      }
      y33.d(impl, (it1) effect, source);
      return holder;
   }

   /**
    * Nulls sort first, and two identical references, including two nulls, compare equal without
    * calling compareTo. For example, (null, "a") gives -1 and ("a", null) gives 1.
    */
   public static int compareNullable(Comparable comparable, Comparable comparable1) {
      if (comparable == comparable1) {
         return 0;
      } else if (comparable == null) {
         return -1;
      } else {
         return comparable1 == null ? 1 : comparable.compareTo(comparable1);
      }
   }

   /**
    * Returns the extraCount that toColorIntArray and createFloatStops expect. On API 26 and above
    * it returns 0, matching their direct path; below that it counts entries from index 1 up to
    * m8.A(colors) whose color tests zero with dd0.e.
    */
   public static final int countZeroGaps(List colors) {
      int sdk = Build.VERSION.SDK_INT;
      int count = 0;
      if (sdk >= 26) {
         return 0;
      }
      int lastIndex = m8.A(colors);
      for (int index = 1; index < lastIndex; index++) {
         if (dd0.e(((dd0) colors.get(index)).a) == 0.0F) {
            count++;
         }
      }
      return count;
   }

   public static zp1 findEmojiFontProvider(Context context) {
      // On API 28 and above an ny0 helper reads the package signatures; older versions use bp0.
      bp0 helper = Build.VERSION.SDK_INT >= 28 ? new ny0() : new bp0();
      PackageManager packageManager = context.getPackageManager();
      nn2.o(packageManager, "Package manager required to locate emoji font provider");
      Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
      // Takes the first resolved provider whose application carries flag 1
      // (ApplicationInfo.FLAG_SYSTEM). Entries without providerInfo are skipped.
      Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
      ProviderInfo providerInfo = null;
      while (iterator.hasNext()) {
         ProviderInfo candidate = iterator.next().providerInfo;
         if (candidate == null) {
            continue;
         }
         ApplicationInfo applicationInfo = candidate.applicationInfo;
         // Only providers from system apps are accepted.
         if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
            providerInfo = candidate;
            break;
         }
      }
      xp1 request;
      if (providerInfo != null) {
         try {
            String authority = providerInfo.authority;
            String packageName = providerInfo.packageName;
            // Every signature of the provider package goes into one certificate list. That list
            // becomes the single certificate set in the font request, queried as
            // "emojicompat-emoji-font".
            Signature[] signatures = helper.h(packageManager, packageName);
            ArrayList certificates = new ArrayList<>();
            for (int index = 0; index < signatures.length; index++) {
               certificates.add(signatures[index].toByteArray());
            }
            List certificateSets = Collections.singletonList(certificates);
            request = new xp1(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
         } catch (PackageManager.NameNotFoundException e) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            request = null;
         }
      } else {
         request = null;
      }
      return request != null ? new zp1(new yp1(context, request)) : null;
   }

   /**
    * Each response key is cast to int to look up a node in manager.h(). The response text is
    * passed as an sl to the handler of the action stored under jz4.l in that node's semantics
    * config. A null at any step skips that entry only.
    */
   public static void applyTranslationResponses(kd manager, LongSparseArray responses) {
      int size = responses.size();
      for (int index = 0; index < size; index++) {
         long key = responses.keyAt(index);
         ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
         if (response != null) {
            TranslationResponseValue value = bb.m(response);
            if (value != null) {
               CharSequence text = value.getText();
               if (text != null) {
                  wz4 nodeInfo = (wz4) manager.h().b((int) key);
                  if (nodeInfo != null) {
                     uz4 semanticsNode = nodeInfo.a;
                     if (semanticsNode != null) {
                        lz4 config = semanticsNode.d;
                        d05 property = jz4.l;
                        a3 action = (a3) config.c.g(property);
                        if (action != null) {
                           vs1 handler = (vs1) action.b;
                           if (handler != null) {
                              handler.g(new sl(text.toString()));
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Throws the exception job.l() gives when the context's job is no longer active. A context
    * without a job never throws here.
    */
   public static final void throwIfCancelled(mr0 context) {
      rg2 job = (rg2) context.A(y7.o0);
      if (job != null && !job.b()) {
         throw job.l();
      }
   }

   public static final ep1 getFocusedNode(ep1 node) {
      ep1 focused = ((ao1) ((bc) sd.L(node)).getFocusOwner()).f();
      if (focused != null && focused.I) {
         return focused;
      }
      return null;
   }

   /**
    * Falls back to ff4.e when the node is detached, has no coordinator, or its coordinates fail
    * i(). Otherwise R0 computes the rectangle from those coordinates.
    */
   public static final ff4 computeBringIntoViewTarget(ep1 node) {
      if (node.I) {
         gh3 coordinator = node.z;
         if (coordinator != null) {
            ik2 coordinates = va.B(coordinator);
            if (!coordinates.i()) {
               coordinates = null;
            }
            if (coordinates != null) {
               return node.R0(coordinates);
            }
         }
      }
      return ff4.e;
   }

   /**
    * Returns the element only when rf2.r reports that its key matches; otherwise null.
    */
   public static kr0 getElement(kr0 element, lr0 key) {
      key.getClass();
      if (rf2.r(element.getKey(), key)) {
         return element;
      }
      return null;
   }

   /**
    * Depth-first search over descendants, using an explicit stack of up to 16 initial slots.
    * Subtrees whose aggregate flags v lack 0x400 are expanded through sd.h without inspecting
    * their nodes. A detached node returns null at once.
    */
   public static final ep1 findFocusableChild(ep1 node) {
      boolean attached = node.c.I;
      if (attached) {
         if (!attached) {
            gc2.b("visitChildren called on an unattached node");
         }
         bc3 stack = new bc3(new o83[16]);
         o83 root = node.c;
         o83 child = root.x;
         if (child == null) {
            sd.h(stack, root);
         } else {
            stack.b(child);
         }
         while (true) {
            int size = stack.t;
            if (size == 0) {
               return null;
            }
            size--;
            o83 current = (o83) stack.k(size);
            if ((current.v & 0x400) == 0) {
               sd.h(stack, current);
               continue;
            }
            // In each sibling chain only the first node with flag 0x400 is examined, after
            // expanding its a11 delegates; break then returns to the stack. Deeper matches under
            // it are not reached from here.
            for (; current != null; current = current.x) {
               if ((current.t & 0x400) != 0) {
                  bc3 delegates = null;
                  while (current != null) {
                     if (current instanceof ep1) {
                        ep1 target = (ep1) current;
                        if (target.c.I) {
                           // For an attached ep1, T0() ordinals 0 to 2 return it immediately,
                           // ordinal 3 moves on to the next candidate, and any other ordinal goes
                           // to h.a and yields null.
                           int ordinal = target.T0().ordinal();
                           if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                              return target;
                           }
                           if (ordinal != 3) {
                              h.a();
                              return null;
                           }
                        }
                     } else if ((current.t & 0x400) != 0 && current instanceof a11) {
                        o83 delegate = ((a11) current).K;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.x) {
                           if ((delegate.t & 0x400) != 0) {
                              if (++count == 1) {
                                 current = delegate;
                              } else {
                                 if (delegates == null) {
                                    delegates = new bc3(new o83[16]);
                                 }
                                 if (current != null) {
                                    delegates.b(current);
                                    current = null;
                                 }
                                 delegates.b(delegate);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = sd.j(delegates);
                  }
                  break;
               }
            }
         }
      }
      return null;
   }

   /**
    * The first call builds a 24x24 vector from two subpaths, each closed with b(), caches it in
    * codeIconCache and returns it. Later calls return the cached value.
    */
   public static final l92 getCodeIcon() {
      l92 cached = codeIconCache;
      if (cached != null) {
         return cached;
      }
      k92 builder = new k92("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = df6.a;
      qb5 fill = new qb5(dd0.b);
      n42 path = new n42(1);
      path.i(9.4F, 16.6F);
      path.g(4.8F, 12.0F);
      path.h(4.6F, -4.6F);
      path.g(8.0F, 6.0F);
      path.h(-6.0F, 6.0F);
      path.h(6.0F, 6.0F);
      path.h(1.4F, -1.4F);
      path.b();
      path.i(14.6F, 16.6F);
      path.h(4.6F, -4.6F);
      path.h(-4.6F, -4.6F);
      path.g(16.0F, 6.0F);
      path.h(6.0F, 6.0F);
      path.h(-6.0F, 6.0F);
      path.h(-1.4F, -1.4F);
      path.b();
      k92.a(builder, path.a, fill);
      return codeIconCache = builder.b();
   }

   /**
    * When the context has no element under y7.o0, ho0.g is called with the context and a message,
    * and null is returned after it.
    */
   public static final rg2 getJobFromContext(mr0 context) {
      rg2 job = (rg2) context.A(y7.o0);
      if (job != null) {
         return job;
      }
      ho0.g(context, "Current context doesn't contain Job in it: ");
      return null;
   }
}

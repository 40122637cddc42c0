/*
 * Stores and loads four-digit console PINs, and also serves as a set of shared strategy objects
 * that differ only by an integer id. savePin and loadPin normalize the console key with
 * normalizeKey, hash it with hashKey, and read or write the resulting entry through
 * getPreferences. getPreferences opens the store once, tries an encrypted store first and falls
 * back to a plain file and then to memory, and caches the result in a volatile static that every
 * instance shares. The interface methods serialize and parse a preferences map as a protobuf
 * message. The remaining methods are Jetpack Compose composables that track argument changes in
 * bit flags and register a restart lambda with the composer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import kotlin.text.Charsets;

/**
 * Every instance differs only in policyId, which areEquivalent and toString switch on; the other
 * methods do not read it.
 */
public final class UninitializedValue implements lr0, sg5, m15, kh6 {
   public static gc4 cacheHolder;
   /**
    * Shared instances with ids 0 to 28, with gaps. Only id 2 (false for any pair) and id 12
    * (reference identity) compare differently in areEquivalent. Ids 2, 5, 12, 20 and 21 have their
    * own toString text.
    */
   public static final UninitializedValue defaultPolicy = new UninitializedValue(0);
   public static final UninitializedValue alwaysTruePolicy = new UninitializedValue(1);
   public static final UninitializedValue neverEqualPolicy = new UninitializedValue(2);
   public static final UninitializedValue identityCheckPolicy = new UninitializedValue(3);
   public static final UninitializedValue emptyPolicy = new UninitializedValue(4);
   public static final UninitializedValue nullRequestData = new UninitializedValue(5);
   public static final UninitializedValue lazyPolicy = new UninitializedValue(6);
   public static final UninitializedValue cachedPolicy = new UninitializedValue(7);
   public static final UninitializedValue retainPolicy = new UninitializedValue(8);
   public static final UninitializedValue mutablePolicy = new UninitializedValue(9);
   public static final UninitializedValue groupPolicy = new UninitializedValue(10);
   public static final UninitializedValue boundsPolicy = new UninitializedValue(11);
   public static final UninitializedValue referentialEqualityPolicy = new UninitializedValue(12);
   public static final UninitializedValue focusPolicy = new UninitializedValue(13);
   public static final UninitializedValue labelPolicy = new UninitializedValue(14);
   public static final UninitializedValue materialPolicy = new UninitializedValue(15);
   public static final UninitializedValue ripplePolicy = new UninitializedValue(16);
   public static final nb4 smallSpacing = new nb4(7);
   public static final nb4 mediumSpacing = new nb4(8);
   public static final nb4 largeSpacing = new nb4(9);
   public static final nb4 xlargeSpacing = new nb4(10);
   public static final UninitializedValue sliderPolicy = new UninitializedValue(18);
   public static final UninitializedValue tooltipPolicy = new UninitializedValue(19);
   public static final UninitializedValue startMarker = new UninitializedValue(20);
   public static final UninitializedValue structuralEqualityPolicy = new UninitializedValue(21);
   public static final UninitializedValue togglePolicy = new UninitializedValue(22);
   public static final UninitializedValue menuPolicy = new UninitializedValue(23);
   public static final UninitializedValue dialogPolicy = new UninitializedValue(24);
   public static final nb4 smallPadding = new nb4(16);
   public static final nb4 mediumPadding = new nb4(17);
   public static final nb4 largePadding = new nb4(19);
   public static final UninitializedValue iconPolicy = new UninitializedValue(27);
   public static final UninitializedValue imagePolicy = new UninitializedValue(28);
   public static final Diagnostics operationLock = new Diagnostics();
   /**
    * Chooses the branch taken in areEquivalent and toString. It is fixed at construction.
    */
   public final int policyId;
   /**
    * Written once, under the lock in getPreferences. Being volatile lets the unlocked fast-path
    * read see a fully published store.
    */
   public static volatile SharedPreferences cachedPrefs;

   public UninitializedValue(int policyId) {
      this.policyId = policyId;
   }

   // Stores the PIN only when it is exactly four digits; anything else removes the saved entry.
   public static final void savePin(Context context, String consoleKey, String pin) {
      // These getClass calls act as null checks, throwing NullPointerException before any work
      // when the context or key is null.
      context.getClass();
      consoleKey.getClass();
      String normalized = normalizeKey(consoleKey);
      // A key that is blank after normalization writes nothing and removes nothing, so
      // whitespace-only keys never touch the store.
      if (normalized.length() != 0) {
         String key = hashKey(normalized);
         SharedPreferences preferences = focusPolicy.getPreferences(context);
         SharedPreferences.Editor editor = preferences.edit();
         boolean valid;
         // Example: "0427" passes, while "427" (wrong length) and "12a4" (non-digit) both end with
         // valid false, which deletes any PIN saved earlier.
         if (pin.length() == 4) {
            valid = true;
            for (int i = 0; i < pin.length(); i++) {
               if (!Character.isDigit(pin.charAt(i))) {
                  valid = false;
                  break;
               }
            }
         } else {
            valid = false;
         }

         if (valid) {
            editor.putString(key, pin);
            // commit writes synchronously and its boolean result is ignored. A failed write
            // therefore goes unreported.
            editor.commit();
         } else {
            editor.remove(key);
            editor.commit();
         }
      }
   }

   /**
    * Reads the color scheme from the qd0.a composition local and hands it to resolveColors, so the
    * result follows the scheme cache there.
    */
   public static rq5 currentColors(int changed, bi0 composer) {
      ue5 local = qd0.a;
      return resolveColors((od0) ((hi0) composer).j(local), composer);
   }

   public static rq5 colorsWith(long focusedContentColor, long unfocusedContentColor, long focusedContainerColor,
         long unfocusedContainerColor, long accentColor, long focusedBorderColor, long unfocusedBorderColor,
         long focusedSecondaryColor, long unfocusedSecondaryColor, long focusedTertiaryColor,
         long unfocusedTertiaryColor, bi0 composer, int defaults) {
      // Each bit in defaults marks one argument as defaulted, and that argument is replaced by
      // dd0.h. For example, defaults 0x10 makes containerFocused equal dd0.h.
      long unspecified = dd0.h;
      long containerFocused = (defaults & 0x10) != 0 ? unspecified : focusedContainerColor;
      long containerUnfocused = (defaults & 0x20) != 0 ? unspecified : unfocusedContainerColor;
      long secondaryFocused = (defaults & 0x800000) != 0 ? unspecified : focusedSecondaryColor;
      long secondaryUnfocused = (defaults & 0x1000000) != 0 ? unspecified : unfocusedSecondaryColor;
      long tertiaryFocused = (defaults & 0x8000000) != 0 ? unspecified : focusedTertiaryColor;
      long tertiaryUnfocused = (defaults & 0x10000000) != 0 ? unspecified : unfocusedTertiaryColor;
      ue5 local = qd0.a;
      // Starts from the scheme's resolved colors and calls a with the supplied values. Every slot
      // this method does not take as a parameter gets dd0.h, and the selection-colors slot gets
      // null.
      return resolveColors((od0) ((hi0) composer).j(local), composer)
            .a(focusedContentColor, unfocusedContentColor, unspecified, unspecified, containerFocused,
                  containerUnfocused, unspecified, unspecified, accentColor, unspecified, null, focusedBorderColor,
                  unfocusedBorderColor, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                  unspecified, unspecified, unspecified, unspecified, secondaryFocused, secondaryUnfocused,
                  unspecified, unspecified, tertiaryFocused, tertiaryUnfocused, unspecified, unspecified,
                  unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                  unspecified, unspecified, unspecified, unspecified, unspecified);
   }

   // Returns the colors cached on the scheme, refreshing the selection colors or building them on first use.
   public static rq5 resolveColors(od0 colorScheme, bi0 composer) {
      // The scheme's m0 field is the cache. The first call builds and stores it, and later calls
      // reuse it.
      rq5 colors = colorScheme.m0;
      if (colors == null) {
         hi0 impl = (hi0) composer;
         // The d0 and p(false) pairs open and close composer groups. The distinct keys on each
         // branch let the composer keep the two paths apart.
         impl.d0(390452338);
         impl.p(false);
         colors = null;
      } else {
         hi0 impl = (hi0) composer;
         impl.d0(390452339);
         ot5 selectionColors = (ot5) impl.j(pt5.a);
         // A copy is made only when the selection colors from pt5.a differ under rf2.r. Only slot
         // k is replaced in the copy, which is then written back to m0.
         if (!rf2.r(colors.k, selectionColors)) {
            colors = colors.a(colors.a, colors.b, colors.c, colors.d, colors.e, colors.f, colors.g, colors.h,
                  colors.i, colors.j, selectionColors, colors.l, colors.m, colors.n, colors.o, colors.p, colors.q,
                  colors.r, colors.s, colors.t, colors.u, colors.v, colors.w, colors.x, colors.y, colors.z,
                  colors.A, colors.B, colors.C, colors.D, colors.E, colors.F, colors.G, colors.H, colors.I,
                  colors.J, colors.K, colors.L, colors.M, colors.N, colors.O, colors.P, colors.Q);
            colorScheme.m0 = colors;
         }
         impl.p(false);
      }

      // Reached only when the scheme had no cached value, so the full set is built once per
      // scheme.
      if (colors == null) {
         hi0 impl = (hi0) composer;
         impl.d0(-1788321191);
         pd0 sharedDisabledToken;
         long containerColor;
         pd0 firstUniformToken;
         pd0 secondUniformToken;
         pd0 thirdUniformToken;
         // Every slot is read from the scheme by y33 token. Some slots are run through dd0.c with
         // 0.38F, and one with 0.12F. The four slots after the fourth all get dd0.g. The result is
         // stored in m0 before it is returned.
         rq5 created = colorScheme.m0 = new rq5(qd0.d(colorScheme, y33.t0), qd0.d(colorScheme, y33.z0),
               dd0.c(qd0.d(colorScheme, sharedDisabledToken = y33.g0), 0.38F), qd0.d(colorScheme, y33.n0),
               containerColor = dd0.g, containerColor, containerColor, containerColor,
               qd0.d(colorScheme, y33.e0), qd0.d(colorScheme, y33.m0), (ot5) impl.j(pt5.a),
               qd0.d(colorScheme, y33.w0), qd0.d(colorScheme, y33.F0), dd0.c(qd0.d(colorScheme, y33.j0), 0.12F),
               qd0.d(colorScheme, y33.q0), qd0.d(colorScheme, y33.v0), qd0.d(colorScheme, y33.E0),
               dd0.c(qd0.d(colorScheme, y33.i0), 0.38F), qd0.d(colorScheme, y33.p0), qd0.d(colorScheme, y33.y0),
               qd0.d(colorScheme, y33.H0), dd0.c(qd0.d(colorScheme, y33.l0), 0.38F), qd0.d(colorScheme, y33.s0),
               qd0.d(colorScheme, y33.u0), qd0.d(colorScheme, y33.D0), dd0.c(qd0.d(colorScheme, y33.h0), 0.38F),
               qd0.d(colorScheme, y33.o0), qd0.d(colorScheme, firstUniformToken = y33.A0),
               qd0.d(colorScheme, firstUniformToken), dd0.c(qd0.d(colorScheme, sharedDisabledToken), 0.38F),
               qd0.d(colorScheme, firstUniformToken), qd0.d(colorScheme, y33.x0), qd0.d(colorScheme, y33.G0),
               dd0.c(qd0.d(colorScheme, y33.k0), 0.38F), qd0.d(colorScheme, y33.r0),
               qd0.d(colorScheme, secondUniformToken = y33.B0), qd0.d(colorScheme, secondUniformToken),
               dd0.c(qd0.d(colorScheme, secondUniformToken), 0.38F), qd0.d(colorScheme, secondUniformToken),
               qd0.d(colorScheme, thirdUniformToken = y33.C0), qd0.d(colorScheme, thirdUniformToken),
               dd0.c(qd0.d(colorScheme, thirdUniformToken), 0.38F), qd0.d(colorScheme, thirdUniformToken));
         impl.p(false);
         return created;
      }

      hi0 impl = (hi0) composer;
      impl.d0(-1788515437);
      impl.p(false);
      return colors;
   }

   // Preference key for a console: "p_" followed by the hex SHA-256 of the normalized key.
   public static String hashKey(String value) {
      try {
         // The same normalized key always hashes to the same entry name, and the raw console key
         // is never stored as a key.
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         byte[] bytes = value.getBytes(Charsets.UTF_8);
         bytes.getClass();
         byte[] hash = digest.digest(bytes);
         hash.getClass();
         // Each digest byte is converted to text through hexFormatter.g and appended in order.
         vs1 hexFormatter = new ItemCounter(16);
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         for (byte b : hash) {
            if (++count > 1) {
               builder.append("");
            }

            builder.append((CharSequence) hexFormatter.g(Byte.valueOf(b)));
         }

         builder.append("");
         return "p_".concat(builder.toString());
      } catch (Throwable thrown) {
         // Rethrows any failure, including the checked exception getInstance declares, without
         // wrapping and without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Trims and lower-cases a console key; a numeric "id:" prefix is kept and the rest is trimmed on its own.
   public static String normalizeKey(String key) {
      key.getClass();
      String trimmed = of5.L0(key).toString();
      if (trimmed.length() == 0) {
         return "";
      } else {
         // Looks for the first ':' in the trimmed key. Example: " 42: MyConsole " trims to "42:
         // MyConsole" with the separator at index 2, the rest trims to "MyConsole", and the result
         // is "42:myconsole".
         int separator = of5.r0(trimmed, ':', 0, 6);
         // A ':' at index 0 or as the last character, such as ":abc" or "42:", skips the id
         // handling and the whole string is just lowercased.
         if (separator > 0 && separator < trimmed.length() - 1) {
            // When vf5.l0 gives null for the prefix, as it may for "tv:Box", the whole trimmed
            // string is lowercased, giving "tv:box".
            Long id = vf5.l0(trimmed.substring(0, separator));
            if (id != null) {
               long idValue = id;
               separator++;
               String rest = of5.L0(trimmed.substring(separator)).toString();
               // Locale.ENGLISH keeps lowercasing independent of the device locale, for example
               // Turkish dotless-i rules. Without it, the same key could hash differently on
               // different devices.
               Locale locale = Locale.ENGLISH;
               locale.getClass();
               String lowered = rest.toLowerCase(locale);
               lowered.getClass();
               // The id is written back from the Long's decimal form, so any prefixes that parse
               // to the same number produce the same key.
               return idValue + ":" + lowered;
            } else {
               Locale locale = Locale.ENGLISH;
               locale.getClass();
               String lowered = trimmed.toLowerCase(locale);
               lowered.getClass();
               return lowered;
            }
         } else {
            Locale locale = Locale.ENGLISH;
            locale.getClass();
            String lowered = trimmed.toLowerCase(locale);
            lowered.getClass();
            return lowered;
         }
      }
   }

   /**
    * Mirrors savePin: it uses the same normalization and hashing and the same four-digit rule.
    */
   public static final String loadPin(Context context, String consoleKey) {
      consoleKey.getClass();
      String normalized = normalizeKey(consoleKey);
      if (normalized.length() != 0) {
         // getString defaults to null, so a missing entry falls through to the null return.
         String pin = focusPolicy.getPreferences(context).getString(hashKey(normalized), null);
         // Rechecks the stored value, so an entry that is not exactly four digits is treated as
         // absent rather than returned.
         if (pin != null && pin.length() == 4) {
            for (int i = 0; i < pin.length(); i++) {
               if (!Character.isDigit(pin.charAt(i))) {
                  return null;
               }
            }

            return pin;
         }
      }

      return null;
   }

   // An unreadable store is wiped once and opened again; any other failure is rethrown.
   public static vd1 openEncryptedPreferences(Context context) throws IOException, GeneralSecurityException {
      // attempt allows at most one wipe and retry. A second failure of any kind is rethrown.
      int attempt = 0;
      retry:
      while (true) {
         try {
            String masterKeyAlias = n33.a(n33.a);
            masterKeyAlias.getClass();
            // Opens the store under the alias from n33, with AES256_SIV for keys and AES256_GCM
            // for values.
            return vd1.a(masterKeyAlias, context, td1.AES256_SIV, ud1.AES256_GCM);
         } catch (Exception e) {
            if (attempt == 0) {
               // Walks the whole cause chain, matching causes by class name string. A wrapped
               // bad-tag or keystore error therefore still triggers the wipe.
               for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                  String name = cause.getClass().getName();
                  if (name.equals("javax.crypto.AEADBadTagException")
                        || name.equals("android.security.KeyStoreException")
                        || of5.m0(name, "InvalidProtocolBuffer", false)) {
                     Logger2.warnWithCause(
                        e,
                        "Encrypted console PIN preferences are unreadable (likely corrupt or migrated data). Wiping '{}' and recreating; saved PINs in this store will be cleared.",
                        "pxplay_encrypted_console_login_pins"
                     );
                     Context applicationContext = context.getApplicationContext();
                     // After deleteSharedPreferences, the .xml file and its .xml.bak backup are
                     // also deleted directly from shared_prefs if they still exist. A failed
                     // delete is only logged, and the retry still happens.
                     applicationContext.deleteSharedPreferences("pxplay_encrypted_console_login_pins");
                     File prefsDir = new File(applicationContext.getApplicationInfo().dataDir, "shared_prefs");
                     if (prefsDir.isDirectory()) {
                        String[] fileNames = {"pxplay_encrypted_console_login_pins.xml",
                              "pxplay_encrypted_console_login_pins.xml.bak"};
                        for (int i = 0; i < 2; i++) {
                           String fileName = fileNames[i];
                           File file = new File(prefsDir, fileName);
                           if (file.exists() && !file.delete()) {
                              Logger2.warn("Could not delete {}", file.getAbsolutePath());
                           }
                        }
                     }

                     attempt = 1;
                     continue retry;
                  }
               }
            }

            // Reached for exceptions that match none of the names, or for any failure on the
            // retry.
            throw e;
         }
      }
   }

   /**
    * Encodes each entry by runtime type: Boolean, Float, Double, Integer, Long, String or Set.
    * Each type has its own z14 setter, and entries go into one v14 map keyed by the key's name.
    */
   @Override
   public void a(Object preferences, c65 output) {
      Map values = Collections.unmodifiableMap(((nb3) preferences).a);
      values.getClass();
      fz1 mapBuilder = v14.k();
      for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
         q14 key = (q14) entry.getKey();
         Object value = entry.getValue();
         String name = key.a;
         z14 protoValue;
         if (value instanceof Boolean) {
            fz1 valueBuilder = z14.y();
            boolean booleanValue = (Boolean) value;
            valueBuilder.c();
            z14.m((z14) valueBuilder.k, booleanValue);
            protoValue = (z14) valueBuilder.a();
         } else if (value instanceof Float) {
            fz1 valueBuilder = z14.y();
            float floatValue = ((Number) value).floatValue();
            valueBuilder.c();
            z14.n((z14) valueBuilder.k, floatValue);
            protoValue = (z14) valueBuilder.a();
         } else if (value instanceof Double) {
            fz1 valueBuilder = z14.y();
            double doubleValue = ((Number) value).doubleValue();
            valueBuilder.c();
            z14.l((z14) valueBuilder.k, doubleValue);
            protoValue = (z14) valueBuilder.a();
         } else if (value instanceof Integer) {
            fz1 valueBuilder = z14.y();
            int intValue = ((Number) value).intValue();
            valueBuilder.c();
            z14.o((z14) valueBuilder.k, intValue);
            protoValue = (z14) valueBuilder.a();
         } else if (value instanceof Long) {
            fz1 valueBuilder = z14.y();
            long longValue = ((Number) value).longValue();
            valueBuilder.c();
            z14.i((z14) valueBuilder.k, longValue);
            protoValue = (z14) valueBuilder.a();
         } else if (value instanceof String) {
            fz1 valueBuilder = z14.y();
            String stringValue = (String) value;
            valueBuilder.c();
            z14.j((z14) valueBuilder.k, stringValue);
            protoValue = (z14) valueBuilder.a();
         } else {
            if (!(value instanceof Set)) {
               // Any other value type gets no encoding. Its class name goes into a message passed
               // to h.o, and the method returns.
               h.o(rf2.I(value.getClass().getName(), "PreferencesSerializer does not support type: "));
               return;
            }

            fz1 valueBuilder = z14.y();
            w14 setBuilder = x14.l();
            Iterable strings = (Iterable) (Set) value;
            setBuilder.c();
            // The Set is passed straight to x14 as an Iterable and then attached to the value, so
            // its elements go in as they are.
            x14.i((x14) setBuilder.k, strings);
            valueBuilder.c();
            z14.k((z14) valueBuilder.k, setBuilder);
            protoValue = (z14) valueBuilder.a();
         }

         mapBuilder.getClass();
         mapBuilder.c();
         v14.i((v14) mapBuilder.k).put(name, protoValue);
      }

      jz1 message = (v14) mapBuilder.a();
      int size = message.d();
      Logger logger = vc0.f;
      // The write buffer is the message size capped at 4096. For example, a 100-byte message gets
      // a 100-byte buffer, and a 10000-byte message gets 4096.
      int bufferSize = size > 4096 ? 4096 : size;
      vc0 codedOutput = new vc0(output, bufferSize);
      message.h(codedOutput);
      // p is called after writing only when d is above zero.
      if (codedOutput.d > 0) {
         codedOutput.p();
      }
   }

   @Override
   public Object b() {
      // Returns a new nb3 built with true.
      return new nb3(true);
   }

   @Override
   public void c(rg5 store) {
      // Clears every entry of the given store.
      store.clear();
   }

   @Override
   public ts1 d(n1 view) {
      // The same gh6 instance is both registered on the view and handed to fh6 together with the
      // view.
      gh6 listener = new gh6(view);
      view.addOnAttachStateChangeListener(listener);
      return new fh6(view, listener);
   }

   @Override
   public Object e(FileInputStream stream) {
      try {
         v14 proto;
         try {
            if (false) {
               throw (cg2) null;
            }
            // Parse failures of type cg2 are rethrown as cs0 with a fixed message, keeping the
            // original as the cause.
            proto = v14.l(stream);
         } catch (cg2 parseError) {
            throw new cs0("Unable to parse preferences proto.", parseError);
         }

         r14[] initialPairs = new r14[0];
         nb3 preferences = new nb3(false);
         r14[] pairs = Arrays.copyOf(initialPairs, 0);
         if (!preferences.b.get()) {
            if (pairs.length > 0) {
               r14 first = pairs[0];
               throw null;
            }

            // Rebuilds the preferences one entry at a time from the parsed map. Each name becomes
            // a q14 key.
            Map values = proto.j();
            values.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
               String name = (String) entry.getKey();
               z14 value = (z14) entry.getValue();
               name.getClass();
               value.getClass();
               int valueCase = value.x();
               // A value case of 0 maps to -1. Any other case is turned into a switch label
               // through rb5.z and the a24.a table.
               switch (valueCase == 0 ? -1 : a24.a[rb5.z(valueCase)]) {
                  case -1:
                     // An entry whose value case is 0 fails the whole parse; no partial map is
                     // returned.
                     throw new cs0("Value case is null.", null);
                  case 1:
                     preferences.c(new q14(name), value.p());
                     continue;
                  case 2:
                     preferences.c(new q14(name), value.s());
                     continue;
                  case 3:
                     preferences.c(new q14(name), value.r());
                     continue;
                  case 4:
                     preferences.c(new q14(name), value.t());
                     continue;
                  case 5:
                     preferences.c(new q14(name), value.u());
                     continue;
                  case 6: {
                     q14 key = new q14(name);
                     String stringValue = value.v();
                     stringValue.getClass();
                     preferences.c(key, stringValue);
                     continue;
                  }
                  case 7: {
                     q14 key = new q14(name);
                     ye2 strings = value.w().k();
                     strings.getClass();
                     // A string-set entry is read from value.w().k() and converted with yc0.J0
                     // before it is stored.
                     preferences.c(key, yc0.J0(strings));
                     continue;
                  }
                  case 8:
                     // Case 8 also fails the whole parse, with its own message.
                     throw new cs0("Value not set.", null);
                  default:
                     h.a();
                     return null;
               }
            }

            // Returns preferences.e() once every entry has been copied.
            return preferences.e();
         }

         // Taken when preferences.b is already set: h.o gets the message and null is returned.
         h.o("Do mutate preferences once returned to DataStore.");
         return null;
      } catch (Throwable thrown) {
         // cs0 and any other failure propagate unchanged, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean f(Object first, Object second) {
      return false;
   }

   public void containerBox(boolean enabled, boolean isError, le2 interactionSource, p83 modifier, rq5 colors,
         g45 shape, float focusedBorderThickness, float unfocusedBorderThickness, bi0 composer, int changed,
         int defaults) {
      hi0 impl = (hi0) composer;
      impl.f0(1035477640);
      // Each parameter owns a bit group in the flags. The composer's answer picks the higher or
      // lower bit of the group; for example, enabled contributes 4 or 2.
      int dirty = (impl.g(enabled) ? 4 : 2) | changed | (impl.g(isError) ? 32 : 16)
            | (impl.f(interactionSource) ? 256 : 128);
      int modifierDefaulted = defaults & 8;
      p83 resolvedModifier;
      if (modifierDefaulted != 0) {
         dirty |= 0xc00;
         resolvedModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         resolvedModifier = modifier;
         dirty |= impl.f(modifier) ? 2048 : 1024;
      } else {
         resolvedModifier = modifier;
      }

      int flags = dirty | (impl.f(colors) ? 16384 : 8192) | (impl.f(shape) ? 131072 : 65536);
      if ((0x180000 & changed) == 0) {
         int bits;
         if ((defaults & 0x40) == 0 && impl.c(focusedBorderThickness)) {
            bits = 1048576;
         } else {
            bits = 524288;
         }

         flags |= bits;
      }

      if ((0xc00000 & changed) == 0) {
         int bits;
         if ((defaults & 0x80) == 0 && impl.c(unfocusedBorderThickness)) {
            bits = 8388608;
         } else {
            bits = 4194304;
         }

         flags |= bits;
      }

      // The body runs only when T says so, given bit 0 and whether the masked flags differ from
      // 0x2492492. Otherwise W is called, and only the restart scope is updated.
      if (impl.T(flags & 1, (0x2492493 & flags) != 38347922)) {
         impl.Y();
         // When bit 0 of changed is set and C() is false, the passed thicknesses are kept and only
         // their flag bits are cleared. Otherwise defaults apply: the modifier becomes m83.a, the
         // focused thickness 2.0F and the unfocused thickness 1.0F.
         if ((changed & 1) != 0 && !impl.C()) {
            impl.W();
            if ((defaults & 0x40) != 0) {
               flags &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               flags &= 0xfe3fffff;
            }
         } else {
            if (modifierDefaulted != 0) {
               resolvedModifier = m83.a;
            }

            if ((defaults & 0x40) != 0) {
               flags &= ~0x380000;
               focusedBorderThickness = 2.0F;
            }

            if ((defaults & 0x80) != 0) {
               flags &= 0xfe3fffff;
               unfocusedBorderThickness = 1.0F;
            }
         }

         impl.q();
         boolean focused = (Boolean) va.u(interactionSource, impl, flags >> 6 & 0xe).getValue();
         long borderColor;
         // Priority order is disabled, then error, then focused. For example, enabled, in error
         // and focused gives colors.o, because error is checked before focus.
         if (!enabled) {
            borderColor = colors.n;
         } else if (isError) {
            borderColor = colors.o;
         } else if (focused) {
            borderColor = colors.l;
         } else {
            borderColor = colors.m;
         }

         f93 effectsScheme = f93.FastEffects;
         qc5 colorSpec = nn2.Z(effectsScheme, impl);
         he5 borderColorState;
         // Only when enabled does the border color go through x65.a with the FastEffects spec.
         // When disabled, the fixed color is wrapped with fn2.a0.
         if (enabled) {
            impl.d0(-1674507999);
            borderColorState = x65.a(borderColor, colorSpec, impl);
            impl.p(false);
         } else {
            impl.d0(-1674427244);
            borderColorState = fn2.a0(new dd0(borderColor), impl);
            impl.p(false);
         }

         qc5 thicknessSpec = nn2.Z(f93.FastSpatial, impl);
         he5 thicknessState;
         if (enabled) {
            impl.d0(-1674245832);
            // When enabled, the focused state chooses between the two thicknesses, for example
            // 2.0F against 1.0F with defaults. When disabled, the unfocused thickness is always
            // used.
            thicknessState = oj.a(focused ? focusedBorderThickness : unfocusedBorderThickness, thicknessSpec, impl);
            impl.p(false);
         } else {
            impl.d0(-1674063769);
            thicknessState = fn2.a0(new a61(unfocusedBorderThickness), impl);
            impl.p(false);
         }

         float thickness = ((a61) thicknessState.getValue()).c;
         he5 borderState = fn2.a0(eb.g(((dd0) borderColorState.getValue()).a, thickness), impl);
         // The container color follows the same priority as the border: g when disabled, h on
         // error, e when focused, f otherwise.
         he5 containerColorState = x65.a(
               !enabled ? colors.g : isError ? colors.h : focused ? colors.e : colors.f,
               nn2.Z(effectsScheme, impl), impl);
         y10 border = (y10) borderState.getValue();
         p83 borderedModifier = va.q(resolvedModifier, border.a, border.b, shape);
         // The container color is passed on as a reference to the state's getValue rather than as
         // a value read now.
         an2 containerColorReference = new an2(0, 4, he5.class, containerColorState, "value",
               "getValue()Ljava/lang/Object;");
         tq5 containerColor = new tq5(containerColorReference);
         t20.a(wx0.H(borderedModifier, new xq3(13, shape, containerColor)), impl, 0);
      } else {
         impl.W();
      }

      te4 scope = impl.t();
      if (scope != null) {
         // Captures the resolved modifier and thicknesses, not the raw arguments, so a restart
         // reuses the values chosen in this pass.
         scope.d = new vm3(this, enabled, isError, interactionSource, resolvedModifier, colors, shape,
               focusedBorderThickness, unfocusedBorderThickness, changed, defaults);
      }
   }

   public void decorationBox(String value, it1 fieldContent, boolean enabled, boolean singleLine,
         fj6 transformation, le2 interactionSource, boolean isError, it1 label, it1 placeholder,
         it1 leadingContent, it1 trailingContent, rq5 colors, fq3 contentPadding, of0 container, bi0 composer,
         int changed) {
      hi0 impl = (hi0) composer;
      impl.f0(-1732281618);
      int dirty;
      // Each parameter's group is compared only when the caller's changed bits for that group are
      // zero. Otherwise the caller's bits are kept as they are.
      if ((changed & 6) == 0) {
         dirty = (impl.f(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.h(fieldContent) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.g(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.g(singleLine) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= impl.f(transformation) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= impl.f(interactionSource) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= impl.g(isError) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= impl.h(label) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= impl.h(placeholder) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= impl.h(null) ? 536870912 : 268435456;
      }

      // Flags for the trailing parameters are built here: constant bits, comparisons of null for
      // slots passed as null, and the trailing-content group with its branches reversed.
      int extraDirty = 0xd80000 | (impl.h(leadingContent) ? 4 : 2) | (impl.h(null) ? 32 : 16)
            | (impl.h(null) ? 256 : 128) | (!impl.h(trailingContent) ? 1024 : 2048)
            | (impl.f(colors) ? 16384 : 8192) | 0x10000;
      fq3 resolvedPadding;
      if (impl.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (extraDirty & 0x492493) != 4793490)) {
         impl.Y();
         int defaultsDirty;
         if ((changed & 1) != 0 && !impl.C()) {
            impl.W();
            defaultsDirty = extraDirty & ~0x70000;
            resolvedPadding = contentPadding;
         } else {
            // Default padding is 16 on every side. It is used unless the bit-0 and C() path keeps
            // the caller's contentPadding.
            resolvedPadding = new jq3(16.0F, 16.0F, 16.0F, 16.0F);
            defaultsDirty = extraDirty & ~0x70000;
         }

         impl.q();
         // The transformed text is recomputed when the value group reads 4 or the transformation
         // group reads 16384, or when nothing is cached yet (ai0.a). Otherwise the cached result
         // is reused.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : 1);
         Object cached = impl.Q();
         if (invalid != 0 || cached == ai0.a) {
            cached = transformation.a(new sl(value));
            impl.o0(cached);
         }

         String displayText = ((iy5) cached).a.k;
         dr5 fieldState = new dr5();
         of0 labelLambda;
         // A null label passes null on. Otherwise the label is wrapped by ji2.J under a fixed key,
         // inside its own group.
         if (label == null) {
            impl.d0(1927058812);
            impl.p(false);
            labelLambda = null;
         } else {
            impl.d0(1927058813);
            labelLambda = ji2.J(-1459717586, new xm3(0, label), impl);
            impl.p(false);
         }

         int shiftedDirty = dirty >> 9;
         int shiftedDefaults = defaultsDirty << 21;
         // The flag ints are shifted and masked so that each parameter's bit group lands at that
         // parameter's position in nn2.a's argument list.
         nn2.a(displayText, fieldContent, fieldState, labelLambda, placeholder, leadingContent, trailingContent,
               singleLine, enabled, isError, interactionSource, resolvedPadding, colors, container, impl,
               dirty << 3 & 0x380 | 6 | shiftedDirty & 0x70000 | shiftedDirty & 0x380000
               | shiftedDefaults & 0x1c00000 | shiftedDefaults & 0xe000000 | shiftedDefaults & 0x70000000,
               defaultsDirty >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | shiftedDirty & 0x1c00
               | dirty >> 3 & 0xe000 | defaultsDirty << 6 & 0x380000 | 0xc00000);
      } else {
         impl.W();
         resolvedPadding = contentPadding;
      }

      te4 scope = impl.t();
      if (scope != null) {
         // The restart lambda gets resolvedPadding, which on the default path is the 16-unit
         // padding built above.
         scope.d = new wm3(this, value, fieldContent, enabled, singleLine, transformation, interactionSource,
               isError, label, placeholder, leadingContent, trailingContent, colors, resolvedPadding, container,
               changed);
      }
   }

   public void drawableImage(Drawable drawable, bi0 composer, int changed) {
      hi0 impl = (hi0) composer;
      impl.f0(257732500);
      int dirty = (impl.h(drawable) ? 4 : 2) | changed;
      if (impl.T(dirty & 1, (dirty & 3) != 2)) {
         // Sizes m83.a with h75.j using op0.e before drawing.
         p83 sizedModifier = h75.j(m83.a, op0.e);
         // The v03 wrapper is rebuilt only when the drawable comparison reports a change or the
         // cache slot is empty, so the same drawable reuses one instance across recompositions.
         boolean invalid = impl.h(drawable);
         Object cached = impl.Q();
         if (invalid || cached == ai0.a) {
            cached = new v03(drawable, 25);
            impl.o0(cached);
         }

         t20.a(wx0.G(sizedModifier, (vs1) cached), impl, 0);
      } else {
         impl.W();
      }

      te4 scope = impl.t();
      if (scope != null) {
         scope.d = new yp5(this, drawable, changed, 0);
      }
   }

   public void iconImage(Icon icon, bi0 composer, int changed) {
      hi0 impl = (hi0) composer;
      impl.f0(2116504409);
      int dirty = (impl.h(icon) ? 4 : 2) | changed;
      te4 scope;
      zp5 update;
      if (impl.T(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
         // The drawable is loaded again only when the icon or the context from the composition
         // local changes. Loading is cached in the composer slot.
         boolean invalid = impl.f(icon) | impl.f(context);
         Object cached = impl.Q();
         if (invalid || cached == ai0.a) {
            cached = icon.loadDrawable(context);
            impl.o0(cached);
         }

         Drawable drawable = (Drawable) cached;
         // When loadDrawable gives null, nothing is drawn. A restart lambda with flag 0 is
         // registered and the method returns early.
         if (drawable == null) {
            scope = impl.t();
            if (scope != null) {
               update = new zp5(this, icon, changed, 0);
               scope.d = update;
               return;
            }

            return;
         }

         // Passes 48 as drawableImage's changed value.
         drawableImage(drawable, impl, 48);
      } else {
         impl.W();
      }

      scope = impl.t();
      if (scope == null) {
         return;
      }

      update = new zp5(this, icon, changed, 1);
      scope.d = update;
   }

   public void divider(p83 modifier, float thickness, long color, bi0 composer, int changed) {
      hi0 impl = (hi0) composer;
      impl.f0(-1498258020);
      // 0xb0 is forced into the flags for the thickness and color groups, so only the modifier is
      // compared.
      int dirty = (impl.f(modifier) ? 4 : 2) | changed | 0xb0;
      if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
         impl.Y();
         if ((changed & 1) != 0 && !impl.C()) {
            impl.W();
         } else {
            // On the default path, the thickness comes from s24.b and the color from qd0.e with
            // s24.a, replacing the passed values.
            thickness = s24.b;
            color = qd0.e(s24.a, impl);
         }

         impl.q();
         // The modifier goes through h75.d with 1.0F, then h75.e with the thickness, then ji2.s
         // with the color and the y33.I0 shape token.
         t20.a(ji2.s(h75.e(h75.d(modifier, 1.0F), thickness), color, y33.I0), impl, 0);
      } else {
         impl.W();
      }

      te4 scope = impl.t();
      if (scope != null) {
         // The restart lambda captures the thickness and color after defaults are applied.
         scope.d = new db2(this, modifier, thickness, color, changed);
      }
   }

   public boolean areEquivalent(Object first, Object second) {
      // Example with two distinct but equal strings: id 2 gives false, id 12 gives false because
      // they are not the same reference, and any other id gives the rf2.r result.
      switch (this.policyId) {
         case 2:
            return false;
         case 12:
            return first == second;
         default:
            return rf2.r(first, second);
      }
   }

   // Encrypted store first, then a plain preferences file, then an in-memory store.
   public SharedPreferences getPreferences(Context context) {
      // Fast path without locking. Once cachedPrefs is set, every later call returns it directly.
      SharedPreferences preferences = cachedPrefs;
      if (preferences != null) {
         return preferences;
      }

      SharedPreferences current;
      synchronized (this) {
         current = cachedPrefs;
         if (current == null) {
            // The store is opened from the application context, so the cached instance does not
            // keep the caller's context.
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            SharedPreferences opened;
            try {
               opened = openEncryptedPreferences(applicationContext);
            } catch (Throwable e) {
               Logger2.errorWithCause(
                  e,
                  "Encrypted console PIN preferences could not be opened; using non-encrypted fallback file '{}'",
                  "pxplay_console_login_pins_plain_fallback"
               );
               try {
                  // Mode 0 is Context.MODE_PRIVATE, so the plain file is private to the app.
                  opened = applicationContext.getSharedPreferences("pxplay_console_login_pins_plain_fallback", 0);
                  opened.getClass();
               } catch (Throwable fallbackError) {
                  Logger2.error(
                     "Plain fallback SharedPreferences failed; using in-memory PIN store (values lost when process ends)",
                     fallbackError
                  );
                  opened = new InMemorySharedPreferences();
               }
            }

            // Whichever store opened is cached for the rest of the process, so a failed encrypted
            // open is never retried after a fallback.
            cachedPrefs = opened;
            return opened;
         }
      }

      return current;
   }

   @Override
   public String toString() {
      // Ids 2, 5, 12, 20 and 21 return fixed names. Any other id gives Object's default form.
      switch (this.policyId) {
         case 2:
            return "NeverEqualPolicy";
         case 5:
            return "coil.request.NullRequestData";
         case 12:
            return "ReferentialEqualityPolicy";
         case 20:
            return "Start";
         case 21:
            return "StructuralEqualityPolicy";
         default:
            return super.toString();
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged and checked
      // exceptions escape undeclared. Callers write throw sneakyThrow(...) only to satisfy the
      // compiler.
      throw (T) thrown;
   }
}

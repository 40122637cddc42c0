/*
 * Content lambda whose kind, fixed at construction, picks one of four bodies, each run with the
 * composer and changed value passed to o. Every body first derives shouldCompose from the low two
 * bits of changed and asks composer.T whether to proceed, calling W() when it returns false. Kinds
 * 0 to 2 emit one layout node through the same ordered calls: measure policy, keyHash, locals and
 * materialized modifier, then h0, k or r0, the i06.i writes, and finally the content. The default
 * kind passes the target string to ys5.b.
 */
package unnamed;

import psplay.grill.com.R;

public final class ComposableContent2 implements it1 {
   public final int kind;
   public final Object target;

   public ComposableContent2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object o(Object first, Object second) {
      // ai0.a is the value each case compares the result of Q() with before it builds a fresh
      // object.
      nm6 empty = ai0.a;
      m83 modifier = m83.a;
      ec6 unit = ec6.a;
      switch (this.kind) {
         case 0: {
            int changed = ((Number) second).intValue();
            dy5 dialog = (dy5) this.target;
            // False only when the low two bits equal 2: changed 6 (binary 110) gives false, and 7
            // gives true.
            boolean shouldCompose = (changed & 3) != 2;
            hi0 composer = (hi0) first;
            if (composer.T(changed & 1, shouldCompose)) {
               String description = io2.E(R.string.m3c_dialog, composer);
               p83 dialogModifier = (p83) dialog.t;
               jq3 padding = w7.a;
               p83 sized = h75.m(dialogModifier, 280.0F, 0.0F, 560.0F, 10);
               // A new c00 is built and handed to o0 only when f(description) returns true or Q()
               // returned the empty value; otherwise the stored object is reused.
               boolean descriptionChanged = composer.f(description);
               Object semantics = composer.Q();
               if (descriptionChanged || semantics == empty) {
                  semantics = new c00(description, 3);
                  composer.o0(semantics);
               }
               p83 withSemantics = sized.d(pz4.a(modifier, false, (vs1) semantics));
               m43 measurePolicy = t20.d(y7.k, true);
               int keyHash = m8.w(composer);
               gu3 locals = composer.l();
               p83 materialized = va.N(composer, withSemantics);
               ui0 factory = uh0.b;
               composer.h0();
               // composer.S picks k(factory) or r0(); the calls after this branch are the same on
               // both paths.
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.r0();
               }
               i06.i(composer, uh0.f, measurePolicy);
               i06.i(composer, uh0.e, locals);
               yi setKeyHash = uh0.g;
               // rb5.o writes keyHash only when S is set or rf2.r returns false for the value read
               // by Q().
               if (composer.S || !rf2.r(composer.Q(), keyHash)) {
                  rb5.o(keyHash, composer, keyHash, setKeyHash);
               }
               i06.i(composer, uh0.d, materialized);
               // The dialog's w content is composed only after measurePolicy, locals, keyHash and
               // the materialized modifier are written.
               sq0.s(0, (of0) dialog.w, composer, true);
            } else {
               composer.W();
            }
            return unit;
         }
         case 1: {
            int changed = ((Number) second).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            hi0 composer = (hi0) first;
            if (composer.T(changed & 1, shouldCompose)) {
               kt arrangement = uc.g;
               y00 verticalAlignment = y7.G;
               kt1 content = ((w65) this.target).f;
               // The row's measure policy comes from the arrangement and vertical alignment fixed
               // in uc.g and y7.G.
               mr4 measurePolicy = lr4.a(arrangement, verticalAlignment, composer, 54);
               int keyHash = m8.w(composer);
               gu3 locals = composer.l();
               p83 materialized = va.N(composer, modifier);
               ui0 factory = uh0.b;
               composer.h0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.r0();
               }
               i06.i(composer, uh0.f, measurePolicy);
               i06.i(composer, uh0.e, locals);
               yi setKeyHash = uh0.g;
               if (composer.S || !rf2.r(composer.Q(), keyHash)) {
                  rb5.o(keyHash, composer, keyHash, setKeyHash);
               }
               i06.i(composer, uh0.d, materialized);
               Integer flags = 6;
               content.e(pr4.a, composer, flags);
               composer.p(true);
            } else {
               composer.W();
            }
            return unit;
         }
         case 2: {
            int changed = ((Number) second).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            hi0 composer = (hi0) first;
            if (composer.T(changed & 1, shouldCompose)) {
               Object semantics = composer.Q();
               // Only the empty check applies here, so no input causes the stored pw1 to be
               // rebuilt.
               if (semantics == empty) {
                  semantics = new pw1(24);
                  composer.o0(semantics);
               }
               p83 withSemantics = pz4.a(modifier, false, (vs1) semantics);
               // The state's value is read again on each pass and invoked as content with changed
               // 0, so a new value replaces the content on the next pass.
               he5 state = (yb3) this.target;
               m43 measurePolicy = t20.d(y7.k, false);
               int keyHash = m8.w(composer);
               gu3 locals = composer.l();
               p83 materialized = va.N(composer, withSemantics);
               ui0 factory = uh0.b;
               composer.h0();
               if (composer.S) {
                  composer.k(factory);
               } else {
                  composer.r0();
               }
               i06.i(composer, uh0.f, measurePolicy);
               i06.i(composer, uh0.e, locals);
               yi setKeyHash = uh0.g;
               if (composer.S || !rf2.r(composer.Q(), keyHash)) {
                  rb5.o(keyHash, composer, keyHash, setKeyHash);
               }
               i06.i(composer, uh0.d, materialized);
               ((it1) state.getValue()).o(composer, 0);
               composer.p(true);
            } else {
               composer.W();
            }
            return unit;
         }
         default: {
            int changed = ((Number) second).intValue();
            boolean shouldCompose = (changed & 3) != 2;
            hi0 composer = (hi0) first;
            if (composer.T(changed & 1, shouldCompose)) {
               // Only the target string and the composer vary; every other argument is a constant.
               ys5.b((String) this.target, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }
            return unit;
         }
      }
   }
}

/*
 * Composable content lambda that holds every argument of one BitmaskKt.composeContent call so the
 * call can be repeated later. invoke receives the composer and an Integer, recomputes the two flag
 * words, and calls composeContent again with the stored values in the same order.
 */
package unnamed;

public final class ContentWrapper3 implements BinaryFunction {

   public final BinaryFunction body;
   public final TripleArgFunction state;
   public final BinaryFunction header;
   public final BinaryFunction footer;
   public final BinaryFunction leading;
   public final BinaryFunction trailing;
   public final BinaryFunction divider;

   public final boolean enabled;

   public final ShapeSpec shape;
   public final StateFloatAdapter colors;

   public final ValueMapper action;
   public final of0 density;

   public final BinaryFunction placeholder;
   public final TypographyData typography;

   public final int flags;
   public final int extraFlags;

   public ContentWrapper3(BinaryFunction body, TripleArgFunction state, BinaryFunction header, BinaryFunction footer,
                          BinaryFunction leading, BinaryFunction trailing, BinaryFunction divider, boolean enabled,
                          ShapeSpec shape, StateFloatAdapter colors, ValueMapper action, of0 density,
                          BinaryFunction placeholder, TypographyData typography, int flags, int extraFlags) {
      this.body = body;
      this.state = state;
      this.header = header;
      this.footer = footer;
      this.leading = leading;
      this.trailing = trailing;
      this.divider = divider;
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.action = action;
      this.density = density;
      this.placeholder = placeholder;
      this.typography = typography;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object a1, Object a2) {
      bi0 composer = (bi0) a1;
      ((Integer) a2).getClass();
      // Only the first flag word gets bit 0 set before updateChangedFlags, so flags of 6 enter the
      // call as 7. extraFlags is passed as stored.
      int changedFlags = BitmaskKt.updateChangedFlags(flags | 1);
      int extraChangedFlags = BitmaskKt.updateChangedFlags(extraFlags);
      BitmaskKt.composeContent(body, state, header, footer, leading, trailing, divider,
              enabled, shape, colors, action, density, placeholder,
              typography, composer, changedFlags, extraChangedFlags);
      return ec6.a;
   }
}

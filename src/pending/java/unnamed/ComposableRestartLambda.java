/*
 * One two-argument function object that re-runs one of nine composable calls with arguments
 * captured earlier. Each constructor records in variant which call it stands for, and stores up to
 * five arguments in the generic slots first through fifth plus the caller's changed flags. invoke
 * switches on variant, casts the slots back to the parameter types of that call and passes them
 * with the composer it is given. Every path returns the shared unit value.
 */
package unnamed;

import java.util.Map;

public final class ComposableRestartLambda implements BinaryFunction {
   /**
    * Set only by the constructors: 8, 1, 5, 7 and 6 by the typed ones and any value by the generic
    * one; invoke sends every value outside 0 to 7 to the default branch.
    */
   public final int variant;
   /**
    * Slot meaning depends on variant, and the casts in invoke assume the types the matching
    * constructor stored; a generic-constructor instance holding other types fails with a
    * ClassCastException when invoked.
    */
   public final Object first;
   public final Object fifth;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int changedFlags;

   public ComposableRestartLambda(ScreenModel first, IconGraphic third, NoArgFunction second, Map fourth, UnaryFunction fifth, int changedFlags) {
      this.variant = 8;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   public ComposableRestartLambda(UiModifier fifth, VerticalArrangement first, HorizontalArrangement second, AlignmentSpec third, ComposableContent fourth, int changedFlags) {
      this.variant = 1;
      this.fifth = fifth;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
   }

   public ComposableRestartLambda(IconGraphic first, UiModifier fifth, ContentAlignment second, BorderSpec third, TintSpec fourth, int changedFlags) {
      this.variant = 5;
      this.first = first;
      this.fifth = fifth;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.changedFlags = changedFlags;
   }

   public ComposableRestartLambda(ScreenModel first, Map third, UnaryFunction fourth, NoArgFunction second, UiModifier fifth, int changedFlags) {
      this.variant = 7;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   /**
    * Used for variants with no typed constructor, such as 0, 2, 3 and 4; the caller must fill each
    * slot with an object of the type that variant's branch casts it to.
    */
   public ComposableRestartLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   public ComposableRestartLambda(String first, ImageSource fourth, NoArgFunction second, MenuState third, UiModifier fifth, int changedFlags) {
      this.variant = 6;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   /**
    * Each branch sets bit 0 of the stored flags before passing them through ChangedFlags.update,
    * so stored flags of 6 reach update as 7.
    */
   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UnitValue result = UnitValue.INSTANCE;
      int changedFlags = this.changedFlags;
      switch (this.variant) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            SharedUtils.dialogContent(
               (DialogModel) this.first,
               (NoArgFunction) this.second,
               (MenuState) this.third,
               (SelectionState) this.fourth,
               (UiModifier) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         // Variant 1 keeps the modifier in fifth but passes it first.
         case 1: {
            UiComposer composer = (UiComposer) composerArg;
            Widgets.arrangedColumn(
               (UiModifier) this.fifth,
               (VerticalArrangement) this.first,
               (HorizontalArrangement) this.second,
               (AlignmentSpec) this.third,
               (ComposableContent) this.fourth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         case 2: {
            UiComposer composer = (UiComposer) composerArg;
            ThemeProvider.provide(
               (ColorSet) this.first,
               (ShapeSet) this.second,
               (SpacingSet) this.third,
               (ThemeColors) this.fourth,
               (ComposableContent) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         case 3: {
            UiComposer composer = (UiComposer) composerArg;
            OptionRows.row(
               (ListScope) this.first,
               (UnaryFunction) this.second,
               (String) this.third,
               (String) this.fourth,
               (UnaryFunction) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         // This branch leaves the third and fourth slots uncast and hands them to the text field
         // as plain objects.
         case 4: {
            TextInput input = (TextInput) this.first;
            TextFieldStyle style = (TextFieldStyle) this.second;
            InputEvents events = (InputEvents) this.fifth;
            UiComposer composer = (UiComposer) composerArg;
            int flags = ChangedFlags.update(changedFlags | 1);
            TextFields.field(input, style, this.third, this.fourth, events, composer, flags);
            return result;
         }
         // Variant 5 passes the modifier from fifth in second position.
         case 5: {
            UiComposer composer = (UiComposer) composerArg;
            ComposableLambdas.iconContent(
               (IconGraphic) this.first,
               (UiModifier) this.fifth,
               (ContentAlignment) this.second,
               (BorderSpec) this.third,
               (TintSpec) this.fourth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         // Variant 6 reads its image source from fourth, where its constructor stored it.
         case 6: {
            UiComposer composer = (UiComposer) composerArg;
            ImageViews.image(
               (String) this.first,
               (ImageSource) this.fourth,
               (NoArgFunction) this.second,
               (MenuState) this.third,
               (UiModifier) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         // Arguments go in the order first, third, fourth, second, fifth, matching how the variant
         // 7 constructor filled the slots.
         case 7: {
            UiComposer composer = (UiComposer) composerArg;
            ScreenViews.screen(
               (ScreenModel) this.first,
               (Map) this.third,
               (UnaryFunction) this.fourth,
               (NoArgFunction) this.second,
               (UiModifier) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
         // Handles variant 8 from the constructor taking a screen model and an icon graphic, where
         // third holds the icon and fourth the map; any other unknown variant also lands here and
         // is cast the same way.
         default: {
            UiComposer composer = (UiComposer) composerArg;
            IconScreens.content(
               (ScreenModel) this.first,
               (IconGraphic) this.third,
               (NoArgFunction) this.second,
               (Map) this.fourth,
               (UnaryFunction) this.fifth,
               composer,
               ChangedFlags.update(changedFlags | 1)
            );
            return result;
         }
      }
   }
}

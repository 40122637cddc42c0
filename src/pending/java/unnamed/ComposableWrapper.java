/*
 * Restart lambda that re-invokes host.labeledItem with the arguments captured at construction,
 * once per call with a Composer. The Composer comes from the first invoke argument and the second
 * argument is ignored. The flags passed on are derived from the stored changed bits, so the
 * restarted call sees them as forced.
 */
package unnamed;

public final class ComposableWrapper implements Function2 {
   public final UninitializedValue host;
   public final String label;
   public final Function2 onSelect;
   public final boolean enabled;
   public final boolean selected;
   public final Producer shape;
   public final InteractionSource colors;
   public final boolean checked;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 supportingText;
   public final Function2 trailingContent;
   public final SettingsData modifier;
   public final TypographyData onDismiss;
   public final ComposableLambda interactionSource;
   /**
    * Changed bits of the original call. invoke ORs in 1 before passing them through
    * updateChangedFlags.
    */
   public final int changedFlags;

   public ComposableWrapper(UninitializedValue host, String label, Function2 onSelect, boolean enabled, boolean selected, Producer shape, InteractionSource colors, boolean checked, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, Function2 trailingContent, SettingsData modifier, TypographyData onDismiss, ComposableLambda interactionSource, int changedFlags) {
      this.host = host;
      this.label = label;
      this.onSelect = onSelect;
      this.enabled = enabled;
      this.selected = selected;
      this.shape = shape;
      this.colors = colors;
      this.checked = checked;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.trailingContent = trailingContent;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.interactionSource = interactionSource;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer) first;
      // Setting bit 1 before updateChangedFlags produces the flags value handed to the restarted
      // call.
      int flags = TypefaceListener.updateChangedFlags(this.changedFlags | 1);
      // Captured values are forwarded in their stored order, with the Composer inserted just
      // before the flags.
      this.host.labeledItem(this.label, this.onSelect, this.enabled, this.selected, this.shape, this.colors, this.checked, this.leadingIcon, this.trailingIcon, this.supportingText, this.trailingContent, this.modifier, this.onDismiss, this.interactionSource, composer, flags);
      return Unit.INSTANCE;
   }
}

/*
 * Composable lambda that renders one labeled status item. invoke receives the item's content
 * lambda, a composer and change flags, and builds a remembered badge lambda from
 * StatusBadgeContent. It then hands everything, with the fields captured at construction, to
 * labeledItem. Only the content argument is checked for changes; the captured fields are passed
 * through as they are on each run.
 */
package unnamed;

public final class ConnectionStatusItem implements TripleArgFunction {
   public final String title;
   public final boolean isEnabled;
   public final boolean isSelected;
   public final Producer shape;
   public final ComposerValue onClick;
   public final boolean isChecked;
   public final BinaryFunction leadingContent;
   public final BinaryFunction trailingContent;
   public final BinaryFunction supportingContent;
   public final BinaryFunction actionContent;
   public final SettingsData colors;
   public final TransitionSpec transitionSpec;

   public ConnectionStatusItem(
      String title,
      boolean isEnabled,
      boolean isSelected,
      Producer shape,
      ComposerValue onClick,
      boolean isChecked,
      BinaryFunction leadingContent,
      BinaryFunction trailingContent,
      BinaryFunction supportingContent,
      BinaryFunction actionContent,
      SettingsData colors,
      TransitionSpec transitionSpec
   ) {
      this.title = title;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.shape = shape;
      this.onClick = onClick;
      this.isChecked = isChecked;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.supportingContent = supportingContent;
      this.actionContent = actionContent;
      this.colors = colors;
      this.transitionSpec = transitionSpec;
   }

   @Override
   public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
      BinaryFunction content = (BinaryFunction)contentArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if ((changed & 6) == 0) {
         // changedInstance compares the content lambda when the caller left its bits unset: 4
         // marks it changed, 2 unchanged.
         changed |= ((ComposerImpl)composer).changedInstance(content) ? 4 : 2;
      }

      boolean shouldRun = (changed & 19) != 18;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // When shouldExecute returns false, the group is skipped and neither the badge lambda nor
      // labeledItem is touched.
      if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
         UninitializedValue item = UninitializedValue.lazyPolicy;
         TransitionSpec transitionSpec = this.transitionSpec;
         boolean isEnabled = this.isEnabled;
         boolean isChecked = this.isChecked;
         ComposerValue onClick = this.onClick;
         SettingsData colors = this.colors;
         // Keyed by a fixed integer. It captures isEnabled, isChecked, onClick, colors and
         // transitionSpec, so those values reach labeledItem both directly and through the badge.
         ComposableLambda badgeContent = RemotePlayUi.rememberComposableLambda(
            -656940872, new StatusBadgeContent(isEnabled, isChecked, onClick, colors, transitionSpec), composerImpl
         );
         // The last argument moves content's flag bits from positions 1-3 into 4-6, matching its
         // place as labeledItem's second argument, and drops the force bit. For example, changed 5
         // gives 40 & 0x70 = 32.
         item.labeledItem(
            this.title,
            content,
            isEnabled,
            this.isSelected,
            this.shape,
            onClick,
            isChecked,
            this.leadingContent,
            this.trailingContent,
            this.supportingContent,
            this.actionContent,
            colors,
            null,
            badgeContent,
            composerImpl,
            (changed << 3) & 0x70
         );
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

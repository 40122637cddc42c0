/*
 * Restart callback that calls RemotePlayUi.SwitchPreferenceItem again with the stored arguments
 * and both flag words.
 */
package unnamed;

public final class ToggleLambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final ToggleColors colors;
    public final NullaryFunction onClick;

    public final int flags;

    /**
     * The second flags word, passed on without change.
     */
    public final int changed;

    public ToggleLambda(
            Modifier2 modifier,
            boolean enabled,
            boolean selected,
            boolean checked,
            ToggleColors colors,
            NullaryFunction onClick,
            int flags,
            int changed
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.colors = colors;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // o1 must be the composer; o2 is ignored.
        UiComposer composer = (UiComposer) o1;
        // Setting bit 0 forces the item to recompose rather than skip; the second flag word is not
        // updated.
        int updatedFlags = ComposeUtils.updateChangedFlags(flags | 0x1);
        RemotePlayUi.SwitchPreferenceItem(
                modifier,
                enabled,
                selected,
                checked,
                colors,
                onClick,
                composer,
                updatedFlags,
                changed
        );
        return VoidResult.INSTANCE;
    }
}

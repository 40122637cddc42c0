/*
 * Callback that receives one value and writes into a single shared MutableValueHolder, with the
 * variant choosing the expected argument type and the write. Focus variants pick an InfoTab, plain
 * variants store a String, Boolean or SelectedItem, form variants rebuild the current FormState
 * with one nested entry replaced, and variant 23 instead reads the stored Boolean into a
 * ToggleTarget. Variant 17 has no case of its own, so it runs the default branch and stores a
 * Boolean. The stored value's type must match the variant, since branches cast it.
 */
package unnamed;

public final class ViewStateUpdater implements ValueMapper {
    // Selects which state update invoke() performs.
    public final int variant;
    /**
     * Depending on the variant it holds an InfoTab, FormState, Boolean, String or SelectedItem.
     */
    public final MutableValueHolder state;

    /**
     * The variant is not checked; any value without a case, including 17, stores a Boolean through
     * the default branch.
     */
    public ViewStateUpdater(MutableValueHolder state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder state = this.state;
        switch (variant) {
            case 0:
                {
                    FocusState focusState = (FocusState) obj;
                    focusState.getClass();
                    // Casts to FocusStateImpl, so another FocusState implementation throws
                    // ClassCastException; only gaining focus writes, so losing it keeps the last
                    // tab.
                    if (((FocusStateImpl) focusState).isFocused()) {
                        state.setValue(InfoTab.Help);
                    }
                    return unit;
                }
            case 1:
                {
                    FocusState focusState = (FocusState) obj;
                    focusState.getClass();
                    if (((FocusStateImpl) focusState).isFocused()) {
                        state.setValue(InfoTab.Discover);
                    }
                    return unit;
                }
            case 2:
                {
                    FocusState focusState = (FocusState) obj;
                    focusState.getClass();
                    if (((FocusStateImpl) focusState).isFocused()) {
                        state.setValue(InfoTab.Legal);
                    }
                    return unit;
                }
            case 3:
                {
                    String text = (String) obj;
                    // Replaces the text of the switchEntry part with the new text, keeping the
                    // rest of the current FormState.
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, SwitchEntry.copy(((FormState) state.getValue()).switchEntry, false, text, 1),
                            null, null, null, null, false, false, false, false, null, null, 16375));
                    return unit;
                }
            case 4:
                {
                    EntryType entryType = (EntryType) obj;
                    entryType.getClass();
                    // Replaces the scheduleEntry part with a copy carrying the new entry type in
                    // its first slot; cases 5, 6 and 7 pass a text, a second text and a Long in
                    // the following slots instead.
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, null,
                            ScheduleEntry.copy(((FormState) state.getValue()).scheduleEntry, entryType, null, null, null, 14), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 5:
                {
                    String text = (String) obj;
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, null,
                            ScheduleEntry.copy(((FormState) state.getValue()).scheduleEntry, null, text, null, null, 13), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 6:
                {
                    String text = (String) obj;
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, null,
                            ScheduleEntry.copy(((FormState) state.getValue()).scheduleEntry, null, null, text, null, 11), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 7:
                {
                    Long number = (Long) obj;
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, null,
                            ScheduleEntry.copy(((FormState) state.getValue()).scheduleEntry, null, null, null, number, 7), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 8:
                {
                    ActivityResultData result = (ActivityResultData) obj;
                    result.getClass();
                    // Only a result code of -1 sets true; any other code leaves the state as it
                    // was, and nothing here sets it to false.
                    if (result.resultCode == -1) {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 9:
                {
                    Boolean flag = (Boolean) obj;
                    // Unboxing makes a null flag throw before it is stored; cases 12, 14, 18 and
                    // the default do the same.
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 10:
                {
                    String text = (String) obj;
                    // Rejects a null string before storing it; cases 13, 15, 16 and 19 do the
                    // same.
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 11:
                // Stores the selection without a null check, so null is accepted.
                state.setValue((SelectedItem) obj);
                return unit;
            case 12:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 13:
                {
                    String text = (String) obj;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 14:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 15:
                {
                    String text = (String) obj;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 16:
                {
                    String text = (String) obj;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 18:
                {
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 19:
                {
                    String text = (String) obj;
                    text.getClass();
                    state.setValue(text);
                    return unit;
                }
            case 20:
                {
                    boolean enabled = (Boolean) obj;
                    // Replaces only the enabled flag of the current FormState.
                    state.setValue(FormState.copy((FormState) state.getValue(), false, enabled, null, null, null, null, null, null, false,
                            false, false, false, null, null, 16381));
                    return unit;
                }
            case 21:
                {
                    String text = (String) obj;
                    text.getClass();
                    // Replaces the text of the noteEntry part of the current FormState.
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null, null, null, null, null,
                            NoteEntry.copy(((FormState) state.getValue()).noteEntry, text, 5), false, false, false, false, null, null, 16255));
                    return unit;
                }
            case 22:
                {
                    boolean enabled = (Boolean) obj;
                    // Writes the new flag into the switchEntry part of a copy of the current
                    // FormState.
                    state.setValue(FormState.copy((FormState) state.getValue(), false, false, null,
                            SwitchEntry.copy(((FormState) state.getValue()).switchEntry, enabled, null, 2), null, null, null, null, false, false,
                            false, false, null, null, 16375));
                    return unit;
                }
            case 23:
                {
                    ToggleTarget target = (ToggleTarget) obj;
                    target.getClass();
                    // Reads instead of writing: the target is enabled or disabled to match the
                    // stored Boolean.
                    target.setEnabled((Boolean) state.getValue());
                    return unit;
                }
            default:
                {
                    // Reached by variant 17 and by any other value without its own case.
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
        }
    }
}

/*
 * Callback that receives one value and writes into a single shared MutableState, with the variant
 * choosing both the expected argument type and the write. Focus variants select an InfoSection,
 * plain variants store a String, Boolean or PsnLoginResult, dialog variants rebuild the current
 * DashboardDialogState with one nested part replaced, one variant pops navigation and one reacts
 * only to an OK activity result. Every path returns Unit except kind 23, which throws. The state's
 * value type must match the variant, since each branch casts both obj and the stored value.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Split: the kinds whose states build stand here; the others (marked below) stand in
// src/pending/java/unnamed/ViewStateUpdater.2.java until what they touch joins the build.

public final class ViewStateUpdater implements Function1 {
    // Selects which state update invoke() performs.
    public final int variant;
    /**
     * Shared with the caller; depending on the variant it holds an InfoSection,
     * DashboardDialogState, Boolean, String, PsnLoginResult or NavHostController.
     */
    public final MutableState state;

    /**
     * The variant is not checked here; values with no matching case run the default branch and
     * store a Boolean.
     */
    public ViewStateUpdater(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 23:
                throw new IllegalStateException("ViewStateUpdater kind " + variant + " is still in ViewStateUpdater.2.java");
            // Focus variants act only on gaining focus; losing it writes nothing, so the section
            // chosen by the last focused element stays selected.
            case 0:
                {
                    FocusState focusState = (FocusState) obj;
                    // getClass makes a null argument throw here rather than later.
                    focusState.getClass();
                    if (focusState.isFocused()) {
                        state.setValue(InfoSection.Help);
                    }
                    return unit;
                }
            case 1:
                {
                    FocusState focusState = (FocusState) obj;
                    focusState.getClass();
                    if (focusState.isFocused()) {
                        state.setValue(InfoSection.Discover);
                    }
                    return unit;
                }
            case 2:
                {
                    FocusState focusState = (FocusState) obj;
                    focusState.getClass();
                    if (focusState.isFocused()) {
                        state.setValue(InfoSection.Legal);
                    }
                    return unit;
                }
            case 3:
                {
                    // Builds the next DashboardDialogState from the current value, replacing the switch entry
                    // with a copy that carries the new text.
                    String text = (String) obj;
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, LocalRegistrationErrorState.copy$default(((DashboardDialogState) state.getValue()).localRegistrationError, false, text, 1),
                            null, null, null, null, false, false, false, false, null, null, 16375));
                    return unit;
                }
            case 4:
                {
                    PsnNotFoundMode entryType = (PsnNotFoundMode) obj;
                    entryType.getClass();
                    // Reads the current dialog state and replaces its localPsnNotFound part with a
                    // copy carrying the new mode in the first slot; cases 5, 6 and 7 follow the
                    // same pattern with a text, a second text and a Long in the following slots.
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, null,
                            LocalPsnNotFoundState.copy(((DashboardDialogState) state.getValue()).localPsnNotFound, entryType, null, null, null, 14), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 5:
                {
                    String text = (String) obj;
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, null,
                            LocalPsnNotFoundState.copy(((DashboardDialogState) state.getValue()).localPsnNotFound, null, text, null, null, 13), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 6:
                {
                    String text = (String) obj;
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, null,
                            LocalPsnNotFoundState.copy(((DashboardDialogState) state.getValue()).localPsnNotFound, null, null, text, null, 11), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 7:
                {
                    Long number = (Long) obj;
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, null,
                            LocalPsnNotFoundState.copy(((DashboardDialogState) state.getValue()).localPsnNotFound, null, null, null, number, 7), null, null, null, false, false,
                            false, false, null, null, 16367));
                    return unit;
                }
            case 8:
                {
                    ActivityResult result = (ActivityResult) obj;
                    result.getClass();
                    // -1 is Android's RESULT_OK, so only a successful result sets true; a cancel
                    // or any other code leaves the state unchanged, and nothing here resets it to
                    // false.
                    if (result.getResultCode() == -1) {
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
                // Stores the login result without a null check, so null is accepted here.
                state.setValue((PsnLoginResult) obj);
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
            case 17:
                // Here the state holds a NavHostController rather than a value to replace: false
                // pops back to the tv_home destination while keeping that destination itself, and
                // true does nothing.
                if (!(Boolean) obj) {
                    ((NavHostController) state.getValue()).popBackStack("tv_home", false);
                }
                return unit;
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
                    // Replaces only the enabled flag of the current DashboardDialogState.
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, enabled, null, null, null, null, null, null, false,
                            false, false, false, null, null, 16381));
                    return unit;
                }
            case 21:
                {
                    String text = (String) obj;
                    text.getClass();
                    // Replaces only the text of the remotePlayManualIp part, keeping the rest of
                    // the current dialog state.
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null, null, null, null, null,
                            RemotePlayManualIpDialogState.copy(((DashboardDialogState) state.getValue()).remotePlayManualIp, text, 5), false, false, false, false, null, null, 16255));
                    return unit;
                }
            case 22:
                {
                    boolean enabled = (Boolean) obj;
                    // Writes the new flag into the localRegistrationError part of a copy of the
                    // current dialog state.
                    state.setValue(DashboardDialogState.copy((DashboardDialogState) state.getValue(), false, false, null,
                            LocalRegistrationErrorState.copy$default(((DashboardDialogState) state.getValue()).localRegistrationError, enabled, null, 2), null, null, null, null, false, false,
                            false, false, null, null, 16375));
                    return unit;
                }
            default:
                {
                    // Reached by any variant without its own case, including negative values and
                    // values above 23.
                    Boolean flag = (Boolean) obj;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
        }
    }
}

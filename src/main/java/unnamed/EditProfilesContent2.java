/*
 * Builds the composable content of the profile-editing TV screen as a two-mode Function2 that
 * takes a Composer and an Integer of changed flags. Mode 0 passes a remembered composable lambda,
 * wrapping a mode 1 instance with the same activity, to TakionComposeUtils.themeSetup. Mode 1
 * collects the ProfileViewModel state flow and remembers five callbacks bound to the activity or
 * the view model. It then hands the state and callbacks to ComposeComponents.DialogContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bellarex.psplay.TvEditProfilesActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfilesContent2 implements Function2 {
    public final TvEditProfilesActivity activity;
    /**
     * Picks the branch in invoke: 0 renders the themed wrapper, and any other value renders the
     * dialog content itself.
     */
    public final int mode;

    public EditProfilesContent2(TvEditProfilesActivity tvEditProfilesActivity, int i) {
        this.mode = i;
        this.activity = tvEditProfilesActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Lazy viewModelLazy;
        EditProfilesUiState editProfilesUiState;
        Unit unit = Unit.INSTANCE;
        TvEditProfilesActivity tvEditProfilesActivity = this.activity;
        boolean shouldRun = true;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int stability = TvEditProfilesActivity.INITIAL_VALUE;
                // In Compose's changed-bit convention, low bits equal to 2 mean the inputs are
                // unchanged, so the body may be skipped. For example, a value of 2 gives shouldRun
                // false with bit 0 clear, letting shouldExecute skip to the group end.
                if ((intValue2 & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer).shouldExecute(shouldRun, intValue2 & 1)) {
                    // The lambda is remembered under a fixed key, so recomposition reuses the same
                    // mode 1 instance instead of allocating a new one each pass.
                    TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(861367597, true, new EditProfilesContent2(tvEditProfilesActivity, 1), composer, 54), composer, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // profileViewModel is a Lazy, so each getValue below yields its single instance,
                // created on first access.
                viewModelLazy = tvEditProfilesActivity.profileViewModel;
                int stability2 = TvEditProfilesActivity.INITIAL_VALUE;
                if ((intValue3 & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer2).shouldExecute(shouldRun, intValue3 & 1)) {
                    // Reading the collected State's value subscribes this scope, so each new
                    // emission from stateFlow recomposes the dialog with the latest
                    // EditProfilesUiState.
                    editProfilesUiState = (EditProfilesUiState) SnapshotStateKt.collectAsState(((ProfileViewModel) viewModelLazy.getValue()).stateFlow, null, composer2, 0, 1).getValue();
                    // Each callback is cached in a composition slot and rebuilt only when its
                    // receiver instance changed or the slot is still empty, so DialogContent
                    // receives the same lambda objects across recompositions. The
                    // rememberedValue/updateRememberedValue pairs must keep this order, because
                    // slots are read by position.
                    boolean activityChanged = ((ComposerImpl) composer2).changedInstance(tvEditProfilesActivity);
                    Object remembered = ((ComposerImpl) composer2).rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (activityChanged || remembered == emptyMarker) {
                        remembered = new ActivityAction(tvEditProfilesActivity, 0);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered);
                    }
                    Function0 firstActivityAction = (Function0) remembered;
                    ProfileViewModel profileViewModel = (ProfileViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = ((ComposerImpl) composer2).changedInstance(profileViewModel);
                    Object remembered2 = ((ComposerImpl) composer2).rememberedValue();
                    if (viewModelChanged || remembered2 == emptyMarker) {
                        // Adapts the view model's selectProfile, which takes a long, into a
                        // one-argument Function1 bound to this instance.
                        remembered2 = new ReceiverCallbackAdapter(1, profileViewModel, ProfileViewModel.class, "selectProfile", "selectProfile(J)V", 0, 10);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered2);
                    }
                    Function1 selectProfile = (Function1) remembered2;
                    boolean activityChanged2 = ((ComposerImpl) composer2).changedInstance(tvEditProfilesActivity);
                    Object remembered3 = ((ComposerImpl) composer2).rememberedValue();
                    if (activityChanged2 || remembered3 == emptyMarker) {
                        remembered3 = new ActivityAction(tvEditProfilesActivity, 1);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered3);
                    }
                    Function0 secondActivityAction = (Function0) remembered3;
                    ProfileViewModel profileViewModel2 = (ProfileViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged2 = ((ComposerImpl) composer2).changedInstance(profileViewModel2);
                    Object remembered4 = ((ComposerImpl) composer2).rememberedValue();
                    if (viewModelChanged2 || remembered4 == emptyMarker) {
                        // Bound no-argument references to the view model's unlink and delete
                        // actions for the currently selected profile.
                        remembered4 = new ProfileActionReference(0, profileViewModel2, ProfileViewModel.class, "unlinkSelectedProfile", "unlinkSelectedProfile()V", 0, 12);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered4);
                    }
                    Function0 unlinkProfile = (Function0) remembered4;
                    ProfileViewModel profileViewModel3 = (ProfileViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged3 = ((ComposerImpl) composer2).changedInstance(profileViewModel3);
                    Object remembered5 = ((ComposerImpl) composer2).rememberedValue();
                    if (viewModelChanged3 || remembered5 == emptyMarker) {
                        remembered5 = new ProfileActionReference(0, profileViewModel3, ProfileViewModel.class, "deleteSelectedProfile", "deleteSelectedProfile()V", 0, 13);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered5);
                    }
                    // Argument order matters here: state, the first activity action, selection,
                    // the second activity action, unlink and then delete. The null fills the
                    // seventh parameter.
                    ComposeComponents.DialogContent(editProfilesUiState, firstActivityAction, selectProfile, secondActivityAction, unlinkProfile, (Function0) remembered5, null, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}

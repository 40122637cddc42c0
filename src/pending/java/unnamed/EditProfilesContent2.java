package unnamed;

import com.bellarex.psplay.TvEditProfilesActivity;

/**
 * Mode 0 wraps a mode-1 instance in themeSetup. Mode 1 reads the profile view model state and
 * builds the dialog callbacks.
 */
public final class EditProfilesContent2 implements BinaryFunction {
    public final TvEditProfilesActivity activity;
    public final int mode;

    public EditProfilesContent2(TvEditProfilesActivity tvEditProfilesActivity, int i) {
        this.mode = i;
        this.activity = tvEditProfilesActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LazyValue viewModelLazy;
        EditProfilesUiState editProfilesUiState;
        Unit unit = Unit.INSTANCE;
        TvEditProfilesActivity tvEditProfilesActivity = this.activity;
        boolean shouldRun = true;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int stability = TvEditProfilesActivity.stability;
                if ((intValue2 & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer).shouldExecute(intValue2 & 1, shouldRun)) {
                    TakionComposeUtils.themeSetup(RemotePlayUi.rememberComposableLambda(861367597, new EditProfilesContent2(tvEditProfilesActivity, 1), composer), composer, 48);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                viewModelLazy = tvEditProfilesActivity.viewModelDelegate;
                int stability2 = TvEditProfilesActivity.stability;
                if ((intValue3 & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer2).shouldExecute(intValue3 & 1, shouldRun)) {
                    // Each run reads the latest EditProfilesUiState from the view model's state
                    // flow.
                    editProfilesUiState = (EditProfilesUiState) AppUtils2.rememberStateFlowValue(((ProfileViewModel) viewModelLazy.getValue()).stateFlow, composer2).getValue();
                    // Each callback is remembered. It is rebuilt only on first composition (the
                    // EMPTY marker) or when the activity or view model instance changes, so
                    // DialogContent gets stable lambdas.
                    boolean activityChanged = ((ComposerImpl) composer2).changedInstance(tvEditProfilesActivity);
                    // The five rememberedValue reads are positional slots. Adding, removing or
                    // reordering one shifts every later slot.
                    Object remembered = ((ComposerImpl) composer2).rememberedValue();
                    EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
                    if (activityChanged || remembered == emptyMarker) {
                        remembered = new ActivityAction(tvEditProfilesActivity, 0);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered);
                    }
                    Function0 firstActivityAction = (Function0) remembered;
                    // Each view model callback is keyed on the instance it calls into.
                    ProfileViewModel profileViewModel = (ProfileViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged = ((ComposerImpl) composer2).changedInstance(profileViewModel);
                    Object remembered2 = ((ComposerImpl) composer2).rememberedValue();
                    if (viewModelChanged || remembered2 == emptyMarker) {
                        remembered2 = new FunctionReference2(1, profileViewModel, ProfileViewModel.class, "selectProfile", "selectProfile(J)V", 0, 13);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered2);
                    }
                    ValueMapper selectProfile = (ValueMapper) ((KFunction) remembered2);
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
                        remembered4 = new ProfileFunctionRef(0, profileViewModel2, ProfileViewModel.class, "unlinkSelectedProfile", "unlinkSelectedProfile()V", 0, 12);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered4);
                    }
                    Function0 unlinkProfile = (Function0) ((KFunction) remembered4);
                    ProfileViewModel profileViewModel3 = (ProfileViewModel) viewModelLazy.getValue();
                    boolean viewModelChanged3 = ((ComposerImpl) composer2).changedInstance(profileViewModel3);
                    Object remembered5 = ((ComposerImpl) composer2).rememberedValue();
                    if (viewModelChanged3 || remembered5 == emptyMarker) {
                        remembered5 = new ProfileFunctionRef(0, profileViewModel3, ProfileViewModel.class, "deleteSelectedProfile", "deleteSelectedProfile()V", 0, 13);
                        ((ComposerImpl) composer2).updateRememberedValue(remembered5);
                    }
                    // Argument order must match DialogContent: first activity action, selection,
                    // second activity action, unlink, delete.
                    ComposeComponents.DialogContent(editProfilesUiState, firstActivityAction, selectProfile, secondActivityAction, unlinkProfile, (Function0) ((KFunction) remembered5), null, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}

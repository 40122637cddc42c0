package unnamed;

import com.bellarex.psplay.EditProfilesActivity;

/**
 * Kind 0 wraps the screen in the theme, non-dark, and builds the other kind. Any other kind
 * collects the view model state and draws the profile editing screen.
 */
public final class EditProfilesContent implements TwoArgFunction {
	public final int kind;
	public final EditProfilesActivity activity;

	public EditProfilesContent(EditProfilesActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2) {
		UnitValue done = UnitValue.INSTANCE;
		EditProfilesActivity activity = this.activity;

		switch (this.kind) {
		case 0: {
			UiComposer composer = (UiComposer) obj1;
			int changed = (Integer) obj2;
			int stable = EditProfilesActivity.STABLE;

			boolean flag = (changed & 3) != 2;

			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			if (composerImpl.shouldExecute(changed & 1, flag)) {
				AppTheme.theme(false, ComposableLambdas.rememberLambda(-1366555218, new EditProfilesContent(activity, 1), composerImpl), composerImpl, 384);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		default: {
			LazyHolder viewModelLazy = activity.viewModelLazy;
			UiComposer composer = (UiComposer) obj1;
			int changed = (Integer) obj2;
			int stable = EditProfilesActivity.STABLE;

			boolean flag = (changed & 3) != 2;

			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			if (composerImpl.shouldExecute(changed & 1, flag)) {
				// The state is collected from uiState and rereads on every emission.
				ProfilesState state = (ProfilesState) FlowStates.collectAsState(((ProfileViewModel) viewModelLazy.getValue()).uiState, composerImpl).getValue();

				// Each callback below occupies its own remembered slot in a fixed order. Each one
				// checks its own captured instance and is rebuilt when that instance changes.
				boolean activityChanged = composerImpl.changedInstance(activity);
				Object primary = composerImpl.rememberedValue();
				EmptySentinel empty = ComposerConstants.EMPTY;
				if (activityChanged || primary == empty) {
					primary = new ActivityAction(activity, 0);
					composerImpl.updateRememberedValue(primary);
				}
				Action primaryAction = (Action) primary;

				ProfileViewModel selectTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean selectTargetChanged = composerImpl.changedInstance(selectTarget);
				Object select = composerImpl.rememberedValue();
				if (selectTargetChanged || select == empty) {
					// Bound to selectProfile, which takes one long argument per the signature
					// "(J)V".
					select = new BoundFunctionReference(1, selectTarget, ProfileViewModel.class, "selectProfile", "selectProfile(J)V", 0, 10);
					composerImpl.updateRememberedValue(select);
				}
				OneArgFunction onSelectProfile = (OneArgFunction) (ReflectedFunction) select;

				// The activity is checked again because this separate slot keeps its own change
				// state.
				boolean activityChangedAgain = composerImpl.changedInstance(activity);
				Object secondary = composerImpl.rememberedValue();
				if (activityChangedAgain || secondary == empty) {
					secondary = new ActivityAction(activity, 1);
					composerImpl.updateRememberedValue(secondary);
				}
				Action secondaryAction = (Action) secondary;

				// The view model is fetched per callback, and each remembered reference binds
				// whichever instance the lazy returned.
				ProfileViewModel unlinkTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean unlinkTargetChanged = composerImpl.changedInstance(unlinkTarget);
				Object unlink = composerImpl.rememberedValue();
				if (unlinkTargetChanged || unlink == empty) {
					unlink = new BoundActionReference(0, unlinkTarget, ProfileViewModel.class, "unlinkSelectedProfile", "unlinkSelectedProfile()V", 0, 2);
					composerImpl.updateRememberedValue(unlink);
				}
				Action onUnlinkProfile = (Action) (ReflectedFunction) unlink;

				ProfileViewModel deleteTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean deleteTargetChanged = composerImpl.changedInstance(deleteTarget);
				Object delete = composerImpl.rememberedValue();
				if (deleteTargetChanged || delete == empty) {
					delete = new BoundActionReference(0, deleteTarget, ProfileViewModel.class, "deleteSelectedProfile", "deleteSelectedProfile()V", 0, 3);
					composerImpl.updateRememberedValue(delete);
				}

				UiComposables.editProfilesScreen(state, primaryAction, onSelectProfile, secondaryAction, onUnlinkProfile, (Action) (ReflectedFunction) delete, null, composerImpl, 0);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		}
	}
}

/*
 * Supplies the Compose content of the edit-profiles screen as a two-argument lambda that takes a
 * composer and change flags, and kind picks the branch. Kind 0 wraps the content in a
 * SurfaceBackdrop whose inner lambda is a new instance of this class with kind 1. Every other kind
 * collects the view model's state flow into a state value. It then builds remembered callbacks
 * bound either to the activity or to the view model, and passes the state and callbacks to
 * editProfilesScreen. Both branches skip to the group end when the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bellarex.psplay.EditProfilesActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfilesContent implements Function2 {
	/**
	 * 0 selects the outer backdrop; any other value, including the 1 the backdrop passes in,
	 * selects the screen body.
	 */
	public final int kind;
	public final EditProfilesActivity activity;

	public EditProfilesContent(EditProfilesActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2) {
		Unit done = Unit.INSTANCE;
		EditProfilesActivity activity = this.activity;

		switch (this.kind) {
		case 0: {
			Composer composer = (Composer) obj1;
			int changed = (Integer) obj2;
			int stable = EditProfilesActivity.INITIAL_VALUE;

			// A value of 2 in the low two bits means the caller reported nothing changed, so
			// shouldExecute may skip the body; any other value makes it run.
			boolean flag = (changed & 3) != 2;

			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.shouldExecute(flag, changed & 1)) {
				ComposeSurfaceDefaults.SurfaceBackdrop(false, ComposableLambdaKt.rememberComposableLambda(-1366555218, true, new EditProfilesContent(activity, 1), composerImpl, 54), composerImpl, 384);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		default: {
			Lazy viewModelLazy = activity.viewModelLazy;
			Composer composer = (Composer) obj1;
			int changed = (Integer) obj2;
			int stable = EditProfilesActivity.INITIAL_VALUE;

			boolean flag = (changed & 3) != 2;

			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.shouldExecute(flag, changed & 1)) {
				// Reading the collected state here ties this scope to the flow, so each new state
				// emitted recomposes the screen.
				EditProfilesUiState state = (EditProfilesUiState) SnapshotStateKt.collectAsState(((ProfileViewModel) viewModelLazy.getValue()).stateFlow, null, composerImpl, 0, 1).getValue();

				boolean activityChanged = composerImpl.changedInstance(activity);
				Object primary = composerImpl.rememberedValue();
				Object empty = Composer.Companion.getEmpty();
				// The callback is built on first composition or when the activity instance
				// changes, and reused otherwise, so the screen keeps the same callback object
				// between recompositions.
				if (activityChanged || primary == empty) {
					primary = new ActivityAction(activity, 0);
					composerImpl.updateRememberedValue(primary);
				}
				Function0 primaryAction = (Function0) primary;

				ProfileViewModel selectTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean selectTargetChanged = composerImpl.changedInstance(selectTarget);
				Object select = composerImpl.rememberedValue();
				if (selectTargetChanged || select == empty) {
					select = new ReceiverCallbackAdapter(1, selectTarget, ProfileViewModel.class, "selectProfile", "selectProfile(J)V", 0, 10);
					composerImpl.updateRememberedValue(select);
				}
				Function1 onSelectProfile = (Function1) select;

				// Each rememberedValue call reads the next remembered slot, so these five blocks
				// must keep this order on every composition or the callbacks would be read from
				// the wrong slots.
				boolean activityChangedAgain = composerImpl.changedInstance(activity);
				Object secondary = composerImpl.rememberedValue();
				if (activityChangedAgain || secondary == empty) {
					secondary = new ActivityAction(activity, 1);
					composerImpl.updateRememberedValue(secondary);
				}
				Function0 secondaryAction = (Function0) secondary;

				ProfileViewModel unlinkTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean unlinkTargetChanged = composerImpl.changedInstance(unlinkTarget);
				Object unlink = composerImpl.rememberedValue();
				if (unlinkTargetChanged || unlink == empty) {
					unlink = new ProfileActionReference(0, unlinkTarget, ProfileViewModel.class, "unlinkSelectedProfile", "unlinkSelectedProfile()V", 0, 2);
					composerImpl.updateRememberedValue(unlink);
				}
				Function0 onUnlinkProfile = (Function0) unlink;

				ProfileViewModel deleteTarget = (ProfileViewModel) viewModelLazy.getValue();
				boolean deleteTargetChanged = composerImpl.changedInstance(deleteTarget);
				Object delete = composerImpl.rememberedValue();
				if (deleteTargetChanged || delete == empty) {
					delete = new ProfileActionReference(0, deleteTarget, ProfileViewModel.class, "deleteSelectedProfile", "deleteSelectedProfile()V", 0, 3);
					composerImpl.updateRememberedValue(delete);
				}

				UiComposables.editProfilesScreen(state, primaryAction, onSelectProfile, secondaryAction, onUnlinkProfile, (Function0) delete, null, composerImpl, 0);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		}
	}
}

package unnamed;

import android.app.Application;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

/**
 * Serves two roles chosen by kind. Kind 0 draws the dropdown's text field and menu and builds a
 * kind-1 instance that draws the menu items.
 */
public final class RegistrationListContent implements TripleArgFunction {
	public final PreferenceManager preferences;
	public final Application application;
	public final MutableFlag registrations;
	public final MutableFlag registrationsState;
	public final MutableFlag selectedFlag;

	// 0: the dropdown field, 1: the dropdown menu items
	public final int kind;

	/**
	 * Kind-1 constructor. It differs from the kind-0 one only in parameter order, so swapping
	 * arguments silently changes which state lands in which field.
	 */
	public RegistrationListContent(MutableFlag registrations, MutableFlag registrationsState, PreferenceManager preferences, Application application, MutableFlag selected) {
		this.kind = 1;
		this.registrations = registrations;
		this.registrationsState = registrationsState;
		this.preferences = preferences;
		this.application = application;
		this.selectedFlag = selected;
	}
	public RegistrationListContent(PreferenceManager preferences, Application application, MutableFlag registrations, MutableFlag registrationsState, MutableFlag selected) {
		this.kind = 0;
		this.preferences = preferences;
		this.application = application;
		this.registrations = registrations;
		this.registrationsState = registrationsState;
		this.selectedFlag = selected;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		UnitValue done = UnitValue.INSTANCE;
		EmptySentinel empty = ComposerConstants.EMPTY;

		switch (this.kind) {
		case 0: {
			TextFieldDecoration dropdownScope = (TextFieldDecoration) scopeArg;
			UiComposer composer = (UiComposer) composerArg;
			int changed = (Integer) changedArg;
			int stable = PxPlayConsoleWidgetConfigActivity.STABLE;

			// Bits 2 and 4 of changed are both clear when the caller does not know whether the
			// scope changed. Bit 8 picks instance comparison over equality. The result is 4 when
			// the scope changed and 2 when it did not.
			if ((changed & 6) == 0) {
				changed |= ((changed & 8) == 0 ? ((UiComposerImpl) composer).changed(dropdownScope) : ((UiComposerImpl) composer).changedInstance(dropdownScope)) ? 4 : 2;
			}

			// Skipping is allowed only when the masked value is exactly 18: force bit 1 clear, bit
			// 2 set and bit 16 set.
			boolean shouldRun = (changed & 0x13) != 18;
			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
				PSRegistrationModel selectedRegistration = (PSRegistrationModel) this.registrations.getValue();

				PreferenceManager preferences = this.preferences;
				Application application = this.application;

				String label;
				// With no selected registration, the field shows an empty label.
				if (selectedRegistration != null) {
					label = ConsoleInfoFactory.createConsoleInfo(selectedRegistration, preferences, application).label;
				} else {
					label = "";
				}

				UiModifier anchorModifier = dropdownScope.anchor(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), "PrimaryEditable");
				MutableFlag registrationsState = this.registrationsState;

				// The field is enabled only while the registration list is non-empty.
				boolean enabled = !((List) registrationsState.getValue()).isEmpty();
				// This callback captures nothing, so it is built once per slot and never rebuilt.
				Object onValueChange = composerImpl.rememberedValue();
				if (onValueChange == empty) {
					onValueChange = new SingleArgLambda(24);
					composerImpl.updateRememberedValue(onValueChange);
				}

				MutableFlag selectedFlag;
				ComposeUiUtils.textField(label, (OneArgFunction) onValueChange, anchorModifier, enabled, true, null, ConsoleWidgetSingletons.labelContent, null,
						ComposableLambdas.rememberLambda(1706649650, new StateBoundLambda(selectedFlag = this.selectedFlag, 15), composerImpl), null, false, null, null, null, false, 0,
						0, null, null, composerImpl, 806903856, 0, 8388000);
				boolean expanded = (Boolean) selectedFlag.getValue();
				Object onDismiss = composerImpl.rememberedValue();
				if (onDismiss == empty) {
					onDismiss = new StateAction(selectedFlag, 26);
					composerImpl.updateRememberedValue(onDismiss);
				}

				// The kind-1 instance receives the list state as registrations, the expanded flag
				// as registrationsState and the selected-registration state as selectedFlag. The
				// last argument is 6 | ((changed << 3) & 0x70); changed = 4 gives 38.
				dropdownScope.dropdownMenu(expanded, (Action) onDismiss, null, null, false, null, 0L, 0.0F,
						ComposableLambdas.rememberLambda(1814586937, new RegistrationListContent(registrationsState, selectedFlag, preferences, application, registrations), composerImpl),
						composerImpl, 48, 6 | changed << 3 & 0x70);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		default: {
			UiComposer composer = (UiComposer) composerArg;
			int changed = (Integer) changedArg;
			int stable = PxPlayConsoleWidgetConfigActivity.STABLE;

			// Skipping happens only when force bit 1 is clear and bit 16 is set.
			boolean shouldRun = (changed & 0x11) != 16;
			UiComposerImpl composerImpl = (UiComposerImpl) composer;
			if (composerImpl.shouldExecute(1 & changed, shouldRun)) {
				MutableStateProxy registrationList = this.registrations;
				boolean noRegistrations = ((List) registrationList.getValue()).isEmpty();
				MutableFlag registrationsState = this.registrationsState;

				if (noRegistrations) {
					// Each branch uses a distinct group key, so switching between the empty and
					// filled lists replaces the group instead of reusing its slots.
					composerImpl.startReplaceGroup(1901144225);
					ComposableContent itemText = ConsoleWidgetSingletons.emptyListText;

					Object onClick = composerImpl.rememberedValue();
					if (onClick == empty) {
						// Receives the expanded flag, since in this kind the registrationsState
						// field holds it.
						onClick = new StateAction(registrationsState, 29);
						composerImpl.updateRememberedValue(onClick);
					}

					MenuComposables.dropdownMenuItem(itemText, (Action) onClick, null, null, null, false, null, null, null, composerImpl, 54, 508);
					composerImpl.endGroup(false);
				}
				else {
					composerImpl.startReplaceGroup(1901553053);

					for (PSRegistrationModel model : (List<PSRegistrationModel>) registrationList.getValue()) {
						// Labels are recomputed for every item on every recomposition.
						String label = ConsoleInfoFactory.createConsoleInfo(model, this.preferences, this.application).label;

						ComposableContent itemText = ComposableLambdas.rememberLambda(26333859, new TextLambda(label, 17), composerImpl);

						boolean modelChanged = composerImpl.changedInstance(model);
						Object onClick = composerImpl.rememberedValue();
						// The click handler captures the model, so it is rebuilt whenever the
						// model instance in this slot changes.
						if (modelChanged || onClick == empty) {
							onClick = new ModelStateAction(model, this.selectedFlag, registrationsState, 15);
							composerImpl.updateRememberedValue(onClick);
						}

						MenuComposables.dropdownMenuItem(itemText, (Action) onClick, null, null, null, false, null, null, null, composerImpl, 6, 508);
					}
					composerImpl.endGroup(false);
				}
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		}
	}
}

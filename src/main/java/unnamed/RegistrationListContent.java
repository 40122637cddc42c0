/*
 * Draws a console-picker dropdown as a three-argument composable lambda, and kind chooses what it
 * draws. Kind 0 shows a full-width field anchored in the dropdown scope and labelled with the
 * selected registration's console name. The field is disabled when the list is empty, and it hosts
 * a dropdown menu whose items come from a new instance of this class with kind 1. Kind 1 lists one
 * menu item per registration, or a single placeholder item when there are none. Both instances
 * share the same three MutableState objects, which is how picking an item updates the field.
 */
package unnamed;

import android.app.Application;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

public final class RegistrationListContent implements Function3 {
	public final PreferenceManager preferences;
	public final Application application;
	public final MutableState registrations;
	public final MutableState registrationsState;
	public final MutableState selectedFlag;

	// 0: the dropdown field, 1: the dropdown menu items
	public final int kind;

	/**
	 * This constructor makes kind 1 and stores its arguments in field order. The kind 0 branch
	 * passes its states shifted, so in kind 1 registrations holds the console list,
	 * registrationsState the expanded flag and selectedFlag the selected registration.
	 */
	public RegistrationListContent(MutableState registrations, MutableState registrationsState, PreferenceManager preferences, Application application, MutableState selected) {
		this.kind = 1;
		this.registrations = registrations;
		this.registrationsState = registrationsState;
		this.preferences = preferences;
		this.application = application;
		this.selectedFlag = selected;
	}
	/**
	 * For kind 0, registrations holds the selected registration or null, registrationsState the
	 * console list and selectedFlag the menu's expanded flag.
	 */
	public RegistrationListContent(PreferenceManager preferences, Application application, MutableState registrations, MutableState registrationsState, MutableState selected) {
		this.kind = 0;
		this.preferences = preferences;
		this.application = application;
		this.registrations = registrations;
		this.registrationsState = registrationsState;
		this.selectedFlag = selected;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		Unit done = Unit.INSTANCE;
		Object empty = Composer.Companion.getEmpty();

		switch (this.kind) {
		case 0: {
			Object dropdownScope = scopeArg;
			Composer composer = (Composer) composerArg;
			int changed = (Integer) changedArg;
			int stable = PxPlayConsoleWidgetConfigActivity.defaultValue;

			// If the low change bits give no verdict on the scope, it is compared here, by
			// instance when bit 8 is set and by equality otherwise, and 4 (changed) or 2 (same) is
			// merged in.
			if ((changed & 6) == 0) {
				changed |= ((changed & 8) == 0 ? ((ComposerImpl) composer).changed(dropdownScope) : ((ComposerImpl) composer).changedInstance(dropdownScope)) ? 4 : 2;
			}

			// For example, changed 18 gives false and lets the body be skipped, while 20, where
			// the scope changed, gives true.
			boolean shouldRun = (changed & 0x13) != 18;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
				PSRegistrationModel selectedRegistration = (PSRegistrationModel) this.registrations.getValue();

				PreferenceManager preferences = this.preferences;
				Application application = this.application;

				String label;
				if (selectedRegistration != null) {
					label = ConsoleInfoFactory.createConsoleInfo(selectedRegistration, preferences, application).name;
				} else {
					label = "";
				}

				Modifier anchorModifier = WidgetConfigBridges.anchor(dropdownScope, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
				MutableState registrationsState = this.registrationsState;

				boolean enabled = !((List) registrationsState.getValue()).isEmpty();
				MutableState selectedFlag = this.selectedFlag;
				WidgetConfigBridges.menuField(label, anchorModifier, enabled, R.string.console_widget_console_label, (Boolean) selectedFlag.getValue(), composerImpl, 0);
				boolean expanded = (Boolean) selectedFlag.getValue();
				Object onDismiss = composerImpl.rememberedValue();
				// Created once on the first composition, with no key, and reused afterwards.
				if (onDismiss == empty) {
					onDismiss = WidgetConfigBridges.closer(selectedFlag);
					composerImpl.updateRememberedValue(onDismiss);
				}

				WidgetConfigBridges.dropdownMenu(dropdownScope, expanded, (Function0) onDismiss,
						ComposableLambdaKt.rememberComposableLambda(1814586937, true, new RegistrationListContent(registrationsState, selectedFlag, preferences, application, registrations), composerImpl, 54),
						composerImpl, 0);
			}
			else {
				composerImpl.skipToGroupEnd();
			}
			return done;
		}
		default: {
			Composer composer = (Composer) composerArg;
			int changed = (Integer) changedArg;
			int stable = PxPlayConsoleWidgetConfigActivity.defaultValue;

			boolean shouldRun = (changed & 0x11) != 16;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			if (composerImpl.shouldExecute(shouldRun, 1 & changed)) {
				MutableState registrationList = this.registrations;
				boolean noRegistrations = ((List) registrationList.getValue()).isEmpty();
				MutableState registrationsState = this.registrationsState;

				if (noRegistrations) {
					// Separate replace-group keys for the empty and non-empty branches make
					// switching between them replace the group instead of reusing its slots.
					composerImpl.startReplaceGroup(1901144225);

					Object onClick = composerImpl.rememberedValue();
					if (onClick == empty) {
						// The placeholder item only closes the menu.
						onClick = WidgetConfigBridges.closer(registrationsState);
						composerImpl.updateRememberedValue(onClick);
					}

					WidgetConfigBridges.menuItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.console_widget_no_consoles, composerImpl, 0), (Function0) onClick, composerImpl, 0);
					composerImpl.endReplaceGroup();
				}
				else {
					composerImpl.startReplaceGroup(1901553053);

					for (PSRegistrationModel model : (List<PSRegistrationModel>) registrationList.getValue()) {
						String label = ConsoleInfoFactory.createConsoleInfo(model, this.preferences, this.application).name;

						// There is one remembered slot per registration, in list order; the click
						// handler is rebuilt when the model instance at that position changes.
						boolean modelChanged = composerImpl.changedInstance(model);
						Object onClick = composerImpl.rememberedValue();
						if (modelChanged || onClick == empty) {
							// The handler receives the model, the selected-registration state and
							// the expanded flag.
							onClick = WidgetConfigBridges.chooser(model, this.selectedFlag, registrationsState);
							composerImpl.updateRememberedValue(onClick);
						}

						WidgetConfigBridges.menuItem(label, (Function0) onClick, composerImpl, 0);
					}
					composerImpl.endReplaceGroup();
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

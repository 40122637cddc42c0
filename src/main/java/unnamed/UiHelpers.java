/*
 * Builds the console registration form with Jetpack Compose. LinkConsoleScreen reads one
 * ConsoleSettings value and derives per-field error strings and completeness flags from it. It
 * then lays out a header, a weighted scrolling area filled by MultiplayerScreenContent, and a
 * footer submit button. The section composables render single input fields and radio lists and
 * pass edits outward through the callbacks they are given; none of them stores the field text.
 * Every composable here packs per-parameter change bits, skips its body when nothing changed,
 * fetches remembered objects in a fixed order, emits layout nodes by hand (startReusableNode, four
 * setters, matching endNode) and registers a restarter for recomposition.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.HoverableKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * The account a local registration pairs with (FromPsnLogin, UsernameWithAccountId, OldPs4Username,
 * AccountIdRequest), the register screen (LinkConsoleScreen) and the sections of its form (MultiplayerScreenContent 0:
 * SectionCard, RegistrationPinSection, LinkMethodSection, LinkMethodSelector, PsnUsernameSection, AccountIdSection,
 * OptionRadioGroup, BorderedInfoCard). The other members of this merged class wait in
 * UiHelpers.2.java.
 */
public abstract class UiHelpers {

	/**
	 * Snapshot state with structural equality: writing a value that equals() the current one is
	 * not a change and triggers no recomposition. The remembered states in both parts of this
	 * class are created through here.
	 */
	public static MutableState createMutableState(Object obj) {
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		return SnapshotStateKt.mutableStateOf(obj, policy);
	}

	/**
	 * Registration screen body. The first argument i carries the caller's change bits; each other
	 * parameter gets its own slot in flags. Field validation applies only to
	 * RegistrationMode.LOCAL: for REMOTE every error stays null and the button stays enabled. A
	 * blank field shows no error until the remembered submitted flag is true, but a pin of the
	 * wrong non-zero length is reported while it is being typed.
	 */
	public static final void LinkConsoleScreen(int i, Composer composer, Function0 onBack, Function1 onStateChange,
			Function1 onSubmit, Function1 onPsnLogin, Modifier modifier, ConsoleSettings state) {
		RegistrationMode connection = state.registrationMode;
		String psnUsername = state.usernameInput;
		String accountId = state.accountIdInput;
		// The pin is read from portText. Its length alone decides pinError and pinComplete below.
		String pin = state.portText;
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1880807437);
		// Each parameter owns a slot in which the lower value means unchanged and the higher means
		// changed; for example, onStateChange adds 128 or 256. The constant 6 fills the first slot
		// without asking the composer. Example: if only state changed, flags holds i | 6 | 32 |
		// 128 | 1024 | 8192 | 65536.
		int flags = i | 6 | ($composer.changed(state) ? 32 : 16) | ($composer.changedInstance(onStateChange) ? 256 : 128)
				| ($composer.changedInstance(onBack) ? 2048 : 1024) | ($composer.changedInstance(onSubmit) ? 16384 : 8192)
				| ($composer.changedInstance(onPsnLogin) ? 131072 : 65536);
		Modifier resultModifier;
		// 74898 is 2+16+128+1024+8192+65536: the masked value when every slot reports unchanged
		// and bit 0 is clear. In that case the composer may skip to the group end; otherwise the
		// body runs.
		if ($composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
			// The remembered flag starts false on first composition and is handed to
			// RegisterClickAction. While it is false, an empty pin, username or account id
			// produces no error. Remembered values come back in call order, so the sequence of
			// rememberedValue calls in this body must stay the same on every composition.
			Object submittedLocal = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (submittedLocal == empty) {
				submittedLocal = createMutableState(Boolean.FALSE);
				$composer.updateRememberedValue(submittedLocal);
			}
			MutableState submitted = (MutableState) submittedLocal;
			// Only LOCAL registration validates fields. In any other mode all three errors below
			// are null.
			boolean isLocal = connection == RegistrationMode.LOCAL;
			PairingMode linkMethod;
			// With usePairingMode off, the stored pairingMode is ignored and the screen behaves as
			// PSN_LOGIN, which needs nothing beyond the pin.
			if (state.usePairingMode) {
				linkMethod = state.pairingMode;
			} else {
				linkMethod = PairingMode.PSN_LOGIN;
			}
			String pinError;
			// Every branch opens a group, including the ones that yield null, so the composition
			// has a group at this point whichever branch runs. Example: LOCAL, not submitted, pin
			// "" gives null; pin "1234" gives the invalid-length string; once submitted, pin ""
			// also fails the length check against 8.
			if (!isLocal) {
				$composer.startReplaceGroup(-1008364848);
				$composer.endReplaceGroup();
				pinError = null;
			} else if (!(Boolean) submitted.getValue() && pin.length() == 0) {
				$composer.startReplaceGroup(-1008300368);
				$composer.endReplaceGroup();
				pinError = null;
			} else if (pin.length() != 8) {
				pinError = ComposeGroups.groupStringResource($composer, -725260921,
						R.string.registrationPinErrorInvalidLength, $composer, false);
			} else {
				$composer.startReplaceGroup(-1008190256);
				$composer.endReplaceGroup();
				pinError = null;
			}
			PairingMode accountIdMethod = PairingMode.ACCOUNT_ID;
			String accountIdError;
			// The account id is checked only for LOCAL with ACCOUNT_ID selected, and only for
			// being non-empty; no format is enforced. Before submission an empty value is
			// tolerated.
			if (isLocal && linkMethod == accountIdMethod) {
				if (!(Boolean) submitted.getValue() && accountId.length() == 0) {
					$composer.startReplaceGroup(-1008000784);
					$composer.endReplaceGroup();
					accountIdError = null;
				} else if (accountId.length() == 0) {
					accountIdError = ComposeGroups.groupStringResource($composer, -725251145,
							R.string.accountIdRequired, $composer, false);
				} else {
					$composer.startReplaceGroup(-1007902576);
					$composer.endReplaceGroup();
					accountIdError = null;
				}
			} else {
				$composer.startReplaceGroup(-1008071216);
				$composer.endReplaceGroup();
				accountIdError = null;
			}
			PairingMode usernameMethod = PairingMode.PSN_USERNAME;
			String usernameError;
			// The same rule applies to the username under PSN_USERNAME. Once submitted, an empty
			// value yields psnUsernameRequired, and any non-empty value passes.
			if (isLocal && linkMethod == usernameMethod) {
				if (!(Boolean) submitted.getValue() && psnUsername.length() == 0) {
					$composer.startReplaceGroup(-1007710128);
					$composer.endReplaceGroup();
					usernameError = null;
				} else if (psnUsername.length() == 0) {
					usernameError = ComposeGroups.groupStringResource($composer, -725241703,
							R.string.psnUsernameRequired, $composer, false);
				} else {
					$composer.startReplaceGroup(-1007607952);
					$composer.endReplaceGroup();
					usernameError = null;
				}
			} else {
				$composer.startReplaceGroup(-1007782544);
				$composer.endReplaceGroup();
				usernameError = null;
			}
			// True when no error string is showing. On an unsubmitted blank LOCAL form this is
			// already true, because blank fields report nothing yet.
			boolean noErrors = pinError == null && accountIdError == null && usernameError == null;
			boolean pinComplete;
			// Unlike pinError, completeness ignores the mode and the submitted flag: the pin needs
			// exactly 8 characters.
			if (pin.length() == 8) {
				pinComplete = true;
			} else {
				pinComplete = false;
			}
			boolean hasUsername = psnUsername.length() > 0;
			boolean hasAccountId = accountId.length() > 0;
			// Each pairing method adds its own requirement to the pin. PSN_LOGIN needs nothing
			// more, PSN_USERNAME needs a username and ACCOUNT_ID needs an account id. Example:
			// ACCOUNT_ID with an 8-character pin and an empty account id gives false.
			boolean fieldsComplete = pinComplete && (linkMethod != usernameMethod || hasUsername)
					&& (linkMethod != accountIdMethod || hasAccountId);
			// Ordinal 0 and ordinal 1 each pick their own title string and group key for the
			// button label. Any other ordinal throws through noWhenBranchError, so adding a
			// console type needs a branch here.
			int ordinal = state.consoleType.ordinal();
			int titleGroup;
			int titleRes;
			if (ordinal != 0) {
				if (ordinal != 1) {
					throw ComposeGroups.noWhenBranchError($composer, -725223713, false);
				}
				titleGroup = -725219503;
				titleRes = R.string.registerPS4;
			} else {
				titleGroup = -725221807;
				titleRes = R.string.registerPS5;
			}
			String registerLabel = ComposeGroups.groupStringResource($composer, titleGroup, titleRes, $composer, false);
			FocusManager focusManager = (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
			SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
			Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
			boolean imeVisible;
			// The keyboard counts as shown whenever the IME bottom inset from imeBottom is
			// positive.
			if (LinkConsoleBridges.imeBottom(density, $composer, 0) > 0) {
				imeVisible = true;
			} else {
				imeVisible = false;
			}
			// Holds the focused field and starts as null. It is passed to StateSetter as
			// onFieldFocused and to ImeVisibilityTask.
			Object focusedLocal = $composer.rememberedValue();
			if (focusedLocal == empty) {
				focusedLocal = createMutableState(null);
				$composer.updateRememberedValue(focusedLocal);
			}
			MutableState focusedField = (MutableState) focusedLocal;
			// Seeded only with the visibility seen on first composition; later compositions do not
			// rewrite it here. It is handed to ImeVisibilityTask together with the current value.
			Object imeLocal = $composer.rememberedValue();
			if (imeLocal == empty) {
				imeLocal = createMutableState(imeVisible);
				$composer.updateRememberedValue(imeLocal);
			}
			MutableState imeState = (MutableState) imeLocal;
			Boolean imeKey = imeVisible;
			boolean imeChanged = $composer.changed(imeVisible);
			Object imeTask = $composer.rememberedValue();
			// A new task is remembered whenever imeVisible flips. LaunchedEffect, keyed on the
			// same Boolean, then cancels the running coroutine and starts the new one, so the task
			// always runs with the latest visibility.
			if (imeChanged || imeTask == empty) {
				imeTask = new ImeVisibilityTask(imeVisible, imeState, focusedField, null);
				$composer.updateRememberedValue(imeTask);
			}
			EffectsKt.LaunchedEffect(imeKey, (Function2) imeTask, $composer, 0);
			// (flags & 0x1c00) == 2048 is the changed value of the onBack slot. The back action is
			// rebuilt when onBack, the keyboard controller or IME visibility changes, so it never
			// keeps stale values. BackHandler is passed true, so it stays enabled for as long as
			// this screen is composed.
			boolean backChanged = $composer.changed(imeVisible) | $composer.changed(keyboard)
					| (flags & 0x1c00) == 2048;
			Object backAction = $composer.rememberedValue();
			if (backChanged || backAction == empty) {
				backAction = new BackHandlerAction(imeVisible, keyboard, onBack, 5);
				$composer.updateRememberedValue(backAction);
			}
			BackHandlerKt.BackHandler(true, (Function0) backAction, $composer, 6, 0);
			// Created once and never rebuilt: it captures only focusedField, which is remembered
			// for the life of this call site.
			Object setterLocal = $composer.rememberedValue();
			if (setterLocal == empty) {
				setterLocal = new StateSetter(focusedField, 20);
				$composer.updateRememberedValue(setterLocal);
			}
			Function1 onFieldFocused = (Function1) setterLocal;
			// A single FocusRequester serves the whole screen. It is shared by the tap-to-clear
			// handler and MultiplayerScreenContent.
			Object handlerLocal = $composer.rememberedValue();
			FocusRequester focusRequester = (FocusRequester) (handlerLocal == empty
					? ComposeBridges.remembered($composer, new FocusRequester())
					: handlerLocal);
			// Starts false and is passed to ClearFocusAction.
			Object clearedLocal = $composer.rememberedValue();
			if (clearedLocal == empty) {
				clearedLocal = createMutableState(Boolean.FALSE);
				$composer.updateRememberedValue(clearedLocal);
			}
			MutableState focusCleared = (MutableState) clearedLocal;
			// The scroll position starts at 0, survives recomposition and is passed to
			// MultiplayerScreenContent.
			ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
			Modifier.Companion modifierRoot = Modifier.Companion;
			Modifier screenModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 24.0F, 16.0F);
			Alignment topStart = Alignment.Companion.getTopStart();
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
			// Every layout node below repeats one sequence. It captures the key hash, the locals
			// and the materialized modifier, calls createNode on first insertion or useNode when
			// reusing, then applies measure policy, locals, key hash and modifier. Each
			// startReusableNode needs a matching endNode: the header row closes with its own
			// endNode, and the nodes still open close together in endNodes at the end of the body.
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier screenMaterialized = ComposedModifierKt.materializeModifier($composer, screenModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeBridges.set($composer, setPolicy, boxPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeBridges.set($composer, setLocals, localMap);
			Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeBridges.set($composer, setKey, keyHash);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeBridges.set($composer, setModifier, screenMaterialized);
			Modifier columnBase = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
			// A tap anywhere in the column runs ClearFocusAction, which receives the focus
			// requester, IME visibility, the focus manager and focusCleared. It is rebuilt when
			// visibility or the focus manager changes.
			boolean clearChanged = $composer.changed(imeVisible) | $composer.changedInstance(focusManager);
			Object clearAction = $composer.rememberedValue();
			if (clearChanged || clearAction == empty) {
				clearAction = new ClearFocusAction(focusRequester, imeVisible, focusManager, focusCleared, 2);
				$composer.updateRememberedValue(clearAction);
			}
			Modifier columnModifier = ComposeBridges.tapGestures(columnBase, (Function1) clearAction);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					$composer, 0);
			int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, setPolicy, columnPolicy);
			ComposeBridges.set($composer, setLocals, columnLocals);
			ComposeBridges.set($composer, setKey, columnKeyHash);
			ComposeBridges.set($composer, setModifier, columnMaterialized);
			Modifier headerBase = SizeKt.fillMaxWidth(modifierRoot, 1.0F);
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 54);
			int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, headerBase);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, setPolicy, rowPolicy);
			ComposeBridges.set($composer, setLocals, rowLocals);
			ComposeBridges.set($composer, setKey, rowKeyHash);
			ComposeBridges.set($composer, setModifier, rowMaterialized);
			// The header row holds the screen title followed by the back button.
			String screenTitle = StringResources_androidKt.stringResource(R.string.linkNewConsoleTitle, $composer, 0);
			TextStyle titleStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
			ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
			ComposeBridges.Text(screenTitle, modifierRoot, ComposeBridges.onSurfaceOf((ColorScheme) $composer.consume(colorsKey)),
					titleStyle, $composer, 0);
			// flags >> 9 & 0xe moves the onBack slot down into backButton's first slot. Example: a
			// changed onBack sets 2048 in flags, and 2048 >> 9 = 4, which is the changed value in
			// that slot.
			LinkConsoleBridges.backButton(onBack, $composer,
					flags >> 9 & 0xe);
			$composer.endNode();
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 16.0F), $composer, 0);
			// Weight 1 gives the scrolling content all the height left between the header and the
			// footer. The errors, focus requester, scroll state and onFieldFocused computed above
			// are passed in here. The lambda is remembered under a fixed key and picks up fresh
			// captures on each composition.
			LinkConsoleBridges.weightedBox(ColumnScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, false),
					(Function3) ComposableLambdaKt.rememberComposableLambda(1817697119, true, new MultiplayerScreenContent(scrollState, focusRequester, state,
							onStateChange, pinError, usernameError, accountIdError, onFieldFocused), $composer, 54),
					$composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 16.0F), $composer, 0);
			LinkConsoleBridges.divider($composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 12.0F), $composer, 0);
			// The footer box is padded by the bottom insets and holds the submit button.
			Modifier footerModifier = LinkConsoleBridges.bottomInsetsPadding(SizeKt.fillMaxWidth(modifierRoot, 1.0F));
			MeasurePolicy footerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
			int footerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap footerLocals = $composer.getCurrentCompositionLocalMap();
			Modifier footerMaterialized = ComposedModifierKt.materializeModifier($composer, footerModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, setPolicy, footerPolicy);
			ComposeBridges.set($composer, setLocals, footerLocals);
			ComposeBridges.set($composer, setKey, footerKeyHash);
			ComposeBridges.set($composer, setModifier, footerMaterialized);
			Object sourceLocal = $composer.rememberedValue();
			MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceLocal == empty
					? ComposeBridges.remembered($composer, InteractionSourceKt.MutableInteractionSource())
					: sourceLocal);
			// REMOTE is always enabled. For LOCAL the button is disabled only while an error
			// string is showing, so a blank unsubmitted form stays clickable.
			boolean buttonEnabled = connection == RegistrationMode.REMOTE || noErrors;
			Modifier buttonModifier = ComposeBridges.focusHighlight(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
					interactionSource, ComposeBridges.roundedShape(100.0F), $composer, 0);
			PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
			long primary = ComposeBridges.primaryOf((ColorScheme) $composer.consume(colorsKey));
			long onPrimary = ComposeBridges.onPrimaryOf((ColorScheme) $composer.consume(colorsKey));
			resultModifier = modifierRoot;
			ButtonColors buttonColors = ComposeBridges.buttonColors(primary, onPrimary, 0L, 0L, 12, $composer, 0);
			// The action is rebuilt when onPsnLogin (131072), state (32) or onSubmit (16384)
			// report changed, or when the link method, fieldsComplete or pinComplete differ from
			// the last composition. Otherwise the remembered action is reused.
			boolean clickChanged = (flags & 0x70000) == 131072 | (flags & 0x70) == 32
					| $composer.changed(linkMethod.ordinal()) | $composer.changed(fieldsComplete)
					| (flags & 0xe000) == 16384 | $composer.changed(pinComplete);
			Object clickLocal = $composer.rememberedValue();
			Object registerClick;
			if (!clickChanged && clickLocal != empty) {
				registerClick = clickLocal;
			} else {
				registerClick = new RegisterClickAction(state, onPsnLogin, linkMethod, fieldsComplete, onSubmit,
						pinComplete, submitted, 0);
				$composer.updateRememberedValue(registerClick);
			}
			// The same interactionSource drives focusHighlight and the Button.
			// RegisterButtonContent renders the label chosen above for the console type.
			ButtonKt.Button((Function0) registerClick, buttonModifier, buttonEnabled, null, buttonColors, null, null,
					null, interactionSource,
					(Function3) ComposableLambdaKt.rememberComposableLambda(-56476417, true,
							new RegisterButtonContent(state, registerLabel, linkMethod, 0), $composer, 54),
					$composer, 905969664, 232);
			ComposeGroups.endNodes($composer, true, true, true);
		} else {
			// On the skipped path nothing is emitted, and the caller's modifier is kept for the
			// restarter.
			$composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		// When a state read in this body changes, the runtime uses the LinkScreenRestarter given
		// here. It holds every argument and i, so only this call is recomposed.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LinkScreenRestarter(resultModifier, state, onStateChange, onBack, onSubmit,
					onPsnLogin, i));
		}
	}

	/**
	 * Shows a label, a spacer and an input row for the account id. The FocusRequester is
	 * remembered once. FieldDoneAction variant 4 receives the account id callback, that requester
	 * and the keyboard controller. FieldContent variant 0 renders the field from state, accountId
	 * and onStateChange.
	 */
	public static final void AccountIdSection(ConsoleSettings state, Function1 onStateChange, String accountId,
			Function1 onAccountIdChange, Composer composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-1302448307);
		int flagBits = i | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onStateChange) ? 32 : 16)
				| ($composer.changed(accountId) ? 256 : 128)
				| ($composer.changedInstance(onAccountIdChange) ? 2048 : 1024);
		// 1170 is 2+16+128+1024: every slot unchanged and bit 0 clear.
		if ($composer.shouldExecute((flagBits & 0x493) != 1170, flagBits & 1)) {
			String label = StringResources_androidKt.stringResource(R.string.accountIdLabel, $composer, 0);
			TextStyle textStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
			ComposeBridges.Text(label, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), textStyle, $composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 8.0F), $composer, 0);
			Object handlerLocal = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			FocusRequester focusRequester = (FocusRequester) (handlerLocal == empty
					? ComposeBridges.remembered($composer, new FocusRequester())
					: handlerLocal);
			SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
			// (flagBits & 0x1c00) == 2048 means onAccountIdChange changed. Together with a new
			// keyboard controller, that rebuilds the done action.
			boolean callbackChanged = (flagBits & 0x1c00) == 2048 | $composer.changed(keyboard);
			Object changeLambda = $composer.rememberedValue();
			if (callbackChanged || changeLambda == empty) {
				changeLambda = new FieldDoneAction(onAccountIdChange, focusRequester, keyboard, 4);
				$composer.updateRememberedValue(changeLambda);
			}
			FieldElement.ActionButton((Function1) changeLambda, null, null, false, null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(330267320, true, new FieldContent(state, focusRequester, accountId, onStateChange, 0), $composer, 54),
					$composer, 196608, 30);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SectionRestarter(state, onStateChange, accountId, onAccountIdChange, i, 0));
		}
	}

	/**
	 * The change bits for accountId, psn and onAccountIdChange are computed only when the caller
	 * left their slots empty. RegistrationPinSection fills all three slots itself, so those
	 * comparisons are skipped when it is the caller.
	 */
	public static final void LinkMethodSection(ConsoleSettings state, Function1 onStateChange, String accountId,
			String psn, Function1 onAccountIdChange, Composer composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-737926246);
		int flags = ($composer.changed(state) ? 4 : 2) | i | ($composer.changedInstance(onStateChange) ? 32 : 16);
		// Example: if i has no bits in 0x180, the caller gave no answer for accountId and the
		// composer is asked.
		if ((i & 0x180) == 0) {
			flags |= $composer.changed(accountId) ? 256 : 128;
		}
		if ((i & 0xc00) == 0) {
			flags |= $composer.changed(psn) ? 2048 : 1024;
		}
		if ((i & 0x6000) == 0) {
			flags |= $composer.changedInstance(onAccountIdChange) ? 16384 : 8192;
		}
		// 9362 is 2+16+128+1024+8192, the value when all five slots are unchanged.
		if ($composer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
			// The whole section is drawn inside SectionCard with its default modifier (defaults
			// 1). LinkMethodContent variant 9 receives both callbacks and both strings.
			LinkMethodContent content = new LinkMethodContent(state, onStateChange, accountId, onAccountIdChange, psn,
					9);
			SectionCard(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1928379050, true, content, $composer, 54), $composer, 48, 1);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LinkSectionRestarter(state, onStateChange, accountId, psn, onAccountIdChange, i,
					3));
		}
	}

	/**
	 * Shows one row per FirmwareRange in declaration order. The row whose option == selected shows a
	 * checked radio button.
	 */
	public static final void OptionRadioGroup(FirmwareRange selected, Function1 onSelect, Composer composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-676832613);
		// The ordinal is compared instead of the enum instance, so the slot changes only when a
		// different option is selected.
		int flags = i | ($composer.changed(selected.ordinal()) ? 4 : 2)
				| ($composer.changedInstance(onSelect) ? 32 : 16);
		// 18 is 2+16: both slots unchanged and bit 0 clear.
		if ($composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			Iterable options = ArraysKt.asList(FirmwareRange.values());
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
					TvQrLoginBridges.spacedBy(6.0F), Alignment.Companion.getStart(), $composer, 6);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier.Companion modifierRoot = Modifier.Companion;
			Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierRoot);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
			// The loop sits inside one replace group, and each iteration makes the same sequence
			// of remember calls, so slots are matched to rows by position. That holds because
			// FirmwareRange.values() yields the same options in the same order every time.
			$composer.startReplaceGroup(437546846);
			for (FirmwareRange option : (Iterable<FirmwareRange>) options) {
				// Each row gets its own interaction source, used by its highlight and its click
				// handling.
				Object sourceLocal = $composer.rememberedValue();
				Object empty = Composer.Companion.getEmpty();
				if (sourceLocal == empty) {
					sourceLocal = ComposeBridges.remembered($composer, InteractionSourceKt.MutableInteractionSource());
				}
				MutableInteractionSource interactionSource = (MutableInteractionSource) sourceLocal;
				Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
						ComposeBridges.roundedShape(12.0F));
				ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
				// The row background is the outline color at 25% alpha inside a rounded clip of
				// 12, and the focus highlight uses the same shape.
				Modifier highlighted = ComposeBridges.focusHighlight(
						ComposeBridges.background(clipped, ComposeBridges.copyAlpha(
								ComposeBridges.outlineOf((ColorScheme) $composer.consume(colorsKey)), 0.25F),
								RectangleShapeKt.getRectangleShape()),
						interactionSource, ComposeBridges.roundedShape(12.0F), $composer, 48);
				// 32 in the onSelect slot means changed. Either that or a different option at this
				// position rebuilds the handler.
				int callbackBits = flags & 0x70;
				boolean clickChanged = callbackBits == 32 | $composer.changed(option.ordinal());
				Object click = $composer.rememberedValue();
				if (clickChanged || click == empty) {
					click = new OptionClick(onSelect, option, 0);
					$composer.updateRememberedValue(click);
				}
				// Row clicks go through OptionClick variant 0. The radio button gets its own
				// variant 1 handler, built from the same onSelect and option.
				Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(highlighted, interactionSource, null, (Function0) click), 12.0F, 8.0F);
				Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
				MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
						$composer, 54);
				int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
				CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
				Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
				Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
				$composer.startReusableNode();
				if ($composer.getInserting()) {
					$composer.createNode(rowConstructor);
				} else {
					$composer.useNode();
				}
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHash);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
				String label = option.getLabel();
				TextStyle labelStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
				ComposeBridges.Text(label, Modifier.Companion, ComposeBridges.onSurfaceOf((ColorScheme) $composer.consume(colorsKey)),
					labelStyle, $composer, 0);
				boolean isSelected = option == selected;
				boolean callbackSame = callbackBits == 32;
				boolean selectChanged = $composer.changed(option.ordinal()) | callbackSame;
				Object select = $composer.rememberedValue();
				if (selectChanged || select == empty) {
					select = new OptionClick(onSelect, option, 1);
					$composer.updateRememberedValue(select);
				}
				RegisterFormBridges.radioButton(isSelected, (Function0) select, $composer, 0);
				$composer.endNode();
			}
			$composer.endReplaceGroup();
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// IndexedLambda variant 25 holds selected, onSelect and i for recomposing this call.
			scope.updateScope(new IndexedLambda(selected, onSelect, i, 25));
		}
	}

	/**
	 * Shows the pin input, a card that appears only for ConsoleType.PS4, a row with an advanced
	 * switch, and LinkMethodSection when usePairingMode is on. One onDone callback finishes the
	 * pin field and is also passed to LinkMethodSection as its account id callback.
	 */
	public static final void RegistrationPinSection(ConsoleSettings state, Function1 onStateChange, String pin,
			String accountId, String psnUsername, Function1 onDone, Composer composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-2044347844);
		int flags = i | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onStateChange) ? 32 : 16)
				| ($composer.changed(pin) ? 256 : 128) | ($composer.changed(accountId) ? 2048 : 1024)
				| ($composer.changed(psnUsername) ? 16384 : 8192) | ($composer.changedInstance(onDone) ? 131072 : 65536);
		// 74898 again: all six slots unchanged.
		if ($composer.shouldExecute((flags & 0x12493) != 74898, flags & 1)) {
			String title = StringResources_androidKt.stringResource(R.string.registrationPinTitle, $composer, 0);
			ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
			TextStyle titleStyle = ((Typography) $composer.consume(typographyKey)).getLabelLarge();
			ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
			ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) $composer.consume(colorsKey)), titleStyle, $composer, 0);
			Modifier.Companion modifierRoot = Modifier.Companion;
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 8.0F), $composer, 0);
			// The pin field sits in its own replace group. Its FocusRequester is remembered once,
			// and FieldDoneAction variant 6 is rebuilt when onDone (131072) or the keyboard
			// controller changes.
			$composer.startReplaceGroup(-1818206277);
			Object handlerLocal = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			FocusRequester focusRequester = (FocusRequester) (handlerLocal == empty
					? ComposeBridges.remembered($composer, new FocusRequester())
					: handlerLocal);
			SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
			boolean keyboardChanged = (flags & 0x70000) == 131072 | $composer.changed(keyboard);
			Object doneAction = $composer.rememberedValue();
			if (keyboardChanged || doneAction == empty) {
				doneAction = new FieldDoneAction(onDone, focusRequester, keyboard, 6);
				$composer.updateRememberedValue(doneAction);
			}
			FieldElement.ActionButton((Function1) doneAction, null, null, false, null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(-366506703, true, new FieldContent(state, focusRequester, pin, onStateChange, 2),
							$composer, 54),
					$composer, 196608, 30);
			$composer.endReplaceGroup();
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 20.0F), $composer, 0);
			// Only ConsoleType.PS4 gets the extra card built from ConsoleSelectionContent. The
			// other branch opens an empty group so that the remember calls after it keep their
			// positions.
			if (state.consoleType == ConsoleType.PS4) {
				$composer.startReplaceGroup(-527946283);
				SectionCard(null,
						(Function3) ComposableLambdaKt.rememberComposableLambda(496187837, true, new ConsoleSelectionContent(2, onStateChange, state), $composer, 54),
						$composer, 48, 1);
				SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 16.0F), $composer, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-527407162);
				$composer.endReplaceGroup();
			}
			// Shared by the row's focusHighlight and the switch control.
			Object sourceLocal = $composer.rememberedValue();
			MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceLocal == empty
					? ComposeBridges.remembered($composer, InteractionSourceKt.MutableInteractionSource())
					: sourceLocal);
			Modifier rowModifier = ComposeBridges.focusHighlight(
					ComposeBridges.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F),
					interactionSource, ComposeBridges.roundedShape(12.0F), $composer, 54);
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 54);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			ComposeBridges.set($composer, setPolicy, rowPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			ComposeBridges.set($composer, setLocals, localMap);
			Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			ComposeBridges.set($composer, setKey, keyHash);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			ComposeBridges.set($composer, setModifier, rowMaterialized);
			// Weight 1 with fill lets the title and hint take all the width left of the switch.
			Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					$composer, 0);
			int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, weight);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, setPolicy, columnPolicy);
			ComposeBridges.set($composer, setLocals, columnLocals);
			ComposeBridges.set($composer, setKey, columnKeyHash);
			ComposeBridges.set($composer, setModifier, columnMaterialized);
			String advancedTitle = StringResources_androidKt.stringResource(R.string.advanced_settings, $composer, 0);
			TextStyle advancedStyle = ((Typography) $composer.consume(typographyKey)).getLabelLarge();
			ComposeBridges.Text(advancedTitle, Modifier.Companion, ComposeBridges.onSurfaceOf((ColorScheme) $composer.consume(colorsKey)), advancedStyle, $composer, 0);
			String advancedHint = StringResources_androidKt.stringResource(R.string.localAdvancedOptionalNetworkAndAccountOptions, $composer, 0);
			TextStyle hintStyle = ((Typography) $composer.consume(typographyKey)).getBodySmall();
			ComposeBridges.Text(advancedHint, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) $composer.consume(colorsKey)), hintStyle, $composer, 0);
			$composer.endNode();
			// The switch shows usePairingMode. AdvancedToggle variant 7 gets onStateChange and
			// state and is rebuilt when either reports changed (4 and 32).
			boolean advancedEnabled = state.usePairingMode;
			boolean toggleChanged = (flags & 0xe) == 4 | (flags & 0x70) == 32;
			Object toggle = $composer.rememberedValue();
			if (toggleChanged || toggle == empty) {
				toggle = new AdvancedToggle(7, onStateChange, state);
				$composer.updateRememberedValue(toggle);
			}
			RegisterFormBridges.switchControl(advancedEnabled, (Function1) toggle, interactionSource, $composer, 0);
			$composer.endNode();
			// Each branch adds an 8-unit spacer through groupSpacer under its own group key, and
			// the endReplaceGroup that follows closes that group.
			if (state.usePairingMode) {
				ComposeGroups.groupSpacer(8.0F, -526044588, $composer, $composer, modifierRoot);
				// Re-packs the change bits for LinkMethodSection. flags & 0x7e keeps the state and
				// onStateChange slots. >> 3 moves accountId from 0x1c00 to 0x380 and psnUsername
				// from 0xe000 to 0x1c00, and the pin slot is dropped. 0x6000 fills the callback
				// slot so it counts as unchanged. Example: a changed accountId sets 2048, and 2048
				// >> 3 = 256, the changed value in the target slot.
				int shiftedFlags = flags >> 3;
				LinkMethodSection(state, onStateChange, accountId, psnUsername, onDone, $composer,
						flags & 0x7e | shiftedFlags & 0x380 | shiftedFlags & 0x1c00 | 0x6000);
				$composer.endReplaceGroup();
			} else {
				ComposeGroups.groupSpacer(8.0F, -525742834, $composer, $composer, modifierRoot);
				$composer.endReplaceGroup();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new PinSectionRestarter(state, onStateChange, pin, accountId, psnUsername, onDone, i));
		}
	}

	/**
	 * Radio list of the three pairing modes in the fixed order PSN_LOGIN, PSN_USERNAME,
	 * ACCOUNT_ID, with labels read from string resources on each composition. Each row reacts to
	 * hover, to taps through LinkMethodClick and to clicks through OptionClick. Its radio button
	 * is checked when the row's mode is == selected.
	 */
	public static final void LinkMethodSelector(PairingMode selected, Function1 onSelect, Composer composer,
			int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-168450490);
		int flags = i | ($composer.changed(selected.ordinal()) ? 4 : 2)
				| ($composer.changedInstance(onSelect) ? 32 : 16);
		if ($composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
					TvQrLoginBridges.spacedBy(6.0F), Alignment.Companion.getStart(), $composer, 6);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier.Companion modifierRoot = Modifier.Companion;
			Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, modifierRoot);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
			// A fixed three-element array, so the remember calls in the loop always line up row by
			// row.
			Pair[] methods = new Pair[3];
			String loginLabel = StringResources_androidKt.stringResource(R.string.localLinkMethodPsnLogin, $composer, 0);
			methods[0] = new Pair(PairingMode.PSN_LOGIN, loginLabel);
			String usernameLabel = StringResources_androidKt.stringResource(R.string.localLinkMethodPsnUsername, $composer, 0);
			methods[1] = new Pair(PairingMode.PSN_USERNAME, usernameLabel);
			String accountIdLabel = StringResources_androidKt.stringResource(R.string.localLinkMethodAccountId, $composer, 0);
			methods[2] = new Pair(PairingMode.ACCOUNT_ID, accountIdLabel);
			Iterable entries = ArraysKt.asList(methods);
			$composer.startReplaceGroup(22613846);
			for (Pair entry : (Iterable<Pair>) entries) {
				PairingMode method = (PairingMode) entry.getFirst();
				String label = (String) entry.getSecond();
				Object sourceLocal = $composer.rememberedValue();
				Object empty = Composer.Companion.getEmpty();
				if (sourceLocal == empty) {
					sourceLocal = ComposeBridges.remembered($composer, InteractionSourceKt.MutableInteractionSource());
				}
				MutableInteractionSource interactionSource = (MutableInteractionSource) sourceLocal;
				Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
						ComposeBridges.roundedShape(12.0F));
				ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
				// Unlike OptionRadioGroup, rows here are also hoverable through the same
				// interaction source that feeds the highlight and the click.
				Modifier highlighted = HoverableKt.hoverable(ComposeBridges.focusHighlight(
						ComposeBridges.background(clipped, ComposeBridges.copyAlpha(
								ComposeBridges.outlineOf((ColorScheme) $composer.consume(colorsKey)), 0.25F),
								RectangleShapeKt.getRectangleShape()),
						interactionSource, ComposeBridges.roundedShape(12.0F), $composer, 48), interactionSource, true);
				// The tap handler and the click handler share one rebuild rule: onSelect reported
				// changed (32), or a different mode sits at this position.
				int callbackBits = flags & 0x70;
				boolean tapChanged = callbackBits == 32 | $composer.changed(method.ordinal());
				Object tap = $composer.rememberedValue();
				if (tapChanged || tap == empty) {
					tap = new LinkMethodClick(onSelect, method, 0);
					$composer.updateRememberedValue(tap);
				}
				Modifier tappable = ComposeBridges.tapGestures(highlighted, (Function1) tap);
				boolean clickChanged = callbackBits == 32 | $composer.changed(method.ordinal());
				Object click = $composer.rememberedValue();
				if (clickChanged || click == empty) {
					click = new OptionClick(onSelect, method, 0);
					$composer.updateRememberedValue(click);
				}
				Modifier rowModifier = ComposeBridges.padding(ComposeBridges.clickable(tappable, interactionSource,
						null, (Function0) click), 12.0F, 8.0F);
				Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
				MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
						$composer, 54);
				int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
				CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
				Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
				Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
				$composer.startReusableNode();
				if ($composer.getInserting()) {
					$composer.createNode(rowConstructor);
				} else {
					$composer.useNode();
				}
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowKeyHash);
				ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
				TextStyle labelStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
				ComposeBridges.Text(label, Modifier.Companion, ComposeBridges.onSurfaceOf((ColorScheme) $composer.consume(colorsKey)),
					labelStyle, $composer, 0);
				boolean isSelected = method == selected;
				boolean callbackSame = callbackBits == 32;
				boolean selectChanged = $composer.changed(method.ordinal()) | callbackSame;
				Object select = $composer.rememberedValue();
				if (selectChanged || select == empty) {
					select = new OptionClick(onSelect, method, 1);
					$composer.updateRememberedValue(select);
				}
				RegisterFormBridges.radioButton(isSelected, (Function0) select, $composer, 0);
				$composer.endNode();
			}
			$composer.endReplaceGroup();
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new IndexedLambda(selected, onSelect, i, 26));
		}
	}

	/**
	 * Info card with a 1-unit border and a rounded shape of 14 around SectionCard's fixed
	 * infoContent. The border is white at 0.28 alpha in dark theme and gray at 0.45 otherwise.
	 */
	public static final void BorderedInfoCard(int i, Composer composer) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1209320049);
		// There are no parameters, so the only input to the skip check is i != 0. A non-zero i
		// counts as a change; with zero the composer may skip.
		if ($composer.shouldExecute(i != 0, i & 1)) {
			long baseColor;
			float alpha;
			if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
				baseColor = ComposeBridges.white();
				alpha = 0.28F;
			} else {
				baseColor = RegisterFormBridges.gray();
				alpha = 0.45F;
			}
			long borderColor = ComposeBridges.copyAlpha(baseColor, alpha);
			Shape shape = ComposeBridges.roundedShape(14.0F);
			// 48 with defaults 0 means the border modifier is used exactly as given.
			SectionCard(RecentGamesBridges.border(Modifier.Companion, 1.0F, borderColor, shape),
					RegisterFormBridges.infoContent, $composer, 48, 0);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SimpleRestarter(i, 11));
		}
	}

	/**
	 * Column card: full width, an outer padding applied before the clip, a rounded clip of 16, the
	 * outline color at 35% alpha as background, then an inner padding around the content.
	 * Modifiers apply from outer to inner, so the first padding leaves unpainted space around the
	 * card and the last one insets the content inside the painted area.
	 */
	public static final void SectionCard(Modifier modifier, Function3 content, Composer composer,
			int changed, int defaults) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-600302100);
		// Bit 0 of defaults means no modifier was passed. Its slot is set to 6 instead of being
		// compared, and Modifier.Companion is substituted inside the body.
		int modifierDefault = defaults & 1;
		int flags;
		if (modifierDefault != 0) {
			flags = changed | 6;
		} else {
			flags = ($composer.changed(modifier) ? 4 : 2) | changed;
		}
		if ($composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
			if (modifierDefault != 0) {
				modifier = Modifier.Companion;
			}
			long background = ComposeBridges.copyAlpha(
					ComposeBridges.outlineOf((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.35F);
			Modifier cardModifier = ComposeBridges.padding(ComposeBridges.background(
					ClipKt.clip(ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F), ComposeBridges.roundedShape(16.0F)),
					background, RectangleShapeKt.getRectangleShape()), 16.0F, 12.0F);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
					$composer, 0);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
			Function0 constructor = ComposeUiNode.Companion.getConstructor();
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
			ComposeBridges.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
			Integer contentFlags = 54;
			content.invoke(ColumnScopeInstance.INSTANCE, $composer, contentFlags);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// The restarter receives the original changed and defaults values, so a defaulted
			// modifier is substituted again on restart.
			scope.updateScope(new ComposableSwitchLambda(modifier, content, changed, defaults));
		}
	}

	/**
	 * Same shape as AccountIdSection, for the username. FieldDoneAction variant 5 and FieldContent
	 * variant 1 are used, rebuilt under the same rules, with onDone in the fourth slot.
	 */
	public static final void PsnUsernameSection(ConsoleSettings state, Function1 onStateChange, String psnUsername,
			Function1 onDone, Composer composer, int i) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(-1699321661);
		int flagBits = i | ($composer.changed(state) ? 4 : 2) | ($composer.changedInstance(onStateChange) ? 32 : 16)
				| ($composer.changed(psnUsername) ? 256 : 128) | ($composer.changedInstance(onDone) ? 2048 : 1024);
		if ($composer.shouldExecute((flagBits & 0x493) != 1170, flagBits & 1)) {
			String label = StringResources_androidKt.stringResource(R.string.psnUsernameLabel, $composer, 0);
			TextStyle textStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
			ComposeBridges.Text(label, Modifier.Companion, ComposeBridges.onSurfaceVariantOf((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), textStyle, $composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 8.0F), $composer, 0);
			Object handlerLocal = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			FocusRequester focusRequester = (FocusRequester) (handlerLocal == empty
					? ComposeBridges.remembered($composer, new FocusRequester())
					: handlerLocal);
			SoftwareKeyboardController keyboard = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
			boolean callbackChanged = (flagBits & 0x1c00) == 2048 | $composer.changed(keyboard);
			Object doneAction = $composer.rememberedValue();
			if (callbackChanged || doneAction == empty) {
				doneAction = new FieldDoneAction(onDone, focusRequester, keyboard, 5);
				$composer.updateRememberedValue(doneAction);
			}
			FieldElement.ActionButton((Function1) doneAction, null, null, false, null,
					(Function2) ComposableLambdaKt.rememberComposableLambda(1539935224, true, new FieldContent(state, focusRequester, psnUsername, onStateChange, 1), $composer, 54),
					$composer, 196608, 30);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SectionRestarter(state, onStateChange, psnUsername, onDone, i, 1));
		}
	}

	/**
	 * Delegates to listColumn with SelectionListContent variant 1 built from items, selectedIndex
	 * and onSelect. 146 is 2+16+128, the all-unchanged value.
	 */
	public static final void SelectionList(List items, int selectedIndex, Function1 onSelect, Composer composer,
			int changed) {
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(2107198363);
		int flags = ($composer.changedInstance(items) ? 4 : 2) | changed
				| ($composer.changed(selectedIndex) ? 32 : 16) | ($composer.changedInstance(onSelect) ? 256 : 128);
		if ($composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
			RegisterFormBridges.listColumn((Function3) ComposableLambdaKt.rememberComposableLambda(1750692528, true,
					new SelectionListContent(items, selectedIndex, onSelect, 1), $composer, 54), $composer, 6);
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// The restart lambda calls this method again with changed | 1 passed through
			// updateChangedFlags. Bit 0 is the value this method passes to shouldExecute as its
			// second argument.
			scope.updateScope((c, ignored) -> {
				SelectionList(items, selectedIndex, onSelect, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return kotlin.Unit.INSTANCE;
			});
		}
	}
}

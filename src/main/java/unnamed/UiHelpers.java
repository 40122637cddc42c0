package unnamed;

import androidx.activity.compose.BackHandlerKt;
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
 * AccountIdRequest), and the register screen (LinkConsoleScreen). The other members of this merged class wait in
 * UiHelpers.2.java.
 */
public abstract class UiHelpers {

	public static MutableState createMutableState(Object obj) {
		SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
		return SnapshotStateKt.mutableStateOf(obj, policy);
	}

	/**
	 * Registration form. Field errors appear only for local connections, and a remote connection
	 * keeps the button enabled regardless of errors.
	 */
	public static final void LinkConsoleScreen(int i, Composer composer, Function0 onBack, Function1 onStateChange,
			Function1 onSubmit, Function1 onPsnLogin, Modifier modifier, ConsoleSettings state) {
		RegistrationMode connection = state.registrationMode;
		String psnUsername = state.usernameInput;
		String accountId = state.accountIdInput;
		String pin = state.portText;
		ComposerImpl $composer = (ComposerImpl) composer;
		$composer.startRestartGroup(1880807437);
		int flags = i | 6 | ($composer.changed(state) ? 32 : 16) | ($composer.changedInstance(onStateChange) ? 256 : 128)
				| ($composer.changedInstance(onBack) ? 2048 : 1024) | ($composer.changedInstance(onSubmit) ? 16384 : 8192)
				| ($composer.changedInstance(onPsnLogin) ? 131072 : 65536);
		Modifier resultModifier;
		if ($composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
			Object submittedLocal = $composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (submittedLocal == empty) {
				submittedLocal = createMutableState(Boolean.FALSE);
				$composer.updateRememberedValue(submittedLocal);
			}
			MutableState submitted = (MutableState) submittedLocal;
			boolean isLocal = connection == RegistrationMode.LOCAL;
			PairingMode linkMethod;
			// Without advanced options linkMethod is fixed, so neither the username nor the
			// account id is required.
			if (state.usePairingMode) {
				linkMethod = state.pairingMode;
			} else {
				linkMethod = PairingMode.PSN_LOGIN;
			}
			// An untouched empty pin shows no error until the first submit; after that, or once
			// typed, it must be exactly 8 chars. For example: "" before submit gives no error,
			// "1234" gives an error, and "" after submit gives an error.
			String pinError;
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
			// The account id is required only for local connections using ACCOUNT_ID. The username
			// check below follows the same pattern.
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
			boolean noErrors = pinError == null && accountIdError == null && usernameError == null;
			boolean pinComplete;
			if (pin.length() == 8) {
				pinComplete = true;
			} else {
				pinComplete = false;
			}
			boolean hasUsername = psnUsername.length() > 0;
			boolean hasAccountId = accountId.length() > 0;
			// Completeness is separate from the error strings. It always needs an 8-character pin,
			// plus the field of the chosen method.
			boolean fieldsComplete = pinComplete && (linkMethod != usernameMethod || hasUsername)
					&& (linkMethod != accountIdMethod || hasAccountId);
			// This depends on ConsoleType's declaration order: ordinals 0 and 1 pick the two
			// register titles, and any other ordinal throws.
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
			// The keyboard counts as visible when its bottom inset is positive.
			if (LinkConsoleBridges.imeBottom(density, $composer, 0) > 0) {
				imeVisible = true;
			} else {
				imeVisible = false;
			}
			Object focusedLocal = $composer.rememberedValue();
			if (focusedLocal == empty) {
				focusedLocal = createMutableState(null);
				$composer.updateRememberedValue(focusedLocal);
			}
			MutableState focusedField = (MutableState) focusedLocal;
			Object imeLocal = $composer.rememberedValue();
			if (imeLocal == empty) {
				imeLocal = createMutableState(imeVisible);
				$composer.updateRememberedValue(imeLocal);
			}
			MutableState imeState = (MutableState) imeLocal;
			Boolean imeKey = imeVisible;
			boolean imeChanged = $composer.changed(imeVisible);
			Object imeTask = $composer.rememberedValue();
			if (imeChanged || imeTask == empty) {
				imeTask = new ImeVisibilityTask(imeVisible, imeState, focusedField, null);
				$composer.updateRememberedValue(imeTask);
			}
			EffectsKt.LaunchedEffect(imeKey, (Function2) imeTask, $composer, 0);
			// Back handling is rebuilt when keyboard visibility, the keyboard controller or onBack
			// ((flags & 0x1c00) == 2048) changes.
			boolean backChanged = $composer.changed(imeVisible) | $composer.changed(keyboard)
					| (flags & 0x1c00) == 2048;
			Object backAction = $composer.rememberedValue();
			if (backChanged || backAction == empty) {
				backAction = new BackHandlerAction(imeVisible, keyboard, onBack, 5);
				$composer.updateRememberedValue(backAction);
			}
			BackHandlerKt.BackHandler(true, (Function0) backAction, $composer, 6, 0);
			Object setterLocal = $composer.rememberedValue();
			if (setterLocal == empty) {
				setterLocal = new StateSetter(focusedField, 20);
				$composer.updateRememberedValue(setterLocal);
			}
			Function1 onFieldFocused = (Function1) setterLocal;
			Object handlerLocal = $composer.rememberedValue();
			FocusRequester focusRequester = (FocusRequester) (handlerLocal == empty
					? ComposeBridges.remembered($composer, new FocusRequester())
					: handlerLocal);
			Object clearedLocal = $composer.rememberedValue();
			if (clearedLocal == empty) {
				clearedLocal = createMutableState(Boolean.FALSE);
				$composer.updateRememberedValue(clearedLocal);
			}
			MutableState focusCleared = (MutableState) clearedLocal;
			ScrollState scrollState = ScrollKt.rememberScrollState(0, $composer, 0, 1);
			Modifier.Companion modifierRoot = Modifier.Companion;
			Modifier screenModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(modifierRoot, 1.0F), 24.0F, 16.0F);
			Alignment topStart = Alignment.Companion.getTopStart();
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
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
			String screenTitle = StringResources_androidKt.stringResource(R.string.linkNewConsoleTitle, $composer, 0);
			TextStyle titleStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
			ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
			ComposeBridges.Text(screenTitle, modifierRoot, ComposeBridges.onSurfaceOf((ColorScheme) $composer.consume(colorsKey)),
					titleStyle, $composer, 0);
			LinkConsoleBridges.backButton(onBack, $composer,
					flags >> 9 & 0xe);
			$composer.endNode();
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 16.0F), $composer, 0);
			LinkConsoleBridges.weightedColumn(ColumnScopeInstance.INSTANCE.weight(modifierRoot, 1.0F, false),
					(Function3) ComposableLambdaKt.rememberComposableLambda(1817697119, true, new LinkFormContent(scrollState, focusRequester, state,
							onStateChange, pinError, usernameError, accountIdError, onFieldFocused), $composer, 54),
					$composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 16.0F), $composer, 0);
			LinkConsoleBridges.divider($composer, 0);
			SpacerKt.Spacer(ComposeBridges.height(modifierRoot, 12.0F), $composer, 0);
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
			// Remote connections bypass validation; local ones need no current error.
			boolean buttonEnabled = connection == RegistrationMode.REMOTE || noErrors;
			Modifier buttonModifier = ComposeBridges.focusHighlight(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
					interactionSource, ComposeBridges.roundedShape(100.0F), $composer, 0);
			PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
			long primary = ComposeBridges.primaryOf((ColorScheme) $composer.consume(colorsKey));
			long onPrimary = ComposeBridges.onPrimaryOf((ColorScheme) $composer.consume(colorsKey));
			resultModifier = modifierRoot;
			ButtonColors buttonColors = ComposeBridges.buttonColors(primary, onPrimary, 0L, 0L, 12, $composer, 0);
			// The click action captures linkMethod, fieldsComplete and pinComplete. It is rebuilt
			// when any of them changes, or when state, onSubmit or onPsnLogin changes.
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
			ButtonKt.Button((Function0) registerClick, buttonModifier, buttonEnabled, null, buttonColors, null, null,
					null, interactionSource,
					(Function3) ComposableLambdaKt.rememberComposableLambda(-56476417, true,
							new RegisterButtonContent(state, registerLabel, linkMethod, 0), $composer, 54),
					$composer, 905969664, 232);
			ComposeGroups.endNodes($composer, true, true, true);
		} else {
			$composer.skipToGroupEnd();
			resultModifier = modifier;
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LinkScreenRestarter(resultModifier, state, onStateChange, onBack, onSubmit,
					onPsnLogin, i));
		}
	}
}

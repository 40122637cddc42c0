package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.bellarex.consistency.ConsistencyManager
import com.bellarex.psplay.LicenseActivationActivity
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.launch
import psplay.grill.com.R
import java.util.Locale

// The licence screen's form (LicenseActivationContent(activity, kind): kind 0 on TV, 1 on a phone; the first commit
// has no body for it): holds the e-mail, the key and the activation state, and hands LoginFormContent its fields.
// Activate: an empty field is not sent (toast, the field gets the focus, the invalid-key streak grows); otherwise
// activateLicense asks the licence server, and a confirmed licence finishes the screen with RESULT_OK.
@Composable
fun LicenseActivationScreen(activity: LicenseActivationActivity, kind: Int) {
    val appContext = LocalContext.current.applicationContext
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    val email = rememberSaveable { mutableStateOf("") }
    val key = rememberSaveable { mutableStateOf("") }
    val selectedField = rememberSaveable { mutableStateOf(0) }
    val isActivating = remember { mutableStateOf(false) }
    val invalidLicenseKeyAttemptStreak = rememberSaveable { mutableStateOf(0) }
    val serverRejectionStreak = rememberSaveable { mutableStateOf(0) }
    val showServerRejectionDialog = remember { mutableStateOf(false) }
    val emailFocus = remember { FocusRequester() }
    val keyFocus = remember { FocusRequester() }
    val scrollState = rememberScrollState()
    val primarySource = remember { MutableInteractionSource() }
    val secondarySource = remember { MutableInteractionSource() }
    val toastHost = remember { ToastHost(appContext) }
    val consistencyManager = remember { ConsistencyManager() }
    val preferenceManager = remember { PreferenceManager.getInstance(appContext) }
    val licenseActivated = stringResource(R.string.license_activated)
    val noInternetConnection = stringResource(R.string.license_no_internet)
    val activationNotSuccessful = stringResource(R.string.license_not_activated)
    val fieldsMissing = stringResource(R.string.license_fields_missing)
    // TV: 0 leaves, 1 activated; phone: 2 leaves, 3 activated (FinishActivityLambda).
    val leave = FinishActivityLambda(activity, if (kind == 0) 0 else 2)
    val activated = FinishActivityLambda(activity, if (kind == 0) 1 else 3)
    val onActivate: () -> Unit = {
        val normalizedEmail = email.value.trim().lowercase(Locale.ROOT)
        val normalizedKey = key.value.trim().uppercase(Locale.ROOT)
        if (normalizedEmail.isEmpty() || normalizedKey.isEmpty()) {
            invalidLicenseKeyAttemptStreak.value = invalidLicenseKeyAttemptStreak.value + 1
            toastHost.show(fieldsMissing)
            selectedField.value = if (normalizedEmail.isEmpty()) 0 else 1
            (if (normalizedEmail.isEmpty()) emailFocus else keyFocus).requestFocus()
        } else if (!isActivating.value) {
            isActivating.value = true
            keyboard?.hide()
            scope.launch {
                activateLicense(normalizedEmail, normalizedKey, toastHost, licenseActivated, { activated.invoke() },
                    appContext, noInternetConnection, activationNotSuccessful, consistencyManager, preferenceManager,
                    isActivating, invalidLicenseKeyAttemptStreak, serverRejectionStreak, showServerRejectionDialog)
            }
        }
    }
    val colors = MaterialTheme.colorScheme
    val form = LoginFormContent(true, keyboard, scrollState, roundedShape(20f), isActivating.value,
        primarySource, onActivate, secondarySource, surfaceVariantOf(colors),
        onSurfaceVariantOf(colors), leave, emailFocus, selectedField, email.value,
        { value: String -> email.value = value }, keyFocus, key.value, { value: String -> key.value = value })
    Scaffold { padding -> form.invoke(padding, currentComposer, 0) }
    if (showServerRejectionDialog.value) {
        AlertDialog(
            onDismissRequest = { showServerRejectionDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showServerRejectionDialog.value = false }) { Text(stringResource(R.string.license_ok)) }
            },
            title = { Text(stringResource(R.string.license_rejected_title)) },
            text = { Text(stringResource(R.string.license_rejected_text)) }
        )
    }
}

// One field of the form (FieldContent kinds 0 and 1): the e-mail or the licence key, unchanged while activating.
@Composable
fun LicenseField(focusRequester: FocusRequester, isLoading: Boolean, text: String, onChange: (String) -> Unit, kind: Int) {
    OutlinedTextField(
        value = text,
        // Typing is ignored while activating (switching readOnly would restart the keyboard's input session).
        onValueChange = { if (!isLoading) onChange(it) },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        label = { Text(stringResource(if (kind == 0) R.string.license_email_label else R.string.license_key_label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (kind == 0) KeyboardType.Email else KeyboardType.Ascii,
            imeAction = if (kind == 0) ImeAction.Next else ImeAction.Done
        )
    )
}

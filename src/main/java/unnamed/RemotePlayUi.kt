/*
 * Shows startup prompts as Material alert dialogs from a composable that drives its Composer by
 * hand, and adds small helpers for dialog settings, opening links and a background value lookup.
 * startupDialogs keeps three restorable states (a queue flag, the active StartupDialog and an
 * installed-update message) and a remembered CompletableDeferred slot. It hands them to two
 * launched effects, then on each composition shows the one dialog that activeDialog selects.
 * dismissDialog completes the pending deferred and clears both states, which releases anything
 * awaiting that deferred. LoadingIndicatorBox draws a scroll bar for a ScrollState, and the
 * private helpers after the class give the composer's members and composable calls the shapes
 * startupDialogs uses.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler as LinkOpener
import androidx.compose.ui.window.DialogProperties as DialogSettings
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LicensePromptCollector as DialogQueueEffect
import unnamed.PromptKind as StartupDialog
import unnamed.StartupPromptCoroutine as StartupCheckEffect

/**
 * Declares four abstract members for subclasses (getItemCount, reset, findIndexFor, release); none
 * of the companion's static functions reads them.
 */
abstract class RemotePlayUi {
    abstract fun getItemCount(): Int
    abstract fun reset()
    abstract fun findIndexFor(target: FrameHeader?): Int
    abstract fun release()

    companion object {
        // Written from its callers (LoginFormContent, ConnectionModeContent, LambdaBinding; the first commit has no
        // body): the scroll bar of a verticalScroll column, the ScrollState sibling of pagerScrollbar/gridScrollbar:
        // a 10 dp strip at the box's end (4 dp in), a thumb as tall as the visible share, nothing while the column
        // fits (the callers leave 10 dp of end padding for it only then).
        @JvmStatic
        @Composable
        fun LoadingIndicatorBox(boxScope: BoxScope, state: ScrollState, modifier: Modifier?) {
            // maxValue is the scrollable overflow in pixels. A value of 0 means the content fits,
            // and Int.MAX_VALUE is what ScrollState reports before its first measure, so neither
            // case draws a bar.
            val max = state.maxValue
            if (max <= 0 || max == Int.MAX_VALUE) return
            // The thumb takes the theme's onSurfaceVariant at 60 % alpha, so it follows the light
            // or dark colour scheme.
            val thumb = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
            with(boxScope) {
                // A null modifier falls back to Modifier. The chain ends in a 6 dp wide canvas
                // that is 4 dp in from the box's end edge and spans the box's full height.
                Canvas((modifier ?: Modifier).align(Alignment.CenterEnd).fillMaxHeight().padding(end = 4.dp).width(6.dp)) {
                    val viewport = size.height
                    // Thumb height is the visible share of viewport plus overflow: a 1000 px
                    // viewport with max 3000 gives 1000 * 1000 / 4000 = 250 px.
                    val thumbHeight = viewport * viewport / (viewport + max)
                    // The thumb travels over viewport - thumbHeight in proportion to value / max.
                    // With the numbers above and value 1500, top = 750 * 1500 / 3000 = 375 px, and
                    // at value == max the thumb touches the bottom.
                    val top = (viewport - thumbHeight) * state.value / max
                    // A corner radius of half the width rounds both ends of the thumb.
                    drawRoundRect(thumb, Offset(0f, top), Size(size.width, thumbHeight), CornerRadius(size.width / 2))
                }
            }
        }

        // Builds the settings every startup dialog uses. The first two flags are false, so neither
        // a back press nor a tap outside dismisses the dialog; the third flag is true only when
        // compact is false.
        @JvmStatic
        fun dialogProperties(compact: Boolean): DialogSettings {
            return DialogSettings(false, false, !compact)
        }

        // Composable that shows at most one startup dialog at a time, chosen by the restorable
        // activeDialog state that both launched effects receive. The composer, changed and
        // defaults arguments follow the Compose calling convention: changed carries each
        // parameter's known change state, and bit 4 of defaults (the third parameter) asks for
        // compact's default of false.
        @JvmStatic
        fun startupDialogs(manager: PreferenceManager, visible: Boolean, compact: Boolean, checksEnabled: Boolean,
                           onLicenseAction: Action, composer: UiComposer, changed: Int, defaults: Int) {
            // Copy of compact that the default below may replace; this copy is also the value
            // handed to the restart block.
            var compactValue = compact
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1059073613)
            var dirty: Int
            // dirty packs a three-bit state for each parameter, starting at bit 1: manager in
            // 0x0e, visible in 0x70, compact in 0x380, checksEnabled in 0x1c00 and onLicenseAction
            // in 0xe000. When the caller passed no state for a slot (its low two bits are 0), the
            // composer is asked; for manager, 4 marks it changed and 2 unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(manager)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedBoolean(visible)) 32 else 16)
            }
            val compactDefault = defaults and 4
            // A defaulted compact is marked static (0x180), because its value is fixed to false
            // and cannot differ between compositions.
            if (compactDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(compactValue)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedBoolean(checksEnabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onLicenseAction)) 16384 else 8192)
            }
            // The body runs when some slot does not read unchanged or static (the masked value
            // differs from 9362, that is 0x2492), or when bit 0 forces it; otherwise the composer
            // skips to the group's end below.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (compactDefault != 0) {
                    compactValue = false
                }
                // Both locals are read once per composition and captured by the button lambdas
                // below.
                val context = impl.current(LocalContext) as Context
                val uriHandler = impl.current(UiLocals.localUriHandler) as LinkOpener
                // Each factory is remembered before use, so rememberSaveable gets the same init
                // lambda every time. The check against ComposerState.empty is true only on the
                // first composition of this slot.
                var queueFactory = impl.rememberedValue()
                val empty = ComposerState.empty
                if (queueFactory === empty) {
                    queueFactory = DialogStateFactory(16)
                    impl.updateRememberedValue(queueFactory)
                }
                // With no inputs, rememberSaveable never resets this value. It survives
                // recomposition and is restored after the activity is recreated, and the same
                // holds for activeDialog and installedMessage. The factories 16, 14 and 15 build
                // the three initial holders.
                val dialogQueue = ValueHelpers.rememberRestorable(arrayOf<Any?>(), queueFactory as Action, impl, 48) as StateHolder
                var activeFactory = impl.rememberedValue()
                if (activeFactory === empty) {
                    activeFactory = DialogStateFactory(14)
                    impl.updateRememberedValue(activeFactory)
                }
                val activeDialog = ValueHelpers.rememberRestorable(arrayOf<Any?>(), activeFactory as Action, impl, 48) as StateHolder
                var messageFactory = impl.rememberedValue()
                if (messageFactory === empty) {
                    messageFactory = DialogStateFactory(15)
                    impl.updateRememberedValue(messageFactory)
                }
                val installedMessage = ValueHelpers.rememberRestorable(arrayOf<Any?>(), messageFactory as Action, impl, 48) as StateHolder
                // Labels are resolved on every composition, so a changed configuration yields new
                // strings. Each label is listed in checksChanged, so a new label rebuilds the
                // check effect's lambda.
                val ps5Label = StringLoader.load(psplay.grill.com.R.string.device_label_ps5, impl)
                val ps4Label = StringLoader.load(psplay.grill.com.R.string.device_label_ps4, impl)
                val combinedLabel = StringLoader.loadFormatted(psplay.grill.com.R.string.device_label_ps5_ps4_combined,
                    arrayOf<Any?>(ps5Label, ps4Label), impl)
                val updateInstalledText = StringLoader.load(psplay.grill.com.R.string.apk_update_installed, impl)
                // A CompletableDeferred cannot be saved, so this slot is only remembered: it
                // starts null and is empty again after recreation.
                var resultValue = impl.rememberedValue()
                // Reset to null on every composition; only the warning branch fills it, from its
                // message text.
                var link: String? = null
                if (resultValue === empty) {
                    resultValue = StateFactory.stateOf(null)
                    impl.updateRememberedValue(resultValue)
                }
                val pendingResult = resultValue as StateHolder
                // rememberUpdatedState keeps one State object whose value tracks visible.
                // impl.changed(latestVisible) is therefore true only on the first composition, and
                // DerivedFlag is built once.
                val latestVisible = StateFactory.rememberUpdatedBoolean(visible, impl)
                val visibleChanged = impl.changed(latestVisible)
                var derivedFactory = impl.rememberedValue()
                if (visibleChanged || derivedFactory === empty) {
                    derivedFactory = DerivedFlag(latestVisible, 27)
                    impl.updateRememberedValue(derivedFactory)
                }
                // snapshotFlow turns the derived flag into a Flow that emits whenever the state
                // read inside DerivedFlag changes.
                val canShow = StateFactory.derivedOf(derivedFactory as Action)
                // This is slot 3 (checksEnabled) of dirty; 2048 means the caller reported that
                // argument as changed.
                val enabledBits = dirty and 0x1c00
                // The queue effect captures checksEnabled, the two restorable states and the flow,
                // so a change in any of them replaces the remembered lambda.
                val queueChanged = (enabledBits == 2048) or impl.changed(activeDialog) or impl.changed(dialogQueue) or
                        impl.changedInstance(canShow)
                var queueEffect = impl.rememberedValue()
                if (queueChanged || queueEffect === empty) {
                    queueEffect = DialogQueueEffect(checksEnabled, activeDialog as MutableState<StartupDialog?>, pendingResult, dialogQueue as MutableState<Boolean>, canShow)
                    impl.updateRememberedValue(queueEffect)
                }
                // LaunchedEffect cancels and restarts its coroutine only when checksEnabled
                // changes. A replaced lambda under the same key is not relaunched.
                RuntimeHelpers.launchEffect(impl, queueEffect as BinaryAction, checksEnabled)
                // The check effect captures the labels, context, manager and all four states, so a
                // change in any of them rebuilds its remembered lambda.
                val checksChanged = (enabledBits == 2048) or (impl.changed(dialogQueue) or impl.changedInstance(context) or
                        impl.changed(updateInstalledText) or impl.changedInstance(manager)) or impl.changedInstance(canShow) or
                        impl.changed(activeDialog) or impl.changed(ps5Label) or impl.changed(ps4Label) or
                        impl.changed(combinedLabel) or impl.changed(installedMessage)
                var checkEffect = impl.rememberedValue()
                if (checksChanged || checkEffect === empty) {
                    checkEffect = StartupCheckEffect(manager, checksEnabled, ps5Label, ps4Label, combinedLabel, context,
                        dialogQueue as MutableState<Boolean>, updateInstalledText, canShow, activeDialog as MutableState<StartupDialog?>,
                        pendingResult as MutableState<kotlinx.coroutines.CompletableDeferred<Unit>>, installedMessage as MutableState<String?>)
                    impl.updateRememberedValue(checkEffect)
                }
                // Keyed on Unit, so the effect starts once when this group enters composition and
                // runs until the group leaves, whatever later happens to the lambda above.
                RuntimeHelpers.launchEffect(impl, checkEffect as BinaryAction, Unit)
                // Reading the state here subscribes this restart group, so any write to
                // activeDialog recomposes it and can switch the branch.
                val dialog = activeDialog.value as StartupDialog?
                val branch: Int
                if (dialog == null) {
                    branch = -1
                } else {
                    // ordinalMap gives entry k the branch k + 1. The first StartupDialog entry
                    // therefore selects branch 1 (the license dialog) and the fifth selects branch
                    // 5 (the notice); -1 means no dialog.
                    branch = StartupDialogSwitch.ordinalMap[dialog.ordinal]
                }
                // Each branch opens its own replace group with a distinct key. Moving from one
                // dialog to another therefore discards the old dialog's remembered slots instead
                // of reusing them for the new one.
                when (branch) {
                    -1 -> {
                        // No dialog: an empty group keeps the group structure identical across
                        // compositions.
                        impl.startReplaceGroup(138104727)
                        impl.endGroup(false)
                    }
                    1 -> {
                        impl.startReplaceGroup(-24224952)
                        // Both texts are loaded for the compact and the full layout alike;
                        // supportLink is handed to the button lambdas.
                        val supportLink = StringLoader.load(psplay.grill.com.R.string.streamingdvLink, impl)
                        val licenseSummary = StringLoader.load(psplay.grill.com.R.string.pleaseActivateLicenseSummary, impl)
                        // The compact layout puts all license actions in the confirm slot
                        // (LicenseButtons) and passes no dismiss button, which matches defaults
                        // 8092 with bit 3 (dismissButton) set. The full layout uses
                        // DialogContentLambdas as confirm and LinkButtons as dismiss, with
                        // defaults 8084.
                        if (compactValue) {
                            impl.startReplaceGroup(-23573611)
                            val settings = dialogProperties(compactValue)
                            var dismiss = impl.rememberedValue()
                            if (dismiss === empty) {
                                // Remembered once and passed as onDismissRequest. Back-press and
                                // outside-tap dismissal are off, so closing depends on what the
                                // button lambdas do with activeDialog and pendingResult.
                                dismiss = NoOpActions(13)
                                impl.updateRememberedValue(dismiss)
                            }
                            // rememberLambda keeps one ComposableLambda per call position and
                            // swaps in the new block each composition, so buttons and text keep
                            // their identity while capturing current values.
                            ComposeWidgets.alertDialog(dismiss as Action,
                                rememberLambda(-1637740408, LicenseButtons(activeDialog, onLicenseAction, uriHandler, supportLink, context, pendingResult, 4), impl),
                                null, null, DialogSingletons.licenseTitle,
                                rememberLambda(617108813, SummaryTexts(licenseSummary, 28), impl),
                                null, 0L, 0L, 0L, 0L, settings, impl, 1769526, 0, 8092)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceGroup(-22123028)
                            val settings = dialogProperties(compactValue)
                            var dismiss = impl.rememberedValue()
                            if (dismiss === empty) {
                                dismiss = NoOpActions(13)
                                impl.updateRememberedValue(dismiss)
                            }
                            // Bits 7 to 11 are set in both 8092 and 8084, so shape and all four
                            // colours come from AlertDialogDefaults and the 0L arguments are never
                            // read.
                            ComposeWidgets.alertDialog(dismiss as Action,
                                rememberLambda(575839071, DialogContentLambdas(activeDialog, onLicenseAction, pendingResult, 1), impl),
                                null,
                                rememberLambda(-2119979167, LinkButtons(activeDialog, uriHandler, supportLink, context, pendingResult), impl),
                                DialogSingletons.activationTitle,
                                rememberLambda(278744420, SummaryTexts(licenseSummary, 29), impl),
                                null, 0L, 0L, 0L, 0L, settings, impl, 1772598, 0, 8084)
                            impl.endGroup(false)
                        }
                        impl.endGroup(false)
                    }
                    2 -> {
                        impl.startReplaceGroup(-20903922)
                        val warningMessage = StringLoader.load(psplay.grill.com.R.string.warningAndroid11Message, impl)
                        // Takes the first http or https URL in the localized warning, up to the
                        // next whitespace; a message with one URL followed by a space yields just
                        // that URL. With no match, link stays null and is passed as null to
                        // DialogContentLambdas.
                        val match = Regex("https?://\\S+").find(warningMessage)
                        if (match != null) {
                            link = match.value
                        }
                        val settings = dialogProperties(compactValue)
                        var dismiss = impl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = NoOpActions(13)
                            impl.updateRememberedValue(dismiss)
                        }
                        // In this branch DismissButtons fills the confirm slot and ConfirmButtons
                        // the dismiss slot. Both receive compactValue and the two states.
                        ComposeWidgets.alertDialog(dismiss as Action,
                            rememberLambda(-1702811078, DismissButtons(compactValue, manager, activeDialog, pendingResult, 2), impl),
                            null,
                            rememberLambda(-1054218308, ConfirmButtons(compactValue, activeDialog, pendingResult, 0), impl),
                            DialogSingletons.warningTitle,
                            rememberLambda(2066154495, DialogContentLambdas(link, warningMessage, uriHandler, 2), impl),
                            null, 0L, 0L, 0L, 0L, settings, impl, 1772598, 0, 8084)
                        impl.endGroup(false)
                    }
                    3 -> {
                        impl.startReplaceGroup(-18582363)
                        // The message is read from the restorable state. While it is null no
                        // dialog appears even though activeDialog selects this branch, and an
                        // empty group keeps the structure.
                        val message = installedMessage.value as String?
                        if (message != null) {
                            impl.startReplaceGroup(-18462982)
                            val settings = dialogProperties(compactValue)
                            var dismiss = impl.rememberedValue()
                            if (dismiss === empty) {
                                dismiss = NoOpActions(13)
                                impl.updateRememberedValue(dismiss)
                            }
                            // Title and text both show the same message through two TextLambdas
                            // variants (0 and 1), and there is a single confirm button.
                            ComposeWidgets.alertDialog(dismiss as Action,
                                rememberLambda(-574904320, ConfirmButtons(compactValue, activeDialog, pendingResult, 1), impl),
                                null, null,
                                rememberLambda(-1354617340, TextLambdas(message, 0, 0.toByte()), impl),
                                rememberLambda(1671679877, TextLambdas(message, 1, 0.toByte()), impl),
                                null, 0L, 0L, 0L, 0L, settings, impl, 1769526, 0, 8092)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceGroup(-17567857)
                            impl.endGroup(false)
                        }
                        impl.endGroup(false)
                    }
                    // Link prompt: LinkActionButton confirms using the support link and the
                    // manager, DismissButtons variant 0 is the dismiss button, and the title and
                    // text are fixed singletons.
                    4 -> {
                        impl.startReplaceGroup(-17477709)
                        val supportLink = StringLoader.load(psplay.grill.com.R.string.streamingdvLink, impl)
                        val settings = dialogProperties(compactValue)
                        var dismiss = impl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = NoOpActions(13)
                            impl.updateRememberedValue(dismiss)
                        }
                        ComposeWidgets.alertDialog(dismiss as Action,
                            rememberLambda(194168380, LinkActionButton(compactValue, uriHandler, supportLink, manager, activeDialog, pendingResult), impl),
                            null,
                            rememberLambda(842761150, DismissButtons(compactValue, manager, activeDialog, pendingResult, 0), impl),
                            DialogSingletons.linkTitle, DialogSingletons.linkText,
                            null, 0L, 0L, 0L, 0L, settings, impl, 1772598, 0, 8084)
                        impl.endGroup(false)
                    }
                    // Notice prompt: CloseActionButton receives the context and manager,
                    // DismissButtons variant 1 dismisses, and the title and text are the notice
                    // singletons.
                    5 -> {
                        impl.startReplaceGroup(-16002202)
                        val settings = dialogProperties(compactValue)
                        var dismiss = impl.rememberedValue()
                        if (dismiss === empty) {
                            dismiss = NoOpActions(13)
                            impl.updateRememberedValue(dismiss)
                        }
                        val dismissAction = dismiss as Action
                        val confirm = rememberLambda(1142658109, CloseActionButton(compactValue, context, manager, activeDialog, pendingResult), impl)
                        val dismissButton = DismissButtons(compactValue, manager, activeDialog, pendingResult, 1)
                        ComposeWidgets.alertDialog(dismissAction, confirm, null, rememberLambda(1791250879, dismissButton, impl),
                            DialogSingletons.noticeTitle, DialogSingletons.noticeText,
                            null, 0L, 0L, 0L, 0L, settings, impl, 1772598, 0, 8084)
                        impl.endGroup(false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Nothing changed, so the composer reuses everything recorded for this group.
                impl.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing in the group read state; otherwise the
            // restart block later recomposes this function alone.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block receives the original changed and defaults values, so a
                // defaulted compact is set to false again on restart.
                scope.updateScope(StartupDialogsRestart(manager, visible, compactValue, checksEnabled, onLicenseAction, changed, defaults))
            }
        }

        // Completes the pending deferred first, resuming anything awaiting it, then clears the
        // slot and the active dialog. With no pending deferred, only the two states are cleared,
        // and a second call therefore just clears them again.
        @JvmStatic
        fun dismissDialog(result: StateHolder, dialog: StateHolder) {
            val pending = result.value as kotlinx.coroutines.CompletableDeferred<Unit>?
            if (pending != null) {
                pending.complete(Unit)
            }
            result.value = null
            dialog.value = null
        }

        // Suspends until ResultForwarder resumes the continuation. The lookup of key runs on a new
        // plain Thread started for each call, not on a coroutine dispatcher.
        @JvmStatic
        suspend fun queryValue(key: String): Any? = suspendCancellableCoroutine { continuation ->
            val callback = ResultForwarder(continuation, 1)
            Thread(ValueQueryTask(key, callback)).start()
        }

        // Tries Compose's UriHandler first; any exception from it falls back to an ACTION_VIEW
        // intent started from context. If no activity handles the URL the call does nothing, and
        // other exceptions from the fallback propagate to the caller.
        @JvmStatic
        fun openLink(opener: LinkOpener, url: String, context: Context) {
            try {
                opener.openUri(url)
                return
            } catch (e: Exception) {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456))
                } catch (notFound: ActivityNotFoundException) {
                }
                return
            }
        }

        // True only when queryValue("notification") returns exactly the string "0"; null, any
        // other value or any exception gives false.
        @JvmStatic
        suspend fun isNotificationValueZero(): Boolean {
            return try {
                queryValue("notification") == "0"
            } catch (e: Exception) {
                false
            }
        }
    }
}


// The startup dialogs' names (src/pending/NAMES.tsv): a remembered or saveable state of any value, the click and
// effect lambdas, the composer's own members under the names this code calls them by.
private typealias StateHolder = MutableState<Any?>
private typealias Action = () -> Any?
private typealias BinaryAction = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/**
 * Swaps the arguments into the composer's shouldExecute(parametersChanged, flags) order; flags
 * carries bit 0 of dirty, the forced-recomposition bit.
 */
private fun UiComposer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/**
 * changed(Boolean) stores the value in the slot table and returns whether it differs from the
 * value stored at the last composition.
 */
private fun UiComposer.changedBoolean(value: Boolean): Boolean = changed(value)

/**
 * consume returns the nearest provided value of the CompositionLocal, or its default when no
 * provider is present.
 */
private fun <T> UiComposer.current(local: CompositionLocal<T>): T = consume(local)

/**
 * isNode is ignored: every call ends a replace group, which matches each startReplaceGroup call in
 * this file.
 */
private fun UiComposer.endGroup(isNode: Boolean) = endReplaceGroup()

/**
 * Composer.Empty is what rememberedValue returns for a slot that was never written. Each remember
 * site compares against it with === so that its value is built only once.
 */
private object ComposerState {
    val empty: Any = UiComposer.Empty
}

// Calls a composable from this code, which holds its composer explicitly.
@Suppress("UNCHECKED_CAST")
private fun <R> UiComposer.composableCall(block: @Composable () -> R): R = (block as (UiComposer, Int) -> R)(this, 0)

/**
 * Remembers one tracked ComposableLambda for this call position and key, and on every call swaps
 * in block as its body.
 */
private fun rememberLambda(key: Int, block: Any, composer: UiComposer): ComposableLambda =
    composer.composableCall { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }

/**
 * The changed argument goes unused. With no inputs, init runs once and the value is restored from
 * saved state afterwards, so init must return something the saved-state registry can store.
 */
private object ValueHelpers {
    @Suppress("UNCHECKED_CAST")
    fun rememberRestorable(inputs: Array<Any?>, init: Action, composer: UiComposer, changed: Int): Any =
        composer.composableCall { androidx.compose.runtime.saveable.rememberSaveable(*inputs) { init() as Any } }
}

private object StringLoader {
    /**
     * stringResource reads the current configuration's resources, so the text follows
     * configuration changes.
     */
    fun load(id: Int, composer: UiComposer): String = composer.composableCall { androidx.compose.ui.res.stringResource(id) }

    /**
     * requireNoNulls throws IllegalArgumentException before formatting when any argument is null.
     */
    fun loadFormatted(id: Int, args: Array<Any?>, composer: UiComposer): String =
        composer.composableCall { androidx.compose.ui.res.stringResource(id, *args.requireNoNulls()) }
}

private object StateFactory {
    /**
     * Not remembered by itself; each caller stores the returned state with updateRememberedValue.
     */
    fun stateOf(value: Any?): StateHolder = androidx.compose.runtime.mutableStateOf(value)

    /**
     * Returns the same State object on every composition, with its value set to the latest
     * argument.
     */
    fun rememberUpdatedBoolean(value: Boolean, composer: UiComposer): androidx.compose.runtime.State<Boolean> =
        composer.composableCall { androidx.compose.runtime.rememberUpdatedState(value) }

    // The flow of a snapshot value (StartupPromptCoroutine waits on it until no overlay blocks the screen).
    @Suppress("UNCHECKED_CAST")
    fun derivedOf(block: Action): kotlinx.coroutines.flow.Flow<Boolean> =
        androidx.compose.runtime.snapshotFlow { block() as Boolean }
}

private object RuntimeHelpers {
    /**
     * The coroutine runs in the composition's scope and is cancelled when key changes or the call
     * leaves composition.
     */
    fun launchEffect(composer: UiComposer, effect: BinaryAction, key: Any?) =
        composer.composableCall { androidx.compose.runtime.LaunchedEffect(key, effect) }
}

private object UiLocals {
    val localUriHandler = androidx.compose.ui.platform.LocalUriHandler
}

// The branch of each prompt (the compiler's when-mapping of StartupDialog).
private object StartupDialogSwitch {
    /**
     * Sized from entries, so there is one slot per StartupDialog value, and entry k holds k + 1.
     */
    val ordinalMap = IntArray(StartupDialog.entries.size) { it + 1 }
}

// material3's AlertDialog as this code calls it: no icon, the tonal elevation left out; a set bit of defaults (bits 7
// to 11: shape and the four colours) keeps the library's default for that argument.
internal object ComposeWidgets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun alertDialog(onDismiss: Action, confirm: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
                    shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, iconColor: Long, titleColor: Long,
                    textColor: Long, properties: DialogSettings, composer: UiComposer, changed: Int, changed1: Int,
                    defaults: Int) = composer.composableCall {
        // Each colour arrives as Color's packed 64-bit value in a Long, and a set defaults bit
        // wins over it. For example, 8084 sets bits 8 to 11, so all four colours come from
        // AlertDialogDefaults.
        fun color(value: Long, bit: Int, default: androidx.compose.ui.graphics.Color) =
            if (defaults and (1 shl bit) != 0) default else androidx.compose.ui.graphics.Color(value.toULong())
        // onDismissRequest wraps onDismiss and drops its return value; the slot contents arrive as
        // Any and are cast to composable functions.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = confirm as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton as (@Composable () -> Unit)?,
            title = title as (@Composable () -> Unit)?,
            text = text as (@Composable () -> Unit)?,
            shape = if (defaults and (1 shl 7) != 0 || shape == null) androidx.compose.material3.AlertDialogDefaults.shape else shape,
            containerColor = color(containerColor, 8, androidx.compose.material3.AlertDialogDefaults.containerColor),
            iconContentColor = color(iconColor, 9, androidx.compose.material3.AlertDialogDefaults.iconContentColor),
            titleContentColor = color(titleColor, 10, androidx.compose.material3.AlertDialogDefaults.titleContentColor),
            textContentColor = color(textColor, 11, androidx.compose.material3.AlertDialogDefaults.textContentColor),
            properties = properties,
        )
    }
}

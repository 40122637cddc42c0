/*
 * Builds an account picker for a console widget's configuration screen as two Compose lambda
 * bodies, chosen by kind. Kind 1 draws a full-width menu field with the selected account's label,
 * plus a dropdown whose shown flag is read from editingState. Its content is a kind-0 instance
 * built on each pass. Kind 0 emits one menu item per account id and attaches a remembered
 * ChannelRemovalAction to each. That action captures the id with both shared states, so the field
 * and its items read the same accountIdState and editingState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

public final class AccountWidgetContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the dropdown items, 1 for the field and dropdown. It is
     * set only by which constructor runs.
     */
    public final int kind;
    /**
     * In kind 0 this holds account ids, read as Number. In kind 1 the same field holds the
     * PSRegistrationModel list that is searched for the selected id.
     */
    public final List items;
    /**
     * In kind 0 this holds the registration models searched for each id. In kind 1 it holds the id
     * list, which is handed on as the items of the kind-0 child.
     */
    public final List registrations;
    /**
     * Holds the selected account id as a Long, or null when none is chosen. Kind 1 reads it, and
     * kind 0 passes it into each ChannelRemovalAction.
     */
    public final MutableState accountIdState;
    /**
     * Boolean state that kind 1 passes to menuField and uses as the dropdown's shown flag. It is
     * unboxed, so it must never hold null.
     */
    public final MutableState editingState;

    public AccountWidgetContent(List list, List list2, MutableState mutableFlag, MutableState mutableFlag2) {
        this.kind = 0;
        this.items = list;
        this.registrations = list2;
        this.accountIdState = mutableFlag;
        this.editingState = mutableFlag2;
    }

    /**
     * Kind-1 constructor. The overload is picked by parameter order: state, list, state, list.
     */
    public AccountWidgetContent(MutableState mutableFlag, List list, MutableState mutableFlag2, List list2) {
        this.kind = 1;
        this.accountIdState = mutableFlag;
        this.items = list;
        this.editingState = mutableFlag2;
        this.registrations = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // The composer's empty sentinel. Comparing rememberedValue with it tells "nothing stored
        // yet" apart from a stored value.
        Object bikeKeyGen = Composer.Companion.getEmpty();
        List list = this.registrations;
        MutableState mutableFlag = this.editingState;
        List list2 = this.items;
        MutableState mutableFlag2 = this.accountIdState;
        String formattedString = null;
        switch (this.kind) {
            case 0:
                Object columnScope = obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                int i = PxPlayConsoleWidgetConfigActivity.defaultValue;
                columnScope.getClass();
                // Kind 0 ignores the scope's change bits. The body may skip only when the flags
                // masked with 17 equal 16, and shouldExecute makes the final call.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Each id produces exactly one menu item in list order, so duplicate ids give
                    // duplicate items.
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        long longValue = ((Number) it.next()).longValue();
                        list.getClass();
                        // Linear search for the first registration whose account id matches. obj3
                        // is reused as the result and ends as null when nothing matches.
                        Iterator it2 = list.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                obj3 = it2.next();
                                if (((PSRegistrationModel) obj3).getAccountId() == longValue) {
                                    break;
                                }
                            } else {
                                obj3 = null;
                                break;
                            }
                        }
                        PSRegistrationModel pSRegistrationModel = (PSRegistrationModel) obj3;
                        String onlineId = pSRegistrationModel != null ? pSRegistrationModel.getOnlineId() : null;
                        // A blank online id is treated like a missing registration, so "  " also
                        // falls through to the fallback label.
                        if (onlineId == null || StringsKt.isBlank(onlineId)) {
                            onlineId = null;
                        }
                        if (onlineId == null) {
                            // The two branches use distinct group keys, so the slot table stays
                            // consistent when an id gains or loses an online id.
                            composerImpl.startReplaceGroup(1391781898);
                            // The fallback formats the id as a BigInteger built from its
                            // Long.toUnsignedString text, not from the signed long.
                            onlineId = StringResources_androidKt.stringResource(R.string.console_widget_account_fallback, new Object[]{new BigInteger(Long.toUnsignedString(longValue))}, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1391773559);
                            composerImpl.endReplaceGroup();
                        }
                        // The click action is rebuilt only on first composition or when
                        // accountIdState or this id changes. editingState is not part of the key.
                        boolean changed = composerImpl.changed(mutableFlag2) | composerImpl.changed(longValue);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == bikeKeyGen) {
                            remembered = new ChannelRemovalAction(longValue, mutableFlag2, mutableFlag);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        WidgetConfigBridges.menuItem(onlineId, (Function0) remembered, composerImpl, 0);
                    }
                } else {
                    // When skipping, no items are emitted and the previous output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Object textFieldDecoration = obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                int i2 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                textFieldDecoration.getClass();
                // The scope's change bits are computed here only when the caller left both bits of
                // mask 6 clear. Bit 8 picks changedInstance over changed, and the result sets 4
                // for changed or 2 for unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? ((ComposerImpl) composer2).changed(textFieldDecoration) : ((ComposerImpl) composer2).changedInstance(textFieldDecoration)) ? 4 : 2;
                }
                // Skipping is possible only when the flags masked with 19 equal 18: decoration
                // unchanged (2), bit 16 set, and the force bit 0 clear.
                boolean z2 = (intValue2 & 19) != 18;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, intValue2 & 1)) {
                    // Null means no account is selected, and the field then shows an empty string.
                    Number number = (Long) mutableFlag2.getValue();
                    if (number != null) {
                        // This outer group wraps the inner fallback-or-label group and is closed
                        // after it, so the two groups nest.
                        composerImpl2.startReplaceGroup(1980218929);
                        long longValue2 = number.longValue();
                        list2.getClass();
                        // This searches items, not registrations, because in kind 1 items holds
                        // the models.
                        Iterator it3 = list2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                obj = it3.next();
                                if (((PSRegistrationModel) obj).getAccountId() == longValue2) {
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        PSRegistrationModel pSRegistrationModel2 = (PSRegistrationModel) obj;
                        if (pSRegistrationModel2 != null) {
                            String onlineId2 = pSRegistrationModel2.getOnlineId();
                            if (onlineId2 != null && !StringsKt.isBlank(onlineId2)) {
                                formattedString = onlineId2;
                            }
                        }
                        // Covers a missing registration or a blank online id. For example, an id
                        // of -1 is shown as 18446744073709551615, because the unsigned text is
                        // parsed into a positive BigInteger.
                        if (formattedString == null) {
                            composerImpl2.startReplaceGroup(2044482139);
                            formattedString = StringResources_androidKt.stringResource(R.string.console_widget_account_fallback, new Object[]{new BigInteger(Long.toUnsignedString(longValue2))}, composerImpl2, 0);
                            composerImpl2.endReplaceGroup();
                        } else {
                            composerImpl2.startReplaceGroup(2044474544);
                            composerImpl2.endReplaceGroup();
                        }
                        composerImpl2.endReplaceGroup();
                    } else {
                        // The no-selection path has its own key, so selecting or clearing an
                        // account swaps groups cleanly.
                        composerImpl2.startReplaceGroup(1980218928);
                        composerImpl2.endReplaceGroup();
                    }
                    // Ensures menuField always receives a non-null label.
                    if (formattedString == null) {
                        formattedString = "";
                    }
                    Modifier decorateModifier = WidgetConfigBridges.anchor(textFieldDecoration, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    WidgetConfigBridges.menuField(formattedString, decorateModifier, true, R.string.console_widget_profile_label, (Boolean) mutableFlag.getValue(), composerImpl2, 0);
                    // Unboxed here, so a null in editingState throws at this point.
                    boolean booleanValue = ((Boolean) mutableFlag.getValue()).booleanValue();
                    // Remembered with no keys, so the closer built from editingState on the first
                    // pass is reused on every later pass.
                    Object remembered3 = composerImpl2.rememberedValue();
                    if (remembered3 == bikeKeyGen) {
                        remembered3 = WidgetConfigBridges.closer(mutableFlag);
                        composerImpl2.updateRememberedValue(remembered3);
                    }
                    // The dropdown content is a kind-0 instance with the lists swapped: its items
                    // become the ids and its registrations the models. rememberComposableLambda
                    // keeps one lambda across passes and updates it with this new instance.
                    WidgetConfigBridges.dropdownMenu(textFieldDecoration, booleanValue, (Function0) remembered3, ComposableLambdaKt.rememberComposableLambda(2089568130, true, new AccountWidgetContent(list, list2, mutableFlag2, mutableFlag), composerImpl2, 54), composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}

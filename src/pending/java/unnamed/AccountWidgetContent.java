package unnamed;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import psplay.grill.com.R;

/**
 * One class holds two composable bodies, and kind, fixed by the constructor that ran, picks one.
 * Kind 0 draws one menu row per account id. Kind 1 draws the selected account's text field and
 * passes a kind 0 instance as the content lambda to composeContent.
 */
public final class AccountWidgetContent implements kt1 {
    public final int kind;
    public final List items;
    public final List registrations;
    public final MutableFlag accountIdState;
    public final MutableFlag editingState;

    /**
     * Kind 0: items holds account ids as Numbers and registrations holds PSRegistrationModel
     * entries.
     */
    public AccountWidgetContent(List list, List list2, MutableFlag mutableFlag, MutableFlag mutableFlag2) {
        this.kind = 0;
        this.items = list;
        this.registrations = list2;
        this.accountIdState = mutableFlag;
        this.editingState = mutableFlag2;
    }

    /**
     * Kind 1 swaps the roles: items holds PSRegistrationModel entries and registrations holds the
     * account ids. accountIdState holds a nullable Long and editingState a Boolean.
     */
    public AccountWidgetContent(MutableFlag mutableFlag, List list, MutableFlag mutableFlag2, List list2) {
        this.kind = 1;
        this.accountIdState = mutableFlag;
        this.items = list;
        this.editingState = mutableFlag2;
        this.registrations = list2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ec6 unit = ec6.a;
        BikeKeyGen bikeKeyGen = ComposerConstants.EMPTY_MARKER;
        List list = this.registrations;
        MutableFlag mutableFlag = this.editingState;
        List list2 = this.items;
        MutableFlag mutableFlag2 = this.accountIdState;
        String formattedString = null;
        switch (this.kind) {
            case 0:
                ee0 columnScope = (ee0) obj;
                bi0 composer = (bi0) obj2;
                int intValue = (Integer) obj3;
                int i = PxPlayConsoleWidgetConfigActivity.defaultValue;
                columnScope.getClass();
                boolean z = (intValue & 17) != 16;
                hi0 composerImpl = (hi0) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        // The first registration with an equal account id wins. If none matches,
                        // obj3 ends null and the fallback label is used.
                        long longValue = ((Number) it.next()).longValue();
                        list.getClass();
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
                        // A null or blank online id counts as missing.
                        String onlineId = pSRegistrationModel != null ? pSRegistrationModel.getOnlineId() : null;
                        if (onlineId == null || Strings.isBlank(onlineId)) {
                            onlineId = null;
                        }
                        if (onlineId == null) {
                            composerImpl.d0(1391781898);
                            // The fallback formats the id as a BigInteger built from its
                            // ModifierChain.toUnsignedString text, not from the signed long.
                            onlineId = SizeClassifier.getFormattedString(R.string.console_widget_account_fallback, new Object[]{new BigInteger(ModifierChain.toUnsignedString(longValue))}, composerImpl);
                            composerImpl.p(false);
                        } else {
                            composerImpl.d0(1391773559);
                            composerImpl.p(false);
                        }
                        of0 textLambda = LambdaKt.rememberComposableLambda(-1387110611, new TextContent(onlineId, 16), composerImpl);
                        // The row action is rebuilt when the flag object or this row's id changed,
                        // or when the stored slot still holds EMPTY_MARKER. Otherwise the stored
                        // one is reused.
                        boolean changed = composerImpl.f(mutableFlag2) | composerImpl.e(longValue);
                        Object remembered = composerImpl.Q();
                        if (changed || remembered == bikeKeyGen) {
                            remembered = new ChannelRemovalAction(longValue, mutableFlag2, mutableFlag);
                            composerImpl.o0(remembered);
                        }
                        MenuItemRow.item(textLambda, (Action) remembered, null, null, null, false, null, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.W();
                }
                return unit;
            default:
                TextFieldDecoration textFieldDecoration = (TextFieldDecoration) obj;
                bi0 composer2 = (bi0) obj2;
                int intValue2 = (Integer) obj3;
                int i2 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                textFieldDecoration.getClass();
                // When bits 1 and 2 of the flags are clear, they are filled with 4 or 2 from a
                // check on textFieldDecoration. Bit 3 picks which check is used.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? ((hi0) composer2).f(textFieldDecoration) : ((hi0) composer2).h(textFieldDecoration)) ? 4 : 2;
                }
                boolean z2 = (intValue2 & 19) != 18;
                hi0 composerImpl2 = (hi0) composer2;
                if (composerImpl2.T(intValue2 & 1, z2)) {
                    // A null selected id leaves formattedString null, and it becomes an empty
                    // field below.
                    Number number = (Long) mutableFlag2.getValue();
                    if (number != null) {
                        composerImpl2.d0(1980218929);
                        long longValue2 = number.longValue();
                        list2.getClass();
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
                            if (onlineId2 != null && !Strings.isBlank(onlineId2)) {
                                formattedString = onlineId2;
                            }
                        }
                        if (formattedString == null) {
                            composerImpl2.d0(2044482139);
                            formattedString = SizeClassifier.getFormattedString(R.string.console_widget_account_fallback, new Object[]{new BigInteger(ModifierChain.toUnsignedString(longValue2))}, composerImpl2);
                            composerImpl2.p(false);
                        } else {
                            composerImpl2.d0(2044474544);
                            composerImpl2.p(false);
                        }
                        composerImpl2.p(false);
                    } else {
                        composerImpl2.d0(1980218928);
                        composerImpl2.p(false);
                    }
                    if (formattedString == null) {
                        formattedString = "";
                    }
                    Modifier2 decorateModifier = textFieldDecoration.decorateModifier(h75.d(ModifierCompanion.INSTANCE, 1.0f), "PrimaryEditable");
                    Object remembered2 = composerImpl2.Q();
                    // No keys are compared here, so this function is created once and kept.
                    if (remembered2 == bikeKeyGen) {
                        remembered2 = new MultiCaseFunction(25);
                        composerImpl2.o0(remembered2);
                    }
                    TypefaceListener.textField(formattedString, (vs1) remembered2, decorateModifier, false, true, null, ButtonColors.label, null, LambdaKt.rememberComposableLambda(-1271434309, new TrailingIconContent(mutableFlag, 16), composerImpl2), null, false, null, null, null, false, 0, 0, null, null, composerImpl2, 806903856, 0, 8388008);
                    boolean booleanValue = ((Boolean) mutableFlag.getValue()).booleanValue();
                    Object remembered3 = composerImpl2.Q();
                    if (remembered3 == bikeKeyGen) {
                        remembered3 = new StateUpdateAction(mutableFlag, 27);
                        composerImpl2.o0(remembered3);
                    }
                    // The kind 0 instance gets the two lists swapped back, so its items are the
                    // account ids again. By precedence the last flag is 6 | ((intValue2 << 3) &
                    // 112); for intValue2 = 4 that is 6 | 32 = 38.
                    textFieldDecoration.composeContent(booleanValue, (Action) remembered3, null, null, false, null, 0L, 0.0f, LambdaKt.rememberComposableLambda(2089568130, new AccountWidgetContent(list, list2, mutableFlag2, mutableFlag), composerImpl2), composerImpl2, 48, 6 | (intValue2 << 3) & 112);
                } else {
                    composerImpl2.W();
                }
                return unit;
        }
    }
}

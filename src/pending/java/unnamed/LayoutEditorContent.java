/*
 * Packs many small two-argument callbacks into one class, chosen by the integer given at
 * construction, each working on one shared mutable holder. Cases 0 and 8 store a position computed
 * from two coordinates as a TransformOrigin, and cases 9 to 11 replace the dashboard dialog state
 * with a copy that opens a text entry dialog, a connection mode sheet or a manual IP dialog. The
 * other cases are composable bodies that take a Composer and a change mask and draw a text field,
 * text buttons, selectable options, icon buttons, a title or a state icon. Every case returns
 * Unit.
 */
package unnamed;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;

import psplay.grill.com.R;

/**
 * Each instance acts as one fixed callback, so invoke must get arguments of the types its branch
 * expects, because every branch casts them without checking.
 */
public final class LayoutEditorContent implements BinaryFunction {
    /**
     * Values 0 to 23 have their own branches, and any other value falls through to the default
     * icon button.
     */
    public final int classId;
    /**
     * The value type held depends on the branch: String in cases 1 and 12, PlayerSettings in case
     * 5, DashboardDialogState in cases 9 to 11, Boolean in cases 14 to 18, and a TransformOrigin
     * written by cases 0 and 8. Other cases only hand the holder to the callback they build.
     */
    public final MutableValueHolder state;

    public LayoutEditorContent(MutableValueHolder mutableValueHolder, int i) {
        this.classId = i;
        this.state = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // rememberedValue returns this sentinel when nothing is stored in the current slot yet,
        // which is how each branch knows to build its callback the first time.
        EmptyValue emptyValue = ComposerConstants.EMPTY;
        // Used only by case 5, where it ends up true just when the connection type is Local.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder mutableValueHolder = this.state;
        switch (this.classId) {
            case 0:
                // The packed long from positionOf is wrapped and written to the holder on every
                // call, so the last pair of coordinates wins.
                long jL = ActivityTracker.positionOf((Coordinates) obj, (Coordinates) obj2);
                mutableValueHolder.setValue(new TransformOrigin(jL));
                return unit;
            case 1:
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of the mask decide whether the body runs: a mask of 2 passes 0
                // and false, while a mask of 3 passes 1 and true. When shouldExecute returns
                // false, the branch goes to skipToGroupEnd instead of emitting anything.
                if (composerImpl.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The field shows the holder's current string and is rebuilt with the new text
                    // on each recomposition.
                    String str = (String) mutableValueHolder.getValue();
                    Modifier offsetModifierD = OffsetModifier.withFraction(ModifierCompanion.INSTANCE, 1.0f);
                    Object objQ = composerImpl.rememberedValue();
                    // On first composition the handler is created and stored. Later recompositions
                    // reuse it, and because there is no changed check here, it stays bound to the
                    // holder it was first built with.
                    if (objQ == emptyValue) {
                        objQ = new ValueChangeHandler(mutableValueHolder, 2);
                        composerImpl.updateRememberedValue(objQ);
                    }
                    BitmaskKt.textField(str, (ValueMapper) objQ, offsetModifierD, false, false, null, BaseAction.labelContent, null, null, null, false, null, null, null, true, 0, 0, null, null, composerImpl, 1573296, 12582912, 8257464);
                } else {
                    // Every composable branch uses the same pattern: skip the rest of the group
                    // when the body need not run.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Object objQ2 = composerImpl2.rememberedValue();
                    if (objQ2 == emptyValue) {
                        // Cases 2 and 3 differ only in the action code given to StateAction (14 vs
                        // 13) and in the button label.
                        objQ2 = new StateAction(mutableValueHolder, 14);
                        composerImpl2.updateRememberedValue(objQ2);
                    }
                    BlendModeMapper.textButton((Function0) objQ2, null, false, null, null, null, null, Button2.primaryLabel, composerImpl2, 805306374, 510);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    Object objQ3 = composerImpl3.rememberedValue();
                    if (objQ3 == emptyValue) {
                        objQ3 = new StateAction(mutableValueHolder, 13);
                        composerImpl3.updateRememberedValue(objQ3);
                    }
                    BlendModeMapper.textButton((Function0) objQ3, null, false, null, null, null, null, Button2.secondaryLabel, composerImpl3, 805306374, 510);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // Unlike cases 2 and 3, the stored callback is rebuilt when the composer
                    // reports the holder changed, so a new holder is never paired with a callback
                    // built for an old one.
                    boolean zF = composerImpl4.changed(mutableValueHolder);
                    Object objQ4 = composerImpl4.rememberedValue();
                    if (zF || objQ4 == emptyValue) {
                        objQ4 = new StateCallback(mutableValueHolder, 4);
                        composerImpl4.updateRememberedValue(objQ4);
                    }
                    BlendModeMapper.textButton((Function0) objQ4, null, false, null, null, null, null, AccountIds.buttonLabel, composerImpl4, 805306368, 510);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // The Local option is selected only when connectionType is Local. Any other
                    // value, including Remote, leaves it unselected.
                    if (((PlayerSettings) mutableValueHolder.getValue()).connectionType != ConnectionType.Local) {
                        z = false;
                    }
                    // Each option reads and stores its own remembered slot in a fixed order (Local
                    // first, then Remote). Reordering these calls would pair each slot with the
                    // other option's callback.
                    boolean zF2 = composerImpl5.changed(mutableValueHolder);
                    Object objQ5 = composerImpl5.rememberedValue();
                    if (zF2 || objQ5 == emptyValue) {
                        objQ5 = new StateAction(mutableValueHolder, 21);
                        composerImpl5.updateRememberedValue(objQ5);
                    }
                    Encoder2.selectableOption(z, (Function0) objQ5, null, false, AccountIds.localOptionLabel, 0L, 0L, composerImpl5, 24576, 492);
                    // Read again after the first option is emitted, so both options reflect the
                    // holder's value at that moment. A connection type that is neither Local nor
                    // Remote selects neither option.
                    boolean z2 = ((PlayerSettings) mutableValueHolder.getValue()).connectionType == ConnectionType.Remote;
                    boolean zF3 = composerImpl5.changed(mutableValueHolder);
                    Object objQ6 = composerImpl5.rememberedValue();
                    if (zF3 || objQ6 == emptyValue) {
                        objQ6 = new StateAction(mutableValueHolder, 22);
                        composerImpl5.updateRememberedValue(objQ6);
                    }
                    Encoder2.selectableOption(z2, (Function0) objQ6, null, false, AccountIds.remoteOptionLabel, 0L, 0L, composerImpl5, 24576, 492);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    Object objQ7 = composerImpl6.rememberedValue();
                    if (objQ7 == emptyValue) {
                        objQ7 = new StateCallback(mutableValueHolder, 16);
                        composerImpl6.updateRememberedValue(objQ7);
                    }
                    // Cases 6 and 7 build StateCallback with codes 16 and 10 and differ only in
                    // that code and in the label.
                    BlendModeMapper.textButton((Function0) objQ7, null, false, null, null, null, null, UiComposables.primaryLabel, composerImpl6, 805306374, 510);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    Object objQ8 = composerImpl7.rememberedValue();
                    if (objQ8 == emptyValue) {
                        objQ8 = new StateCallback(mutableValueHolder, 10);
                        composerImpl7.updateRememberedValue(objQ8);
                    }
                    BlendModeMapper.textButton((Function0) objQ8, null, false, null, null, null, null, UiComposables.secondaryLabel, composerImpl7, 805306374, 510);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Same as case 0: the computed position replaces the holder's value.
                long jL2 = ActivityTracker.positionOf((Coordinates) obj, (Coordinates) obj2);
                mutableValueHolder.setValue(new TransformOrigin(jL2));
                return unit;
            case 9:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // The first string and second string become a TextEntryDialogState marked true,
                // replacing only that slot in the copied dashboard state. The other copy arguments
                // are false or null with a case-specific final int.
                DashboardDialogState dashboardDialogState = (DashboardDialogState) mutableValueHolder.getValue();
                ((DashboardDialogState) mutableValueHolder.getValue()).textEntryDialog.getClass();
                mutableValueHolder.setValue(DashboardDialogState.copy(dashboardDialogState, false, false, null, null, null, new TextEntryDialogState(str2, str3, true), null, null, false, false, false, false, null, null, 16351));
                return unit;
            case 10:
                String str4 = (String) obj;
                ConnectionEntry connectionEntry = (ConnectionEntry) obj2;
                // getClass on both arguments rejects null input with NullPointerException before
                // any state is read or written.
                str4.getClass();
                connectionEntry.getClass();
                DashboardDialogState dashboardDialogState2 = (DashboardDialogState) mutableValueHolder.getValue();
                ((DashboardDialogState) mutableValueHolder.getValue()).connectionModeSheet.getClass();
                // The new ConnectionModeSheetState takes true first, then the string and the
                // entry, in the reverse order to case 9's flag placement.
                mutableValueHolder.setValue(DashboardDialogState.copy(dashboardDialogState2, false, false, null, null, null, null, new ConnectionModeSheetState(true, str4, connectionEntry), null, false, false, false, false, null, null, 16319));
                return unit;
            case 11:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                str5.getClass();
                str6.getClass();
                DashboardDialogState dashboardDialogState3 = (DashboardDialogState) mutableValueHolder.getValue();
                ((DashboardDialogState) mutableValueHolder.getValue()).manualIpDialog.getClass();
                // The host string and the second string fill a RemotePlayManualIpDialogState
                // marked true. As in cases 9 and 10, the existing slot is checked for null first.
                mutableValueHolder.setValue(DashboardDialogState.copy(dashboardDialogState3, false, false, null, null, null, null, null, new RemotePlayManualIpDialogState(str5, str6, true), false, false, false, false, null, null, 16255));
                return unit;
            case 12:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    // The holder may hold null here; the title then formats with an empty string
                    // instead of the literal "null".
                    String str7 = (String) mutableValueHolder.getValue();
                    // The name is passed as the only format argument of the delete dialog title
                    // resource.
                    TopBar.text(ComposeUiUtils.getFormattedString(R.string.onscreen_layout_delete_dialog_title, new Object[]{str7 == null ? "" : str7}, composerImpl8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    Object objQ9 = composerImpl9.rememberedValue();
                    if (objQ9 == emptyValue) {
                        // Case 13 follows the remember-once pattern with StateTask code 19 and no
                        // changed check.
                        objQ9 = new StateTask(mutableValueHolder, 19);
                        composerImpl9.updateRememberedValue(objQ9);
                    }
                    BlendModeMapper.textButton((Function0) objQ9, null, false, null, null, null, null, Dimens.buttonLabel, composerImpl9, 805306374, 510);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer10 = (Composer) obj;
                int iIntValue16 = ((Integer) obj2).intValue();
                int i = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(iIntValue16 & 1, (iIntValue16 & 3) != 2)) {
                    // Cases 14 to 18 all make this same call. The holder's value is cast to
                    // Boolean, and a null value passes through the cast unchanged.
                    ComposableIcons.INSTANCE.stateIcon((Boolean) mutableValueHolder.getValue(), null, composerImpl10, 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer11 = (Composer) obj;
                int iIntValue17 = ((Integer) obj2).intValue();
                int i2 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(iIntValue17 & 1, (iIntValue17 & 3) != 2)) {
                    ComposableIcons.INSTANCE.stateIcon((Boolean) mutableValueHolder.getValue(), null, composerImpl11, 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer12 = (Composer) obj;
                int iIntValue18 = ((Integer) obj2).intValue();
                int i3 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(iIntValue18 & 1, (iIntValue18 & 3) != 2)) {
                    ComposableIcons.INSTANCE.stateIcon((Boolean) mutableValueHolder.getValue(), null, composerImpl12, 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer13 = (Composer) obj;
                int iIntValue19 = ((Integer) obj2).intValue();
                int i4 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(iIntValue19 & 1, (iIntValue19 & 3) != 2)) {
                    ComposableIcons.INSTANCE.stateIcon((Boolean) mutableValueHolder.getValue(), null, composerImpl13, 0);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer14 = (Composer) obj;
                int iIntValue20 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.shouldExecute(iIntValue20 & 1, (iIntValue20 & 3) != 2)) {
                    // Same as cases 14 to 17, without the unused default read that precedes them.
                    ComposableIcons.INSTANCE.stateIcon((Boolean) mutableValueHolder.getValue(), null, composerImpl14, 0);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer15 = (Composer) obj;
                int iIntValue10 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    Object objQ10 = composerImpl15.rememberedValue();
                    if (objQ10 == emptyValue) {
                        // Case 19 follows the same remember-once pattern with
                        // SettingDefaultSupplier code 11 and a text button.
                        objQ10 = new SettingDefaultSupplier(mutableValueHolder, 11);
                        composerImpl15.updateRememberedValue(objQ10);
                    }
                    BlendModeMapper.textButton((Function0) objQ10, null, false, null, null, null, null, BaseAction.buttonLabel, composerImpl15, 805306374, 510);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer16 = (Composer) obj;
                int iIntValue11 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    Object objQ11 = composerImpl16.rememberedValue();
                    if (objQ11 == emptyValue) {
                        // Cases 20 and 21 differ only in the LambdaAdapter code (24 vs 25) and the
                        // icon.
                        objQ11 = new LambdaAdapter(mutableValueHolder, 24);
                        composerImpl16.updateRememberedValue(objQ11);
                    }
                    SwitchDefaults.iconButton((Function0) objQ11, null, false, 0L, ColorPalette.defaultColor, Button2.primaryIcon, composerImpl16, 221190, 14);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer17 = (Composer) obj;
                int iIntValue12 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    Object objQ12 = composerImpl17.rememberedValue();
                    if (objQ12 == emptyValue) {
                        objQ12 = new LambdaAdapter(mutableValueHolder, 25);
                        composerImpl17.updateRememberedValue(objQ12);
                    }
                    SwitchDefaults.iconButton((Function0) objQ12, null, false, 0L, ColorPalette.defaultColor, Button2.secondaryIcon, composerImpl17, 221190, 14);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer18 = (Composer) obj;
                int iIntValue13 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.shouldExecute(iIntValue13 & 1, (iIntValue13 & 3) != 2)) {
                    Object objQ13 = composerImpl18.rememberedValue();
                    if (objQ13 == emptyValue) {
                        // Cases 22 and 23 use ChangeListener codes 17 and 14 with AccountIds icons
                        // and are otherwise the same as cases 20 and 21.
                        objQ13 = new ChangeListener(mutableValueHolder, 17);
                        composerImpl18.updateRememberedValue(objQ13);
                    }
                    SwitchDefaults.iconButton((Function0) objQ13, null, false, 0L, ColorPalette.defaultColor, AccountIds.primaryIcon, composerImpl18, 221190, 14);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer19 = (Composer) obj;
                int iIntValue14 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(iIntValue14 & 1, (iIntValue14 & 3) != 2)) {
                    Object objQ14 = composerImpl19.rememberedValue();
                    if (objQ14 == emptyValue) {
                        objQ14 = new ChangeListener(mutableValueHolder, 14);
                        composerImpl19.updateRememberedValue(objQ14);
                    }
                    SwitchDefaults.iconButton((Function0) objQ14, null, false, 0L, ColorPalette.defaultColor, AccountIds.secondaryIcon, composerImpl19, 221190, 14);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any classId outside 0 to 23, including negative values.
                Composer composer20 = (Composer) obj;
                int iIntValue15 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.shouldExecute(iIntValue15 & 1, (iIntValue15 & 3) != 2)) {
                    // Like cases 4 and 5, the StateCommand is rebuilt whenever the composer
                    // reports a changed holder.
                    boolean zF4 = composerImpl20.changed(mutableValueHolder);
                    Object objQ15 = composerImpl20.rememberedValue();
                    if (zF4 || objQ15 == emptyValue) {
                        objQ15 = new StateCommand(mutableValueHolder, 7);
                        composerImpl20.updateRememberedValue(objQ15);
                    }
                    Function0 function0 = (Function0) objQ15;
                    PaddingValues paddingValues = SwitchDefaults.contentPadding;
                    ComposableLambda composableLambda = BaseAction.iconContent;
                    // Unlike cases 20 to 23, this call passes the modifier explicitly and 0L where
                    // those cases pass ColorPalette.defaultColor.
                    SwitchDefaults.iconButton(function0, ModifierCompanion.INSTANCE, false, 0L, 0L, composableLambda, composerImpl20, 196608, 28);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
        }
    }
}

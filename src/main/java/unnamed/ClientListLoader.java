/*
 * Holds two unrelated Compose bodies in one Function2, chosen by resumeLabel, with eight captured
 * values kept in shared Object fields whose types depend on which constructor built the instance.
 * Body 0 reads the dashboard dialog state and the registration details. It remembers one callback
 * per dialog action, keyed on the objects that callback captures, and maps each registration
 * client to a ClientListItem. It then passes all of these to DashboardDialogs.showSettingsForm.
 * Body 1 forwards its captured settings, callbacks, strings and focus requesters to
 * AccountIds.pinAndAdvancedSection. Each constructor writes the fields in the layout its body's
 * casts expect, so a constructor and its case must change together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import psplay.grill.com.R;


public final class ClientListLoader implements Function2 {
    // Selects which of the two bodies invoke runs
    public final int resumeLabel;
    /**
     * The type held by each field depends on the constructor: body 0 stores the repository, view
     * model, state holders, reference and manager, while body 1 stores the settings, callbacks,
     * strings and focus requesters.
     */
    public final Object capturedK;
    public final Object capturedT;
    public final Object capturedV;
    public final Object capturedW;
    public final Object capturedX;
    public final Object capturedY;
    public final Object capturedZ;
    public final Object capturedA;

    /**
     * Compose calls this with the Composer as obj and the changed-flags Integer as obj2, and both
     * bodies return Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // resumeLabel is final and set only in the constructors, so a given instance runs the same
        // body on every call.
        int i = this.resumeLabel;
        Unit unit = Unit.INSTANCE;
        // All eight fields are read into locals up front, and each case then casts only the ones
        // its constructor stored.
        Object abstractConfig = this.capturedA;
        Object abstractConfig2 = this.capturedZ;
        Object abstractConfig3 = this.capturedY;
        Object abstractConfig4 = this.capturedX;
        Object abstractConfig5 = this.capturedW;
        Object abstractConfig6 = this.capturedV;
        Object abstractConfig7 = this.capturedT;
        Object abstractConfig8 = this.capturedK;
        switch (i) {
            case 0:
                // These casts must match the second constructor's assignments: K is the
                // repository, T the view model, V the first MutableState, W the dialog-state
                // holder, X the registration State, Y the third MutableState, Z the atomic
                // reference and A the connection manager.
                ConsoleRepository consoleRepository = (ConsoleRepository) abstractConfig8;
                TokenViewModel tokenViewModel = (TokenViewModel) abstractConfig7;
                MutableState mutableValueHolder = (MutableState) abstractConfig6;
                AtomicReference atomicReference = (AtomicReference) abstractConfig2;
                ConsoleConnectionManager consoleConnectionManager = (ConsoleConnectionManager) abstractConfig;
                MutableState mutableValueHolder2 = (MutableState) abstractConfig5;
                State mutableState = (State) abstractConfig4;
                MutableState mutableValueHolder3 = (MutableState) abstractConfig3;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Every slot operation below goes through this ComposerImpl.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, nothing below is rebuilt and only
                // skipToGroupEnd runs.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    long j = DashboardDialogBridges.getUnspecifiedColor();
                    // mutableValueHolder2 holds a DashboardDialogState, and each getValue made
                    // during composition subscribes this body to it, so a new dialog state
                    // recomposes the form.
                    boolean z = ((DashboardDialogState) mutableValueHolder2.getValue()).showPsnLoginError;
                    // rememberedValue reads the next slot in call order, so the remember blocks
                    // below must run in the same sequence on every composition; inserting,
                    // removing or reordering one shifts every later slot.
                    Object objRememberedValue = composerImpl.rememberedValue();
                    Object emptyValue = Composer.Companion.getEmpty();
                    // getEmpty is the marker for a slot never written, so this lambda has no keys:
                    // it is built on the first composition and the same instance is reused
                    // afterwards.
                    if (objRememberedValue == emptyValue) {
                        Object dashboardStateLambda = new DashboardStateLambda(mutableValueHolder2, 3);
                        composerImpl.updateRememberedValue(dashboardStateLambda);
                        objRememberedValue = dashboardStateLambda;
                    }
                    Function0 action = (Function0) objRememberedValue;
                    // mutableState is a read-only State of RegistrationDetails, and
                    // noConsoleFound, messageRes, clientsVisible and clients all come from it.
                    boolean z2 = ((RegistrationDetails) mutableState.getValue()).noConsoleFound;
                    ((RegistrationDetails) mutableState.getValue()).getClass();
                    Integer num = ((RegistrationDetails) mutableState.getValue()).messageRes;
                    boolean zChanged = composerImpl.changed(consoleRepository);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    // The lambda is rebuilt when consoleRepository differs from the value recorded
                    // on the previous run, or on the first composition.
                    if (zChanged || objRememberedValue2 == emptyValue) {
                        Object consoleLambda = new ConsoleLambda(consoleRepository, 3);
                        composerImpl.updateRememberedValue(consoleLambda);
                        objRememberedValue2 = consoleLambda;
                    }
                    Function0 action2 = (Function0) objRememberedValue2;
                    boolean z3 = ((DashboardDialogState) mutableValueHolder2.getValue()).remoteRetry.visible;
                    String str = ((DashboardDialogState) mutableValueHolder2.getValue()).remoteRetry.consoleName;
                    String str2 = ((DashboardDialogState) mutableValueHolder2.getValue()).remoteRetry.onlineId;
                    Long lValueOf = ((DashboardDialogState) mutableValueHolder2.getValue()).remoteRetry.accountId;
                    // The non-short-circuit | makes both changed calls run every time, so each
                    // records its own key slot; with || a true first result would skip the second
                    // call and misalign the slots.
                    boolean zChanged2 = composerImpl.changed(tokenViewModel) | composerImpl.changedInstance(mutableValueHolder);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == emptyValue) {
                        // Only tokenViewModel and mutableValueHolder are keys, so the other two
                        // holders are captured but never cause a rebuild.
                        objRememberedValue3 = new TaskAction(tokenViewModel, mutableValueHolder, mutableValueHolder2, mutableValueHolder3, 23);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 action3 = (Function0) objRememberedValue3;
                    boolean zChanged3 = composerImpl.changed(tokenViewModel);
                    Object objRememberedValue4 = composerImpl.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == emptyValue) {
                        objRememberedValue4 = new TokenLambda(tokenViewModel, mutableValueHolder2, 2);
                        composerImpl.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 action4 = (Function0) objRememberedValue4;
                    boolean z4 = ((DashboardDialogState) mutableValueHolder2.getValue()).showAccountIdLookupError;
                    Object objRememberedValue5 = composerImpl.rememberedValue();
                    if (objRememberedValue5 == emptyValue) {
                        objRememberedValue5 = new DashboardLambda(mutableValueHolder2, 17);
                        composerImpl.updateRememberedValue(objRememberedValue5);
                    }
                    Function0 action5 = (Function0) objRememberedValue5;
                    // The nested dialog records are unpacked field by field, so the form receives
                    // plain values and recomposes whenever the holder's value changes.
                    PsnNotFoundMode sectionStatus = ((DashboardDialogState) mutableValueHolder2.getValue()).localPsnNotFound.mode;
                    String str4 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPsnNotFound.consoleName;
                    String str5 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPsnNotFound.onlineId;
                    Long lValueOf2 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPsnNotFound.accountId;
                    // action6 and action8 are both ReferenceLambda instances over the same two
                    // keys and differ only in the integer passed last.
                    boolean zChanged4 = composerImpl.changed(tokenViewModel) | composerImpl.changed(atomicReference);
                    Object objRememberedValue6 = composerImpl.rememberedValue();
                    if (zChanged4 || objRememberedValue6 == emptyValue) {
                        objRememberedValue6 = new ReferenceLambda(tokenViewModel, atomicReference, 2);
                        composerImpl.updateRememberedValue(objRememberedValue6);
                    }
                    Function0 action6 = (Function0) objRememberedValue6;
                    // Three keys guard this TaskAction, while mutableValueHolder3 is captured
                    // without being a key.
                    boolean zChanged5 = composerImpl.changed(atomicReference) | composerImpl.changed(tokenViewModel) | composerImpl.changedInstance(mutableValueHolder);
                    Object objRememberedValue7 = composerImpl.rememberedValue();
                    if (zChanged5 || objRememberedValue7 == emptyValue) {
                        objRememberedValue7 = new TaskAction(atomicReference, tokenViewModel, mutableValueHolder, mutableValueHolder3, 24);
                        composerImpl.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 action7 = (Function0) objRememberedValue7;
                    boolean zChanged6 = composerImpl.changed(tokenViewModel) | composerImpl.changed(atomicReference);
                    Object objRememberedValue8 = composerImpl.rememberedValue();
                    if (zChanged6 || objRememberedValue8 == emptyValue) {
                        objRememberedValue8 = new ReferenceLambda(tokenViewModel, atomicReference, 3);
                        composerImpl.updateRememberedValue(objRememberedValue8);
                    }
                    Function0 action8 = (Function0) objRememberedValue8;
                    boolean z5 = ((DashboardDialogState) mutableValueHolder2.getValue()).localRegistrationError.isVisible;
                    String str6 = ((DashboardDialogState) mutableValueHolder2.getValue()).localRegistrationError.message;
                    Object objRememberedValue9 = composerImpl.rememberedValue();
                    if (objRememberedValue9 == emptyValue) {
                        objRememberedValue9 = new DashboardLambda(mutableValueHolder2, 18);
                        composerImpl.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 action9 = (Function0) objRememberedValue9;
                    boolean z6 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPlayDiscoveryError.visible;
                    String str7 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPlayDiscoveryError.consoleName;
                    String str8 = ((DashboardDialogState) mutableValueHolder2.getValue()).localPlayDiscoveryError.message;
                    Object objRememberedValue10 = composerImpl.rememberedValue();
                    if (objRememberedValue10 == emptyValue) {
                        objRememberedValue10 = new DashboardLambda(mutableValueHolder2, 19);
                        composerImpl.updateRememberedValue(objRememberedValue10);
                    }
                    Function0 action10 = (Function0) objRememberedValue10;
                    boolean z7 = ((DashboardDialogState) mutableValueHolder2.getValue()).remotePlayManualIp.visible;
                    String str9 = ((DashboardDialogState) mutableValueHolder2.getValue()).remotePlayManualIp.ipAddress;
                    Object objRememberedValue11 = composerImpl.rememberedValue();
                    if (objRememberedValue11 == emptyValue) {
                        objRememberedValue11 = new ViewStateUpdater(mutableValueHolder2, 21);
                        composerImpl.updateRememberedValue(objRememberedValue11);
                    }
                    // This is the only Function1 among the callbacks, and it is passed next to the
                    // manual IP value str9.
                    Function1 valueMapper = (Function1) objRememberedValue11;
                    // The two ManagerLambda and four ManagerCallLambda callbacks below each check
                    // consoleConnectionManager in their own key slot, so a new manager instance
                    // rebuilds all six on the next composition.
                    boolean zChanged7 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue12 = composerImpl.rememberedValue();
                    if (zChanged7 || objRememberedValue12 == emptyValue) {
                        objRememberedValue12 = new ManagerLambda(consoleConnectionManager, mutableValueHolder2, 4);
                        composerImpl.updateRememberedValue(objRememberedValue12);
                    }
                    Function0 action11 = (Function0) objRememberedValue12;
                    boolean zChanged8 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue13 = composerImpl.rememberedValue();
                    if (zChanged8 || objRememberedValue13 == emptyValue) {
                        objRememberedValue13 = new ManagerLambda(consoleConnectionManager, mutableValueHolder2, 5);
                        composerImpl.updateRememberedValue(objRememberedValue13);
                    }
                    Function0 action12 = (Function0) objRememberedValue13;
                    boolean zChanged9 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue14 = composerImpl.rememberedValue();
                    if (zChanged9 || objRememberedValue14 == emptyValue) {
                        objRememberedValue14 = new ManagerCallLambda(consoleConnectionManager, 10);
                        composerImpl.updateRememberedValue(objRememberedValue14);
                    }
                    Function0 action13 = (Function0) objRememberedValue14;
                    boolean z8 = ((DashboardDialogState) mutableValueHolder2.getValue()).showRemotePlayPsnCredentialsExpired;
                    boolean zChanged10 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue15 = composerImpl.rememberedValue();
                    if (zChanged10 || objRememberedValue15 == emptyValue) {
                        objRememberedValue15 = new ManagerCallLambda(consoleConnectionManager, 11);
                        composerImpl.updateRememberedValue(objRememberedValue15);
                    }
                    Function0 action14 = (Function0) objRememberedValue15;
                    boolean zChanged11 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue16 = composerImpl.rememberedValue();
                    if (zChanged11 || objRememberedValue16 == emptyValue) {
                        objRememberedValue16 = new ManagerCallLambda(consoleConnectionManager, 12);
                        composerImpl.updateRememberedValue(objRememberedValue16);
                    }
                    Function0 action15 = (Function0) objRememberedValue16;
                    boolean z9 = ((DashboardDialogState) mutableValueHolder2.getValue()).showRemotePlayWrongPsnCredentials;
                    boolean zChanged12 = composerImpl.changed(consoleConnectionManager);
                    Object objRememberedValue17 = composerImpl.rememberedValue();
                    if (zChanged12 || objRememberedValue17 == emptyValue) {
                        objRememberedValue17 = new ManagerCallLambda(consoleConnectionManager, 13);
                        composerImpl.updateRememberedValue(objRememberedValue17);
                    }
                    Function0 action16 = (Function0) objRememberedValue17;
                    boolean z10 = ((RegistrationDetails) mutableState.getValue()).clientsVisible;
                    // The loop runs one changed/remember sequence per client, so its slot count
                    // varies with the list size; the replace group confines that variation so the
                    // slots after the loop do not shift.
                    composerImpl.startReplaceGroup(1590210285);
                    Iterable iterable = ((RegistrationDetails) mutableState.getValue()).clients;
                    // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                    // when clients is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ClientsPayload.Client client = (ClientsPayload.Client) it.next();
                        ClientsPayload.Device device = client.getDevice();
                        // A null device gives a null name, which falls through to the next
                        // candidate.
                        String name = device != null ? device.getName() : null;
                        if (name == null || StringsKt.isBlank(name)) {
                            name = null;
                        }
                        // Display name fallback: a non-blank device name, else a non-blank duid,
                        // else client.toString(). For example, device null and duid "a1" give name
                        // "a1", while a blank duid as well falls back to toString().
                        if (name == null) {
                            name = client.getDuid();
                            if (name == null || StringsKt.isBlank(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = client.toString();
                            }
                        }
                        // The second text is chosen separately, from a non-blank duid, else a
                        // non-blank platform, else "", so it is never null; device name "Den" with
                        // a blank duid and platform "tv" gives name "Den" and second text "tv".
                        String duid = client.getDuid();
                        if (duid == null || StringsKt.isBlank(duid)) {
                            duid = null;
                        }
                        if (duid == null) {
                            String platform = client.getPlatform();
                            if (platform == null || StringsKt.isBlank(platform)) {
                                platform = null;
                            }
                            duid = platform == null ? "" : platform;
                        }
                        // Each client gets its own remembered ClientLambda, rebuilt when the
                        // repository or the client at this loop position changes; positions follow
                        // iteration order, so reordering the list rebuilds the affected callbacks.
                        boolean zChanged13 = composerImpl.changed(consoleRepository) | composerImpl.changed(client);
                        Object objRememberedValueClient = composerImpl.rememberedValue();
                        if (zChanged13 || objRememberedValueClient == emptyValue) {
                            objRememberedValueClient = new ClientLambda(consoleRepository, client, 1);
                            composerImpl.updateRememberedValue(objRememberedValueClient);
                        }
                        Function0 clientAction = (Function0) objRememberedValueClient;
                        // arrayList keeps the source order of clients, one item per client.
                        arrayList.add(new ClientListItem(name, duid, clientAction));
                    }
                    composerImpl.endReplaceGroup();
                    // This ConsoleLambda differs from action2 only in the integer passed last, and
                    // both are keyed on the same repository.
                    boolean zChanged14 = composerImpl.changed(consoleRepository);
                    Object objRememberedValue18 = composerImpl.rememberedValue();
                    if (zChanged14 || objRememberedValue18 == emptyValue) {
                        Object consoleLambda2 = new ConsoleLambda(consoleRepository, 2);
                        composerImpl.updateRememberedValue(consoleLambda2);
                        objRememberedValue18 = consoleLambda2;
                    }
                    Function0 action17 = (Function0) objRememberedValue18;
                    boolean z11 = ((DashboardDialogState) mutableValueHolder2.getValue()).showGameLaunchConsoleNotFound;
                    Object objRememberedValue19 = composerImpl.rememberedValue();
                    if (objRememberedValue19 == emptyValue) {
                        objRememberedValue19 = new DashboardLambda(mutableValueHolder2, 13);
                        composerImpl.updateRememberedValue(objRememberedValue19);
                    }
                    Function0 action18 = (Function0) objRememberedValue19;
                    // The remaining dialogs follow the same keyless remember pattern, since their
                    // callbacks capture only the dialog-state holder.
                    String str10 = ((DashboardDialogState) mutableValueHolder2.getValue()).eulaDialogBody;
                    Object objRememberedValue20 = composerImpl.rememberedValue();
                    if (objRememberedValue20 == emptyValue) {
                        objRememberedValue20 = new DashboardLambda(mutableValueHolder2, 14);
                        composerImpl.updateRememberedValue(objRememberedValue20);
                    }
                    Function0 action19 = (Function0) objRememberedValue20;
                    boolean z12 = ((DashboardDialogState) mutableValueHolder2.getValue()).updateCheckResult.isVisible;
                    ((DashboardDialogState) mutableValueHolder2.getValue()).updateCheckResult.getClass();
                    Object objRememberedValue21 = composerImpl.rememberedValue();
                    if (objRememberedValue21 == emptyValue) {
                        objRememberedValue21 = new DashboardLambda(mutableValueHolder2, 15);
                        composerImpl.updateRememberedValue(objRememberedValue21);
                    }
                    Function0 action20 = (Function0) objRememberedValue21;
                    boolean z13 = ((DashboardDialogState) mutableValueHolder2.getValue()).showOpenSourceLicensesDialog;
                    Object objRememberedValue22 = composerImpl.rememberedValue();
                    if (objRememberedValue22 == emptyValue) {
                        objRememberedValue22 = new DashboardLambda(mutableValueHolder2, 16);
                        composerImpl.updateRememberedValue(objRememberedValue22);
                    }
                    // Arguments are positional and interleave state values with their callbacks,
                    // so any change must follow showSettingsForm's parameter order exactly; the
                    // two R.string values are passed as resource ids, not as text.
                    DashboardDialogs.showSettingsForm(j, z, action, z2, R.string.noPsConsoleFoundTitle, num, action2, z3, str, str2, lValueOf, action3, action4, z4, action5, sectionStatus, str4, str5, lValueOf2, action6, action7, action8, z5, str6, action9, z6, str7, str8, action10, z7, R.string.tv_enter_console_ip, str9, valueMapper, action11, action12, action13, true, z8, action14, action15, z9, action16, z10, arrayList, action17, z11, action18, str10, action19, z12, false, action20, z13, (Function0) objRememberedValue22, true, true, composerImpl, 390, 1573248, 224304, 0, 0);
                } else {
                    // Skipping leaves the previous composition's slots in place, so the remembered
                    // callbacks and client items from the last run stay in effect.
                    composerImpl.skipToGroupEnd();
                }
                // Both the executed and the skipped path return Unit.
                return unit;
            default:
                ((Integer) obj2).intValue();
                // Body 1 casts the fields in the order the first constructor stored them and
                // passes the Composer through; obj2's value is not forwarded, and fixed flags from
                // updateChangedFlags are passed instead.
                AccountIds.pinAndAdvancedSection((ConsoleSettings) abstractConfig8, (Function1) abstractConfig7, (String) abstractConfig6, (String) abstractConfig5, (String) abstractConfig4, (Function1) abstractConfig3, (FocusRequester) abstractConfig2, (FocusRequester) abstractConfig, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(14155777));
                return unit;
        }
    }

    /**
     * Builds the body-1 variant, storing the settings, two Function1 callbacks, three strings and
     * two focus requesters in K, T, V, W, X, Y, Z, A order.
     */
    public ClientListLoader(ConsoleSettings consoleSettings, Function1 valueMapper, String str, String str2, String str3, Function1 valueMapper2, FocusRequester actionHandler, FocusRequester actionHandler2, int i) {
        this.resumeLabel = 1;
        this.capturedK = consoleSettings;
        this.capturedT = valueMapper;
        this.capturedV = str;
        this.capturedW = str2;
        this.capturedX = str3;
        this.capturedY = valueMapper2;
        this.capturedZ = actionHandler;
        this.capturedA = actionHandler2;
    }

    /**
     * Builds the body-0 variant; field order differs from parameter order, with the atomic
     * reference in Z, the manager in A and the three holders in W, X and Y, matching the casts in
     * case 0.
     */
    public ClientListLoader(ConsoleRepository consoleRepository, TokenViewModel tokenViewModel, MutableState mutableValueHolder, AtomicReference atomicReference, ConsoleConnectionManager consoleConnectionManager, MutableState mutableValueHolder2, State mutableValueHolder3, MutableState mutableValueHolder4) {
        this.resumeLabel = 0;
        this.capturedK = consoleRepository;
        this.capturedT = tokenViewModel;
        this.capturedV = mutableValueHolder;
        this.capturedZ = atomicReference;
        this.capturedA = consoleConnectionManager;
        this.capturedW = mutableValueHolder2;
        this.capturedX = mutableValueHolder3;
        this.capturedY = mutableValueHolder4;
    }
}

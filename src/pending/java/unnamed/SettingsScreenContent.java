package unnamed;

import java.util.List;

import psplay.grill.com.R;

/**
 * Row content for the console list toolbar. It holds an optional pairing badge, register and info
 * buttons, and a box with the settings button and switch.
 */
public final class SettingsScreenContent implements TripleArgFunction {
    public final List consoles;
    public final Function0 onAddClick;
    public final Function0 onInfoClick;
    public final Function0 onPairClick;
    public final boolean pairingEnabled;
    public final MutableValueHolder settingsEnabled;
    public final boolean showPairing;

    public SettingsScreenContent(boolean z, Function0 function0, boolean z2, Function0 function02, Function0 function03, List list, MutableValueHolder mutableValueHolder) {
        this.showPairing = z;
        this.onPairClick = function0;
        this.pairingEnabled = z2;
        this.onAddClick = function02;
        this.onInfoClick = function03;
        this.consoles = list;
        this.settingsEnabled = mutableValueHolder;
    }

    @Override // unnamed.TripleArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowContentScope rowScope = (RowContentScope) obj;
        int changed = (Integer) obj3;
        rowScope.getClass();
        // The body runs unless the change flags masked with 0x11 equal exactly 16. The low bit is
        // passed on separately.
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        // When skipped, skipToGroupEnd keeps the previous output for this group.
        if (composerImpl.T(i, z)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifierPadding = BaseAction.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            float spacing = ProfileUiKt.borderWidth;
            ScrollState2 rowMeasurePolicy = RememberScroll.rememberScroll(
                    new SpacedArrangement(spacing, true, new AlignmentLambda(2)), AlignmentHolder.rowAlignment, composerImpl, 54);
            int iHashCode = Long.hashCode(composerImpl.T);
            CompositionLocalValues compositionLocalMapCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierComposed = BlendModeMapper.composedModifier(composerImpl, modifierPadding);
            ComposeNodeCompanion.constructor.getClass();
            NodeFactory factory = ComposeNodeFunctions.factory;
            // New nodes are created only while inserting; otherwise the existing node is reused.
            // This keeps node identity stable across recompositions.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
            // Measure policy, composition locals, key hash, block and modifier are applied in the
            // same order for both nodes.
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeSetter setCompositionLocal = ComposeNodeFunctions.setCompositionLocal;
            NodeUpdater.set(composerImpl, setCompositionLocal, compositionLocalMapCurrentCompositionLocalMap);
            Integer versionScope = iHashCode;
            NodeSetter setVersion = ComposeNodeFunctions.setVersion;
            NodeUpdater.updateKeyHash(composerImpl, versionScope, setVersion);
            NodeUpdate setBlock = ComposeNodeFunctions.setBlock;
            NodeUpdater.apply(composerImpl, setBlock);
            NodeSetter setModifier = ComposeNodeFunctions.setModifier;
            NodeUpdater.set(composerImpl, setModifier, modifierComposed);
            // Each branch opens and closes its own keyed group, so toggling showPairing keeps the
            // slot table aligned.
            if (this.showPairing) {
                composerImpl.d0(-116798371);
                ProfileUiKt.profileBadge(0, composerImpl, this.onPairClick, this.pairingEnabled);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-116602327);
                composerImpl.p(false);
            }
            String stringRes = ComposeUiUtils.getStringRes(R.string.content_desc_register_console, composerImpl);
            IconResource vectorResource = TakionComposeUtils.vectorResource(R.drawable.ic_add_link, composerImpl);
            ProfileUiKt.profileIconButton(this.onAddClick, stringRes, null, vectorResource, composerImpl, 4096, 4);
            String stringRes2 = ComposeUiUtils.getStringRes(R.string.content_desc_info, composerImpl);
            VectorIcon infoIcon = FieldElement.getInfoIcon();
            ProfileUiKt.profileIconButton(this.onInfoClick, stringRes2, infoIcon, null, composerImpl, 0, 8);
            MeasurePolicy measurePolicyMeasurePolicy = BoxAlignment.measurePolicy(AlignmentHolder.boxAlignment, false);
            int iHashCode2 = Long.hashCode(composerImpl.T);
            CompositionLocalValues compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifierComposed2 = BlendModeMapper.composedModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicyMeasurePolicy);
            NodeUpdater.set(composerImpl, setCompositionLocal, compositionLocalMapCurrentCompositionLocalMap2);
            BitFlags.updateNodeWith(iHashCode2, composerImpl, setVersion, composerImpl, setBlock);
            NodeUpdater.set(composerImpl, setModifier, modifierComposed2);
            // The EMPTY sentinel means the first composition. The lambda is built once and
            // captures the settingsEnabled holder seen at that time.
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableValueHolder settingsEnabled = this.settingsEnabled;
            EmptyValue emptyValue = ComposerConstants.EMPTY;
            if (objRememberedValue == emptyValue) {
                objRememberedValue = new LambdaAdapter(settingsEnabled, 1);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ProfileUiKt.profileIconButton((Function0) objRememberedValue,
                    ComposeUiUtils.getStringRes(R.string.content_desc_settings_icon, composerImpl),
                    ComposeUiUtils.getSettingsIcon(), null, composerImpl, 6, 8);
            // Read on every composition so the switch follows the holder's current value.
            boolean zBooleanValue = (Boolean) settingsEnabled.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new LambdaAdapter(settingsEnabled, 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ProfileUiKt.profileSwitch(zBooleanValue, (Function0) objRememberedValue2, this.consoles, null, composerImpl, 48);
            // Closes the box node, then the row node opened above.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

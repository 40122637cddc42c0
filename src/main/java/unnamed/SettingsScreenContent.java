/*
 * Emits a toolbar row of action buttons. The row holds an optional pair button, a register-console
 * button, an info button, and a box with a settings icon and a console menu. The row and box
 * layout nodes are built by hand through composer node calls, each closed by a matching endNode.
 * The settingsEnabled state decides whether the menu shows. Both the icon click and the menu's
 * callback are LambdaAdapter wrappers over that state, remembered once.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * Compose row-content lambda with the argument order (RowScope, Composer, change flags).
 */
public final class SettingsScreenContent implements Function3 {
    public final List consoles;
    public final Function0 onAddClick;
    public final Function0 onInfoClick;
    public final Function0 onPairClick;
    public final boolean pairingEnabled;
    /**
     * Read on every composition to decide whether menuWithItems is shown.
     */
    public final MutableState settingsEnabled;
    public final boolean showPairing;

    public SettingsScreenContent(boolean z, Function0 function0, boolean z2, Function0 function02, Function0 function03, List list, MutableState mutableValueHolder) {
        this.showPairing = z;
        this.onPairClick = function0;
        this.pairingEnabled = z2;
        this.onAddClick = function02;
        this.onInfoClick = function03;
        this.consoles = list;
        this.settingsEnabled = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        int changed = (Integer) obj3;
        rowScope.getClass();
        // Same skip test as elsewhere: only a masked value of exactly 16 gives false.
        boolean z = (changed & 0x11) != 16;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        if (composerImpl.shouldExecute(z, i)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPadding = ComposeBridges.padding(modifierCompanion, 0.0f, 0.0f, 8.0f, 0.0f);
            float spacing = ProfileUiKt.iconSize28;
            // Children are spaced by iconSize28 and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    TvQrLoginBridges.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, since they describe the position where it is created.
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new node is created; on later passes the existing one is
            // reused. Either way it is then configured by the setters and must be closed by
            // endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Function2 setCompositionLocal = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setCompositionLocal, compositionLocalMapCurrentCompositionLocalMap);
            Integer versionScope = iHashCode;
            Function2 setVersion = ComposeUiNode.Companion.getSetCompositeKeyHash();
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, versionScope, setVersion);
            Object setBlock = null;
            SettingsComponentsBridges.applyDeferred(composerImpl, setBlock);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, modifierComposed);
            if (this.showPairing) {
                // Distinct group keys for the two branches, so toggling showPairing replaces the
                // group instead of reusing the slots of the other shape.
                composerImpl.startReplaceGroup(-116798371);
                ProfileUiKt.accentButton(0, composerImpl, this.onPairClick, this.pairingEnabled);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-116602327);
                composerImpl.endReplaceGroup();
            }
            String stringRes = StringResources_androidKt.stringResource(R.string.content_desc_register_console, composerImpl, 0);
            Painter vectorResource = PainterResources_androidKt.painterResource(R.drawable.ic_add_link, composerImpl, 0);
            ProfileUiKt.iconActionButton(this.onAddClick, stringRes, null, vectorResource, composerImpl, 4096, 4);
            String stringRes2 = StringResources_androidKt.stringResource(R.string.content_desc_info, composerImpl, 0);
            ImageVector infoIcon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
            ProfileUiKt.iconActionButton(this.onInfoClick, stringRes2, infoIcon, null, composerImpl, 0, 8);
            // A top-start box holds the settings icon and the menu in one node.
            MeasurePolicy measurePolicyMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierComposed2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, measurePolicyMeasurePolicy);
            ComposeBridges.set(composerImpl, setCompositionLocal, compositionLocalMapCurrentCompositionLocalMap2);
            SettingsComponentsBridges.update(iHashCode2, composerImpl, setVersion, composerImpl, setBlock);
            ComposeBridges.set(composerImpl, setModifier, modifierComposed2);
            Object objRememberedValue = composerImpl.rememberedValue();
            MutableState settingsEnabled = this.settingsEnabled;
            Object emptyValue = Composer.Companion.getEmpty();
            // Remembered with no key, so each adapter is built on first composition only and then
            // reused.
            if (objRememberedValue == emptyValue) {
                objRememberedValue = new LambdaAdapter(settingsEnabled, 1);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ProfileUiKt.iconActionButton((Function0) objRememberedValue,
                    StringResources_androidKt.stringResource(R.string.content_desc_settings_icon, composerImpl, 0),
                    SettingsKt.getSettings(Icons.Filled.INSTANCE), null, composerImpl, 6, 8);
            boolean zBooleanValue = (Boolean) settingsEnabled.getValue();
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new LambdaAdapter(settingsEnabled, 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ProfileUiKt.menuWithItems(zBooleanValue, (Function0) objRememberedValue2, this.consoles, null, composerImpl, 48);
            // The two endNode calls close the box and then the row, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that draws a centered box of size iconSize. When text is non-blank, it is passed
 * to ProfileUiBridges.asyncImage, and the result is drawn clipped to the textStyle shape. A
 * remembered loadFailed flag switches the box to a placeholder icon, sized by textSize and tinted
 * by color. When text is null or blank, the placeholder is drawn at once. Callbacks and the flag
 * are remembered per text value, so a new value starts with a fresh image attempt.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class TextLabelComposable implements Function2 {
    public final float iconSize;
    public final String text;
    public final Shape textStyle;
    public final float textSize;
    public final long color;

    public TextLabelComposable(float iconSize, String text, Shape textStyle, float textSize, long color) {
        this.iconSize = iconSize;
        this.text = text;
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object val1) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) val1;
        // The low two bits of the change mask decide whether the body runs. 2 means the inputs are
        // unchanged and the group may be skipped; any other value, such as 0 or 3, forces
        // execution.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.shouldExecute(z, i)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier sizeModifier = ComposeBridges.size(modifier, this.iconSize);
            // The measure policy centers children in a box whose size comes from sizeModifier.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition the node is created with nodeFactory. On later passes the
            // existing node is reused and only its properties are updated below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            SettingsComponentsBridges.setCompositeKeyHash(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            SettingsComponentsBridges.applyDeferred(composerImpl, null);
            ComposeBridges.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            String text = this.text;
            float textSize = this.textSize;
            long color = this.color;
            // Null, empty and whitespace-only text all skip the image and show the placeholder
            // directly.
            if (text != null && !StringsKt.isBlank(text)) {
                composerImpl.startReplaceGroup(-1202886402);
                // Keyed on text: a new text value replaces the remembered flag with a new false
                // state, so a past failure does not block the new source.
                boolean changed = composerImpl.changed(text);
                Object remembered = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed || remembered == empty) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(remembered);
                }
                // true once the image could not be loaded; the fallback icon is shown instead
                MutableState loadFailed = (MutableState) remembered;
                // The image is composed only while no failure has been recorded.
                if (!(Boolean) loadFailed.getValue()) {
                    composerImpl.startReplaceGroup(-1202746375);
                    Modifier imageModifier = ClipKt.clip(scope.matchParentSize(Modifier.Companion), textStyle);
                    boolean textChanged = composerImpl.changed(text);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (textChanged || rememberedCallback == empty) {
                        rememberedCallback = new ImageLoadCallback(text, 11);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 onLoaded = (Function1) rememberedCallback;
                    // The non-short-circuit | makes both changed() calls run on every pass. This
                    // keeps the composer's slot reads in the same order whichever value changed.
                    boolean stateChanged = composerImpl.changed(text) | composerImpl.changed(loadFailed);
                    Object rememberedErrorCallback = composerImpl.rememberedValue();
                    if (stateChanged || rememberedErrorCallback == empty) {
                        // This callback receives the loadFailed state and is rebuilt when either
                        // text or that state object changes.
                        rememberedErrorCallback = new ImageLoadCallback(text, loadFailed, 20);
                        composerImpl.updateRememberedValue(rememberedErrorCallback);
                    }
                    ProfileUiBridges.asyncImage(text, imageModifier, onLoaded, (Function1) rememberedErrorCallback, composerImpl, 48);
                    composerImpl.endReplaceGroup();
                } else {
                    // Empty replace groups keep the group structure distinct per branch, so
                    // switching between image and no image is tracked correctly.
                    composerImpl.startReplaceGroup(-1202064468);
                    composerImpl.endReplaceGroup();
                }
                // Read again rather than reusing the earlier check, so the placeholder group
                // follows the flag's current value.
                if ((Boolean) loadFailed.getValue()) {
                    composerImpl.startReplaceGroup(-1202027702);
                    ProfileUiBridges.icon(null, ProfileUiBridges.placeholderIcon(), null, ComposeBridges.size(modifier, textSize), color, composerImpl, 48, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1201964276);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1202978286);
                ProfileUiBridges.icon(null, ProfileUiBridges.placeholderIcon(), null, ComposeBridges.size(modifier, textSize), color, composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole box is skipped and the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

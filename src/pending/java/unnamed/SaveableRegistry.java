/*
 * Keeps restored values per key and provides them to content. SaveableContent checks each key once
 * with the valueSaver predicate. For a supported key it remembers a BundleHolder built from the
 * restored map for that key, provides it through two savers while rendering content, and registers
 * an effect built from this registry, the key and the holder. An unsupported key type is reported
 * through Errors.reportUnsupportedType. removeValue drops a key's stored values unless removedKeys
 * already knows the key.
 */
package unnamed;

import java.util.Map;

public final class SaveableRegistry implements NavHostState {
    public final Map values;
    public final KeyRegistry removedKeys;
    public final ActionCallback valueSaver;
    public ValueCheck valueCheck;

    /**
     * The map is kept by reference, so removals here show in the caller's map.
     */
    public SaveableRegistry(Map map) {
        values = map;
        final long[] emptyLongs = EmptyArrays.EMPTY_LONG_ARRAY;
        removedKeys = new KeyRegistry();
        // This callback serves as the can-be-saved predicate for keys and is handed to each
        // BundleMap.
        valueSaver = new ActionCallback(this, 15);
    }

    @Override
    public final void SaveableContent(Object value, ComposableLambda content, Composer c, int $changed) {
        ComposerImpl $composer = (ComposerImpl) c;
        $composer.startRestartGroup(533563200);
        int $dirty = $changed;
        // Each parameter, including this registry, gets its changed or same bits only when the
        // caller left its slot empty.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(content) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.recordValue(value);
            Object remembered = $composer.rememberedValue();
            // Runs only on first composition: the key type is checked once and the holder is built
            // once per key.
            if (remembered == ComposerConstants.EMPTY) {
                ActionCallback canBeSaved = valueSaver;
                if (!(Boolean) canBeSaved.invoke(value)) {
                    String valueName = "Type of the key ";
                    String suggestion = " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                    Errors.reportUnsupportedType(value, valueName, suggestion);
                    return;
                } else {
                    // Map.get returns null when nothing was saved for this key, so the BundleMap
                    // may start from null.
                    Map restored = (Map) values.get(value);
                    ColorKey serializer = BundleSerializers.serializer;
                    BundleMap bundleMap = new BundleMap(restored, canBeSaved);
                    BundleHolder providedValue = new BundleHolder(bundleMap);
                    $composer.updateRememberedValue(providedValue);
                    remembered = providedValue;
                }
            }
            BundleHolder providedValue = (BundleHolder) remembered;
            Saver[] savers = new Saver[] {
                BundleSerializers.serializer.provide(providedValue),
                BundleSerializersAlt.serializer.provide(providedValue)
            };
            // Passes on only content's bits ($dirty & 0x70), combined with 8.
            ByteUtils.renderContent(savers, content, $composer, $dirty & 0x70 | 8);
            // Non-short-circuit | runs every changed() call, so each slot is recorded on every
            // pass. The effect is rebuilt when the registry, the key or the holder changed, or on
            // the first pass.
            boolean invalid = $composer.changed(this) | $composer.changed(value) | $composer.changed(providedValue);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == ComposerConstants.EMPTY) {
                effect = new SwitchedFunction(this, value, providedValue, 18);
                $composer.updateRememberedValue(effect);
            }
            ValueMapper block = (ValueMapper) effect;
            EffectKt.effect(Unit.INSTANCE, block, $composer);
            if ($composer.pendingReset && $composer.reader.index == $composer.parentIndex) {
                $composer.parentIndex = -1;
                $composer.pendingReset = false;
            }
            $composer.endReplaceableGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate block2 = $composer.endRestartGroup();
        if (block2 != null) {
            block2.block = new UpdateFunction(
                    $changed, 16, this, value, content);
        }
    }

    public static final MultiHolder HOLDER = new MultiHolder(22,
            new TagNumber(15), new WireType(15));

    @Override
    public final void removeValue(Object key) {
        // Keys that removedKeys finds keep their entry in values.
        if (removedKeys.find(key) == null) {
            values.remove(key);
        }
    }
}

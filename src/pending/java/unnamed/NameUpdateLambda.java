/*
 * Renames a registered console. It sanitizes the entered text, stores the result under the
 * console's id through the context, and sets the holder's settings to a PlayerSettings.copy result
 * that carries the new name. Both switch branches do identical work, so the int given at
 * construction does not change the outcome.
 */
package unnamed;

import android.content.Context;

public final class NameUpdateLambda implements ValueMapper {
    public final RegisteredConsole console;
    public final Context context;
    public final MutableValueHolder action;
    public final int value;

    public NameUpdateLambda(Context context, RegisteredConsole registeredConsole, MutableValueHolder mutableValueHolder, int i) {
        this.value = i;
        this.context = context;
        this.console = registeredConsole;
        this.action = mutableValueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.value;
        Unit unit = Unit.INSTANCE;
        MutableValueHolder mutableValueHolder = this.action;
        RegisteredConsole registeredConsole = this.console;
        Context context = this.context;
        switch (i) {
            case 0:
                String txt = (String) obj;
                String str = registeredConsole.id;
                String name = FieldElement.sanitize(txt);
                // The name is stored before the in-memory settings are updated, and both use the
                // sanitized text rather than the raw input.
                UninitializedValue.store(context, str, name);
                mutableValueHolder.setValue(PlayerSettings.copy((PlayerSettings) mutableValueHolder.getValue(), null, false, false, null, null, null, name, 63));
                return unit;
            default:
                String txt2 = (String) obj;
                String str2 = registeredConsole.id;
                String name2 = FieldElement.sanitize(txt2);
                UninitializedValue.store(context, str2, name2);
                mutableValueHolder.setValue(PlayerSettings.copy((PlayerSettings) mutableValueHolder.getValue(), null, false, false, null, null, null, name2, 63));
                return unit;
        }
    }
}

/*
 * Adapts a label name and modifier to a two-argument composable call, choosing by kind: 0 goes to
 * Button2.ButtonLabel, 1 to a settings-row label and any other value to a TV-row label.
 */
package unnamed;

public final class StringCallback implements BinaryFunction {
    public final int kind;
    public final String name;
    public final Modifier2 config;

    public StringCallback(String str, Modifier2 p, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.config = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        Modifier2 config = this.config;
        String name = this.name;
        // obj is taken as the Composer and obj2 is ignored; every branch returns Unit.INSTANCE.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                Button2.ButtonLabel(name, config, composer, BitmaskKt.stringResource(49));
                return result;
            case 1:
                SettingsRowsKt.SettingsLabel(name, config, composer, BitmaskKt.stringResource(1));
                return result;
            default:
                TvRowsKt.TvLabel(name, config, composer, BitmaskKt.stringResource(1));
                return result;
        }
    }
}

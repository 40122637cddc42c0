package unnamed;

import com.bellarex.psplay.MainActivity;
import kotlin.jvm.functions.Function0;

/** Lambda que devolve um dos valores da MainActivity conforme o índice. */
public final class ActivityValueProvider implements Function0 {

    public final int index;
    public final MainActivity activity;

    public ActivityValueProvider(final MainActivity activity, final int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int idx = this.index;
        final BaseActivity a = this.activity;
        // Indices cycle through the three values: 0, 3, 6 and 9 give primary, 1, 4, 7 and 10 give
        // secondary. Any other index, including 11 and negative ones, gives tertiary.
        switch (idx) {
            case 0:
                return a.primaryValue();
            case 1:
                return a.secondaryValue();
            case 2:
                return a.tertiaryValue();
            case 3:
                return a.primaryValue();
            case 4:
                return a.secondaryValue();
            case 5:
                return a.tertiaryValue();
            case 6:
                return a.primaryValue();
            case 7:
                return a.secondaryValue();
            case 8:
                return a.tertiaryValue();
            case 9:
                return a.primaryValue();
            case 10:
                return a.secondaryValue();
            default:
                return a.tertiaryValue();
        }
    }
}

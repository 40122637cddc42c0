/*
 * Zero-argument action that passes one fixed value, picked by caseIndex, to the stored vs1 through
 * g, then returns ec6.a.
 */
package unnamed;

public final class ValueSetter implements ts1 {
    public final vs1 setter;
    public final int caseIndex;
    
    public ValueSetter(int caseIndex, vs1 setter) {
        this.caseIndex = caseIndex;
        this.setter = setter;
    }
    
    @Override
    public Object a() {
        return switch (this.caseIndex) {
            // Cases 0, 8, 9 and 10 all pass Boolean.FALSE.
            case 0 -> {
                this.setter.g(Boolean.FALSE);
                yield ec6.a;
            }
            case 1 -> {
                this.setter.g(LoginStep.NONE);
                yield ec6.a;
            }
            // Cases 2 and 4 pass the same PlatformType constant, as do cases 3 and 5.
            case 2 -> {
                this.setter.g(PlatformType.PS5);
                yield ec6.a;
            }
            case 3 -> {
                this.setter.g(PlatformType.PS4);
                yield ec6.a;
            }
            case 4 -> {
                this.setter.g(PlatformType.PS5);
                yield ec6.a;
            }
            case 5 -> {
                this.setter.g(PlatformType.PS4);
                yield ec6.a;
            }
            case 6 -> {
                this.setter.g(LaunchAction.NO_ACTION);
                yield ec6.a;
            }
            case 7 -> {
                this.setter.g(LaunchAction.START_GAME);
                yield ec6.a;
            }
            case 8 -> {
                this.setter.g(Boolean.FALSE);
                yield ec6.a;
            }
            case 9 -> {
                this.setter.g(Boolean.FALSE);
                yield ec6.a;
            }
            case 10 -> {
                this.setter.g(Boolean.FALSE);
                yield ec6.a;
            }
            // The only case that passes a String.
            case 11 -> {
                this.setter.g("");
                yield ec6.a;
            }
            case 12 -> {
                this.setter.g(AnalyticsEvent.TopBar);
                yield ec6.a;
            }
            // Covers 13 and every other index outside 0 to 12, negatives included.
            default -> {
                this.setter.g(AnalyticsEvent.DetailsLinkButton);
                yield ec6.a;
            }
        };
    }
}

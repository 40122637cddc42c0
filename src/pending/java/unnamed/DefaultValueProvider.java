/*
 * Returns a default value chosen by the kind fixed at construction, with one branch for each kind
 * from 0 to 28 plus a fallback. Some branches create new objects: random numbers, random UUID
 * strings, HTTP clients with set timeouts, mutable states, a color brush, sizes and offsets.
 * Others return shared instances, Unit, TRUE or null, and several first read a static field into
 * an unused local.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The unit is used only by kinds 3 and 4, where every timeout is counted in seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        switch (this.kind) {
            case 0: {
                // A draw of 0 gives 65536, and the largest draw below the bound, 2147418111, gives
                // 2147483647, Integer.MAX_VALUE, so the sum stays within int range.
                return RandomHolder.DEFAULT.generator().nextInt(2147418112) + 65536;
            }
            case 1: {
                return UUID.randomUUID().toString();
            }
            case 2: {
                // Reading the static field forces its holder class to initialize.
                LocalKey local = RootLocals.local;
                return RootDefault.INSTANCE;
            }
            case 3: {
                // Each call builds a new client from the shared one's builder, with a 10-second
                // connect timeout and a 20-second call timeout; kind 4 uses 15 seconds to connect
                // and 30 to read instead.
                HttpClientBuilder builder = HttpClientHolder.shared.newBuilder();
                unit.getClass();
                builder.connectTimeout = DurationChecks.checkDuration("timeout", 10L, unit);
                builder.callTimeout = DurationChecks.checkDuration("timeout", 20L, unit);
                return new HttpClient(builder);
            }
            case 4: {
                HttpClientBuilder builder = HttpClientHolder.shared.newBuilder();
                unit.getClass();
                builder.connectTimeout = DurationChecks.checkDuration("timeout", 15L, unit);
                builder.readTimeout = DurationChecks.checkDuration("timeout", 30L, unit);
                return new HttpClient(builder);
            }
            case 5: {
                // Like kind 2, kinds 5, 6, 10, 12, 14, 18, 19, 22, 23 and 24 read a static into a
                // local that is never used before returning.
                DynamicLocal local = StyleLocals.local;
                return StyleDefault.INSTANCE;
            }
            case 6: {
                DynamicLocal local = StyleLocals.local;
                return StyleValues.fallback;
            }
            case 7: {
                // Kinds 7, 8 and 28 and the fallback each return a new mutable state, holding
                // null, false, an empty string and false in turn.
                return UiHelpers.createMutableState(null);
            }
            case 8: {
                return UiHelpers.createMutableState(Boolean.FALSE);
            }
            case 9: {
                return new SolidColor(FieldElement.packIntColor(1308617531));
            }
            case 10: {
                StaticLocal local = ContainerLocals.local;
                return null;
            }
            case 11: {
                return UnmodifiableLongArrayFlow.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            }
            case 12: {
                StaticLocal local = UnmodifiableLongArrayFlow.local;
                return Boolean.TRUE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 14: {
                StaticLocal local = ContentLocals.local;
                return null;
            }
            case 15: {
                // The error report comes first, and the throw that follows means this kind never
                // returns a value.
                RuntimeChecks.composeRuntimeError("Unexpected call to default provider");
                throw new ComposeRuntimeException();
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return 1.0F;
            }
            case 18: {
                float size = SizeDefaults.value;
                return Boolean.TRUE;
            }
            case 19: {
                ProvidedLocal local = FocusLocals.local;
                return Unit.INSTANCE;
            }
            case 20: {
                return new HttpClient();
            }
            case 21: {
                return null;
            }
            case 22: {
                DynamicLocal local = IndicationLocals.local;
                return IndicationDefault.INSTANCE;
            }
            case 23: {
                StaticLocal local = LayoutLocals.local;
                return null;
            }
            case 24: {
                ValueLocal local = ScrollLocals.local;
                return Boolean.TRUE;
            }
            case 25: {
                // Kinds 25 to 27 each return a new value: a 48 dp size, a zero offset and a zero
                // size.
                return new Dp(48.0F);
            }
            case 26: {
                return new IntOffset(0, 0);
            }
            case 27: {
                return new IntSize(0, 0);
            }
            case 28: {
                return UiHelpers.createMutableState("");
            }
            // Any kind above 28 or below 0 lands here and behaves like kind 8.
            default: {
                return UiHelpers.createMutableState(Boolean.FALSE);
            }
        }
    }
}

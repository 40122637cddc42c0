package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

import org.tinylog.Logger;

/**
 * Posted to the main thread by ConsoleRegistrar; kind 3 reports a local registration that failed to start: the
 * attempt ends, the registration screen shows the "not successful" text with the unexpected-error reason, and
 * the typed fields are cleared.
 */
public final class RegistrationTask2 implements Runnable {
    public final ConsoleRegistrar registrar;
    public final PlatformType platformType;
    public final Exception error;
    public final AtomicBoolean done;
    public final Ref.ObjectRef listener;
    public final int kind;

    public RegistrationTask2(ConsoleRegistrar registrar, PlatformType platformType, Exception error, AtomicBoolean done,
                             Ref.ObjectRef listener, int kind) {
        this.registrar = registrar;
        this.platformType = platformType;
        this.error = error;
        this.done = done;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                Logger.error(this.error, "Local pairing could not start");
                ConsoleRegistrar.cleanupPairing(this.done, this.listener, this.registrar);
                this.registrar.errorMessageState.invoke(String.format(Locale.getDefault(), this.registrar.errorFormat,
                        Arrays.copyOf(new Object[]{PlatformType.toUpperName(this.platformType), this.registrar.appLabel}, 2)));
                this.registrar.finishedState.invoke(true);
                this.registrar.resetSession();
                return;
        }
    }
}

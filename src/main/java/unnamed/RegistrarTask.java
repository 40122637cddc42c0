package unnamed;

/** Work RemoteRegistrationManager hands the registrar off the main thread: kind 0 lets go of the Wi-Fi lock. */
public final class RegistrarTask implements Runnable {
    public final RemotePlayRegistrar registrar;
    public final int kind;

    public RegistrarTask(RemotePlayRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 is the only kind the code makes.
        this.registrar.releaseNetwork();
    }
}

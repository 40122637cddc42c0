package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The main screen's closing of what the repository shows: kind 2 the account's console list, kind 3 "no PS console found". */
public final class ConsoleLambda implements Function0 {
    public final ConsoleRepository repository;
    public final int kind;

    public ConsoleLambda(ConsoleRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                this.repository.hideClients();
                return Unit.INSTANCE;
            case 3:
                this.repository.hideNoConsoleFound();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConsoleLambda kind " + this.kind);
        }
    }
}

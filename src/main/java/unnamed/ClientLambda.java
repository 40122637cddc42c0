package unnamed;

import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 1: a console of the account's list was tapped: it is the one to register (ConsoleRepository.chooseClient). */
public final class ClientLambda implements Function0 {
    public final ConsoleRepository repository;
    public final ClientsPayload.Client client;
    public final int kind;

    public ClientLambda(ConsoleRepository repository, ClientsPayload.Client client, int kind) {
        this.repository = repository;
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("ClientLambda kind " + this.kind);
        }
        this.repository.chooseClient(this.client);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class RefreshArtworkRef extends FunctionReference implements TripleArgFunction {
    public RefreshArtworkRef(TokenSaver tokenSaver) {
        // The name and descriptor must match TokenSaver's method signature.
        super(3, 0, TokenSaver.class, tokenSaver, "refreshRecentPlayedGameArtworkAsync", "refreshRecentPlayedGameArtworkAsync(JLcom/bellarex/psplay/preference/TokenModel$TokenInfo;Lcom/bellarex/psplay/model/ConsoleType;)V");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument may be any Number and is narrowed to a long, so fractional values
        // truncate.
        long titleHash = ((Number) obj).longValue();
        TokenModel.TokenInfo token = (TokenModel.TokenInfo) obj2;
        ConsoleType consoleType = (ConsoleType) obj3;
        ((TokenSaver) this.receiver).refreshRecentPlayedGameArtworkAsync(titleHash, token, consoleType);
        return Unit.INSTANCE;
    }
}

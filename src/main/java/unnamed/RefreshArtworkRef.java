/*
 * Kotlin function reference that exposes TokenSaver.refreshRecentPlayedGameArtworkAsync as a
 * three-argument Function3. invoke unboxes the first argument to a long and casts the others to
 * TokenInfo and ConsoleType, then calls the method on the bound receiver and returns Unit. A wrong
 * argument type fails with ClassCastException, and the descriptor string must match the method's
 * JVM signature.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RefreshArtworkRef extends FunctionReferenceImpl implements Function3 {
    public RefreshArtworkRef(TokenSaver tokenSaver) {
        super(3, tokenSaver, TokenSaver.class, "refreshRecentPlayedGameArtworkAsync", "refreshRecentPlayedGameArtworkAsync(JLcom/bellarex/psplay/preference/TokenModel$TokenInfo;Lunnamed/ConsoleType;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long titleHash = ((Number) obj).longValue();
        TokenModel.TokenInfo token = (TokenModel.TokenInfo) obj2;
        ConsoleType consoleType = (ConsoleType) obj3;
        ((TokenSaver) this.receiver).refreshRecentPlayedGameArtworkAsync(titleHash, token, consoleType);
        return Unit.INSTANCE;
    }
}

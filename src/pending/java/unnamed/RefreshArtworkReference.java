/*
 * Function reference of arity 3 bound to a TokenSaver. invoke forwards its three arguments to
 * refreshRecentPlayedGameArtworkAsync.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class RefreshArtworkReference extends vt1 implements TripleArgFunction {
   public RefreshArtworkReference(TokenSaver receiver) {
      super(3, 0, TokenSaver.class, receiver, "refreshRecentPlayedGameArtworkAsync", "refreshRecentPlayedGameArtworkAsync(JLcom/bellarex/psplay/preference/TokenModel$TokenInfo;Lcom/bellarex/psplay/model/ConsoleType;)V");
   }

   @Override
   public final Object invoke(Object timeArg, Object infoArg, Object typeArg) {
      // Arguments arrive boxed. The first is unboxed through Number.longValue and the others are
      // cast, so wrong types fail with ClassCastException.
      long time = ((Number)timeArg).longValue();
      TokenModel.TokenInfo info = (TokenModel.TokenInfo)infoArg;
      ConsoleType consoleType = (ConsoleType)typeArg;
      ((TokenSaver)this.receiver).refreshRecentPlayedGameArtworkAsync(time, info, consoleType);
      return ec6.a;
   }
}

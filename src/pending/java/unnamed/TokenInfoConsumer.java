/*
 * Callback that casts each accepted value to TokenModel.TokenInfo and passes it to the token
 * handler. Other types throw ClassCastException.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class TokenInfoConsumer implements Callback {
   public final TokenInfoHandler tokenHandler;

   public TokenInfoConsumer(TokenInfoHandler tokenHandler) {
      this.tokenHandler = tokenHandler;
   }

   @Override
   public final void accept(Object value) {
      TokenModel.TokenInfo info = (TokenModel.TokenInfo) value;
      this.tokenHandler.handle(info);
   }
}

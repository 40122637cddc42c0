package unnamed;

import com.bellarex.psplay.preference.TokenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The main screen's reference to TokenViewModel::setTokenInfo (its only one-argument member), handed to its content. */
public final class TokenViewModelFunction implements Function1 {
    public final TokenViewModel tokenViewModel;

    public TokenViewModelFunction(TokenViewModel tokenViewModel) {
        this.tokenViewModel = tokenViewModel;
    }

    @Override
    public Object invoke(Object tokenInfo) {
        this.tokenViewModel.setTokenInfo((TokenModel.TokenInfo) tokenInfo);
        return Unit.INSTANCE;
    }
}

/*
 * Value wrapper holding one token record, extending UiHelpers; equality, hashing and text form all
 * go through that token, so two instances with equal tokens compare equal and hash alike.
 */
package unnamed;

import com.bellarex.psplay.preference.TokenModel;

public final class FromPsnLogin extends UiHelpers
{
    public final TokenModel.TokenInfo tokenInfo;

    public FromPsnLogin(TokenModel.TokenInfo tokenInfo)
    {
        this.tokenInfo = tokenInfo;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Identity returns true at once; otherwise only another FromPsnLogin whose token is equal
        // matches.
        if (this != other)
        {
            return other instanceof FromPsnLogin
                    && tokenInfo.equals(((FromPsnLogin) other).tokenInfo);
        }
        else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        return tokenInfo.hashCode();
    }

    @Override
    public final String toString()
    {
        return "FromPsnLogin(tokenInfo=" + tokenInfo + ")";
    }
}

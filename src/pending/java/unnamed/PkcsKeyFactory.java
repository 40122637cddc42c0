/*
 * Key factory over the two object identifiers registered in supportedOids. a builds a pw public
 * key and b an ow private key; each stores the parsed parameters and nf5.c of their inner pi1's c,
 * and b also copies keyInfo.v. engineGetKeySpec and engineTranslateKey accept only ow and pw keys.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class PkcsKeyFactory
    extends bz
{
    public static final HashSet supportedOids = new HashSet();
    static
    {
        supportedOids.add(ax.s0);
        supportedOids.add(ax.t0);
    }

    public PkcsKeyFactory()
    {
        super(supportedOids);
    }

    @Override
    public final PublicKey a(tg5 keyInfo)
        throws IOException
    {
        pw k = new pw();

        ti1 params = (ti1)w84.a(keyInfo);

        k.c = params;
        k.k = nf5.c(((pi1)params.k).c);

        return k;
    }

    @Override
    public final PrivateKey b(j34 keyInfo)
        throws IOException
    {
        ow k = new ow();

        ri1 params = (ri1)rm2.z(keyInfo);

        k.v = keyInfo.v;

        k.c = params;
        k.k = nf5.c(((pi1)params.k).c);

        return k;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        // The key type is checked first; a known key asked for the wrong spec falls through to the
        // "Unknown key specification" error, e.g. an ow key with X509EncodedKeySpec.class.
        if (key instanceof ow)
        {
            // isAssignableFrom accepts PKCS8EncodedKeySpec or a subclass; requesting KeySpec.class
            // fails.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof pw)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException(u63.m("Unknown key specification: ", keySpec, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key)
        throws InvalidKeyException
    {
        // ow and pw keys are returned as the same objects; nothing is converted.
        if (key instanceof ow)
        {
            return key;
        }
        else if (key instanceof pw)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }
}

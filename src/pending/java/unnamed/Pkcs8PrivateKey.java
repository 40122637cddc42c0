/*
 * Private key whose instance fields are all transient and are rebuilt from the encoded form:
 * writeObject stores the bytes from getEncoded() and readObject parses them back. equals and
 * hashCode both work on the encoded bytes, so two keys with the same encoding are equal and hash
 * alike.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class Pkcs8PrivateKey implements PrivateKey, Key
{
	private static final long serialVersionUID = 1L;
	public transient KyberPrivateKeyParams keyParams;
	public transient KeyInfoAttributes attributes;
	public transient String algorithm;

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
		stream.defaultReadObject();
		PrivateKeyInfo info = PrivateKeyInfo.h( (byte[]) stream.readObject());
		this.attributes=info.v;
		this.keyParams=(KyberPrivateKeyParams)PsnAuthUtils.createPrivateKey(info);
		// Runs last because the algorithm name comes from the OID of the key parameters set on the
		// line before.
		this.algorithm=OidNames.getName(((KeyParameterSet) this.keyParams.params).oid);
	}
	private void writeObject(ObjectOutputStream objectOutputStream) throws IOException
    {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(this.getEncoded());
    }
	
	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this) {
            return true;
        }
        else if (obj instanceof Pkcs8PrivateKey) {
			Pkcs8PrivateKey other = (Pkcs8PrivateKey) obj;
            return Arrays.equals(this.getEncoded(),other.getEncoded());
        }
        return false;
	}
	@Override
	public final String getAlgorithm()
	{
	return this.algorithm;
	}

	@Override
	public final byte[] getEncoded()
	{
		try
		{
			return EncodedKeyFactory.encode(this.keyParams, this.attributes).getEncoded();
		}
		catch (IOException e)
		{
			// An encoding failure yields null; two keys that both fail then compare equal, because
			// Arrays.equals treats two nulls as equal.
			return null;
		}
	}
	
	@Override
	public final int hashCode()
	{
		return DimensionKt.hashBytes(this.getEncoded());
	}

	@Override
	public final String getFormat()
	{
		return "PKCS#8";
	}

}

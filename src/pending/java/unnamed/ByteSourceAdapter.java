/*
 * Adapts one of two sources to ByteSource, chosen by kind. Kind 0 wraps the InputSource given to
 * the constructor. Kind 1 comes from the no-argument constructor and treats source as a ByteStream
 * that is assigned later. openStream, toByteArray and toByteArrayOrNull each branch on kind.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceAdapter implements ByteSource
{
	public final int kind;
	public Object source;

	public ByteSourceAdapter(InputSource source)
	{
		kind = 0;
		this.source = source;
	}

	public static ByteResult fromInputStream(InputSource source) throws IOException
	{
		InputStream stream=new BlobInputStream(source);
		byte[] bytes=PsnAuthUtils.readAllBytes(stream);
		return new ByteResult(bytes, null);
	}

	@Override
	public final InputStream openStream()
	{
		int i=this.kind;
		if (i != 0)
		{
			// With kind 1, source must be set to a ByteStream before use; a null source is
			// returned as null.
			return (ByteStream) source;
		}
		return new BlobInputStream((InputSource) source);
	}

	@Override
	public final ConstantNode toByteArrayOrNull()
	{
		ConstantNode result;
		int i=this.kind;
		
		if (i != 0)
		{
			try
			{
				return this.toByteArray();
			}
			catch (IOException e)
			{
				// Failures are logged and turned into null, so callers of this variant never see
				// an IOException.
				Preconditions.logError("IOException converting stream to byte array: ", e.getMessage(), e);
				result=null;
			}
		}
		else
		{
			try
			{
				result=fromInputStream((InputSource) source);
			}
			catch (IOException e)
			{
				Preconditions.logError("IOException converting stream to byte array: ", e.getMessage(), e);
				result=null;
			}

		}
		return result;
	}

	@Override
	public final ConstantNode toByteArray() throws IOException
	{
		int i=this.kind;
		ConstantNode result;
		if (i != 0)
		{
			
			result = new OctetStringValue(((ByteStream) source).openStream(),0);
		}
		else
		{
			result=fromInputStream((InputSource) source);
		}

		return result;
	}

	public ByteSourceAdapter()
	{
		kind = 1;
	}
}

/*
 * Data input stream that allows absolute seeks by marking field c at the start with an unlimited
 * read limit. seekTo subtracts field k from the target when k is not above it; otherwise it resets
 * c to the mark and sets k to 0. Then it passes the int-cast result to b: with k 10, target 25
 * gives b(15) and target 4 resets and gives b(4).
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends pg1 {

	public SeekableByteOrderedDataInputStream(InputStream inputStream) {
		super(inputStream);
		if (inputStream.markSupported()) {
			this.c.mark(Integer.MAX_VALUE);
		} else {
			Preconditions.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
			throw null;
		}
	}

	public final void seekTo(long j) throws IOException {
		int i = this.k;
		if (i <= j) {
			j -= i;
		} else {
			this.k = 0;
			this.c.reset();
		}
		b((int) j);
	}

	public SeekableByteOrderedDataInputStream(byte[] bArr) {
		super(bArr);
		this.c.mark(Integer.MAX_VALUE);
	}
}

/*
 * Shares one RandomAccessFile among streams opened at given positions, and counts those streams so
 * that close can put off the real file close. closed and refCount change only while the
 * ReentrantLock is held, while the file calls themselves synchronize on this object. After close,
 * openStream and size throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class CloseableRandomAccessFile implements Closeable {
	public final RandomAccessFile file;
	public boolean closed;
	public int refCount;
	public final ReentrantLock lock = new ReentrantLock();
	public CloseableRandomAccessFile(RandomAccessFile file) {
		this.file = file;
	}

	public final xj1 openStream(long j) {
		ReentrantLock locked = this.lock;
		locked.lock();
		try {
			if (this.closed) {
				throw new IllegalStateException("closed");
			}
			// Each opened stream adds one reference; while any are counted, close marks the object
			// closed but keeps the file open.
			this.refCount++;
		} finally {
			locked.unlock();
		}
		return new xj1(this, j);
	}

	@Override
	public final void close() {
		ReentrantLock locked = this.lock;
		locked.lock();
		try {
			// Calling close a second time returns at once.
			if (this.closed) {
				return;
			}
			this.closed = true;
			// The file stays open while streams opened from it are still in use.
			if (this.refCount != 0) {
				return;
			}
		} finally {
			locked.unlock();
		}
		synchronized (this) {
			try {
				this.file.close();
			} catch (IOException e) {
				// An IOException from the file close is rethrown unchecked, because this close()
				// declares no checked exceptions.
				throw sneakyThrow(e);
			}
		}
	}

	public final long size() throws IOException {
		ReentrantLock locked = this.lock;
		locked.lock();
		try {
			if (this.closed) {
				throw new IllegalStateException("closed");
			}
		} finally {
			locked.unlock();
		}
		long length;
		synchronized (this) {
			length = this.file.length();
		}
		return length;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Iterates depth first over the files under a root, using a stack of providers with one entry per
 * open directory. The constructor pushes a directory node for a directory, a single-file provider
 * for a plain file, or else marks the iterator finished. computeNext takes files from the top
 * provider and pops each provider once it is exhausted. It pushes a new node for each
 * subdirectory, and it reports a directory when that directory's own node returns its root.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends AbstractFileIterator {
    public final FileTreeRequest request;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTreeRequest fileTreeRequest) {
        this.request = fileTreeRequest;
        ArrayDeque arrayDeque = new ArrayDeque<>();
        this.stack = arrayDeque;
        File file = (File) fileTreeRequest.file;
        if (file.isDirectory()) {
            arrayDeque.push(createNode(file));
        } else if (file.isFile()) {
            arrayDeque.push(new SingleFileProvider(file));
        } else {
            state = 2;
        }
    }

    public final FileBackedResource createNode(File file) {
        // The request's WalkOrder chooses the node type: ordinal 0 gives a DefaultFileNode, 1
        // gives a ListingFileNode, and any other ordinal fails.
        int ordinal = ((WalkOrder) this.request.mode).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new ListingFileNode(file);
            }
            Unreachable.fail();
            return null;
        }
        return new DefaultFileNode(file);
    }

    @Override
    public final void computeNext() {
        File file;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            ExternalFileProvider peek = (ExternalFileProvider) arrayDeque.peek();
            if (peek == null) {
                file = null;
                break;
            }
            file = peek.nextFile();
            if (file == null) {
                // An exhausted provider is popped, and the loop continues with its parent.
                arrayDeque.pop();
                continue;
            }
            // Stop at files, at the node's own root and at the depth limit; otherwise descend.
            if (file.equals(peek.directory) || !file.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                break;
            }
            arrayDeque.push(createNode(file));
        }
        // state 1 means next holds a file ready to return. state 2 means the stack has emptied and
        // iteration is done.
        if (file != null) {
            next = file;
            state = 1;
            return;
        }
        state = 2;
    }
}

package unnamed;

import java.io.File;
import java.io.FileFilter;

/** The shader folder's entries the settings list: plain files (written: not in the first commit). */
public final class ShaderFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}

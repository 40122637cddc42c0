package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The custom shaders' folder and file names (StreamSettingsViewModel's import and delete; written: not in the first
 * commit).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * A picked file's display name as a plain file name in the shader folder: its last path segment, trimmed, with
     * characters other than letters, digits, '.', '-' and '_' replaced by '_'; null for an empty name, "." or "..".
     */
    public static String sanitizeFileName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1).trim();
        String clean = base.replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.equals(".") || clean.equals("..")) {
            return null;
        }
        return clean;
    }

    /** The shader folder on external storage, or in the app's own files when there is none; made if missing. */
    public static File getShaderDirectory(Context context) {
        File dir = context.getExternalFilesDir("shaders");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "shaders");
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}

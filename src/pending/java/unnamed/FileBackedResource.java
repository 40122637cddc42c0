/*
 * Base for resources tied to a File, which is passed unchanged to ExternalFileProvider.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedResource extends ExternalFileProvider {
   public FileBackedResource(File file) {
      super(file);
   }
}

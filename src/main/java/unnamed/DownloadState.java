/*
 * States of a download or install action, including storage, file and compatibility failures.
 */
package unnamed;

public enum DownloadState {
   DOWNLOAD,
   INVALID_FILE,
   NOT_ENOUGH_STORAGE,
   INCOMPATIBLE,
   INSTALL,
   STREAM_RUNNING
}

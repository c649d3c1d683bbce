/*
 * Holds the single process-wide AudioDownloader, created when this class is first loaded.
 */
package app.audio2;

public abstract class DownloadManagerHolder {
    public static final AudioDownloader downloadManager = new AudioDownloader();
}

/*
 * Holds the single process-wide AudioPlayerManager, created when this class is first loaded.
 */
package app.audio2;

public abstract class PlayerHolder {
    public static final AudioPlayerManager instance = new AudioPlayerManager();
}

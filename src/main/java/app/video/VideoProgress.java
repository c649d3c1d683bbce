/*
 * Exposes the current playback position and the total duration as ints.
 */
package app.video;

public interface VideoProgress {
    int getCurrentTime();

    int getDuration();
}

/*
 * Defines callbacks for a video player's preparation, play, pause, completion, progress, errors
 * with a code and message, and mute changes.
 */
package app.video;

public interface VideoPlayerListener {
    void onVideoPrepared();

    void onVideoPlay();

    void onVideoPause();

    void onVideoCompleted();

    void onVideoProgress(int progress);

    void onVideoError(int code, String message);

    void onVideoMuted(boolean muted);
}

/*
 * Defines callbacks for a video's play, pause and end, with separate mute and unmute events.
 */
package app.video;

public interface VideoStateListener {
    void onVideoPlay();

    void onVideoPause();

    void onVideoEnd();

    void onVideoMute();

    void onVideoUnmute();
}

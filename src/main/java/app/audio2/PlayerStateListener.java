package app.audio2;

import app.ui.util.ViewUtilsBase;
import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
    public final AudioPlayerManager player;

    public PlayerStateListener(AudioPlayerManager player) {
        this.player = player;
    }
    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        // State 4: playback has ended, move on to the next track
        if (state == 4) {
            // Exceptions are printed and swallowed, so a failed advance never escapes the player
            // callback.
            try {
                player.resetPlayer();
                player.releaseTimerJob();
                // Reset and timer release come before the advance is launched.
                ViewUtilsBase.launchIo(player.scope, (scope, completion) -> AutoAdvanceCoroutineKt.autoAdvance(player, completion));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

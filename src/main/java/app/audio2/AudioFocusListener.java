/*
 * Routes Android audio focus changes to one of two handlers chosen by kind. Kind 0 treats target
 * as an AudioPlayer and adjusts playback; any other kind passes target and the focus code to
 * Q1_2.a. For the player, a duckable loss lowers the volume, and a transient loss pauses and
 * records in resumeOnFocusGain whether to restart. A permanent loss clears that flag and pauses,
 * and a gain either resumes playback or restores full volume. onPlayingChanged hears of each play
 * or pause these branches cause, and each branch prints its own exceptions so none escapes the
 * callback.
 */
package app.audio2;

import android.media.AudioManager;

import kotlin.jvm.functions.Function1;
import com.inmobi.media.Q1_2;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * When kind is 0, target must be an AudioPlayer or the cast below fails.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0: {
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                Function1<Boolean, ?> onPlayingChanged = audioPlayer.onPlayingChanged;
                switch (focusChange) {
                    case -3:
                        // Transient loss that allows ducking: lower the volume
                        try {
                            ((ExoPlayer) audioPlayer.getPlayer()).setVolume(0.2f);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case -2:
                        // Transient loss: pause and remember to resume on regain
                        try {
                            // isPlaying is read before pause because it would always be false
                            // afterwards, and resuming would then never happen.
                            audioPlayer.resumeOnFocusGain = ((Player) audioPlayer.getPlayer()).isPlaying();
                            ((Player) audioPlayer.getPlayer()).pause();
                            if (audioPlayer.resumeOnFocusGain) {
                                onPlayingChanged.invoke(Boolean.FALSE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    // A permanent loss clears the flag, so a later gain does not restart playback
                    // the user did not ask for.
                    case -1:
                        try {
                            audioPlayer.resumeOnFocusGain = false;
                            // The state is taken before pausing so the listener is told only if
                            // playback really stopped.
                            boolean wasPlaying = ((Player) audioPlayer.getPlayer()).isPlaying();
                            audioPlayer.pause();
                            if (wasPlaying) {
                                onPlayingChanged.invoke(Boolean.FALSE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            // Playback resumes only if a transient loss paused audio that was
                            // playing; the early return skips the volume step.
                            if (audioPlayer.resumeOnFocusGain) {
                                audioPlayer.resumeOnFocusGain = false;
                                audioPlayer.play();
                                onPlayingChanged.invoke(Boolean.TRUE);
                                return;
                            }
                            // Audio that kept playing through a duckable loss at 0.2 volume is
                            // brought back to 1.0.
                            if (((Player) audioPlayer.getPlayer()).isPlaying()) {
                                ((ExoPlayer) audioPlayer.getPlayer()).setVolume(1.0f);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                Q1_2.a((Q1_2) this.target, focusChange);
                break;
        }
    }

    public AudioFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

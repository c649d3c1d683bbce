// Facade for androidx.media's AudioManagerCompat under the name QuizManager uses
// (focus.AudioFocusHelper): requestFocus hands on to AudioManagerCompat.requestAudioFocus.
package focus;

import android.media.AudioManager;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

public final class AudioFocusHelper {
    private AudioFocusHelper() {
    }

    public static int requestFocus(AudioManager audioManager, AudioFocusRequestCompat focusRequest) {
        return AudioManagerCompat.requestAudioFocus(audioManager, focusRequest);
    }
}

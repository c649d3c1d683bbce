/*
 * A no-argument action whose behaviour is chosen by kind, with target and source holding two
 * captured objects whose types depend on that kind. Kind 0 passes the result of
 * AbstractEncoder.firstItem on a VerseShowSetting to a Function1, and kind 1 passes true and the
 * setting to a Function2. Kinds 2 to 8 run two actions in turn, target first. Any other kind
 * releases a MediaPlayer and resets the calendar view model's image URI.
 */
package app.ui8;

import android.media.MediaPlayer;
import android.net.Uri;

import app.bible.bean.VerseShowSetting;
import app.calendar.CalendarViewModel;
import app.serial.AbstractEncoder;
import app.ui.SetStateAction;
import app.bible.bean.Holder;
import androidx.compose.runtime.MutableState;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final Object source;
    public final Object target;
    public final int kind;

    /**
     * The second argument becomes target and the third becomes source. Their types must match the
     * casts of the chosen kind, or invoke throws ClassCastException.
     */
    public DispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                VerseShowSetting verseShowSetting = (VerseShowSetting) this.source;
                ((kotlin.jvm.functions.Function1) this.target).invoke(AbstractEncoder.firstItem(verseShowSetting));
                return ib.x_2.a;
            case 1:
                ((kotlin.jvm.functions.Function2) this.target).invoke(Boolean.TRUE, (VerseShowSetting) this.source);
                return ib.x_2.a;
            case 2:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            case 3:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            // Here target may be any Function0, and only source has to be a SetStateAction.
            case 4:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            case 5:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            case 6:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            case 7:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            case 8:
                ((SetStateAction) this.target).invoke();
                ((SetStateAction) this.source).invoke();
                return ib.x_2.a;
            default:
                // The MediaPlayer is read from the MutableState at call time and released, so a
                // null value stored there throws NullPointerException.
                MediaPlayer mediaPlayer = (MediaPlayer) ((MutableState) this.target).getValue();
                mediaPlayer.release();
                CalendarViewModel calendarViewModel = (CalendarViewModel) this.source;
                // After the release, imageUri is set to a Holder wrapping Uri.EMPTY, so collectors
                // of the flow see an empty URI instead of the old one.
                Holder holder = new Holder(Uri.EMPTY);
                kotlinx.coroutines.flow.MutableStateFlow mutableState = calendarViewModel.imageUri;
                // getClass dereferences the flow, so a null imageUri fails here before setValue.
                mutableState.getClass();
                mutableState.setValue(holder);
                return ib.x_2.a;
        }
    }
}

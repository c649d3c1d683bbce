/*
 * Releases the MediaPlayer held in playerState and resets the view model's imageUri whenever the
 * Holder in lifecycleState carries any event other than ON_RESUME. invoke builds a fresh copy
 * through create and runs invokeSuspend to completion, since it has no suspension point. create
 * keeps the same three references and passes them through the first constructor.
 */
package app.ui9;

import app.bible.bean.Holder;
import app.calendar.CalendarViewModel;
import app.ui6.AppScreensKt;
import android.media.MediaPlayer;
import android.net.Uri;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must hold a MediaPlayer whenever a non-resume event is seen, because the cast and the
     * release happen unconditionally in that branch.
     */
    public final MutableState playerState;
    public final CalendarViewModel viewModel;
    /**
     * Holds a Holder whose state field is compared with Lifecycle.Event.ON_RESUME.
     */
    public final MutableState lifecycleState;


    public PlayerReleaseCoroutine(MutableState state, CalendarViewModel selectedDate, MutableState viewModel, Continuation callback) {
        super(2, callback);
        this.playerState = state;
        this.viewModel = selectedDate;
        this.lifecycleState = viewModel;
    }

    /**
     * The form guide/ComposeScreensKt.showPlayerControls builds, with the collected lifecycle State (collectAsState's
     * state is a MutableState underneath; only its value is read).
     */
    public PlayerReleaseCoroutine(MutableState state, CalendarViewModel selectedDate, androidx.compose.runtime.State lifecycle, Continuation callback) {
        this(state, selectedDate, (MutableState) lifecycle, callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppScreensKt.rethrowIfError(result);
        Holder lifecycleEvent =
                (Holder) this.lifecycleState.getValue();

        // ON_RESUME is the only event that leaves the player alone. ON_PAUSE, ON_STOP, ON_DESTROY
        // and every other event take this branch.
        if (lifecycleEvent.state != Lifecycle.Event.ON_RESUME) {
            MediaPlayer resumeEvent =
                    (MediaPlayer) this.playerState.getValue();
            // The player is released first, and only then is imageUri set to a new Holder around
            // Uri.EMPTY.
            resumeEvent.release();
            CalendarViewModel selectedDate = this.viewModel;
            Holder emptyHolder = new Holder(Uri.EMPTY);
            kotlinx.coroutines.flow.MutableStateFlow imageUri = selectedDate.imageUri;
            imageUri.setValue(emptyHolder);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Continuation callback = (Continuation) o2;
        PlayerReleaseCoroutine coroutine = (PlayerReleaseCoroutine) create((CoroutineScope) o1, callback);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p_viewModel, Continuation callback) {
        return new PlayerReleaseCoroutine(this.playerState, this.viewModel, this.lifecycleState, callback);
    }
}

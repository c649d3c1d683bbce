/*
 * Handles a page-turn tap in the reader: variant 0 targets the next page and any other variant
 * targets the previous one. Each branch reports a click event through A_2.j0 and runs the onDone
 * callback. It then repositions the audio player if it is playing and launches a coroutine on the
 * scope from O_2.j with the current page. Finally it calls AdSizeProvider.INSTANCE.refresh with
 * the activity, and the steps run in that order.
 */
package app.ui8;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import ads.AdSizeProvider;
import androidx.lifecycle.O_2;
import androidx.work.A_2;
import app.audio2.AudioPlayerManager;
import app.audio2.PlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.startup.EmitDecrementedValue;
import app.startup.EmitIncrementedValue;
import app.startup.MainViewModel;
import app.ui.SetStateAction;
import app.util.CoroutineHelpersKt;

public final class PageChangeAction implements Function0 {
    // 0 = move to the next page, otherwise to the previous page
    public final int variant;
    public final Context context;
    public final SetStateAction onDone;
    public final int page;
    public final MainViewModel pageModel;
    public final Activity activity;

    public PageChangeAction(Context context, SetStateAction onDone, int page,
                     MainViewModel pageModel, Activity activity, int variant) {
        this.variant = variant;
        this.context = context;
        this.onDone = onDone;
        this.page = page;
        this.pageModel = pageModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0 -> {
                // A null context skips only the event, not the rest of the steps. Any exception
                // while building or sending the event is printed and swallowed, so the page change
                // still goes ahead.
                if (this.context != null) {
                    Context it = this.context;
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "");
                        A_2.j0(it, "bible_pagechange_click", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                this.onDone.invoke();
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.INSTANCE;
                // The player target is the adjusted page; for example, page 4 seeks to 5 here.
                // When playback is not PLAYING, the player is left untouched.
                int page = this.page + 1;
                if (audioPlayerManager.playState == PlaybackState.PLAYING) {
                    audioPlayerManager.resetPlayer();
                    audioPlayerManager.seekTo(page);
                }

                // The coroutine gets the unadjusted this.page, not the computed page, so
                // EmitIncrementedValue receives 4 in the example above.
                CoroutineHelpersKt.launchIoIn(O_2.j(this.pageModel),
                        new EmitIncrementedValue(this.pageModel,
                                this.page, (Continuation) null));
                AdSizeProvider.INSTANCE.refresh(this.activity);
                return Unit.INSTANCE;
            }

            default -> {
                if (this.context != null) {
                    Context it = this.context;
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_id", "");
                        A_2.j0(it, "bible_pagechange_click", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                this.onDone.invoke();
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.INSTANCE;
                // For the backward target, page 4 seeks to 3. No range check is made here, so page
                // 0 would seek to -1 while playing.
                int page = this.page - 1;
                if (audioPlayerManager.playState == PlaybackState.PLAYING) {
                    audioPlayerManager.resetPlayer();
                    audioPlayerManager.seekTo(page);
                }

                // As in the forward branch, EmitDecrementedValue is handed the original page
                // value.
                CoroutineHelpersKt.launchIoIn(O_2.j(this.pageModel),
                        new EmitDecrementedValue(this.pageModel,
                                this.page, (Continuation) null));
                AdSizeProvider.INSTANCE.refresh(this.activity);
                return Unit.INSTANCE;
            }
        }
    }
}

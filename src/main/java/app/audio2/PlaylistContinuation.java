/*
 * Continuation for the suspended AudioPlayerManager.loadVoiceList call. The items list holds that
 * call's partial list while it is suspended. On resume, the label is flagged and loadVoiceList is
 * called again with this object.
 */
package app.audio2;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final AudioPlayerManager owner;

    public PlaylistContinuation(AudioPlayerManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadVoiceList(this);
    }
}

/*
 * Continuation for the suspended AudioPlayerManager.playChapter call. When resumed, it stores the
 * result, marks the label as a resumption and calls playChapter again with itself. The saved
 * player, result and label let that call pick up where it stopped.
 */
package app.audio2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AudioPlayerManager player;
    public Object result;
    public int label;
    public final AudioPlayerManager owner;

    public LoadContinuation(AudioPlayerManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.owner.playChapter(0, this);
    }
}

/*
 * Resumption record for VerseViewModel.updateVerses: invokeSuspend saves the delivered result in
 * programmingSchool, sets the top bit of fire and calls updateVerses again with null and this
 * object.
 */
package app.guide;

import java.util.List;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public VerseViewModel owner;
    public List items;
    public Object programmingSchool;
    public int fire;
    public final VerseViewModel viewModel;

    public LoadContinuation(VerseViewModel guide, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = guide;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.programmingSchool = result;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so a fire of 2 becomes 0x80000002.
        this.fire |= Integer.MIN_VALUE;
        return this.viewModel.updateVerses(null, this);
    }
}

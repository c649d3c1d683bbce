/*
 * Resumption record for VerseViewModel.fetchVerses: invokeSuspend keeps the delivered result in
 * schools, raises the top bit of fire without touching the lower bits, and re-enters fetchVerses
 * with the same view model and itself.
 */
package app.guide;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object year;
    public Object schools;
    public int fire;
    public final VerseViewModel viewModel;

    public ProcessContinuation(VerseViewModel guide, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = guide;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.schools = result;
        this.fire |= Integer.MIN_VALUE;
        return VerseViewModel.fetchVerses(this.viewModel, this);
    }
}

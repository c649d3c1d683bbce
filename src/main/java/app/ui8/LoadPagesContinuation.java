/*
 * Keeps the locals of BibleViewModel.changeChapter across suspension. On resume, invokeSuspend
 * stores the result, sets the top bit of state, and calls changeChapter again on the owner with 0
 * and this continuation.
 */
package app.ui8;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagesContinuation extends ContinuationImpl {
    public BibleViewModel viewModel;
    public List pages;
    public ArrayList pageRefs;
    public int index;
    public int count;
    public int offset;
    public Object result;
    public int state;
    public final BibleViewModel owner;

    public LoadPagesContinuation(BibleViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.changeChapter(0, this);
    }
}

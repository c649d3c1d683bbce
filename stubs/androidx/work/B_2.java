// Stand-in for one of WorkManager's own classes under the name R8 gave it (CONVENTIONS 2.6, 4):
// app.ui.SwitchFunction0 kind 15 casts its argument to this type and returns its e(). Nothing in
// the tree builds that kind and no member of work-runtime 2.9.1 can be told from one call, so the
// body does nothing: a call hands back Unit.
package androidx.work;

import kotlin.Unit;

public final class B_2 {
    private B_2() {
    }

    public Object e() {
        return Unit.INSTANCE;
    }
}

// Facade for the shrunk name androidx.lifecycle.I_2 = ProcessLifecycleOwner (CONVENTIONS 2.2): I_2.i is the
// process-wide owner, its f the owner's lifecycle registry, and f.a(observer) adds an observer to it.
package androidx.lifecycle;

public final class I_2 {
    public static final I_2 i = new I_2();

    public final Registry f = new Registry();

    private I_2() {
    }

    public static final class Registry {
        private Registry() {
        }

        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}

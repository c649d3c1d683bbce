/*
 * Combines two no-argument callbacks into one Function0 that runs first, then second, and returns
 * Unit. Every mode value, including any above 4, runs the same two calls in the same order.
 */
package app.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second, int i) {
        mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // second starts only after first returns. If first throws, second is not
                    // called and the exception leaves invoke.
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    first.invoke();
                    second.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * A no-argument action that passes a captured VerseSettingBean to a captured Function1 when
 * invoked.
 */
package app.ui8;

import app.bible.bean.VerseSettingBean;

public final class InvokeWithArgAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final VerseSettingBean value;

    public InvokeWithArgAction(kotlin.jvm.functions.Function1 function1, VerseSettingBean verseSettingBean, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = verseSettingBean;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of kind has no effect on the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return ib.x_2.a;
            default:
                this.callback.invoke(this.value);
                return ib.x_2.a;
        }
    }
}

/*
 * No-argument trigger that passes to the callback the book taken from the stored
 * BookListShowBean's book info.
 */
package app.ui8;

import app.bible.bean.BookListShowBean;

public final class StringForwarder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final BookListShowBean holder;

    public StringForwarder(kotlin.jvm.functions.Function1 callback, BookListShowBean bookListShowBean, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = bookListShowBean;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind changes nothing.
        // getBookInfoBean().getBook() is read on each invoke, not at construction.
        int kind = this.kind;
        if (kind == 0) {
            this.callback.invoke(this.holder.getBookInfoBean().getBook());
            return ib.x_2.a;
        } else if (kind != 1) {
            this.callback.invoke(this.holder.getBookInfoBean().getBook());
            return ib.x_2.a;
        } else {
            this.callback.invoke(this.holder.getBookInfoBean().getBook());
            return ib.x_2.a;
        }
    }
}

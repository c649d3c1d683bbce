/*
 * Holds seven values captured at construction and, when invoked with a composer and an Integer,
 * forwards all of them to ReaderSettingsPanel in the order they were given. The stored flags get
 * their lowest bit set before conversion, so a stored 4 is sent as 5 and a stored 5 stays 5.
 */
package app.plan;

import app.ads.AdDebugUtils;
import app.bible.bean.VerseItem;
import app.book.BookSetting;
import androidx.compose.runtime.Composer;

public final class DelegatingFunction2 implements kotlin.jvm.functions.Function2 {
    public final int caseId;
    public final VerseItem owner;
    public final kotlin.jvm.functions.Function1 firstArg;
    public final BookSetting secondArg;
    public final kotlin.jvm.functions.Function1 thirdArg;
    public final kotlin.jvm.functions.Function1 fourthArg;
    public final int flags;

    public DelegatingFunction2(int i, VerseItem verseItem, kotlin.jvm.functions.Function1 function1, BookSetting bookSetting, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, int i2) {
        this.caseId = i;
        this.owner = verseItem;
        this.firstArg = function1;
        this.secondArg = bookSetting;
        this.thirdArg = function12;
        this.fourthArg = function13;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The conversion is done on every call; the stored flags field itself never changes.
        int changedFlags = T.q_2.W(this.flags | 1);
        AdDebugUtils.ReaderSettingsPanel(this.caseId, this.owner, this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, (Composer) obj, changedFlags);
        return ib.x_2.a;
    }
}

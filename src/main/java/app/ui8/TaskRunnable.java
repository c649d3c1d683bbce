/*
 * A no-argument callback whose untyped target, source and state are cast according to kind. Kind 0
 * navigates a NavController to a readComplete route for a chapter. Any other kind calls a
 * two-argument function with the list element at index and the current value of a MutableState.
 */
package app.ui8;

import app.bible.bean.ChapterShowBean;
import app.bible.bean.RefreshChapterListBean;
import androidx.navigation.NavController;
import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskRunnable implements Function0 {
    public final int index;
    public final Object target;
    public final int kind;
    public final Object source;
    public final Object state;

    public TaskRunnable(int index, int kind, Object target, Object source, Object state) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChapterShowBean chapterShowBean = (ChapterShowBean) this.source;
                String str = chapterShowBean.getBookInfoBean().getBook();
                int size = ((RefreshChapterListBean) ((BibleViewModel) this.state).bookSelectState.getValue()).getChapterList().size();
                int index = this.index;
                // The last segment is true only for the final chapter in bookSelectState's list.
                // With 10 chapters, index 9 builds readComplete/, the book, then /9/true, while
                // index 3 ends in /3/false.
                String route = "readComplete/" + str + "/" + index + "/" + (index == size - 1);
                ((NavController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default:
                ((Function2) this.target).invoke(((List) this.source).get(this.index), ((MutableState) this.state).getValue());
                return Unit.INSTANCE;
        }
    }
}

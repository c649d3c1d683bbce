// Facade under the shrunk name androidx.emoji2.text.w_2 for emoji2's UnprecomputeTextOnModificationSpannable,
// which is package-private in emoji2: this class sits in emoji2's package and hands everything on to it.
package androidx.emoji2.text;

import android.text.Spannable;

public class w_2 extends UnprecomputeTextOnModificationSpannable {
    public w_2(Spannable delegate) {
        super(delegate);
    }
}

/*
 * Adapts a composable call to Function2 by storing all its arguments up front and replaying them
 * when invoked with a Composer. Mode 0 calls LanguageScreens.LanguageOption and any other mode
 * calls LanguagePicker.LanguageRow, with the same arguments in the same order.
 */
package app.language;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import T.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable invokers; mode selects the language option or the language row. */
public final class ScreenRouter implements Function2 {
    public final int mode;

    public final String route;

    public final String title;

    public final boolean isLockedFirstLang;

    /**
     * The three colour longs are passed through unchanged in constructor order: j8 as titleColor,
     * j9 as backgroundColor, j10 as subtitleColor.
     */
    public final long titleColor;

    public final long backgroundColor;

    public final long subtitleColor;

    /**
     * Holds the PaddingValues handed to the composable as its seventh argument.
     */
    public final PaddingValues capRepository;
    public final Function0 callback;

    public ScreenRouter(String str, String str2, boolean z8, long j8, long j9, long j10, PaddingValues b0, Function0 function0, int flags, int i) {
        this.mode = i;
        this.route = str;
        this.title = str2;
        this.isLockedFirstLang = z8;
        this.titleColor = j8;
        this.backgroundColor = j9;
        this.subtitleColor = j10;
        this.capRepository = b0;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0:
                // The second argument must be an Integer or the cast fails. Its value is not
                // passed on; the last argument is q_2.W(1) instead.
                int iIntValue = ((Integer) obj2).intValue();
                int iW = q_2.W(1);
                String str = this.route;
                String str2 = this.title;
                PaddingValues paddingValues2 = this.capRepository;
                Function0 function0 = this.callback;
                LanguageScreens.LanguageOption(str, str2, this.isLockedFirstLang, this.titleColor, this.backgroundColor, this.subtitleColor, paddingValues2, function0, composer, iW);
                return Unit.INSTANCE;
            default:
                // Same unboxing and argument list as mode 0; only the target composable differs.
                int iIntValue2 = ((Integer) obj2).intValue();
                int iW2 = q_2.W(1);
                String str3 = this.route;
                String str4 = this.title;
                PaddingValues paddingValues22 = this.capRepository;
                Function0 function02 = this.callback;
                LanguagePicker.LanguageRow(str3, str4, this.isLockedFirstLang, this.titleColor, this.backgroundColor, this.subtitleColor, paddingValues22, function02, composer, iW2);
                return Unit.INSTANCE;
        }
    }
}

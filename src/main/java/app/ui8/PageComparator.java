/*
 * Sorts verse-related beans by one of three keys chosen per instance. The casts in each case
 * require every element to be the matching bean type, or compare throws ClassCastException.
 */
package app.ui8;

import app.bible.bean.VerseItem;
import app.bible.bean.VerseSettingBean;
import app.bible.bean.VerseShowSetting;
import java.util.Comparator;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * kind selects the sort key. Kinds 2 and 6 compare VerseSettingBean.verse, kind 1 compares the
 * first setting's insertTime, and every other kind compares VerseItem.verseIndex.
 */
public final class PageComparator implements Comparator {
    /**
     * Fixed at construction, so one instance always sorts by the same key.
     */
    public final int kind;

    public PageComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // compareValues treats a null key as smaller than any non-null key and two nulls
                // as equal, so if verseIndex can be null, those items sort first.
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
            case 1:
                // newest first
                return ComparisonsKt.compareValues(((VerseSettingBean) CollectionsKt.firstOrNull(((VerseShowSetting) obj2).getVerseSettings())).getInsertTime(), ((VerseSettingBean) CollectionsKt.firstOrNull(((VerseShowSetting) obj).getVerseSettings())).getInsertTime());
            case 2:
                // These elements are VerseSettingBean, not VerseItem, so a list sorted with kind 2
                // or 6 cannot use the verseIndex kinds.
                return ComparisonsKt.compareValues(((VerseSettingBean) obj).getVerse(), ((VerseSettingBean) obj2).getVerse());
            case 3:
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
            case 4:
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
            case 5:
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
            case 6:
                return ComparisonsKt.compareValues(((VerseSettingBean) obj).getVerse(), ((VerseSettingBean) obj2).getVerse());
            case 7:
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
            default:
                return ComparisonsKt.compareValues(((VerseItem) obj).getVerseIndex(), ((VerseItem) obj2).getVerseIndex());
        }
    }
}

package app.ui8;

import app.audio.AppUiHelpers;
import app.bible.bean.VerseItem;
import app.bible.bean.VerseSettingBean;
import app.bible.bean.VerseShowSetting;
import java.util.Comparator;
import jb.CollectionUtils;

/**
 * kind selects the sort key. Kinds 2 and 6 compare VerseSettingBean.verse, kind 1 compares the
 * first setting's insertTime, and every other kind compares VerseItem.verseNumber.
 */
public final class PageComparator implements Comparator {
    public final int kind;

    public PageComparator(int kind) {
        this.kind = kind;
    }

    /**
     * A kind applied to elements of the wrong type throws ClassCastException.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
            case 1:
                // newest first
                return AppUiHelpers.compareNullable(((VerseSettingBean) CollectionUtils.firstOrNull(((VerseShowSetting) obj2).verseSettings)).insertTime, ((VerseSettingBean) CollectionUtils.firstOrNull(((VerseShowSetting) obj).verseSettings)).insertTime);
            case 2:
                return AppUiHelpers.compareNullable(((VerseSettingBean) obj).verse, ((VerseSettingBean) obj2).verse);
            case 3:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
            case 4:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
            case 5:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
            case 6:
                return AppUiHelpers.compareNullable(((VerseSettingBean) obj).verse, ((VerseSettingBean) obj2).verse);
            case 7:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
            default:
                return AppUiHelpers.compareNullable(((VerseItem) obj).verseNumber, ((VerseItem) obj2).verseNumber);
        }
    }
}

/*
 * Holds an immutable set of 53 int values, one per named icon or image slot in the app's audio,
 * tab, profile, calendar, verse-mark, reading and plan screens. The class only stores and compares
 * these values; the constructor sets every field once, in declaration order. equals compares all
 * fields, while hashCode and toString also fold in one fixed constant that no field holds. Because
 * equality, hashing and printing each walk the same field order, adding, removing or reordering a
 * field means updating the constructor, equals, hashCode and toString together.
 */
package app.theme;

import app.config.ConfigReader;

/**
 * Every field is final and assigned once by the constructor, so an instance never changes after
 * construction and gives stable results from equals and hashCode for as long as it lives.
 */
public final class ThemeDrawable {

    /**
     * This field is compared first in equals and alone forms the hashCode seed, its value times
     * 31; for example, 7 gives a seed of 217.
     */
    public final int playBible;
    /**
     * This is the first field folded into the hash: the innermost ConfigReader.accumulate call
     * receives it together with the seed computed from playBible.
     */
    public final int bibleAudioPlaying;
    public final int bibleAudioPause;
    public final int bibleAudioClose;
    public final int audioSelectVoice;
    public final int audioPlayCircle;
    public final int audioPlaySingleCircle;
    public final int audioPlayTime;
    public final int audioStartPlayTime;
    public final int expandIcon;
    public final int putAwayIcon;
    /**
     * tabBibleNormal through tabPlanSelected come in normal and selected pairs for five tabs. The
     * pairs are stored, compared, hashed and printed in the same order: Bible, Today, Mine, Quiz,
     * Plan.
     */
    public final int tabBibleNormal;
    public final int tabBibleSelected;
    public final int tabTodayNormal;
    public final int tabTodaySelected;
    public final int tabMineNormal;
    public final int tabMineSelected;
    public final int tabQuizNormal;
    public final int tabQuizSelected;
    public final int tabPlanNormal;
    public final int tabPlanSelected;
    public final int minePrayer;
    public final int mineTime;
    public final int mineHighlight;
    public final int mineNote;
    public final int mineBookMark;
    public final int mineAlarmClock;
    /**
     * darkTheme has no mine prefix but keeps its place between mineAlarmClock and mineRingtone in
     * the constructor, equals, hashCode and toString. Moving it would shift every positional
     * constructor argument after it.
     */
    public final int darkTheme;
    public final int mineRingtone;
    public final int mineLanguage;
    public final int mineMorning;
    public final int mineNight;
    public final int mineQuiz;
    public final int mineRateUs;
    public final int mineFeedback;
    public final int minePolicy;
    public final int mineEnter;
    /**
     * This is the last field before the fixed constant. In hashCode, the accumulate call for
     * 2131231123 wraps the one for this field, and toString prints editHighlightTop right after
     * it, although no field stores that value.
     */
    public final int mineNotification;
    /**
     * The four calendar values (last and next, each in black and gray) follow the constant in
     * hashCode and toString, and follow mineNotification directly in the constructor and equals.
     */
    public final int calendarToLastBlack;
    public final int calendarToLastGray;
    public final int calendarToNextBlack;
    public final int calendarToNextGray;
    public final int editPrayShare;
    public final int verseMarkEdit;
    public final int verseMarkDelete;
    public final int bibleReadTitle;
    public final int bibleSettingTitle;
    public final int bibleSearchTitle;
    public final int planYearPlanArrow;
    public final int minePlanAlarm;
    public final int planBackIcon;
    public final int planShareIcon;
    /**
     * This is the only field not passed to ConfigReader.accumulate. hashCode adds its
     * Integer.hashCode, which is the int itself, to the outermost call's result, and toString
     * hands it to ConfigReader.finish.
     */
    public final int planLock;


    /**
     * Two instances are equal only when other is a ThemeDrawable whose 53 fields each match this
     * one's. The fixed constant used by hashCode and toString is not compared, since it is
     * identical for every instance and cannot make two of them differ.
     */
    @Override
    public final boolean equals(Object other) {
        // This is an identity shortcut: an object equals itself without any field being read.
        if (this == other) {
            return true;
        } else if (!(other instanceof ThemeDrawable)) {
            return false;
        } else {
            ThemeDrawable drawable = (ThemeDrawable) other;
            // Fields are checked in declaration order, and the first mismatch returns false at
            // once. Two instances that differ only in planLock pass every earlier branch and fail
            // only at the final comparison.
            if (this.playBible != drawable.playBible) {
                return false;
            } else if (this.bibleAudioPlaying != drawable.bibleAudioPlaying) {
                return false;
            } else if (this.bibleAudioPause != drawable.bibleAudioPause) {
                return false;
            } else if (this.bibleAudioClose != drawable.bibleAudioClose) {
                return false;
            } else if (this.audioSelectVoice != drawable.audioSelectVoice) {
                return false;
            } else if (this.audioPlayCircle != drawable.audioPlayCircle) {
                return false;
            } else if (this.audioPlaySingleCircle != drawable.audioPlaySingleCircle) {
                return false;
            } else if (this.audioPlayTime != drawable.audioPlayTime) {
                return false;
            } else if (this.audioStartPlayTime != drawable.audioStartPlayTime) {
                return false;
            } else if (this.expandIcon != drawable.expandIcon) {
                return false;
            } else if (this.putAwayIcon != drawable.putAwayIcon) {
                return false;
            } else if (this.tabBibleNormal != drawable.tabBibleNormal) {
                return false;
            } else if (this.tabBibleSelected != drawable.tabBibleSelected) {
                return false;
            } else if (this.tabTodayNormal != drawable.tabTodayNormal) {
                return false;
            } else if (this.tabTodaySelected != drawable.tabTodaySelected) {
                return false;
            } else if (this.tabMineNormal != drawable.tabMineNormal) {
                return false;
            } else if (this.tabMineSelected != drawable.tabMineSelected) {
                return false;
            } else if (this.tabQuizNormal != drawable.tabQuizNormal) {
                return false;
            } else if (this.tabQuizSelected != drawable.tabQuizSelected) {
                return false;
            } else if (this.tabPlanNormal != drawable.tabPlanNormal) {
                return false;
            } else if (this.tabPlanSelected != drawable.tabPlanSelected) {
                return false;
            } else if (this.minePrayer != drawable.minePrayer) {
                return false;
            } else if (this.mineTime != drawable.mineTime) {
                return false;
            } else if (this.mineHighlight != drawable.mineHighlight) {
                return false;
            } else if (this.mineNote != drawable.mineNote) {
                return false;
            } else if (this.mineBookMark != drawable.mineBookMark) {
                return false;
            } else if (this.mineAlarmClock != drawable.mineAlarmClock) {
                return false;
            } else if (this.darkTheme != drawable.darkTheme) {
                return false;
            } else if (this.mineRingtone != drawable.mineRingtone) {
                return false;
            } else if (this.mineLanguage != drawable.mineLanguage) {
                return false;
            } else if (this.mineMorning != drawable.mineMorning) {
                return false;
            } else if (this.mineNight != drawable.mineNight) {
                return false;
            } else if (this.mineQuiz != drawable.mineQuiz) {
                return false;
            } else if (this.mineRateUs != drawable.mineRateUs) {
                return false;
            } else if (this.mineFeedback != drawable.mineFeedback) {
                return false;
            } else if (this.minePolicy != drawable.minePolicy) {
                return false;
            } else if (this.mineEnter != drawable.mineEnter) {
                return false;
            } else if (this.mineNotification != drawable.mineNotification) {
                return false;
            } else if (this.calendarToLastBlack != drawable.calendarToLastBlack) {
                return false;
            } else if (this.calendarToLastGray != drawable.calendarToLastGray) {
                return false;
            } else if (this.calendarToNextBlack != drawable.calendarToNextBlack) {
                return false;
            } else if (this.calendarToNextGray != drawable.calendarToNextGray) {
                return false;
            } else if (this.editPrayShare != drawable.editPrayShare) {
                return false;
            } else if (this.verseMarkEdit != drawable.verseMarkEdit) {
                return false;
            } else if (this.verseMarkDelete != drawable.verseMarkDelete) {
                return false;
            } else if (this.bibleReadTitle != drawable.bibleReadTitle) {
                return false;
            } else if (this.bibleSettingTitle != drawable.bibleSettingTitle) {
                return false;
            } else if (this.bibleSearchTitle != drawable.bibleSearchTitle) {
                return false;
            } else if (this.planYearPlanArrow != drawable.planYearPlanArrow) {
                return false;
            } else if (this.minePlanAlarm != drawable.minePlanAlarm) {
                return false;
            } else if (this.planBackIcon != drawable.planBackIcon) {
                return false;
            } else if (this.planShareIcon != drawable.planShareIcon) {
                return false;
            } else {
                // Once all 52 earlier fields have matched, this last comparison alone decides the
                // result.
                return this.planLock == drawable.planLock;
            }
        }
    }


    /**
     * The hash is built from all 53 fields plus one constant. Equal instances have identical
     * fields and share the constant, so they always hash alike, which keeps this method consistent
     * with equals. The nested ConfigReader.accumulate calls each take the next value, the running
     * result of the call inside them and 31. The innermost call starts from the seed, so values go
     * in declaration order from bibleAudioPlaying to planShareIcon, with the constant after
     * mineNotification. planLock is then added to the outermost result.
     */
    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int unchanged, so the seed is just playBible times 31;
        // playBible 10 gives 310. Large values overflow and wrap around under normal Java int
        // arithmetic.
        int hash = Integer.hashCode(this.playBible) * 31;
        // The fixed editHighlightTop resource id takes part in the hash in place of a field
        return  Integer.hashCode(this.planLock)+
                ConfigReader.accumulate(this.planShareIcon,
                ConfigReader.accumulate(this.planBackIcon,
                ConfigReader.accumulate(this.minePlanAlarm,
                ConfigReader.accumulate(this.planYearPlanArrow,
                ConfigReader.accumulate(this.bibleSearchTitle,
                ConfigReader.accumulate(this.bibleSettingTitle,
                ConfigReader.accumulate(this.bibleReadTitle,
                ConfigReader.accumulate(this.verseMarkDelete,
                ConfigReader.accumulate(this.verseMarkEdit,
                ConfigReader.accumulate(this.editPrayShare,
                ConfigReader.accumulate(this.calendarToNextGray,
                ConfigReader.accumulate(this.calendarToNextBlack,
                ConfigReader.accumulate(this.calendarToLastGray,
                ConfigReader.accumulate(this.calendarToLastBlack,
                ConfigReader.accumulate(2131231123,
                ConfigReader.accumulate(this.mineNotification,
                ConfigReader.accumulate(this.mineEnter,
                ConfigReader.accumulate(this.minePolicy,
                ConfigReader.accumulate(this.mineFeedback,
                ConfigReader.accumulate(this.mineRateUs,
                ConfigReader.accumulate(this.mineQuiz,
                ConfigReader.accumulate(this.mineNight,
                ConfigReader.accumulate(this.mineMorning,
                ConfigReader.accumulate(this.mineLanguage,
                ConfigReader.accumulate(this.mineRingtone,
                ConfigReader.accumulate(this.darkTheme,
                ConfigReader.accumulate(this.mineAlarmClock,
                ConfigReader.accumulate(this.mineBookMark,
                ConfigReader.accumulate(this.mineNote,
                ConfigReader.accumulate(this.mineHighlight,
                ConfigReader.accumulate(this.mineTime,
                ConfigReader.accumulate(this.minePrayer,
                ConfigReader.accumulate(this.tabPlanSelected,
                ConfigReader.accumulate(this.tabPlanNormal,
                ConfigReader.accumulate(this.tabQuizSelected,
                ConfigReader.accumulate(this.tabQuizNormal,
                ConfigReader.accumulate(this.tabMineSelected,
                ConfigReader.accumulate(this.tabMineNormal,
                ConfigReader.accumulate(this.tabTodaySelected,
                ConfigReader.accumulate(this.tabTodayNormal,
                ConfigReader.accumulate(this.tabBibleSelected,
                ConfigReader.accumulate(this.tabBibleNormal,
                ConfigReader.accumulate(this.putAwayIcon,
                ConfigReader.accumulate(this.expandIcon,
                ConfigReader.accumulate(this.audioStartPlayTime,
                ConfigReader.accumulate(this.audioPlayTime,
                ConfigReader.accumulate(this.audioPlaySingleCircle,
                ConfigReader.accumulate(this.audioPlayCircle,
                ConfigReader.accumulate(this.audioSelectVoice,
                ConfigReader.accumulate(this.bibleAudioClose,
                ConfigReader.accumulate(this.bibleAudioPause,
                ConfigReader.accumulate(this.bibleAudioPlaying, hash, 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31),
                31);
    }


    /**
     * The output lists each field as name=value in declaration order inside ThemeDrawable( and ).
     * It also includes editHighlightTop=2131231123 between mineNotification and
     * calendarToLastBlack, the same position the constant takes in hashCode.
     */
    @Override
    public final String toString() {
        // The label text and the appended values must stay in step with the field list; a renamed
        // field keeps printing its old label unless the string literal is edited too.
        StringBuilder builder = new StringBuilder("ThemeDrawable(playBible=").append(this.playBible)
                .append(", bibleAudioPlaying=").append(this.bibleAudioPlaying)
                .append(", bibleAudioPause=").append(this.bibleAudioPause)
                .append(", bibleAudioClose=").append(this.bibleAudioClose)
                .append(", audioSelectVoice=").append(this.audioSelectVoice)
                .append(", audioPlayCircle=").append(this.audioPlayCircle)
                .append(", audioPlaySingleCircle=").append(this.audioPlaySingleCircle)
                .append(", audioPlayTime=").append(this.audioPlayTime)
                .append(", audioStartPlayTime=").append(this.audioStartPlayTime)
                .append(", expandIcon=").append(this.expandIcon)
                .append(", putAwayIcon=").append(this.putAwayIcon)
                .append(", tabBibleNormal=").append(this.tabBibleNormal)
                .append(", tabBibleSelected=").append(this.tabBibleSelected)
                .append(", tabTodayNormal=").append(this.tabTodayNormal)
                .append(", tabTodaySelected=").append(this.tabTodaySelected)
                .append(", tabMineNormal=").append(this.tabMineNormal)
                .append(", tabMineSelected=").append(this.tabMineSelected)
                .append(", tabQuizNormal=").append(this.tabQuizNormal)
                .append(", tabQuizSelected=").append(this.tabQuizSelected)
                .append(", tabPlanNormal=").append(this.tabPlanNormal)
                .append(", tabPlanSelected=").append(this.tabPlanSelected)
                .append(", minePrayer=").append(this.minePrayer)
                .append(", mineTime=").append(this.mineTime)
                .append(", mineHighlight=").append(this.mineHighlight)
                .append(", mineNote=").append(this.mineNote)
                .append(", mineBookMark=").append(this.mineBookMark)
                .append(", mineAlarmClock=").append(this.mineAlarmClock)
                .append(", darkTheme=").append(this.darkTheme)
                .append(", mineRingtone=").append(this.mineRingtone)
                .append(", mineLanguage=").append(this.mineLanguage)
                .append(", mineMorning=").append(this.mineMorning)
                .append(", mineNight=").append(this.mineNight)
                .append(", mineQuiz=").append(this.mineQuiz)
                .append(", mineRateUs=").append(this.mineRateUs)
                .append(", mineFeedback=").append(this.mineFeedback)
                .append(", minePolicy=").append(this.minePolicy)
                .append(", mineEnter=").append(this.mineEnter)
                .append(", mineNotification=").append(this.mineNotification)
                .append(", editHighlightTop=2131231123, calendarToLastBlack=").append(this.calendarToLastBlack)
                .append(", calendarToLastGray=").append(this.calendarToLastGray)
                .append(", calendarToNextBlack=").append(this.calendarToNextBlack)
                .append(", calendarToNextGray=").append(this.calendarToNextGray)
                .append(", editPrayShare=").append(this.editPrayShare)
                .append(", verseMarkEdit=").append(this.verseMarkEdit)
                .append(", verseMarkDelete=").append(this.verseMarkDelete)
                .append(", bibleReadTitle=").append(this.bibleReadTitle)
                .append(", bibleSettingTitle=").append(this.bibleSettingTitle)
                .append(", bibleSearchTitle=").append(this.bibleSearchTitle)
                .append(", planYearPlanArrow=").append(this.planYearPlanArrow)
                .append(", minePlanAlarm=").append(this.minePlanAlarm)
                .append(", planBackIcon=").append(this.planBackIcon)
                .append(", planShareIcon=").append(this.planShareIcon)
                .append(", planLock=");
        // planLock and the closing parenthesis are handed to ConfigReader.finish together with the
        // builder instead of being appended here.
        return ConfigReader.finish(this.planLock, ")", builder);
    }

    /**
     * The constructor takes 53 positional int parameters in declaration order. Because they all
     * share one type, a swapped pair of arguments still compiles and silently stores values in the
     * wrong slots.
     */
    public ThemeDrawable(int playBible, int bibleAudioPlaying, int bibleAudioPause, int bibleAudioClose, int audioSelectVoice, int audioPlayCircle, int audioPlaySingleCircle, int audioPlayTime, int audioStartPlayTime, int expandIcon, int putAwayIcon, int tabBibleNormal, int tabBibleSelected, int tabTodayNormal, int tabTodaySelected, int tabMineNormal, int tabMineSelected, int tabQuizNormal, int tabQuizSelected, int tabPlanNormal, int tabPlanSelected, int minePrayer, int mineTime, int mineHighlight, int mineNote, int mineBookMark, int mineAlarmClock, int darkTheme, int mineRingtone, int mineLanguage, int mineMorning, int mineNight, int mineQuiz, int mineRateUs, int mineFeedback, int minePolicy, int mineEnter, int mineNotification, int calendarToLastBlack, int calendarToLastGray, int calendarToNextBlack, int calendarToNextGray, int editPrayShare, int verseMarkEdit, int verseMarkDelete, int bibleReadTitle, int bibleSettingTitle, int bibleSearchTitle, int planYearPlanArrow, int minePlanAlarm, int planBackIcon, int planShareIcon, int planLock) {
        // Each argument is stored as given with no checks, so zero, negative or duplicate values
        // are all accepted and later compared and printed as-is.
        this.playBible = playBible;
        this.bibleAudioPlaying = bibleAudioPlaying;
        this.bibleAudioPause = bibleAudioPause;
        this.bibleAudioClose = bibleAudioClose;
        this.audioSelectVoice = audioSelectVoice;
        this.audioPlayCircle = audioPlayCircle;
        this.audioPlaySingleCircle = audioPlaySingleCircle;
        this.audioPlayTime = audioPlayTime;
        this.audioStartPlayTime = audioStartPlayTime;
        this.expandIcon = expandIcon;
        this.putAwayIcon = putAwayIcon;
        this.tabBibleNormal = tabBibleNormal;
        this.tabBibleSelected = tabBibleSelected;
        this.tabTodayNormal = tabTodayNormal;
        this.tabTodaySelected = tabTodaySelected;
        this.tabMineNormal = tabMineNormal;
        this.tabMineSelected = tabMineSelected;
        this.tabQuizNormal = tabQuizNormal;
        this.tabQuizSelected = tabQuizSelected;
        this.tabPlanNormal = tabPlanNormal;
        this.tabPlanSelected = tabPlanSelected;
        this.minePrayer = minePrayer;
        this.mineTime = mineTime;
        this.mineHighlight = mineHighlight;
        this.mineNote = mineNote;
        this.mineBookMark = mineBookMark;
        this.mineAlarmClock = mineAlarmClock;
        this.darkTheme = darkTheme;
        this.mineRingtone = mineRingtone;
        this.mineLanguage = mineLanguage;
        this.mineMorning = mineMorning;
        this.mineNight = mineNight;
        this.mineQuiz = mineQuiz;
        this.mineRateUs = mineRateUs;
        this.mineFeedback = mineFeedback;
        this.minePolicy = minePolicy;
        this.mineEnter = mineEnter;
        this.mineNotification = mineNotification;
        this.calendarToLastBlack = calendarToLastBlack;
        this.calendarToLastGray = calendarToLastGray;
        this.calendarToNextBlack = calendarToNextBlack;
        this.calendarToNextGray = calendarToNextGray;
        this.editPrayShare = editPrayShare;
        this.verseMarkEdit = verseMarkEdit;
        this.verseMarkDelete = verseMarkDelete;
        this.bibleReadTitle = bibleReadTitle;
        this.bibleSettingTitle = bibleSettingTitle;
        this.bibleSearchTitle = bibleSearchTitle;
        this.planYearPlanArrow = planYearPlanArrow;
        this.minePlanAlarm = minePlanAlarm;
        this.planBackIcon = planBackIcon;
        this.planShareIcon = planShareIcon;
        this.planLock = planLock;
    }
}

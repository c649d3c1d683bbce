package liturgy

import java.util.Calendar

/**
 * A movable day of the church year. PrayerHelper lists one of each type, matches it against a
 * special-date prayer's "special_type" and works out its date for the current year; the Easter
 * based days start from easterDate().
 */
class SpecialDay(val type: Int) {

    companion object {
        const val ADVENT = 0
        const val ASCENSION_DAY = 1
        const val CHRIST_THE_KING_SUNDAY = 2
        const val EASTER = 3
        const val GOOD_FRIDAY = 4
        const val LENT = 5
        const val MAUNDY_THURSDAY = 6
        const val PALM_SUNDAY = 7
        const val PENTECOST = 8
        const val THANKSGIVING = 9
        const val TRINITY_SUNDAY = 10

        /** Easter Sunday of the current year as (month 1-12, day of month). */
        fun easterDate(): Pair<Int, Int> = easterDate(Calendar.getInstance().get(Calendar.YEAR))

        /** The Gregorian computus (Meeus/Jones/Butcher): 2024 gives (3, 31), 2025 gives (4, 20). */
        fun easterDate(year: Int): Pair<Int, Int> {
            val goldenNumber = year % 19
            val century = year / 100
            val yearOfCentury = year % 100
            val leapCenturies = century / 4
            val centuryRemainder = century % 4
            val lunarCorrection = (century + 8) / 25
            val solarCorrection = (century - lunarCorrection + 1) / 3
            val epact = (19 * goldenNumber + century - leapCenturies - solarCorrection + 15) % 30
            val leapYears = yearOfCentury / 4
            val yearRemainder = yearOfCentury % 4
            val weekday = (32 + 2 * centuryRemainder + 2 * leapYears - epact - yearRemainder) % 7
            val correction = (goldenNumber + 11 * epact + 22 * weekday) / 451
            val daysFromMarch = epact + weekday - 7 * correction + 114
            return Pair(daysFromMarch / 31, daysFromMarch % 31 + 1)
        }
    }
}

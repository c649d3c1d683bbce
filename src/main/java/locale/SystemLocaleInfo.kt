/*
 * Reads the JVM default locale's language and time zone ID on each access.
 */
package locale

import java.util.Locale
import java.util.TimeZone

class SystemLocaleInfo : LocaleProvider {
    override val language: String
        get() = Locale.getDefault().language
    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}

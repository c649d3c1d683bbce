/*
 * Holds dates computed once, when DateUtils is first initialized, so they do not move as the clock
 * advances.
 */
package app.time

import java.util.Calendar
import java.util.Date

public object DateUtils {
   @JvmField
   public val ZERO: Int = 0

   private val startTimeOfToday: Date = Date()

   private val tomorrowDate: Date = run {
      val calendar: Calendar = Calendar.getInstance()
      calendar.setTime(Date())
      // Field 5 is Calendar.DATE, so this adds one day to the moment of initialization.
      calendar.add(5, 1)
      calendar.getTime()
   }

   private val yesterDayDate: Date = run {
      val calendar: Calendar = Calendar.getInstance()
      calendar.setTime(Date())
      // Subtracts one day from the moment of initialization.
      calendar.add(5, -1)
      calendar.getTime()
   }
}

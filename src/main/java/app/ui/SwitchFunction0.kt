/*
 * A zero-argument function whose param0 selects what to do with the single captured value param1.
 * Depending on the branch, it returns param1 after a type check, builds something from it such as
 * an audio player, an audio focus request or a pair of float-window views, performs an action and
 * returns Unit, or passes param1 to an outside call and returns that call's result.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher as SettingsLauncher
import androidx.lifecycle.viewModelScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.sqlite.SQLiteDriver as DatabaseDriver
import app.audio2.AudioFocusListener
import app.audio2.AudioPlayer
import app.audio2.AudioPlayerManager
import app.ads.AdRepository
import app.calendar.ArgDispatcher
import app.flow.ActionEnum
import app.floatwindow.FloatWindowManager
import app.logging.LogFileWriter
import app.plan3.PlanCategoryShowBean
import app.plan3.PlanDayShowBean
import app.plan3.PlanShowBean
import app.quiz.QuizViewModel
import app.quiz3.PrayView
import app.quiz3.QuizView
import app.startup.ThemeStateViewModel as StartupViewModel
import app.startup.emitTrueContinuation
import app.ui7.ComposeUtils
import app.util.launchIo

class SwitchFunction0(
    private val param1: Any?,
    private val param0: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Returned by branches that only perform an action, so their caller gets Unit rather than
        // null.
        val u = Unit
        when (param0) {
            // ComposeLambda3 remembers this branch as its ad provider, so each call returns the
            // same captured repository.
            0 -> return param1 as AdRepository
            1 -> {
                val f = param1 as SetStateAction
                f.invoke()
                return u
            }
            2 -> {
                val vm = param1 as StartupViewModel
                vm.viewModelScope.launchIo { vm.emitTrueContinuation() }
                return u
            }
            3 -> {
                val launcher = param1 as SettingsLauncher<String>
                // A failed launch is printed and written to the log file with a timestamp instead
                // of propagating, and Unit is still returned.
                try {
                    launcher.launch("Alarm")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogFileWriter.writeLog("jumpToAlarmSetting Error $e", LogFileWriter.timestamp())
                }
                return u
            }
            // This is the only pass-through branch without a cast, so null or a value of any type
            // comes back unchanged.
            4 -> return param1
            5 -> return param1 as PlanDayShowBean
            6 -> {
                // The type is appended to the route, so a type of 3 gives plan_detail/3; branch 7
                // builds plan_category routes the same way.
                ComposeUtils.navigateToRoute(62, "plan_detail/" + (param1 as PlanShowBean).planRecentRecord.type, null)
                return u
            }
            7 -> {
                ComposeUtils.navigateToRoute(62, "plan_category/" + (param1 as PlanCategoryShowBean).type, null)
                return u
            }
            8 -> {
                android.support.v4.media.session.b_2.j0(param1 as QuizViewModel)
                return u
            }
            9 -> return param1 as ContentState
            10 -> return param1 as LayoutState
            // Each call builds a new AudioPlayer around an ArgDispatcher for the manager with code
            // 6.
            11 -> return AudioPlayer(ArgDispatcher(param1 as AudioPlayerManager, 6))
            12 -> {
                val attributes = AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
                    .build()
                // Requests full, lasting focus, with focus changes sent to an AudioFocusListener
                // for the captured player on the main looper, whichever thread calls this.
                return AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(
                        AudioFocusListener(param1 as AudioPlayer, 0),
                        Handler(Looper.getMainLooper())
                    )
                    .setAudioAttributes(attributes)
                    .build()
            }
            13 -> {
                val m = param1 as FloatWindowManager
                // The returned list holds PrayView before QuizView, both built on the same
                // manager.
                return listOf(PrayView(m), QuizView(m))
            }
            14 -> return (param1 as Array<*>).iterator()
            // From here to branch 28, param1 is cast and handed to an outside call whose result is
            // returned; a wrong type fails at the cast.
            15 -> return (param1 as androidx.work.B_2).e()
            // SQLite gives each open of :memory: its own empty in-memory database, so these calls
            // never share data.
            16 -> return (param1 as DatabaseDriver).open(":memory:")
            17 -> return com.inmobi.media.A0_2.b(param1 as com.inmobi.media.A0_2)
            18 -> return com.inmobi.media.Gd.a(param1 as com.inmobi.media.Gd)
            19 -> return com.inmobi.media.Kc.a(param1 as com.inmobi.media.Kc)
            20 -> return com.inmobi.media.L0_2.a(param1 as com.inmobi.media.L0_2)
            21 -> return com.inmobi.media.X5_2.a(param1 as com.inmobi.media.X5_2)
            22 -> return com.inmobi.media.a2_2.e(param1 as com.inmobi.media.a2_2)
            23 -> return com.inmobi.media.bn.a(param1 as com.inmobi.media.bn)
            24 -> return com.inmobi.media.db_2.a(param1 as com.inmobi.media.db_2)
            25 -> return com.inmobi.media.hd.a(param1 as com.inmobi.media.hd)
            26 -> return com.inmobi.media.k3_2.b(param1 as com.inmobi.media.U2_2)
            27 -> return com.inmobi.media.la_2.d(param1 as com.inmobi.media.la_2)
            28 -> return com.inmobi.media.y2_2.a(param1 as com.inmobi.media.y2_2)
            else -> {
                // Any selector above 28 or below 0 ends here, so a wrong selector fails this cast
                // unless param1 is an ActionEnum.
                val action = param1 as ActionEnum
                var value = 0.0f
                try {
                    value = action.source.currentValue()
                } catch (e: Exception) {
                    // value stays 0 when it can't be read
                }
                // Returned boxed as a Float; a failed read and a real reading of 0.0f look the
                // same to the caller.
                return value
            }
        }
    }
}

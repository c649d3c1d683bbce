package logging

import android.util.Log

/** Settings of the app's logger: the tag its lines carry and the lowest priority written. */
class LoggerConfig {
    var tag: String = ""
    var level: Int = Log.INFO
}

package app.util2

import android.app.Application

object TypefaceCompatBase {
    /** The running Application, set first thing in BibleApplication.onCreate. */
    @JvmStatic
    lateinit var application: Application
}

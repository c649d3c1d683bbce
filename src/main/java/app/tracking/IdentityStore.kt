package app.tracking

import java.util.concurrent.ConcurrentHashMap

/**
 * The identifiers the app has learned at run time, by name ("fb_id", "instance_id"), as the
 * callbacks that receive them store them. Held for the process only.
 */
object IdentityStore {
    val ids: MutableMap<String, String> = ConcurrentHashMap()
}

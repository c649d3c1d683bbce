/*
 * Holds one static log tag, built once by Logger.tagWithPrefix.
 */
package work.tracking

import androidx.work.Logger

abstract class TrackingTag {
    companion object {
        @JvmField
        val TAG: String =
            Logger.tagWithPrefix("ConstraintTrkngWrkr")
    }
}

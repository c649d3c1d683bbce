/*
 * Pairs a width and a height; UNSPECIFIED_SIZE sets both to SizeConstants.UNDEFINED.
 */
package app.size

import app.ui3.AppUtils

data class Size(
    val width: AppUtils,
    val height: AppUtils,
) {
    companion object {
        @JvmField
        val UNSPECIFIED_SIZE = Size(SizeConstants.UNDEFINED, SizeConstants.UNDEFINED)
    }
}

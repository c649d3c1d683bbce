/*
 * Builds the player used by AudioPlayer's lazy property from the application context.
 */
package app.audio2

import app.analytics.AppGlobals

internal class ServiceFactory : Function0<J5.r_2> {
    override operator fun invoke(): J5.r_2 = J5.q_2(AppGlobals.appContext).build()
}

// Stand-in for the Pudding library's builder (Pudding.create(activity) { ... }, named app.ads.ChocoBuilder by the
// decompiled code), called members only: it runs the setup on a new Choco and returns the Pudding to show.
package app.ads

import android.app.Activity
import app.choco.Choco
import com.zcy.pudding.Pudding

object ChocoBuilder {
    @JvmStatic
    fun create(activity: Activity, setup: (Choco) -> Any?): Pudding {
        val choco = Choco()
        setup(choco)
        return Pudding(activity, choco)
    }
}

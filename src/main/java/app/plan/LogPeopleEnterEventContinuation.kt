/*
 * Passes enterdetail_people and a bundle to A_2.j0 unless EnterDetailCheck, run on IO, reports the
 * event as already logged; SaveEnterDetailFlagJob then runs on the default scope.
 */
package app.plan

import android.app.Application
import android.os.Bundle
import app.util.launchDefault
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PlanViewModel.logPeopleEnterEvent() {
    val alreadyLogged = withContext(Dispatchers.IO,
        EnterDetailCheck(this, null)) as Boolean
    if (alreadyLogged) return
    val context = getApplication<Application>()
    // Exceptions are printed and swallowed, so the flag is still saved when this block fails.
    try {
        val bundle = Bundle()
        bundle.putString("item_id", "")
        A_2.j0(context, "enterdetail_people", bundle)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    launchDefault(viewModelScope,
        SaveEnterDetailFlagJob(this, null))
}

/*
 * Exposes a boolean flow seeded once from BillingAds.hasAdFreeAccess() at construction;
 * emitTrueContinuation can later force it true.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics2.BillingAds
import kotlinx.coroutines.flow.MutableStateFlow

class ThemeStateViewModel(context: Application) : AndroidViewModel(context) {
    val toastState = MutableStateFlow(BillingAds.hasAdFreeAccess())
}

/*
 * Shared Application-aware ViewModel base that MainViewModel, LifecycleViewModel and
 * SettingsViewModel extend.
 */
package app.startup

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(context: Application) : AndroidViewModel(context)

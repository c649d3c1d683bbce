/*
 * Packs three click actions into one Function0 that holds four untyped slots, and each mode casts
 * those slots back to its own types. Modes 0 and 1 read a coroutine scope, repository, config and
 * selection state, then launch AdLoadTask or the delayed AdRetryTask. Mode 2 reads an activity,
 * context, GuideViewModel and MainViewModel. It logs the click and records the index in the view
 * model, then either restarts a background job or changes audio settings.
 */
package app.guide

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.A_2
import app.ads.AdRepository
import app.config.AdConfig
import app.core.CalendarUtils
import app.settings.AudioSetting
import app.startup.MainViewModel
import app.util.launchIo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Modes 0 and 1 launch an ad load or a delayed retry on the given scope; mode 2 handles the guide ad click.
class GuideClickHandler private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val source: Any?,
    private val index: Int,
    private val target: Any?,
    private val extra: Any?
) : Function0<Unit> {

    /**
     * This constructor fills the slots as owner = scope, source = repository, target = config and
     * extra = selectionState, which is the order that the mode 0 and 1 casts expect; any other
     * mode value here would send these objects to the mode 2 casts.
     */
    constructor(
        scope: CoroutineScope,
        repository: AdRepository,
        index: Int,
        config: AdConfig,
        selectionState: MutableState<Int>,
        mode: Int
    ) : this(mode, scope, repository, index, config, selectionState)

    /**
     * The mode is always 2 here, and only the activity slot may hold null.
     */
    constructor(
        activity: Activity?,
        context: Context,
        viewModel: GuideViewModel,
        index: Int,
        mainViewModel: MainViewModel
    ) : this(2, activity, context, index, viewModel, mainViewModel)

    override fun invoke() {
        when (mode) {
            0 -> {
                val scope = owner as CoroutineScope
                val repository = source as AdRepository
                val config = target as AdConfig
                @Suppress("UNCHECKED_CAST")
                val selectionState = extra as MutableState<Int>
                scope.launch { AdLoadTask(repository, index, config, selectionState)() }
            }
            1 -> {
                val config = target as AdConfig
                @Suppress("UNCHECKED_CAST")
                val selectionState = extra as MutableState<Int>
                val repository = source as AdRepository
                val task = AdRetryTask(repository, index, config, selectionState)
                (owner as CoroutineScope).launch { task() }
            }
            else -> {
                val activity = owner as Activity?
                val context = source as Context
                val viewModel = target as GuideViewModel
                val mainViewModel = extra as MainViewModel
                // With a null activity, the whole click is ignored, including the analytics event.
                if (activity != null) {
                    A_2.k0(context, "guide_ad_click", null)
                    // The index is stored both as the observable progress and as pendingIndex, and
                    // sending is disabled until something else sets it back.
                    viewModel.progress.value = index
                    viewModel.pendingIndex = index
                    viewModel.sendEnabled.value = false
                    // When checkActivity returns false, the previous refreshJob is cancelled
                    // before a new one is stored, so a repeated click replaces the earlier
                    // DelayedFlagEmitter job instead of adding another.
                    if (!CalendarUtils.checkActivity(activity)) {
                        viewModel.refreshJob?.cancel()
                        viewModel.refreshJob = launchIo(viewModel.viewModelScope) {
                            DelayedFlagEmitter(viewModel)()
                        }
                    } else {
                        // In this branch, no job is started; the only effect is a settings update
                        // with onBackPressedMode set to 1.
                        mainViewModel.updateSettings(AudioSetting(onBackPressedMode = 1))
                    }
                }
            }
        }
    }
}

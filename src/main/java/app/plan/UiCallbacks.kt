/*
 * factoryIndex picks one of five behaviours. Each branch casts data, and sometimes param, to the
 * type it expects, and isNightMode is the flag they share. Index 0 saves a note and sets edit
 * mode, 1 returns an ExitCallback, and 2 delegates to Jc.a. Index 3 runs a stored action only when
 * the flag is true. Any other index builds a read-complete Lottie view and publishes it. A data or
 * param of the wrong type makes the cast throw.
 */
package app.plan

import android.content.Context
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Jc
import androidx.compose.runtime.MutableState
import app.quiz.ExitCallback
import app.quiz.QuizViewModel2
import app.ui8.BibleViewModel

class UiCallbacks(
    private val isNightMode: Boolean,
    private val data: Any?,
    private val factoryIndex: Int,
) : (Any?) -> Any? {

    /**
     * Shorthand for the note-saving branch, factoryIndex 0.
     */
    constructor(viewModel: BibleViewModel, isNightMode: Boolean) : this(isNightMode, viewModel, 0)

    override fun invoke(param: Any?): Any? {
        return when (factoryIndex) {
            0 -> {
                val viewModel = data as BibleViewModel
                // The note is saved before the edit mode is changed.
                viewModel.saveNote(param as String)
                viewModel.setNoteEditMode(isNightMode)
                Unit
            }
            1 -> ExitCallback(isNightMode, data as QuizViewModel2)
            2 -> Jc.a(isNightMode, data as Jc, param as InMobiNative)
            3 -> {
                if (isNightMode) {
                    @Suppress("UNCHECKED_CAST")
                    (data as () -> Unit).invoke()
                }
                Unit
            }
            else -> {
                // param must be a Context. The animation file follows the flag, light when
                // isNightMode is false. The view is stored in the MutableState held in data, and
                // it is also the value returned.
                val context = param as Context
                LottieAnimationView(context).apply {
                    setAnimation(
                        if (!isNightMode) {
                            "lottie/readcomplete/read_complete_light_anim.json"
                        } else {
                            "lottie/readcomplete/read_complete_night_anim.json"
                        }
                    )
                    // Composition caching is off, and images load from the same readcomplete
                    // folder as the JSON. The view fills its bounds, and playback starts before
                    // the view is handed to the state.
                    setCacheComposition(false)
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageAssetsFolder = "lottie/readcomplete"
                    playAnimation()
                    @Suppress("UNCHECKED_CAST")
                    (data as MutableState<Any?>).value = this
                }
            }
        }
    }
}

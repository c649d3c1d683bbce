/*
 * Each mode calls startGuide and then sendMessage, and only the string resource changes: 0 uses
 * audio_added_multi_message, 1 uses generate_guide_message, and any other value uses
 * drama_added_message. In every branch, astsLabel is the format argument.
 */
package app.guide

import android.content.Context
import holy.bible.kjv.verse.audio.R

// Starts the guide and sends a message; the mode picks the message text.
class GuideToastAction(
    private val viewModel: GuideViewModel,
    private val context: Context,
    private val astsLabel: String,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // startGuide runs before the message is sent, so the message always follows the
                // guide's start.
                viewModel.startGuide()
                viewModel.sendMessage(
                    context.getString(R.string.audio_added_multi_message, astsLabel)
                )
            }
            1 -> {
                viewModel.startGuide()
                viewModel.sendMessage(
                    context.getString(R.string.generate_guide_message, astsLabel)
                )
            }
            else -> {
                viewModel.startGuide()
                viewModel.sendMessage(
                    context.getString(R.string.drama_added_message, astsLabel)
                )
            }
        }
    }
}

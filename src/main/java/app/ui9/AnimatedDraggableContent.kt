/*
 * Draws a sheet pinned to the bottom of its parent, with rounded top corners. It shows either a
 * share panel or a share settings panel, switched by a local flag. The settings panel reads and
 * writes the caller's MutableState values directly, so its changes are visible outside this
 * composable. Picking a target in the share panel calls shareImage with the processing flag, share
 * mode and result state. Each callback is remembered, so recompositions reuse the same lambda
 * instances.
 */
package app.ui9

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.share.SharePanel
import app.share.ShareSettingsPanel
import app.share.shareImage
import app.theme.AppTheme
import app.ui.util.noRippleClickable

/**
 * The MutableState parameters belong to the caller; this class only reads and assigns their
 * values. i is passed unchanged to the settings panel.
 */
class AnimatedDraggableContent(
    private val i: Int,
    private val context: Context,
    private val isProcessing: MutableState<Boolean>,
    private val shareImgFile: String,
    private val sharePackage: MutableState<Int>,
    private val secondSetting: MutableState<Int>,
    private val thirdSetting: MutableState<Int>,
    private val shareMode: MutableState<Int>,
    private val saveResult: MutableState<SaveShareImageResult?>
) {

    /**
     * Takes a BoxScope so it can align itself with BoxScope.align, placing the sheet at the bottom
     * center of the caller's Box.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        with(scope) {
            Box(Modifier.align(Alignment.BottomCenter)) {
                // clip comes before background, so the surface fill is also cut to the rounded top
                // corners. The empty click lambda is remembered so the modifier keeps one instance
                // across recompositions.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .noRippleClickable(remember { {} })
                        .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                        .background(AppTheme.colors.surface, RectangleShape)
                ) {
                    // Switches between the settings panel and the share panel.
                    var showSettings by remember { mutableStateOf(false) }
                    // showSettings is held by remember, so it starts false again whenever this
                    // content leaves and re-enters composition.
                    if (showSettings) {
                        ShareSettingsPanel(
                            remember { { value: Boolean -> showSettings = value } },
                            sharePackage.value,
                            remember { { value: Int -> sharePackage.value = value } },
                            secondSetting.value,
                            remember { { value: Int -> secondSetting.value = value } },
                            thirdSetting.value,
                            remember { { value: Int -> thirdSetting.value = value } },
                            i
                        )
                    } else {
                        // The share lambda is rebuilt only when context or isProcessing changes.
                        SharePanel(
                            remember(context, isProcessing) {
                                { target: String ->
                                    shareImage(isProcessing, context, shareMode, saveResult, target)
                                }
                            },
                            remember { { value: Boolean -> showSettings = value } },
                            shareImgFile
                        )
                    }
                }
            }
        }
    }
}

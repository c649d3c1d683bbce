/*
 * Renders one of four pieces of UI chosen by kind, reinterpreting the constructor arguments
 * through unchecked casts for each case. Kind 0 draws a two-tab switch whose highlight block is
 * shifted by an offset state. Kind 1 draws an item panel keyed by a string. Kind 2 and every other
 * value draw the same action area, wired to different view-model calls. The secondary constructor
 * takes a GuideViewModel and swaps the state and callback positions into the primary one, so the
 * view model arrives as valueState.
 */
package app.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.noRippleClickable
import app.guide.GuideViewModel

/**
 * 按 kind 分派的几段内容：
 * 0 为祷告/时间切换标签，1 为带 key 的条目面板，2 与其余为输入操作区。
 */
@Suppress("UNCHECKED_CAST")
class PrayerTimeSection(
    private val valueState: Any?,
    private val callback: Any?,
    private val state: MutableState<*>,
    private val kind: Int,
) {
    constructor(
        viewModel: GuideViewModel,
        state: MutableState<*>,
        callback: Any?,
        kind: Int,
    ) : this(viewModel, callback, state, kind)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // These casts check only the outer class at runtime. A State holding something
                // other than Dp, or a MutableState of another type, passes here and fails only
                // where the value is used.
                val offsetState = valueState as State<Dp>
                val onTabSelected = callback as (PrayerTab) -> Unit
                val selectedTab = state as MutableState<PrayerTab>
                // The highlight is 140 by 40 dp with 2 dp of inner padding, so its visible block
                // is 136 by 36 dp, moved right by the current offset value.
                Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopStart) {
                    // 随选中标签移动的背景块
                    Surface(
                        modifier = Modifier
                            .padding(start = offsetState.value)
                            .size(140.dp, 40.dp)
                            .padding(2.dp),
                        shape = RoundedCornerShape(10),
                        color = AppTheme.localPalette.current.background,
                    ) {}
                    Row(modifier = Modifier.fillMaxWidth(1f).align(Alignment.Center)) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .noRippleClickable {
                                    // The local selection is written before the callback runs, so
                                    // the label colors switch on the next recomposition even if
                                    // the callback does nothing.
                                    selectedTab.value = PrayerTab.PRAYER
                                    onTabSelected(PrayerTab.PRAYER)
                                }
                                .padding(bottom = 2.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(2131952257),
                                color = if (selectedTab.value == PrayerTab.PRAYER) {
                                    // The selected tab takes its color from a resource, and the
                                    // other tab takes the palette's primary color.
                                    colorResource(2131100485)
                                } else {
                                    AppTheme.localPalette.current.primary
                                },
                                fontSize = 16.sp,
                                fontFamily = AppText.regular,
                                textAlign = TextAlign.Center,
                            )
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically)
                                .noRippleClickable {
                                    selectedTab.value = PrayerTab.TIME
                                    onTabSelected(PrayerTab.TIME)
                                }
                                .padding(bottom = 2.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = stringResource(2131952400),
                                color = if (selectedTab.value == PrayerTab.TIME) {
                                    colorResource(2131100485)
                                } else {
                                    AppTheme.localPalette.current.primary
                                },
                                fontSize = 16.sp,
                                fontFamily = AppText.regular,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }

            1 -> {
                // Keying on the string ties the panel's remembered state to that value. A new
                // string discards that state and composes the panel afresh.
                key(valueState as String) {
                    ItemPanel.draw(
                        callback as PanelItem,
                        state.value as Boolean,
                    )
                }
            }

            2 -> {
                val viewModel = valueState as GuideViewModel
                val textState = state as State<String>
                val onSubmit = callback as (String) -> Unit
                // The submit lambda reads textState when it is clicked, not when it is composed,
                // so it passes the latest text. The fourth argument is fixed to true here.
                GuideActionHandler.render(
                    textState.value,
                    { viewModel.updateText(it) },
                    { viewModel.submit(textState.value, onSubmit) },
                    true,
                    null,
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2, for example 3 or -1, reaches this branch. Here
                // callback must be a MutableState of Boolean, and its value becomes the fourth
                // argument.
                val viewModel = valueState as GuideViewModel
                val textState = state as MutableState<String>
                GuideActionHandler.render(
                    textState.value,
                    { viewModel.updateName(it) },
                    { viewModel.saveName(textState.value) },
                    (callback as MutableState<Boolean>).value,
                    null,
                )
            }
        }
    }
}

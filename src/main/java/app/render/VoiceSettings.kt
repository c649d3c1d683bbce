/*
 * Builds Compose UI for two dialogs and gathers a few standalone Android helpers. showAlertDialog
 * opens a bottom sheet whose SettingsContent stacks a close bar (DialogContent) above a voice list
 * (BibleVoiceToggle). That list renders one VoiceOptionItem per BibleVoice, and a tap on an item
 * fires both the selection callback and the close callback. The voice list takes its starting
 * choice from ContextCallback.voiceSetting, which is loaded from preferences only while it is
 * still -1, and every close path clears the same MutableState<Boolean> that the caller passes
 * down. TimePickerDialog derives hour, minute and AM/PM states from one timestamp and turns them
 * back into a 24-hour value when done.
 */
package app.render

import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.compose.LottieAnimatable as AnimationProgressState
import app.downloads.BibleVoice
import app.fonts.AppFonts
import app.ads.ContextCallback
import app.common.BottomSheetDialog
import app.ui6.AppHelpers.getIntPref as readIntPreference
import app.theme.AppThemeColors as AppTheme
import app.ui.modifier.clickAction as noRippleClickable
import java.lang.reflect.InvocationTargetException
import java.util.Calendar

/**
 * 时间选择对话框
 * 用于设置闹钟时的时间选择器
 *
 * @param modifier 对话框的修饰符
 * @param dimensionResource 传递给对话框的尺寸参数
 * @param title 对话框的标题文本
 * @param dialogShowState 对话框的显示状态
 * @param onDone 当用户点击完成按钮时执行的回调，传入选择的小时、分钟和上午/下午
 * @param onDismiss 当对话框被关闭时执行的回调
 * @param time 当前选择的时间戳
 * @param is24Hour 是否使用24小时制显示时间
 * @param showSeconds 传递给对话框的开关参数
 */
@Composable
fun TimePickerDialog(
    modifier: Modifier = Modifier,
    dimensionResource: Float = 0f,
    title: String,
    dialogShowState: MutableState<Boolean>,
    onDone: (hour: Int, minute: Int, amPm: Int) -> Unit,
    onDismiss: () -> Unit,
    time: Long,
    is24Hour: Boolean,
    showSeconds: Boolean = false
) {
    // 从时间戳中提取时间
    val mTime = remember(time) { mutableStateOf(time) }

    // 记录当前分钟
    val currentMin = remember(mTime.value) {
        // Keyed on mTime.value, so whenever the picker writes a new timestamp into mTime, the
        // minute is re-read from it in the default time zone and falls in 0..59.
        mutableStateOf(
            Calendar.getInstance().apply { timeInMillis = mTime.value }.get(Calendar.MINUTE)
        )
    }

    // 记录当前小时或12小时
    val currentHour = remember(mTime.value) {
        // In 12-hour mode Calendar.HOUR yields 0..11, so noon and midnight both start as 0, and
        // the AM/PM state below tells them apart.
        mutableStateOf(
            if (is24Hour) {
                // HOUR_OF_DAY gives 0..23, which onDone receives unchanged.
                Calendar.getInstance().apply { timeInMillis = mTime.value }.get(Calendar.HOUR_OF_DAY)
            } else {
                // Calendar.HOUR is the 12-hour field, where 12 o'clock reads as 0.
                Calendar.getInstance().apply { timeInMillis = mTime.value }.get(Calendar.HOUR)
            }
        )
    }

    // 记录上午/下午
    val currentAmPm = remember(mTime.value) {
        // Calendar.AM_PM is 0 for AM and 1 for PM, and it is the factor used in the 24-hour
        // conversion inside the done callback.
        mutableStateOf(
            Calendar.getInstance().apply { timeInMillis = mTime.value }
                .get(Calendar.AM_PM)
        )
    }

    // 使用共享的SettingDialog组件
    SettingDialog(
        modifier,
        dimensionResource,
        title,
        dialogShowState,
        false,
        showSeconds,
        {
            // 12小时制时根据上午/下午换算为24小时制
            val hour = if (is24Hour) {
                // Already 0..23, so no conversion is needed.
                currentHour.value
            } else {
                // The modulo maps a displayed 12 to 0 before the half-day offset is added. For
                // example, 3 PM gives 3 % 12 + 1 * 12 = 15, 12 PM gives 0 + 12 = 12, and 12 AM
                // gives 0 + 0 = 0.
                currentHour.value % 12 + currentAmPm.value * 12
            }
            // The hour is always passed in 24-hour form. The AM/PM value is passed as well, even
            // in 24-hour mode, where it comes straight from the timestamp.
            onDone(hour, currentMin.value, currentAmPm.value)
        },
        onDismiss
    ) {
        // 时间选择器 - 带有小时、分钟和AM/PM（12小时制时）的选择
        TimePickerView(is24Hour, currentHour, currentMin, currentAmPm, mTime)
    }
}

/**
 * 设置内容组件
 * 用于显示具体的设置选项内容
 *
 * @param dialogShowState 对话框的显示状态
 * @param onDismiss 当选择语音后执行的回调
 * @param onClose 当对话框被关闭时执行的回调
 */
@Composable
fun SettingsContent(
    dialogShowState: MutableState<Boolean>,
    onDismiss: (userInitiated: Boolean) -> Unit,
    onClose: () -> Unit
) {
    // Fills the sheet width on the theme background so the close bar and the list share one
    // surface.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
    ) {
        // The close button hides the dialog itself and then calls onClose. It does not call
        // onDismiss, so a close carries no voice choice.
        DialogContent(dialogShowState, onClose)
        // A tap on a voice reaches both lambdas. onVoiceSelected hides the dialog and reports
        // onDismiss(true), and onPlayClick then calls onClose as well.
        BibleVoiceToggle(
            onPlayClick = { onClose() },
            onVoiceSelected = { _ ->
                dialogShowState.value = false
                onDismiss(true)
            }
        )
    }
}

/**
 * 显示确认对话框
 *
 * @param showState 对话框的显示状态
 * @param onConfirm 用户选择语音后的回调
 * @param onCancel 用户点击取消按钮时的回调
 * @param onDismiss 对话框被关闭时的回调
 */
@Composable
fun showAlertDialog(
    showState: MutableState<Boolean>,
    onConfirm: (userInitiated: Boolean) -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the sheet from outside calls only onCancel, whereas the close button and a voice
    // tap run onCancel followed by onDismiss.
    BottomSheetDialog(showState = showState, onDismissRequest = onCancel) {
        // onConfirm becomes SettingsContent's onDismiss, so it receives true when a voice is
        // picked.
        SettingsContent(showState, onConfirm) {
            // onCancel comes before onDismiss, so the caller's cancel handling has run by the time
            // the dismiss handler fires.
            onCancel()
            onDismiss()
        }
    }
}

/**
 * 对话框内容组件
 * 显示对话框的标题栏
 *
 * @param dialogShowState 对话框的显示状态
 * @param onDismiss 当对话框被关闭时执行的回调
 */
@Composable
fun DialogContent(
    dialogShowState: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // A single constraint reference is enough, because the close button is the only child.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val closeRef = createRef()

        // 关闭按钮
        IconButton(
            onClick = {
                dialogShowState.value = false
                onDismiss()
            },
            modifier = Modifier.constrainAs(closeRef) {
                // Together with the end link, this pins the button to the top-right corner
                // (top-end in RTL layouts) regardless of the bar's width.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        ) {
            // The icon has no content description.
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

/**
 * 语音选项项组件
 * 显示单个语音选项的图标、文本和选中标记
 *
 * @param selectedId 当前选中的语音ID
 * @param voice 选项对应的语音
 * @param onSelect 选项被选中时的回调
 * @param onPlayClick 选项点击后执行的回调
 */
@Composable
fun VoiceOptionItem(
    selectedId: Int,
    voice: BibleVoice,
    onSelect: (BibleVoice) -> Unit,
    onPlayClick: () -> Unit
) {
    // The whole row is the tap target, with no ripple. SpaceBetween pushes the check circle to the
    // far end.
    Row(
        modifier = Modifier
            .padding(start = 18.dp, top = 32.dp, end = 18.dp)
            .fillMaxWidth()
            .noRippleClickable {
                // onSelect runs first so the selection state updates before onPlayClick. Through
                // SettingsContent, that second call ends up closing the dialog.
                onSelect(voice)
                onPlayClick()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Groups the icon and the title so they stay left-aligned while the outer row spreads them
        // away from the check mark.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each voice supplies its own icon and title resources, drawn at a fixed 44dp.
            Image(
                painter = painterResource(voice.iconRes),
                contentDescription = null,
                modifier = Modifier.size(44.dp)
            )
            // The title switches to the primary color only when this voice's id equals selectedId.
            Text(
                text = stringResource(voice.titleRes),
                modifier = Modifier.padding(start = 16.dp),
                color = if (selectedId == voice.id) AppTheme.colors.primary else AppTheme.colors.textPrimary,
                fontSize = 18.sp,
                fontFamily = AppFonts.regular
            )
        }

        // 选中标记
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(
                    if (selectedId == voice.id) AppTheme.colors.primary else AppTheme.colors.background,
                    CircleShape
                )
                .border(
                    1.dp,
                    if (selectedId == voice.id) Color.Transparent else AppTheme.colors.divider,
                    CircleShape
                )
        ) {
            // The check image is always drawn, but it is tinted with the background color. It
            // therefore stands out only on the primary-filled circle of the selected item and
            // blends into the background-filled circle of the others.
            Image(
                painter = painterResource(2131231102),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 6.dp),
                alignment = Alignment.Center,
                colorFilter = ColorFilter.tint(AppTheme.colors.background)
            )
        }
    }
}

/**
 * 语音选择列表
 *
 * @param onPlayClick 选项点击后执行的回调
 * @param onVoiceSelected 选中语音时的回调
 */
@Composable
fun BibleVoiceToggle(
    onPlayClick: () -> Unit,
    onVoiceSelected: (BibleVoice) -> Unit
) {
    // The context is captured here and read only inside the remember block below, which runs on
    // first composition.
    val context: Context? = LocalContext.current
    // 首次使用时从偏好设置读取语音选项，未设置时默认为0
    val selectedVoice = remember {
        // -1 marks the shared setting as not yet loaded. The stored "play_bible_voice" value is
        // read only once, defaulting to 0 when absent.
        if (ContextCallback.voiceSetting == -1 && context != null) {
            ContextCallback.voiceSetting = readIntPreference(context, 0, "play_bible_voice")
        }
        // Covers a missing context, so the setting never stays at -1 after this block.
        if (ContextCallback.voiceSetting == -1) {
            ContextCallback.voiceSetting = 0
        }
        // Any non-zero stored value collapses to 1. The highlight therefore matches only voices
        // whose id is 0 or 1.
        mutableStateOf(if (ContextCallback.voiceSetting == 0) 0 else 1)
    }

    // The lazy column lets the list scroll inside the sheet if it outgrows the available height.
    LazyColumn {
        // values() lists the BibleVoice constants in declaration order, and each becomes one row.
        items(BibleVoice.values()) { voice ->
            VoiceOptionItem(
                selectedVoice.value,
                voice,
                { selected ->
                    selectedVoice.value = selected.id
                    // The local state takes the voice's id before the callback runs.
                    // ContextCallback.voiceSetting itself is not updated here.
                    onVoiceSelected(selected)
                },
                onPlayClick
            )
        }
    }
}

/**
 * 记住动画状态
 * 按指定的循环次数播放动画，播放速度随系统动画时长缩放调整
 *
 * @param composition 要播放的动画内容
 * @param iterations 循环次数，必须为正数
 * @return 返回动画状态
 */
@Composable
fun rememberAnimationState(
    composition: AnimationComposition?,
    iterations: Int
): AnimationProgressState {
    // Zero or negative loop counts fail immediately with IllegalArgumentException.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    // The base speed is a constant of 1f, later divided by the system scale.
    val speed = 1f
    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }

    // 动画状态
    val animationState = remember { AnimationProgressState() }
    // 是否正在播放
    val wasPlaying = remember { mutableStateOf(true) }
    // 按系统动画时长缩放调整播放速度
    val actualSpeed = speed / Settings.Global.getFloat(
        LocalContext.current.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f
    )

    // The effect restarts, and playback begins again, when composition, the scaled speed or
    // iterations change. The true and null keys never change.
    LaunchedEffect(composition, true, null, actualSpeed, iterations) {
        wasPlaying.value = true
        // animate suspends until the requested iterations finish or the effect is cancelled by a
        // key change or by leaving composition.
        animationState.animate(composition, iterations = iterations, speed = actualSpeed)
    }

    // The same remembered instance is returned on every recomposition, so callers read the
    // progress from one object.
    return animationState
}

/**
 * 创建Handler实例
 * 用于创建具有指定Looper的Handler，兼容不同Android版本的API
 *
 * @param looper 用于指定Handler的消息处理线程的Looper对象
 * @return 返回创建的Handler实例
 */
fun createHandler(looper: Looper): Handler {
    // Android 9.0及以上版本直接使用Handler.createAsync方法
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Handler.createAsync(looper)
    // Below API 28 there is no public async factory, so the three-argument constructor is looked
    // up by reflection. Passing true makes its messages asynchronous, which exempts them from sync
    // barriers.
    try {
        // 获取带有Async参数的Handler构造方法
        val constructor =
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        // 创建一个异步Handler实例
        return constructor.newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // 捕获IllegalAccessException，返回普通Handler，并记录警告日志
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        // Without the async flag this handler still works, but its messages can be held back by
        // sync barriers.
        return Handler(looper)
    } catch (e: InstantiationException) {
        // 捕获InstantiationException，返回普通Handler，并记录警告日志
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        // 捕获NoSuchMethodException，返回普通Handler，并记录警告日志
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        // The cause is unwrapped so callers see the constructor's own exception, not the
        // reflection wrapper.
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // 获取异常的原因
        val cause = e.cause
        // 如果原因是RuntimeException，直接抛出
        if (cause is RuntimeException) throw cause
        // 如果原因是Error，直接抛出
        if (cause is Error) throw cause
        // 其他类型的异常，包装成RuntimeException抛出
        throw RuntimeException(cause)
    }
}

/**
 * Resolves a column the way the tag RoomCursorUtil below suggests, first by its plain name and
 * then by its backtick-quoted form.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index < 0) {
        // Covers cursors whose column names keep their quoting. For example, "id" is retried as
        // "`id`".
        index = c.getColumnIndex("`$name`")
        if (index < 0) {
            index = -1
        }
    }
    // Only a non-negative index is returned. Every miss falls through to the exception.
    if (index >= 0) {
        return index
    }
    // The error message lists the cursor's columns. If reading them fails, the text "unknown" is
    // used instead, so the IllegalArgumentException is still thrown.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (ex: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex)
        "unknown"
    }
    // A missing column is always an exception here, never a -1 result.
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $availableColumns"
    )
}

/**
 * 判断是否处于夜间模式
 */
@Composable
fun isNightMode(): Boolean {
    // LocalConfiguration changes when the system configuration changes, which recomposes any
    // callers.
    val configuration = LocalConfiguration.current
    // The night bits of uiMode are masked out. Only UI_MODE_NIGHT_YES counts as night, so NO and
    // UNDEFINED both return false.
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
}

/** isNightMode as the decompiled Java asks it, with the composer it holds (AppTheme.ProvideAppTheme). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun isNightMode(composer: androidx.compose.runtime.Composer): Boolean =
    (composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * 辅助函数：将数字补零至两位
 */
fun padTwoDigits(number: Int): String {
    // One-digit values gain a leading zero: 7 becomes "07", while 12 stays "12".
    return if (number < 10) "0$number" else number.toString()
}

/** DialogContent as its Java restart lambda (downloads.ComposeFlagLambda) calls it, the close callback a SetStateAction. */
@Composable
fun DialogContent(dialogShowState: MutableState<Boolean>, onDismiss: app.ui.SetStateAction) =
    DialogContent(dialogShowState) { onDismiss() }

/** SettingsContent as its Java restart lambda (downloads.ComposeSourceLambda) calls it, the close callback a SetStateAction. */
@Composable
fun SettingsContent(dialogShowState: MutableState<Boolean>, onDismiss: (userInitiated: Boolean) -> Unit, onClose: app.ui.SetStateAction) =
    SettingsContent(dialogShowState, onDismiss) { onClose() }

/** BibleVoiceToggle as ComposeSlotLambda's default kind calls it: flags and composer first. */
@Suppress("UNCHECKED_CAST")
fun BibleVoiceToggle(changed: Int, composer: androidx.compose.runtime.Composer, onPlayClick: () -> Unit, onVoiceSelected: (BibleVoice) -> Unit) {
    // Wraps the composable overload in a lambda so the voice list can be handed over as content
    // together with the caller's composer.
    val content: @Composable () -> Unit = { BibleVoiceToggle(onPlayClick, onVoiceSelected) }
    // bible.show receives the composer and the wrapped content. The changed flags are not
    // forwarded.
    bible.show(composer, content)
}

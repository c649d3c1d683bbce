/*
 * Lays out two tappable setting rows stacked around a divider, and defines a toast for a
 * successful quota reset. Both rows receive the same expanded and text-size state objects, so a
 * change made through one row shows in the other. The first row reads its number from a
 * SettingOption, while the second takes a plain Int.
 */
package app.calendar

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.analytics.AppGlobals
import app.data.SettingOption
import app.nav.Navigator
import app.theme.AppTheme
import app.ui.SettingItem
import app.util.showToast
import app.widget.SettingDivider

/**
 * 由分隔线隔开的两个设置项，两项共用展开状态与字号状态
 */
@Composable
fun AiChatSettingsLambda(
    context: Context,
    navigator: Navigator,
    firstOption: State<SettingOption>,
    secondValue: State<Int>,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier) {
        val (firstItem, divider, secondItem) = createRefs()
        // These states are remembered inside the layout, so they survive recomposition but restart
        // at false and 14 sp when the composable leaves and re-enters composition.
        val expanded = remember { mutableStateOf(false) }
        val textSize = remember { mutableStateOf(14.sp) }

        val firstIcon = painterResource(AppTheme.drawables.firstSettingIcon)
        val firstNumber = firstOption.value.number
        val firstTitle = stringResource(2131952263)
        SettingItem(
            Modifier.constrainAs(firstItem) { bottom.linkTo(divider.top) },
            firstNumber,
            firstTitle,
            firstIcon,
            expanded,
            textSize,
            { openFirstSetting(context, navigator) }
        )

        SettingDivider(
            Modifier.constrainAs(divider) {
                top.linkTo(firstItem.bottom)
                bottom.linkTo(secondItem.top)
            }
        )

        val secondIcon = painterResource(AppTheme.drawables.secondSettingIcon)
        // Reading secondValue.value here subscribes this composition to it, so the row redraws
        // when the count changes.
        val secondNumber = secondValue.value
        val secondTitle = stringResource(2131952292)
        SettingItem(
            Modifier.constrainAs(secondItem) { top.linkTo(divider.bottom) },
            secondNumber,
            secondTitle,
            secondIcon,
            expanded,
            textSize,
            { openSecondSetting(context, navigator) }
        )
    }
}

/** 重置每日限额成功后的提示 */
val resetQuotaSuccessToast: () -> Unit = {
    showToast(AppGlobals.appContext(), "重置AiChat每日限额成功")
}

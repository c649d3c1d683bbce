/*
 * A composable one-argument lambda where param0 picks what to draw from four untyped captured
 * values, each cast to the type its branch expects. Branch 0 lays out an ad-anchored column with a
 * permission banner above scrollable ad content. Branches 1 to 3 each register a back-press
 * handler and show a bottom dialog variant, and any other selector shows BottomDialogActions. A
 * captured value of the wrong type fails with a ClassCastException at its cast.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.ui.util.ViewUtilsBase

/**
 * Casts to MutableState<Boolean> and to function types are unchecked, since only the erased class
 * is verified at runtime.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeLambda3(
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
    private val param4: Any?,
    private val param0: Int
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        when (param0) {
            0 -> {
                val adRepository = param1 as AdRepository
                // The offset draws the column 4dp higher without changing the space it takes in
                // layout.
                Column(
                    modifier = Modifier
                        .offset(y = (-4).dp)
                        .fillMaxWidth()
                        .background(LocalAppColors.current.background)
                        .adAnchor(adRepository, 10)
                ) {
                    // Keyless remember keeps the first wrapper while this call site stays
                    // composed, so a later, different param3 is not picked up.
                    val onDismiss = remember { MutableStateAction(param3 as MutableState<Boolean>, 1) }
                    PermissionBanner(param2 as PermissionHandler, onDismiss)
                    Box(modifier = Modifier.fillMaxSize()) {
                        // Added first so it draws beneath the scrolling content.
                        Box(Modifier.matchParentSize().background(LocalAppColors.current.background))
                        // Selector 0 makes the provider return adRepository, and the key rebuilds
                        // it when the repository changes.
                        val provider = remember(adRepository) { SwitchFunction0(adRepository, 0) }
                        val onChange = remember { MutableStateCallback(param4 as MutableState<Boolean>, 4) }
                        ScrollableAdContent(provider, onChange)
                    }
                }
            }
            1 -> {
                val firstAction = param1 as SetStateAction<*>
                val secondAction = param2 as SetStateAction<*>
                // Branches 1, 2 and 3 differ here only in the code 6, 7 or 8 passed with the same
                // two actions.
                val onBack = remember(firstAction, secondAction) { DialogAction(6, firstAction, secondAction) }
                ViewUtilsBase.BackPressHandler(onBack, false)
                val context = LocalContext.current
                val callback = param4 as (Any?) -> Unit
                val onResult = remember(context, callback) { ContextCallback(context, callback, 2) }
                BottomDialogBody(param3 as MutableState<Boolean>, onResult, firstAction, secondAction)
            }
            2 -> {
                val firstAction = param1 as SetStateAction<*>
                val secondAction = param2 as SetStateAction<*>
                val onBack = remember(firstAction, secondAction) { DialogAction(7, firstAction, secondAction) }
                ViewUtilsBase.BackPressHandler(onBack, false)
                val context = LocalContext.current
                val handler = param4 as DialogHandler
                val onResult = remember(context, handler) { PermissionCallback(1, context, handler) }
                BottomDialogForm(param3 as MutableState<Boolean>, onResult, secondAction)
            }
            3 -> {
                val firstAction = param1 as SetStateAction<*>
                val secondAction = param2 as SetStateAction<*>
                val onBack = remember(firstAction, secondAction) { DialogAction(8, firstAction, secondAction) }
                ViewUtilsBase.BackPressHandler(onBack, false)
                BottomDialogPicker(param3 as MutableState<Boolean>, param4 as (Any?) -> Unit, secondAction)
            }
            else -> {
                // Every selector outside 0 to 3 lands here.
                BottomDialogActions(
                    param1 as DialogConfig,
                    param2 as () -> Unit,
                    param3 as () -> Unit,
                    param4 as () -> Unit
                )
            }
        }
    }
}

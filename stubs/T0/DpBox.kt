// compose-ui-unit's Dp for Java callers: Java cannot call the value class's constructor that `new T0.e_2(x)`
// (T0.e_2 = Dp, Types.kt) names, so app.ui.ConstantProvider boxes its Dp values here.
@file:JvmName("DpBox")
package T0

import androidx.compose.ui.unit.Dp

/** Dp(value), boxed as the Function0 callers get it. */
fun dp(value: Float): Any = Dp(value)

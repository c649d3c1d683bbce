package app.language

import android.app.Application
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * DpStateViewModel类：Dp状态管理视图模型
 * <p>
 * 用于管理Compose界面中的Dp状态（如宽度和高度）。
 */
class DpStateViewModel(context: Application) : AndroidViewModel(context) {
    /** 宽度Dp状态 */
    val widthDp: MutableStateFlow<Dp> = MutableStateFlow(Dp(0f))
    
    /** 高度Dp状态 */
    val heightDp: MutableStateFlow<Dp> = MutableStateFlow(Dp(0f))
}

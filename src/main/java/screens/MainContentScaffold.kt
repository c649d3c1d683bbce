package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.ClickHandler
import app.ui.modifier.clickAction
import app.ui8.BibleViewModel

/**
 * The scaffold ui8.DialogContentRenderer hands its values to (no body in the first commit), a guess from the call's
 * parameters under the renderer's names: [title] at [textSize] sp with [lineHeight] sp lines over a box holding
 * [content]; a tap runs [onClick]. The callers hand [viewModel] on; nothing shows what it reads of it.
 */
@Composable
fun MainContentScaffold(viewModel: BibleViewModel, title: String, textSize: Int, lineHeight: Int, content: (BoxScope, Composer, Int) -> Unit, onClick: ClickHandler) {
    Column(Modifier.clickAction { onClick() }) {
        Text(title, fontSize = textSize.sp, lineHeight = lineHeight.sp)
        Box { content(this, currentComposer, 0) }
    }
}

/*
 * Supplies a DisposableEffect body: it ignores the scope it is given and returns a
 * ComposableLambdaFactory built from its captured values.
 */
package app.ui8

import androidx.compose.runtime.DisposableEffectScope
import app.bible.bean.ChapterShowBean

class DisposableEffectLambda(
    val viewModel: BibleViewModel,
    val style: ChapterShowBean,
    val handler: E.D_2,
    val position: Int,
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        (p as DisposableEffectScope)
        return ComposableLambdaFactory(viewModel, style, handler, position)
    }
}

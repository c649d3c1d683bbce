package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The feedback form's photo grid spacing, written from its one use (FeedbackActivity: a
 * three-column GridLayoutManager): a 4 dp gap around each cell.
 */
class ImageItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = (4 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}

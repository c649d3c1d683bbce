package feedback.ui

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** A photo cell of the feedback form (PhotoAdapter): its views, looked up on first use by LazyViewLookup. */
class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val photoIv: Lazy<ImageView> = lazy { LazyViewLookup(view, 2).invoke() as ImageView }
    val deleteIv: Lazy<ImageView> = lazy { LazyViewLookup(view, 0).invoke() as ImageView }
}

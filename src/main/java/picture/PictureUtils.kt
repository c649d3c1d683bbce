package picture

import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.unit.Density
import app.bible.bean.ChapterShowBean

/** The cover picture the reader shows for a chapter's book. */
object PictureUtils {
    /** No book cover pictures are shipped, so no chapter has one (null). */
    suspend fun loadImage(chapter: ChapterShowBean, density: Density): BitmapDrawable? = null
}

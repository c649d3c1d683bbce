package app.reader.control

import android.content.Context

/** What a tap on the reader's chapter chip does: open the chapter picker. */
fun interface ChapterNavigator {
    fun openChapterPicker(context: Context)
}

package app.verses.ui

import android.content.Context
import android.content.Intent

/** Shares text as plain text to the app target names, or through the system's chooser when target is "". */
fun shareVerse(context: Context, target: String, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    if (target.isNotEmpty()) intent.setPackage(target)
    val start = if (target.isEmpty()) Intent.createChooser(intent, null) else intent
    start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(start)
}

package feedback.ui

import android.view.View
import holy.bible.kjv.verse.audio.R
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A reason row of the feedback form (ReasonAdapter's holder): the chosen and the plain chip. */
class AudioStatus(view: View) : RecyclerView.ViewHolder(view) {
    val selectView: TextView = view.findViewById(R.id.select_tv)
    val unselectView: TextView = view.findViewById(R.id.unselect_tv)
}

package feedback.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import holy.bible.kjv.verse.audio.R
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ReasonListener

class ReasonAdapter(
	val isAlternate: Boolean,
	var reasonList: ArrayList<Any>,
	clickHandler: ReasonListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	private val clickHandler = clickHandler

	/**
	 * The form's reason list as FeedbackActivity builds it. The first commit names no reasons, so the
	 * list starts empty (FeedbackActivity restores a saved one).
	 */
	constructor(activity: FeedbackActivity) : this(false, ArrayList(), ReasonListener { })

	/** The reasons and whether each is chosen (saved as "reasonStateList"). */
	@Suppress("UNCHECKED_CAST")
	var reasons: ArrayList<ReasonState>
		get() = reasonList as ArrayList<ReasonState>
		set(value) {
			reasonList = value as ArrayList<Any>
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// isAlternate picks the alternate row layout. Every row is wrapped in an AudioStatus,
		// which onBindViewHolder casts back.
		val layoutRes = if (isAlternate) R.layout.ajt_item_feedback_reason_alt else R.layout.ajt_item_feedback_reason
		val inflater = LayoutInflater.from(parent.context)
		val itemView = inflater.inflate(layoutRes, parent, false)

		val holder = AudioStatus(itemView)
		val selectView: TextView = itemView.findViewById(R.id.select_tv)
		val unselectView: TextView = itemView.findViewById(R.id.unselect_tv)
		return holder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as AudioStatus
		// The first commit's cast of the row to ReasonState decompiled as a throw: the row shows its
		// reason, chosen or not, and a tap flips it.
		val state = reasonList[position] as ReasonState
		holder.selectView.text = state.reason
		holder.unselectView.text = state.reason
		holder.selectView.visibility = if (state.selected) View.VISIBLE else View.GONE
		holder.unselectView.visibility = if (state.selected) View.GONE else View.VISIBLE
		holder.itemView.setOnClickListener {
			state.selected = !state.selected
			notifyItemChanged(position)
			clickHandler.onReasonClick(position)
		}
	}

	override fun getItemCount(): Int {
		// There is one row per reason, with no extra slot as PhotoAdapter has.
		return reasonList.size
	}
}

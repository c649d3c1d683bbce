/*
 * Shows the feedback form's chosen photos in a RecyclerView, followed by one add-photo cell while
 * there is room. The adapter reads uriList directly, and FeedbackClickListener changes that list
 * through the host activity before refreshing it, so photos are added or removed through that
 * shared list.
 */
package feedback.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import holy.bible.kjv.verse.audio.R
import ref.HostRef

class PhotoAdapter(
	val context: Context,
	val isDarkMode: Boolean,
	val useLandscapeLayout: Boolean,
	val uriList: ArrayList<Uri>,
	val imgLoader: ImageLoadKt,
	val host: HostRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/** The form's adapter as FeedbackActivity builds it: its theme, the portrait cell, its presenter. */
	constructor(activity: FeedbackActivity, uriList: ArrayList<Uri>) :
		this(activity, activity.presenter.isDarkMode(activity), false, uriList, activity.presenter, HostRef(activity))

	/** The photos shown (FeedbackActivity restores them here). */
	val uris: ArrayList<Uri>
		get() = uriList

	val maxImages = 6

	/**
	 * The add cell appears only while fewer than maxImages photos are held: 3 photos give 4 cells,
	 * 6 give 6.
	 */
	override fun getItemCount(): Int {
		return if (uriList.size < maxImages) uriList.size + 1 else uriList.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		holder as PhotoViewHolder
		val imgCount = uriList.size
		val imgView = holder.photoIv
		val deleteView = holder.deleteIv

		// Positions past the last photo are the add cell: no delete icon, a theme-matched
		// placeholder, and a tap starts selection with index -1.
		if (position >= imgCount) {
			deleteView.value.visibility = View.GONE
			imgView.value.setImageResource(
				if (isDarkMode) R.drawable.ajt_ic_image_place_holder_wh
				else R.drawable.ajt_ic_image_place_holder
			)
			holder.itemView.setOnClickListener { FeedbackActivity.handleSelectClick(host.activity as FeedbackActivity, false, -1) }
		} else {
			// Listeners keep their bound position; a removal calls notifyDataSetChanged, which
			// rebinds every cell so positions stay current.
			holder.itemView.setOnClickListener(FeedbackClickListener(this, position, 0))
			val uri = uriList[position]
			ImageLoadKt.loadImage(context, uri, imgView.value)
			deleteView.value.visibility = View.VISIBLE
			deleteView.value.setOnClickListener(FeedbackClickListener(this, position, 1))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutRes = if (useLandscapeLayout) R.layout.ajt_item_add_image_land else R.layout.ajt_item_add_image
		val view = LayoutInflater.from(context).inflate(layoutRes, parent, false)
		return PhotoViewHolder(view)
	}
}

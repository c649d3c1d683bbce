/*
 * Tests FeedbackActivity under Robolectric: the tip that follows the typed reason, and the photo
 * grid. Each test builds the activity from an explicit-class intent and taps the grid's add cell.
 * It picks the album option in the dialog that opens and captures the resulting ACTION_PICK start.
 * It then answers that start with a content URI backed by a fake stream. After idling, the tests
 * check the adapter count, which is the add cell plus one per photo, and the activity's
 * imageUriList.
 */
package holy.bible.kjv.verse.audio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.alpha.activity.FeedbackActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayInputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The feedback form as app.feedback.openFeedback starts it (after a rating below five). */
@RunWith(RobolectricTestRunner::class)
class FeedbackFormTest {
    /**
     * Application context, used to build the launch intent and to reach the shadowed content
     * resolver.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Each 100 ms step both advances the main looper and sleeps in real time, so looper tasks and
     * work on other threads can both progress. The division truncates, so idle(250) gives two
     * steps, 200 ms in total.
     */
    private fun idle(millis: Long) {
        repeat((millis / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
    }

    @Test
    fun theTipFollowsTheTextAndAGalleryPhotoJoinsTheGrid() {
        val intent = Intent().setClassName(context, "androidx.appcompat.widget.alpha.activity.FeedbackActivity")
        // setup() carries the activity through create, start, resume and becoming visible before
        // the views are read.
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        idle(200)
        // Checks that the form did not close itself while starting.
        assertFalse(form.isFinishing)
        val complete = form.findViewById<View>(R.id.fb_tip_complete)
        val incomplete = form.findViewById<View>(R.id.fb_tip_incomplete)

        // The tip asks for 6 characters (trimmed).
        val input = form.findViewById<EditText>(R.id.fb_input_reason)
        // Trimmed, this is "abc", 3 characters, below the 6 the tip asks for, so the incomplete
        // tip shows.
        input.setText("  abc  ")
        assertEquals(View.VISIBLE, incomplete.visibility)
        assertEquals(View.GONE, complete.visibility)
        // "too many ads" is 12 characters, enough to switch to the complete tip.
        input.setText("too many ads")
        assertEquals(View.GONE, incomplete.visibility)
        assertEquals(View.VISIBLE, complete.visibility)
        // Clearing the text means the later complete state can only come from the chosen photo.
        input.setText("")

        // The grid's add cell -> "Choose from album" -> a picked image comes back.
        val photos = form.findViewById<RecyclerView>(R.id.fb_photo_list)
        // Before any photo is chosen, the grid holds only the add cell.
        assertEquals(1, photos.adapter!!.itemCount)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
        // Takes the activity start that the album option recorded, to read its intent and request
        // code.
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(1002, pick.requestCode)
        val photo = Uri.parse("content://media/external/images/media/7")
        // Registers a 3-byte stream so the activity can open the URI through the content resolver.
        shadowOf(context.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Ten 100 ms steps, giving the returned photo time to be handled.
        idle(1000)

        // One chosen photo plus the add cell gives 2.
        assertEquals(2, photos.adapter!!.itemCount)
        assertEquals(listOf(photo), form.imageUriList)
        // The text is empty, so a chosen photo alone is enough for the complete tip.
        assertEquals(View.VISIBLE, complete.visibility)
    }

    @Test
    fun thePickersDeleteOptionRemovesAChosenPhoto() {
        val intent = Intent().setClassName(context, "androidx.appcompat.widget.alpha.activity.FeedbackActivity")
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        idle(200)
        val photos = form.findViewById<RecyclerView>(R.id.fb_photo_list)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/8")
        shadowOf(context.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle(1000)
        assertEquals(2, photos.adapter!!.itemCount)

        // Tapping the chosen photo opens the picker with its delete option; delete takes the photo out.
        photos.measure(0, 0); photos.layout(0, 0, 1080, 600)
        // Position 0 now holds the chosen photo, and the add cell follows it.
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val delete = picker.findViewById<View>(R.id.tv_delete)
        // For a chosen photo, the picker shows its delete option.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        idle(200)

        assertEquals(emptyList<Uri>(), form.imageUriList)
        // With the photo removed, only the add cell remains.
        assertEquals(1, photos.adapter!!.itemCount)
        assertFalse(picker.isShowing)
    }
}

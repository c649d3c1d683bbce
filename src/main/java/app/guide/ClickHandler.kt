/*
 * Chooses one of three behaviours by the kind fixed at construction, and every branch ends by
 * handing a value to the wrapped callback. Kind 0 casts the argument to Topic, calls A_2.k0 with
 * its itemId, and forwards the resolved title string. Kind 1 forwards a String with its newlines
 * stripped. Any other kind forwards the FontSize unchanged after reporting its value.
 */
package app.guide

import android.content.Context
import android.os.Bundle
import androidx.work.A_2
import app.downloads.FontSize
import app.content.Topic
import util.ToastUtils

class ClickHandler(
    private val messagesAdapter: Context?,
    private val item: (Any?) -> Unit,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1 : Any?) {

        when (kind) {
            0 -> {
                val item = p1 as Topic
                A_2.k0(this.messagesAdapter!!, "guide_topic_click", item.itemId)
                this.item(this.messagesAdapter.getString(item.titleRes))
            }
            1 -> {
                var body = p1 as String
                // The 500-character limit only triggers a toast; the text is still forwarded.
                if (body.length > 500) {
                    ToastUtils.show(
                        this.messagesAdapter!!,
                        this.messagesAdapter.getString(2131952053)
                    )
                }

                // Stripping happens after the length check, so newlines count toward the 500.
                body = body.replace("\n", "")

                this.item(body)
            }

            else -> {
                val item = p1 as FontSize
                val selectedSpeed = "${item.value}x"

                // With a null context, the report is skipped but the callback still runs.
                if (this.messagesAdapter != null) {
                    try {
                        val bundle = Bundle().apply {
                            putString("item_id", selectedSpeed)
                        }
                        A_2.j0(this.messagesAdapter, "playbackspeed_choose", bundle)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                this.item(item)
            }
        }

    }

}

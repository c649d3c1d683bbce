/*
 * Draws one entry of a lazy list in Compose by passing the item at the given index of contact to
 * MessageItem with two click actions. The first action, built from the context, the view model and
 * the item, is remembered and rebuilt only when one of those changes. The second, built from the
 * item and both MutableState holders, is rebuilt only when the item changes. If neither scope nor
 * index changed and the composer is skipping, the whole item is skipped.
 */
package app.guide

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.aichat.AIChatBean
import app.ui.GuideClickAction

class GuideItemContent(
    private val contact: List<AIChatBean>,
    private val context: Context,
    private val muteContact: GuideViewModel,
    private val muteHistory: MutableState<String>,
    private val blockingUserNickname: MutableState<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer, changed: Int,
    ) {
        var dirty = changed
        // Bits 0xe carry the scope's state; if the caller left them zero, the composer is asked,
        // giving 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Example: unchanged scope (2) and index (16) plus bit 128 from the caller make 146 under
        // the mask.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = this.contact[index]
            composer.startReplaceableGroup(632768626)

            // Remembered per context, view model and item
            composer.startReplaceableGroup(2098624671)
            val clickChanged = composer.changedInstance(this.context) or
                composer.changedInstance(this.muteContact) or
                composer.changed(item)
            var blockingClickAction = composer.rememberedValue()
            if (clickChanged || blockingClickAction == Composer.Empty) {
                blockingClickAction = GuideClickAction(this.context, this.muteContact, item, 1)
                composer.updateRememberedValue(blockingClickAction)
            }
            composer.endReplaceableGroup()

            // Remembered per item
            composer.startReplaceableGroup(2098650770)
            val itemChanged = composer.changed(item)
            var selectedAlbumName = composer.rememberedValue()
            if (itemChanged || selectedAlbumName == Composer.Empty) {
                selectedAlbumName = GuideClickAction(item, this.muteHistory, this.blockingUserNickname)
                composer.updateRememberedValue(selectedAlbumName)
            }
            composer.endReplaceableGroup()

            @Suppress("UNCHECKED_CAST")
            MessageItem(item, blockingClickAction as () -> Unit, selectedAlbumName as () -> Unit, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}

package holy.bible.kjv.verse.audio.data.aichat

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import app.aichat.AIChatDao
import app.aichat.SchemaOpenDelegate

/**
 * The implementation Room's builder instantiates for AIChatDatabase (found by the "_Impl" name).
 */
class AIChatDatabase_Impl : AIChatDatabase() {
    private val aiChatDao by lazy { AIChatDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = SchemaOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "ai_chat")

    override fun clearAllTables() {
        performClear(false, "ai_chat")
    }

    /** Called by the open delegate's onOpen. */
    fun o(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun chatDao(): AIChatDao = aiChatDao
}

package holy.bible.kjv.verse.audio.data.aichat

import androidx.room.RoomDatabase
import app.aichat.AIChatDao

/**
 * The Room database "ai_chat.db" (version 1, table ai_chat). Its open delegate is
 * app.aichat.SchemaOpenDelegate; AIChatDatabase_Impl wires it and the DAO.
 */
abstract class AIChatDatabase : RoomDatabase() {
    abstract fun chatDao(): AIChatDao

    companion object {
        @Volatile
        @JvmStatic
        var instance: AIChatDatabase? = null
    }
}

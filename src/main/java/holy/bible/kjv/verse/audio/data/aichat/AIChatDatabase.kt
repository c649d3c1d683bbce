package holy.bible.kjv.verse.audio.data.aichat

import android.content.Context
import androidx.room.Room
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

        /** The same builder as app.calendar.AIChatDatabaseProvider, sharing its single instance. */
        @JvmStatic
        fun getInstance(context: Context): AIChatDatabase {
            return instance ?: synchronized(AIChatDatabase) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AIChatDatabase::class.java,
                    "ai_chat.db"
                )
                    .fallbackToDestructiveMigration()
                    .build().also { instance = it }
            }
        }
    }
}

/*
 * Returns a lambda that lazily opens the shared AI chat Room database and yields its chat DAO.
 */
package app.calendar

import android.content.Context
import androidx.room.Room
import app.util2.ChatQuotaManager
import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase

/**
 * 获取 AI 聊天数据库（首次使用时以双重检查加锁创建）的 DAO
 */
fun AIChatDatabaseProvider(quotaManager: ChatQuotaManager) = {
    val appContext: Context = quotaManager.context
    val database = AIChatDatabase.instance ?: synchronized(AIChatDatabase) {
        // The second check under the lock means racing threads build only one instance, and the
        // destructive fallback wipes stored chats when a migration is missing.
        AIChatDatabase.instance ?: Room.databaseBuilder(
            appContext.applicationContext,
            AIChatDatabase::class.java,
            "ai_chat.db"
        )
        .fallbackToDestructiveMigration()
        .build().also { AIChatDatabase.instance = it }
    }
    database.chatDao()
}

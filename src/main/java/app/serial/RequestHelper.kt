package app.serial

import android.content.Context
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The AI chat server's HTTP call, as ChatQuestionFetcher makes it. The server's address is a
 * setting: the [PREFS] preference [KEY_URL], which a run or test points at this machine. With no
 * address set the call fails as an unreachable server does (IOException).
 */
object RequestHelper {
    const val PREFS = "ai_chat_server"
    const val KEY_URL = "server_url"

    /** Posts the form body and returns the reply's text; a timeout throws SocketTimeoutException. */
    @JvmStatic
    @Throws(IOException::class)
    fun fetchChatAnswer(context: Context, body: String): String {
        val address = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_URL, null)
            ?: throw IOException("AI chat server address not set")
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        } finally {
            connection.disconnect()
        }
    }
}

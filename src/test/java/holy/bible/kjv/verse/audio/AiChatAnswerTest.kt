/*
 * Checks the chat client against a loopback HTTP server. A question goes out as a form field that
 * holds Base64-encoded JSON, and the server's Base64 JSON envelope comes back as the answer's
 * content and follow-up questions. The tests also expect a status-500 ChatApiException when no
 * chat URL is stored, and a daily quota of five plus a stored bonus that is spent down to zero.
 */
package holy.bible.kjv.verse.audio

import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.aichat2.ChatApiException
import app.serial.RequestHelper
import app.util2.ChatQuotaManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiChatAnswerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>() as ContextWrapper

    @Test
    fun aQuestionGetsTheServersAnswerAndFollowUps() = runBlocking {
        var question: JSONObject? = null
        // Port 0 takes any free loopback port, and the URL stored below reads the port that was
        // actually bound.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/chat") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split("&")
                .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
            // This is set on the server's handler thread and read only after fetchChatResponse
            // returns, so by then the request has been handled.
            question = JSONObject(String(Base64.decode(form["data"], Base64.NO_WRAP)))
            val reply = """{"code":200,"data":{"content":"Love is patient.","recommend_question":["Who wrote it?"]}}"""
            val body = Base64.encodeToString(reply.toByteArray(), Base64.NO_WRAP).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // commit() writes at once, so the URL is in place before the client reads it.
            context.getSharedPreferences(RequestHelper.PREFS, Context.MODE_PRIVATE).edit()
                .putString(RequestHelper.KEY_URL, "http://localhost:${server.address.port}/chat").commit()

            val answer = ChatQuotaManager(context).fetchChatResponse("session-1", 2, "What is love?")

            assertEquals("What is love?", question!!.getString("user_question"))
            assertEquals("session-1", question!!.getString("conversation_sign"))
            assertEquals("Love is patient.", answer.content)
            assertEquals(listOf("Who wrote it?"), answer.recommendQuestions)
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun withNoServerSetTheQuestionFailsAsUnreachable() = runBlocking {
        try {
            ChatQuotaManager(context).fetchChatResponse("session-1", 2, "What is love?")
            fail("no answer without a server")
        } catch (e: ChatApiException) {
            // With no URL in this test's fresh preferences, the client reports the failure with
            // status 500.
            assertEquals(500, e.statusCode)
        }
    }

    @Test
    fun theDailyQuotaSpendsBonusFirstAndStopsAtZero() {
        val quota = ChatQuotaManager(context)
        quota.resetDailyQuotaIfNeeded()
        app.ui6.AppHelpers.setIntPref(context, 1, "ai_chat_bonus_quota")
        // Six remaining is the daily five plus the bonus of one set just above.
        assertEquals(6, quota.remainingQuota())
        // Seven spends go like this: the bonus first, then five daily units, and the seventh finds
        // nothing left. So remaining stays at zero and the used count stops at five.
        repeat(7) { quota.consumeQuota() }
        assertEquals(0, quota.remainingQuota())
        assertEquals(5, app.ui6.AppHelpers.getIntPref(context, 0, "ai_chat_daily_quota_used"))
    }
}

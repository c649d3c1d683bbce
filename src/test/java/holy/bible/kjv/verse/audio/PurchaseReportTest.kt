/*
 * Checks that a completed purchase is posted to the server URL stored in preferences. The test
 * does this by starting a loopback HTTP server and pointing the stored URL at it. It then checks
 * the JSON body, including the label sent for the product.
 */
package holy.bible.kjv.verse.audio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics2.PurchaseReportCoroutine
import app.analytics2.ReportCoroutine
import com.android.billingclient.api.Purchase
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PurchaseReportTest {
    @Test
    fun completedPurchaseIsReportedToTheConfiguredServerUnderItsLabel() = runBlocking {
        // Hands the request body from the server's thread to the test thread.
        val received = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/purchase") { exchange ->
            received.add(exchange.requestBody.readBytes().decodeToString())
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            context.getSharedPreferences(ReportCoroutine.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ReportCoroutine.KEY_URL, "http://localhost:${server.address.port}/purchase").commit()
            val purchase = Purchase("{\"productId\":\"bible_4.99_month\",\"purchaseToken\":\"token-1\",\"orderId\":\"GPA.1\"}", "")

            PurchaseReportCoroutine(listOf(purchase), "bible_4.99_month", context).run()

            // The poll waits up to 10 seconds; a null result means no request came, and the !!
            // then fails the test.
            val json = JSONObject(received.poll(10, TimeUnit.SECONDS)!!)
            assertEquals("aichat_monthly", json.getString("type"))
            assertEquals("bible_4.99_month", json.getString("subscriptionId"))
            assertEquals("token-1", json.getString("token"))
        } finally {
            // The server stops even when an assertion fails, with no wait for open exchanges.
            server.stop(0)
        }
    }
}

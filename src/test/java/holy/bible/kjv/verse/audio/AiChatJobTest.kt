package holy.bible.kjv.verse.audio

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.aichat.AIChatBean
import app.aichat.AIChatPersister
import app.aichat.ListItem
import app.ads.AdManager
import app.guide.GuideStatus
import app.guide.GuideViewModel
import app.language.AdHost
import app.startup.MainViewModel
import convert.messagesToJson
import app.analytics2.ComposeHelpers
import app.serial.RequestHelper
import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import app.util2.ChatQuotaManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The AI chat from the app's start: home -> topic -> conversation with a local chat server, quota, history. */
@RunWith(RobolectricTestRunner::class)
class AiChatJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>() as ContextWrapper
    private var requests = 0
    private var server: HttpServer? = null

    @Before
    fun freshViewModels() {
        // The quota notice's call to action pulses without end (showUnlockOptions' infinite transition), as the
        // paywall's does: frames come only as the test's clock moves (run), else Robolectric draws the next frame at
        // once, for ever.
        ShadowChoreographer.setPaused(true)
        clearProcessViewModels()
        AppScreensKt.adController = null
        // ai_chat.db is opened once per process and kept in AIChatDatabase.instance.
        AIChatDatabase.instance?.close()
        AIChatDatabase.instance = null
    }

    @After
    fun stopServer() {
        server?.stop(0)
        // Closing the screen ends the quota notice's endless pulse with its composition, so no later test draws its
        // frames (as PaywallJobTest closes its own).
        controller?.pause()?.stop()?.destroy()
    }

    /** A local chat server answering every question with one reply, set as the app's chat server. */
    private fun serveReplies() {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/chat") { exchange ->
            requests++
            exchange.requestBody.readBytes()
            val reply = """{"code":200,"data":{"content":"Love is patient.","recommend_question":["Who wrote it?"]}}"""
            val body = Base64.encodeToString(reply.toByteArray(), Base64.NO_WRAP).toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        s.start()
        server = s
        context.getSharedPreferences(RequestHelper.PREFS, Context.MODE_PRIVATE).edit()
            .putString(RequestHelper.KEY_URL, "http://localhost:${s.address.port}/chat").commit()
    }

    private var controller: ActivityController<BibleActivity>? = null

    private fun start(): Activity = launchApp().also { controller = it }.get()

    /** The compose root in a view tree (the activity's content, or a dialog's window). */
    private fun rootIn(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootIn(view.getChildAt(it)) }
        else -> null
    }

    private fun root(activity: Activity) = rootIn(activity.findViewById(android.R.id.content))!!

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun labelsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + textsUnder(node) + node.children.flatMap(::labelsUnder)

    private fun texts(activity: Activity) = textsUnder(root(activity))

    /** Clicks the innermost clickable node whose texts or content descriptions include the label. */
    private fun click(root: SemanticsNode, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            return if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in labelsUnder(node)) node else null
        }
        find(root)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun click(activity: Activity, label: String) = click(root(activity), label)

    private fun chats(): List<AIChatBean> = runBlocking { ChatQuotaManager(context).dao.value.QueryImages() }

    @Test
    fun aTopicAsksTheChatServerAndTheReplyIsShownSavedAndCounted() {
        serveReplies()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChatHome", null)
        run(1000)
        click(activity, "Creation")
        runUntil(5000) { "Who wrote it?" in texts(activity) }

        assertEquals("aiChat/{initialMessage}", route())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Creation", "Love is patient.", "Who wrote it?")))
        assertEquals(1, requests)
        assertEquals(1, AppHelpers.getIntPref(context, 0, "ai_chat_daily_quota_used"))
        runUntil(2000) { chats().isNotEmpty() }
        val saved = chats().single()
        assertEquals("Love is patient.", saved.lastMessage)
        assertEquals(2, saved.lastMessageType)
        // The reply has typed itself out: GuideActionHandler's stop closed it, and the input sends again.
        val guide = ComposeHelpers.getViewModel(app.guide.GuideViewModel::class.java)
        assertTrue(guide.sendEnabled.value)
        assertTrue(guide.messages.value.last().isComplete)
        // The reply's copy (UiActionCallback kind 8) puts it on the clipboard.
        click(activity, context.getString(R.string.aichat_copy))
        run(300)
        val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("Love is patient.", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aQuestionTypedOnTheHomeIsAskedInTheChat() {
        serveReplies()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChatHome", null)
        run(1000)
        // The home's bottom bar (showMainScreen's input) types into the guide's input text; its keyboard Send asks it.
        val guide = ComposeHelpers.getViewModel(GuideViewModel::class.java)
        val field = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.first { node ->
            node.config[SemanticsActions.SetText].action!!(AnnotatedString("What is grace?"))
            run(300)
            guide.inputText.value == "What is grace?"
        }
        field.config[SemanticsActions.OnImeAction].action!!()
        runUntil(5000) { "Love is patient." in texts(activity) }

        assertEquals("aiChat/{initialMessage}", route())
        assertTrue(texts(activity).toString(), "What is grace?" in texts(activity))
        assertEquals(1, requests)
    }

    @Test
    fun theHomesChatCardAndThePrayersChatIconOpenTheChat() {
        val activity = start()
        ComposeUtils.navigateToRoute(62, "home", null)
        run(3000)
        click(activity, context.getString(R.string.home_entry_ai_chat))
        run(1000)
        assertEquals("aiChatHome", route())

        // The prayer page's chat icon (GuideAction kind 0) opens the chat about the day's verse; nothing is asked yet.
        ComposeUtils.navigateToRoute(62, "prayerDetail", null)
        run(3000)
        click(activity, "prayer chat")
        run(1500)
        val today = prayer.PrayerHelper.getCurrentPrayer(context)
        assertTrue(route()!!.startsWith("aiChatContext"))
        assertTrue(texts(activity).toString(), "${today.book} ${today.chapter}:${today.verse}" in texts(activity))
        assertEquals(0, requests)
    }

    @Test
    fun theBarsOpenTheHistoryAndANewChat() {
        serveReplies()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChatHome", null)
        run(1000)
        assertTrue(texts(activity).toString(), context.getString(2131951703) in texts(activity))
        // The home bar's history icon (SectionContent) opens the history, whose bar goes back (ActionCallback 10).
        click(activity, "history")
        run(1000)
        assertEquals("aiChatHistory", route())
        assertTrue(context.getString(2131951740) in texts(activity))
        click(activity, "back")
        run(1000)
        assertEquals("aiChatHome", route())

        // In a chat, "new chat" (StartupTask 22) opens the chat's home again in its place.
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        runUntil(5000) { "Love is patient." in texts(activity) }
        click(activity, "new chat")
        run(1000)
        assertEquals("aiChatHome", route())
    }

    @Test
    fun withTheDaysQuotaUsedUpNoQuestionIsSentAndTheQuotaNoticeShows() {
        serveReplies()
        useUpTheDaysChatQuota()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        run(1500)

        assertEquals(0, requests)
        assertTrue(texts(activity).containsAll(listOf("What is love?", context.getString(2131952406), context.getString(2131951903))))
    }

    @Test
    fun watchingAnAdForMoreQuestionsFindsNoAdAndKeepsTheQuota() {
        serveReplies()
        useUpTheDaysChatQuota()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        runUntil(3000) { context.getString(2131952557) in texts(activity) }
        // While the chat shows, the shared rewarded ad reports to the chat (AdHost kind 3).
        assertEquals(3, (AdManager.instance!!.callback as AdHost).kind)

        click(activity, context.getString(2131952557))
        run(2000)
        val guide = ComposeHelpers.getViewModel(GuideViewModel::class.java)
        val notice = guide.messages.value.indexOfFirst { it.type == 7 }
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event guide_ad_click") })
        // The ask (prompt state 1) found no rewarded ad (none ever fills here), so nothing was shown and no outcome
        // came back: the notice keeps waiting for its ad, sending stays off and no question is asked.
        assertEquals(1, ComposeHelpers.getViewModel(MainViewModel::class.java).playerSettings.value.kind)
        assertEquals(null, AdManager.instance!!.rewardedAd)
        assertEquals(notice, guide.isKeyboardOpen.value)
        assertFalse(guide.sendEnabled.value)
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event guide_ad_complete") })
        assertFalse(context.getString(2131952557) in texts(activity))
        assertTrue(context.getString(2131952406) in texts(activity))
        assertEquals(0, requests)
        assertEquals(GuideStatus.QuotaExhausted, guide.status.value)
    }

    @Test
    fun anUnreachableServerShowsTheErrorItemAndRetryAsksAgain() {
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        runUntil(5000) { "Retry" in texts(activity) }
        assertTrue(texts(activity).toString(), texts(activity).contains(context.getString(2131951772)))
        assertEquals(0, AppHelpers.getIntPref(context, 0, "ai_chat_daily_quota_used"))

        serveReplies()
        click(activity, "Retry")
        runUntil(5000) { "Love is patient." in texts(activity) }
        assertTrue("Love is patient." in texts(activity))
        assertFalse("Retry" in texts(activity))
    }

    @Test
    fun aVerseContextShowsItsCardAndAnOptionAsksAboutTheVerse() {
        serveReplies()
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChatContext?contextTitle=John+3%3A16&contextContent=For+God+so+loved&source=b_reading", null)
        run(1000)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(context.getString(2131951741, "John 3:16"), "John 3:16", "\"For God so loved\"")))
        assertEquals(0, requests)

        click(activity, context.getString(2131951844))
        runUntil(5000) { "Love is patient." in texts(activity) }
        assertEquals(1, requests)
        assertTrue(context.getString(R.string.audio_added_multi_message, "John 3:16") in texts(activity))
        // An option used hides the options; the saved chat says so.
        assertFalse(context.getString(2131951844) in texts(activity))
        runUntil(2000) { chats().any { it.quickActionsUsed } }
        assertTrue(chats().single().quickActionsUsed)
    }

    @Test
    fun historyListsTheNewestSevenChatsUnpaidAndDeletingOneHidesIt() {
        val dao = ChatQuotaManager(context).dao.value
        fun chat(n: Long): AIChatBean {
            val messages = listOf(ListItem(1, text = "Question $n", isComplete = true), ListItem(2, text = "Answer $n", isComplete = true))
            return AIChatBean(n, "Answer $n", 2, n * 1000, messages.messagesToJson(), false, 0L, "s$n", "", false, "", "", "", "", "")
        }
        runBlocking {
            for (n in 1L..9L) androidx.room.util.performSuspending(dao.db, false, true, AIChatPersister(dao, chat(n), 0))
        }
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChatHistory", null)
        runUntil(3000) { "Answer 9" in texts(activity) }
        // Unpaid: the newest 7 of 9, newest first; the other 2 are counted, not listed.
        val history = ComposeHelpers.getViewModel(app.guide.VerseViewModel::class.java)
        assertEquals((9L downTo 3L).toList(), history.verses.value.map { it.id })
        assertEquals(2, history.pageCount.value)
        assertEquals(listOf("Answer 9", "Answer 8", "Answer 7"), texts(activity).filter { it.startsWith("Answer ") }.take(3))

        click(activity, "delete")
        run(300)
        click(rootIn(ShadowDialog.getLatestDialog().window!!.decorView)!!, context.getString(android.R.string.ok))
        runUntil(3000) { "Answer 9" !in texts(activity) }
        assertEquals(listOf("Answer 8", "Answer 7", "Answer 6"), texts(activity).filter { it.startsWith("Answer ") }.take(3))
        assertEquals((8L downTo 2L).toList(), history.verses.value.map { it.id })
        assertEquals((8L downTo 1L).toList(), chats().map { it.id })

        // A row opens its chat with the saved conversation.
        click(activity, "Answer 8")
        runUntil(3000) { "Question 8" in texts(activity) }
        assertEquals("aiChat/{initialMessage}", route())
        assertTrue(texts(activity).containsAll(listOf("Question 8", "Answer 8")))
    }
}

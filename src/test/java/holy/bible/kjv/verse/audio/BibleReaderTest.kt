package holy.bible.kjv.verse.audio

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Bible reader (route "bible") on the shipped text: Genesis 1, Psalms 1 and John 1 are its three pages. The tests
 * run in name order: the app keeps some state in statics across the runs of one JVM (its one database), and the
 * chapter marked read (b_) or picked (c_) should not change where the others start.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BibleReaderTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var activity: Activity
    private lateinit var screen: org.robolectric.android.controller.ActivityController<*>

    private fun openBible() {
        // Each test is a fresh process: no user status is cached yet, and the view models are made with this test's
        // Application (lifecycle keeps the first one it was given in AndroidViewModelFactory's static instance); the
        // process-wide ones are new too (an earlier test's reader, still composed, would take a jump to MainViewModel).
        AppScreensKt.adController = null
        clearProcessViewModels()
        screen = launchApp()
        activity = screen.get()
        ComposeUtils.navigateToRoute(62, "bible", null)
        // The chapters load off the main thread; on a loaded machine that takes a while.
        runUntil(20_000) { route() == "bible" && texts().any { it.startsWith("1 ") } }
        assertEquals("bible", route())
    }

    /** Lets the frame the last step asked for run, so no frame stays pending into the next test. */
    @After
    fun settle() = run(1000)

    private fun content() = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /** The compose root, measured and laid out now (Robolectric draws no frame that would do it). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun root() = (content().getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }

    /** The texts the screen shows now, from its semantics tree. */
    private fun texts(): List<String> {
        val found = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        return found
    }

    /** Taps the shown text [text], the last one (drawn on top) unless [first]: the nearest node up from it that takes a click. */
    private fun tap(text: String, first: Boolean = false) {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found += node
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        var node: SemanticsNode? = if (first) found.first() else found.last()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1000)
    }

    /** A finger drawn from right to left across the middle of the screen. */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        var time = SystemClock.uptimeMillis()
        val start = time
        fun send(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, time, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, view.width * 0.9f)
        for (step in 1..10) {
            time += 10
            send(MotionEvent.ACTION_MOVE, view.width * (0.9f - 0.08f * step))
        }
        send(MotionEvent.ACTION_UP, view.width * 0.1f)
    }

    @Test
    fun a_readerOpensOnGenesisOneAndASwipeTurnsToPsalmsOne() {
        openBible()
        runUntil { "Genesis 1" in texts() }
        val first = texts()
        assertTrue(first.toString(), "Genesis 1" in first)
        assertTrue(first.toString(), "1 In the beginning God created the heaven and the earth." in first)

        swipeLeft(content())
        runUntil { "Psalms 1" in texts() }
        val next = texts()
        assertTrue(next.toString(), "Psalms 1" in next)
        assertTrue(next.toString(), next.any { it.startsWith("1 Blessed is the man") })
    }

    @Test
    fun c_pickingABookChapterAndVerseMovesTheReaderThere() {
        openBible()
        runUntil { "Genesis 1" in texts() }
        // The header's title opens the picker on the book list, each book with its share read.
        tap("Genesis 1", first = true)
        runUntil { "John" in texts() }
        val books = texts()
        assertTrue(books.toString(), books.containsAll(listOf("Genesis", "Psalms", "John", "0%")))

        tap("John")
        runUntil { "1" in texts() }
        tap("1")
        runUntil { "4" in texts() }
        tap("4")
        // The picker closes; the title reads John 1, the verse is the reader's target and the reading position is
        // kept (book, chapter, verse, page) in the view model's own preferences.
        val vm = androidx.lifecycle.ViewModelProvider(ComposeUtils.navController!!.currentBackStackEntry!!)[app.ui8.BibleViewModel::class.java]
        val saved = { app.ui6.AppHelpers.getStringPref(vm.getApplication(), vm.getBookSelectName(), "") }
        runUntil { saved() != "" }
        val shown = texts()
        assertTrue(shown.toString(), "John 1" in shown && "Psalms" !in shown)
        assertTrue(shown.toString(), "4 In him was life; and the life was the light of men." in shown)
        assertEquals(app.bible.bean.ChapterPageBean("John", 0, 3, 0, 2), vm.chapterState.value)
        assertEquals("John,0,3,2,0", saved())
    }

    @Test
    fun b_markAsReadStoresTheChapterAndOpensReadComplete() {
        openBible()
        // Psalms 1 (another test of this JVM may have stored Genesis 1 as read in the app's one database).
        swipeLeft(content())
        runUntil { "Psalms 1" in texts() }
        // Scrolls its verse list to the end, where the chapter's footer holds the button.
        val lists = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null) lists += node
            node.children.forEach(::walk)
        }
        runUntil(20_000) {
            lists.clear()
            walk(root().semanticsOwner.unmergedRootSemanticsNode)
            lists.firstOrNull()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 100_000f)
            run(300)
            "Mark as read" in texts()
        }

        tap("Mark as read")
        runUntil { route() != "bible" }
        assertEquals("readComplete/{book}/{chapterPage}/{isLastChapter}", route())
        val args = ComposeUtils.navController!!.currentBackStackEntry!!.arguments!!
        assertEquals("Psalms", args.getString("book"))
        assertEquals("1", args.get("chapterPage").toString())
        assertEquals("false", args.get("isLastChapter").toString())
        // The page shows the read-complete animation (UiCallbacks 4's Lottie view), the book and the progress that
        // ReadCompleteJob fills to 1.0.
        runUntil { root().let { nodes(activity) }.any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current == 1f } }
        assertTrue(texts().toString(), "Psalms" in texts())
        fun lottie(v: View): Boolean = v is com.airbnb.lottie.LottieAnimationView ||
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { lottie(g.getChildAt(it)) } } == true
        assertTrue(lottie(activity.window.decorView))
        // Psalms' book_read row lists its first chapter as read.
        val record = java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit(java.util.concurrent.Callable { app.reminder2.BibleRepository().getBookRecord(context, "Psalms") }).get()
        assertEquals("0", record!!.readChapters)
    }
    @Test
    fun d_searchFindsVersesAndKeepsTheQuery() {
        // The reader starts on Genesis 1 (the picker test stored John 1 as the reading position).
        app.ui6.AppHelpers.setStringPref(context, "book_select", null)
        openBible()
        ComposeUtils.navigateToRoute(62, "searchVerse", null)
        runUntil(20_000) { route() == "searchVerse" && field() != null }
        // Typing searches after a short pause.
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("light"))
        runUntil(20_000) { "Genesis 1:3" in texts() }
        val found = texts()
        assertTrue(found.toString(), "Genesis 1:3" in found && "And God said, Let there be light: and there was light." in found)
        // The keyboard's search key stores the query; with the field emptied the earlier searches show.
        field()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        run(1000)
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        runUntil { "light" in texts() }
        assertTrue(texts().toString(), "light" in texts())

        // A result in another chapter opens the reader there, at its verse: from Genesis 1 to John 1:14 (page 2).
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("flesh"))
        runUntil(20_000) { "John 1:14" in texts() }
        tap("John 1:14")
        val vm = androidx.lifecycle.ViewModelProvider(ComposeUtils.navController!!.previousBackStackEntry!!)[app.ui8.BibleViewModel::class.java]
        // The reading position (book, chapter, verse, page, offset) is the verse's.
        val saved = { app.ui6.AppHelpers.getStringPref(vm.getApplication(), vm.getBookSelectName(), "") }
        runUntil { route() == "bible" && "John 1" in texts() && saved() == "John,0,13,2,0" }
        assertEquals("John,0,13,2,0", saved())
        val shown = texts()
        assertTrue(shown.toString(), "John 1" in shown && "Genesis 1" !in shown && shown.any { it.startsWith("14 And the Word was made flesh") })

        // And back from John 1 to Genesis 1:3 (page 0).
        openSearchResult("light", "Genesis 1:3")
        runUntil { route() == "bible" && "Genesis 1" in texts() && saved() == "Genesis,0,2,0,0" }
        assertEquals("Genesis,0,2,0,0", saved())
        assertTrue(texts().toString(), "John 1" !in texts() && "3 And God said, Let there be light: and there was light." in texts())
    }

    @Test
    fun e_theHeaderIconsAreHeldBackByTheSignatureCheck() {
        openBible()
        // The header shows the three icons of SettingsRow (highlights, reading settings, search) in one row above the
        // chapter's first verse.
        val icons = mutableListOf<SemanticsNode>()
        var firstVerseTop = 0f
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) icons += node
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("1 In the beginning") } == true) {
                firstVerseTop = node.boundsInRoot.top
            }
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        val header = icons.take(3)
        assertEquals(icons.toString(), 3, header.size)
        assertTrue(header.all { it.boundsInRoot.top == header[0].boundsInRoot.top && it.boundsInRoot.bottom < firstVerseTop })
        // Each icon's click (ActionCallback 0/1/2) first checks the app's signature, which Robolectric does not have: the
        // check ends the process (exitProcess, caught here) before the click opens verseMark, the settings or search.
        for (icon in header) {
            val exits = mutableListOf<Int>()
            System.setSecurityManager(object : SecurityManager() {
                override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
                override fun checkPermission(perm: java.security.Permission) {}
                override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            })
            try {
                icon.config[SemanticsActions.OnClick].action!!.invoke()
            } catch (e: SecurityException) {
            } finally {
                System.setSecurityManager(null)
            }
            assertEquals(listOf(0), exits.take(1))
            run(500)
            assertEquals("bible", route())
        }
    }

    @Test
    fun f_verseMarkListsTheStoredMarksAndDeletesABookmark() {
        openBible()
        // A bookmark of Genesis 1:1 and a highlight (blue) of Genesis 1:3, as rows of verse_setting (setting_type 2 and 1).
        val dao = app.reminder2.BibleRepository.getSettingDao(context)
        val text = "In the beginning God created the heaven and the earth."
        val light = "And God said, Let there be light: and there was light."
        val now = System.currentTimeMillis()
        val bookmark = app.bible.bean.VerseSettingBean("Genesis", 0, 0, text, 2, "", "", now, now)
        val highlight = app.bible.bean.VerseSettingBean("Genesis", 0, 2, light, 1, "3", "", now, now)
        val johnHighlight = app.bible.bean.VerseSettingBean("John", 0, 13, "And the Word was made flesh", 1, "3", "", now, now)
        val io = java.util.concurrent.Executors.newSingleThreadExecutor()
        fun marks() = io.submit(java.util.concurrent.Callable { dao.queryRecords("") }).get()
            .filter { it.book == "Genesis" && it.chapter == 0 }.map { it.settingType }.sorted()
        io.submit { dao.insert(bookmark); dao.insert(highlight); dao.insert(johnHighlight) }.get()

        ComposeUtils.navigateToRoute(62, "verseMark/bookmarks", null)
        runUntil { "Genesis 1:1" in texts() }
        assertTrue(texts().toString(), "Genesis 1:1" in texts() && text in texts())
        // The card's "more" mark asks whether to delete the bookmark; OK deletes its row.
        val more = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                node.config.getOrNull(SemanticsActions.OnClick) != null) more += node
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        more.last().config[SemanticsActions.OnClick].action!!.invoke()
        run(1000)
        tapInDialog("OK")
        runUntil { marks() == listOf(1) }
        assertEquals(listOf(1), marks())

        // From the reader's own marks screen, a highlight's card moves the reader below it to John 1:14.
        ComposeUtils.navController!!.navigateUp()
        runUntil { route() == "bible" }
        ComposeUtils.navigateToRoute(62, "verseMark/highlights", null)
        runUntil { "Genesis 1:3" in texts() && "John 1:14" in texts() }
        assertTrue(texts().toString(), light in texts())
        tap("John 1:14")
        val saved = { app.ui6.AppHelpers.getStringPref(context, "book_select", "") }
        runUntil { route() == "bible" && "John 1" in texts() && saved() == "John,0,13,2,0" }
        assertEquals("John,0,13,2,0", saved())
        assertTrue(texts().toString(), "Genesis 1" !in texts() && texts().any { it.startsWith("14 And the Word was made flesh") })
        // From the Me tab's Highlights row, the Genesis 1:3 card opens the reader there, where the Bible tab returns.
        tap("Me")
        tap(context.getString(R.string.menu_highlights))
        runUntil { "Genesis 1:3" in texts() }
        tap("Genesis 1:3")
        runUntil { route() == "bible" && "Genesis 1" in texts() && saved() == "Genesis,0,2,0,0" }
        assertEquals("Genesis,0,2,0,0", saved())
        assertTrue(texts().toString(), "John 1" !in texts() && "3 $light" in texts())
        tap("Today")
        tap("Bible")
        runUntil { route() == "bible" && "Genesis 1" in texts() }
        assertTrue(texts().toString(), "John 1" !in texts())
        io.submit { listOf(highlight, johnHighlight).forEach { mark -> androidx.room.util.performBlocking(dao.database, false, true) { dao.tertiary.handle(it, mark) } } }.get()
        app.ui6.AppHelpers.setStringPref(context, "book_select", null)
    }

    @Test
    fun g_theReaderOpensAtTheSavedReadingPosition() {
        // book_select ("book,chapter,verse,page,offset") as the picker saves it: John 1:4, page 2.
        app.ui6.AppHelpers.setStringPref(context, "book_select", "John,0,3,2,0")
        try {
            openBible()
            runUntil { "John 1" in texts() }
            val shown = texts()
            assertTrue(shown.toString(), "John 1" in shown && "Genesis 1" !in shown)
            // Its list starts at verse 4: the verses above it are not drawn.
            assertTrue(shown.toString(), shown.first { it.matches(Regex("\\d+ .*")) }.startsWith("4 In him was life"))
        } finally {
            // The preferences outlive the test in this JVM: the next reader starts at Genesis 1 again.
            app.ui6.AppHelpers.setStringPref(context, "book_select", null)
        }
    }

    /** The verse_setting rows of Genesis 1:1 (setting type to value), read off the main thread as Room asks. */
    private fun genesisOneOneMarks(): Map<Int, String> {
        val dao = app.reminder2.BibleRepository.getSettingDao(context)
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(java.util.concurrent.Callable { dao.queryRecords("") }).get()
            .filter { it.book == "Genesis" && it.chapter == 0 && it.verse == 0 }.associate { it.settingType to it.settingValue }
    }

    /** Deletes the marks of Genesis 1:1 a test stored (the database outlives the test in this JVM). */
    private fun clearGenesisOneOneMarks() {
        val dao = app.reminder2.BibleRepository.getSettingDao(context)
        java.util.concurrent.Executors.newSingleThreadExecutor().submit {
            dao.queryRecords("").filter { it.book == "Genesis" && it.chapter == 0 && it.verse == 0 }
                .forEach { mark -> androidx.room.util.performBlocking(dao.database, false, true) { dao.tertiary.handle(it, mark) } }
        }.get()
    }

    /** Opens the reader on Genesis 1 and taps [verse] (its first unless named): the verse sheet shows its buttons. */
    private fun openVerseSheet(verse: String = "1 In the beginning God created the heaven and the earth.") {
        clearGenesisOneOneMarks()
        openBible()
        runUntil { "Genesis 1" in texts() }
        tap(verse)
        runUntil { "Bookmark" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Copy", "Bookmark", "Note", "Share", "Ask AI", "Close")))
    }

    /** The marks screen's list (verseMark/kind) shows Genesis 1:1; then back to the reader, the marks cleared. */
    private fun assertMarksListGenesisOneOne(kind: String) {
        ComposeUtils.navigateToRoute(62, "verseMark/$kind", null)
        runUntil { "Genesis 1:1" in texts() }
        assertTrue(texts().toString(), "Genesis 1:1" in texts())
        ComposeUtils.navController!!.navigateUp()
        runUntil { route() == "bible" }
        clearGenesisOneOneMarks()
    }

    @Test
    fun h_aColourInTheVerseSheetStoresAHighlight() {
        openVerseSheet()
        // The colour row: GREEN (value 2) gives the verse that colour, as a setting_type 1 row; the sheet closes.
        var chip: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("GREEN")) chip = node
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        chip!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { genesisOneOneMarks()[1] == "2" && "Bookmark" !in texts() }
        assertEquals(mapOf(1 to "2"), genesisOneOneMarks())
        assertTrue(texts().toString(), "Bookmark" !in texts())
        // The marks screen lists it under its highlights.
        assertMarksListGenesisOneOne("highlights")
    }

    @Test
    fun h2_theColourAlreadyOnAVerseIsTakenOff() {
        openVerseSheet()
        fun chips() = root().let { nodes(activity) }.filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("GREEN") }
        chips().last().config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { genesisOneOneMarks()[1] == "2" && "Bookmark" !in texts() }
        // Tapped again, the verse carries its colour: GREEN leads the row (a used colour, then the palette's GREEN).
        tap("1 In the beginning God created the heaven and the earth.")
        runUntil { "Bookmark" in texts() }
        assertEquals(2, chips().size)
        // The used colour's chip takes it off (HighlightContinuation): the row leaves verse_setting, the sheet closes.
        chips().first().config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { genesisOneOneMarks().isEmpty() && "Bookmark" !in texts() }
        assertEquals(emptyMap<Int, String>(), genesisOneOneMarks())
        assertTrue(texts().toString(), "Bookmark" !in texts())
    }

    @Test
    fun i_bookmarkInTheVerseSheetStoresABookmark() {
        openVerseSheet()
        tap("Bookmark")
        runUntil { genesisOneOneMarks()[2] != null }
        assertEquals(setOf(2), genesisOneOneMarks().keys)
        assertEquals("Saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertMarksListGenesisOneOne("bookmarks")
    }

    @Test
    fun j_copyInTheVerseSheetPutsTheVerseOnTheClipboard() {
        openVerseSheet()
        tap("Copy")
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("In the beginning God created the heaven and the earth.\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(texts().toString(), "Bookmark" !in texts())
    }

    @Test
    fun k_askAiInTheVerseSheetOpensTheChatWithTheVerse() {
        openVerseSheet()
        tap("Ask AI")
        runUntil { route() != "bible" }
        assertEquals("aiChatContext?contextTitle={contextTitle}&contextContent={contextContent}&source={source}", route())
        val args = ComposeUtils.navController!!.currentBackStackEntry!!.arguments!!
        // The title and the verse go URL-encoded (Genesis+1%3A1), as the chat screen decodes them.
        assertEquals("Genesis 1:1", java.net.URLDecoder.decode(args.getString("contextTitle"), "UTF-8"))
        assertEquals("In the beginning God created the heaven and the earth.", java.net.URLDecoder.decode(args.getString("contextContent"), "UTF-8"))
        assertEquals("b_reading", args.getString("source"))
        runUntil { "Genesis 1:1" in texts() }
        assertTrue(texts().toString(), "Genesis 1:1" in texts())
    }

    @Test
    fun l_noteInTheVerseSheetStoresANote() {
        openVerseSheet()
        tap("Note")
        // The note editor is a sheet of its own window: its field takes the note, OK stores it (setting_type 3).
        runUntil { windowNodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        windowNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The first day"))
        run(500)
        var ok: SemanticsNode? = windowNodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "OK" } == true }
        while (ok != null && ok.config.getOrNull(SemanticsActions.OnClick) == null) ok = ok.parent
        ok!!.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { genesisOneOneMarks()[3] != null }
        assertEquals(mapOf(3 to "The first day"), genesisOneOneMarks())
        clearGenesisOneOneMarks()
    }

    @Test
    fun m_aCopiedVerseOpensTheSheetAgain() {
        val verse = "4 And God saw the light, that it was good: and God divided the light from the darkness."
        openVerseSheet(verse)
        tap("Copy")
        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals(verse.substring(2) + "\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
        runUntil { "Copy" !in texts() }
        // The copied verse is no longer selected: a tap selects it again and the sheet opens.
        tap(verse)
        runUntil { "Copy" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Copy", "Bookmark", "Share")))
    }

    @Test
    fun n_shareShowsTheShareRowsAndMoreSendsTheVerse() {
        val verse = "5 And God called the light Day, and the darkness he called Night. And the evening and the morning were the first day."
        openVerseSheet(verse)
        tap("Share")
        // The share rows are a sheet of their own window: a row per target, "more" the system's chooser.
        fun rows() = windowNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        runUntil { "more" in rows() }
        assertTrue(rows().toString(), rows().containsAll(listOf("save", "more")))
        tapInDialog("more")
        val chooser = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        assertEquals(verse.substring(2) + "\n", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // The pick closed the rows. Opened again, back closes them and the reader goes on: its verse sheet is still there.
        runUntil { "more" !in rows() }
        tap("Share")
        runUntil { "more" in rows() }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.onBackPressed()
        runUntil { "more" !in rows() }
        assertTrue(rows().toString(), "more" !in rows())
        assertTrue(texts().toString(), texts().containsAll(listOf("Copy", "Share")))
    }

    @Test
    fun o_theReadingSettingsPanelSavesFontSizeAndColour() {
        app.ui6.AppHelpers.setStringPref(context, "book_setting", null)
        openBible()
        val vm = androidx.lifecycle.ViewModelProvider(ComposeUtils.navController!!.currentBackStackEntry!!)[app.ui8.BibleViewModel::class.java]
        // Behind the signature check (e_), the settings icon (ActionCallback kind 1) shows the panel: the font cards (the
        // one sample text in each family), the size tabs (LayoutOption's labels) and the colour swatches, in that order.
        kotlinx.coroutines.runBlocking { vm.setReadSettingVisible(true) }
        fun shown(text: String) = dialogNodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true && shown("1.6").isNotEmpty() }
        click(dialogNodes(), "1.6")
        run(1000)
        click(shown("Aa").drop(1), "Aa")
        run(1000)
        // The colour row scrolled to its end (after the spacer): its last swatch is DARK.
        dialogNodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(6)
        run(500)
        dialogNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        runUntil { vm.bookSetting.value.color == 4 }
        assertTrue(app.ui6.AppHelpers.getStringPref(context, "book_setting", "")!!, app.ui6.AppHelpers.getStringPref(context, "book_setting", "")!!.startsWith("1,3,4,"))
        assertEquals(listOf(1, 3, 4), vm.bookSetting.value.let { listOf(it.font, it.status, it.color) })
        // Closed, the same call opens it again.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        @Suppress("DEPRECATION") dialog.onBackPressed()
        runUntil { !dialog.isShowing }
        assertTrue(!dialog.isShowing)
        kotlinx.coroutines.runBlocking { vm.setReadSettingVisible(true) }
        runUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        app.ui6.AppHelpers.setStringPref(context, "book_setting", null)
    }

    @Test
    fun p_aPauseWhileReadingKeepsTheTimeReadBeforeIt() {
        openBible()
        run(1500)
        // A dialog-style screen over the reader pauses it without stopping it; leaving the app then stops it.
        val beforePause = System.currentTimeMillis()
        screen.pause()
        run(500)
        screen.resume()
        run(500)
        screen.pause().stop()
        val db = holy.bible.kjv.verse.audio.data.source.AppDatabase.getInstance(context)
        fun rows() = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            androidx.room.util.performBlocking(db, true, false, app.reminder2.ReadDurationQueryFunction(Long.MAX_VALUE, beforePause, 0))
                as List<app.bible.bean.BookReadDurationBean>
        }
        runUntil { rows().isNotEmpty() }
        // The time read is counted from before the pause, not from the resume.
        assertTrue(rows().toString(), rows().any { it.startReadTime < beforePause && it.endReadTime > beforePause })
    }

    /** Opens the verse search, types [query] and taps its result [reference]. */
    private fun openSearchResult(query: String, reference: String) {
        ComposeUtils.navigateToRoute(62, "searchVerse", null)
        runUntil(20_000) { route() == "searchVerse" && field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        runUntil(20_000) { reference in texts() }
        tap(reference)
    }

    /** Taps [text] in the dialog shown last (a window of its own, outside the activity's content). */
    private fun tapInDialog(text: String) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val owner = find(dialog.window!!.decorView)!!.semanticsOwner
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) found = node
            node.children.forEach(::walk)
        }
        walk(owner.unmergedRootSemanticsNode)
        var node = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(1000)
    }

    /** The search field: the node that takes text. */
    private fun field(): SemanticsNode? {
        var found: SemanticsNode? = null
        fun walk(node: SemanticsNode) {
            if (found == null && node.config.getOrNull(SemanticsActions.SetText) != null) found = node
            node.children.forEach(::walk)
        }
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        return found
    }
}

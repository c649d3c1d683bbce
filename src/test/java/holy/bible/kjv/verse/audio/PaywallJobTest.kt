package holy.bible.kjv.verse.audio

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.analytics2.BillingAds
import app.billing2.BillingManager
import app.analytics2.ComposeHelpers
import app.guide.GuideViewModel
import app.ui6.AppScreensKt
import app.ui7.ComposeUtils
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.calendar.CalendarViewModel
import app.calendar.PaywallSheetContent
import app.startup.MainViewModel
import com.zcy.pudding.Pudding
import holy.bible.kjv.verse.audio.data.aichat.AIChatDatabase
import iap.cache.SkuDetailsCache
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

/** The paywall and its purchase and restore, from the chat's quota card; billing answers unavailable. */
@RunWith(RobolectricTestRunner::class)
class PaywallJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>() as ContextWrapper

    private var controller: ActivityController<BibleActivity>? = null

    @Before
    fun freshApp() {
        // The sheet's call to action breathes without end (an infinite transition): frames come only as the test's
        // clock moves (run), else Robolectric draws the next frame at once, for ever.
        ShadowChoreographer.setPaused(true)
        clearProcessViewModels()
        AppScreensKt.adController = null
        ads.bible.BibleAdUnit.readAd = null
        AIChatDatabase.instance?.close()
        AIChatDatabase.instance = null
        useUpTheDaysChatQuota()
    }

    @After
    fun unpaid() {
        // Closing the screen ends the endless animation with its composition, so no later test draws its frames.
        controller?.pause()?.stop()?.destroy()
        SkuDetailsCache.getInstance().purchaseList.clear()
        BillingAds.cachedSubscribed = null
        BillingAds.cachedAdFree = null
    }

    private fun start(): Activity = launchApp().also { controller = it }.get()

    private fun rootIn(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootIn(view.getChildAt(it)) }
        else -> null
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun click(root: SemanticsNode, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? {
            node.children.forEach { child -> find(child)?.let { return it } }
            return if (node.config.getOrNull(SemanticsActions.OnClick) != null && label in textsUnder(node)) node else null
        }
        find(root)!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun screen(activity: Activity) = rootIn(activity.findViewById(android.R.id.content))!!
    private fun sheet() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::rootIn)
    private fun sheetTexts() = sheet()?.let(::textsUnder).orEmpty()
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** Opens the chat on its quota card and taps "get unlimited". */
    private fun openPaywall(): Activity {
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        runUntil(5000) { context.getString(2131951903) in textsUnder(screen(activity)) }
        click(screen(activity), context.getString(2131951903))
        runUntil(3000) { context.getString(2131952378) in sheetTexts() }
        return activity
    }

    @Test
    fun getUnlimitedOpensThePaywallWithBothPlans() {
        openPaywall()
        assertTrue(sheetTexts().toString(), sheetTexts().containsAll(listOf(
            context.getString(2131952553), context.getString(2131952106), "$4.99", context.getString(2131952573), "$29.99",
            context.getString(2131952316), context.getString(2131952396), context.getString(2131952269)
        )))
        assertTrue(events().any { it.startsWith("event guide_paywall_click") })
        assertTrue(events().any { it.startsWith("event guide_paywall_show") })
        assertTrue(ComposeHelpers.getViewModel(GuideViewModel::class.java).showPaywall.value)

        // Back closes the sheet: DismissTrackingAction logs the source ("scrim" when none is set) and the seconds shown.
        ShadowDialog.getLatestDialog().onBackPressed()
        runUntil(3000) { events().any { it.startsWith("event guide_paywall_dismiss") } }
        assertTrue(events().toString(), events().any { it.startsWith("event guide_paywall_dismiss") && "scrim_" in it })
        assertFalse(ComposeHelpers.getViewModel(GuideViewModel::class.java).showPaywall.value)
    }

    @Test
    fun subscribingAndRestoringReportTheFailureAndLeaveTheAppUnpaid() {
        openPaywall()
        click(sheet()!!, context.getString(2131952106))
        run(300)
        assertTrue(events().any { it.startsWith("event guide_plan_select") && "monthly" in it })
        click(sheet()!!, context.getString(2131952378))
        runUntil(3000) { events().any { it.startsWith("event guide_subscribe_fail") } }
        assertTrue(events().toString(), events().any { it.startsWith("event guide_subscribe_click") && "monthly" in it })
        assertTrue(events().toString(), events().any { it.startsWith("event guide_subscribe_fail") && "monthly_" in it })

        // Restore asks the billing client, which never connects here (BooleanCallback: the listener hears nothing).
        click(sheet()!!, context.getString(2131952316))
        run(2000)
        assertFalse(events().toString(), events().any { it.startsWith("event guide_restore_click") && "success" in it })
        assertFalse(BillingAds.hasSubscription())
        assertFalse(BillingAds.hasAdFreeAccess())
        assertTrue(SkuDetailsCache.getInstance().purchaseList.isEmpty())
        assertFalse(ComposeHelpers.getViewModel(GuideViewModel::class.java).isPremium.value)
    }

    @Test
    fun buyingAPlanFromAStoreThatSellsGrantsPremiumAndRestoreFindsIt() {
        // Only this test's own call gives the app a store that sells (the client its billing calls run on).
        val manager = BillingManager.getInstance()
        val before = manager.billingClient
        manager.billingClient = PaidStoreClient(context)
        try {
            BillingAds.init(context)
            openPaywall()
            // The yearly plan is the one selected when the sheet opens.
            click(sheet()!!, context.getString(2131952378))
            runUntil(3000) { events().any { it.startsWith("event guide_subscribe_success") } }
            assertTrue(events().toString(), events().any { it.startsWith("event guide_subscribe_success") && "yearly" in it })
            val guide = ComposeHelpers.getViewModel(GuideViewModel::class.java)
            assertTrue(BillingAds.hasAdFreeAccess())
            assertTrue(BillingAds.hasSubscription())
            assertTrue(guide.isPremium.value)

            // The same account with nothing known on this install: restore asks the store and finds the plan.
            SkuDetailsCache.getInstance().purchaseList.clear()
            BillingAds.cachedSubscribed = null
            BillingAds.cachedAdFree = null
            guide.refreshPremium()
            assertFalse(guide.isPremium.value)
            click(sheet()!!, context.getString(2131952316))
            runUntil(3000) { events().any { it.startsWith("event guide_restore_click") && "success" in it } }
            assertTrue(events().toString(), events().any { it.startsWith("event guide_restore_click") && "success" in it })
            assertTrue(BillingAds.hasSubscription())
            assertTrue(guide.isPremium.value)
        } finally {
            manager.billingClient = before
            SkuDetailsCache.skuDetailMap.clear()
        }
    }

    @Test
    fun aSubscriptionPutInTheCacheLiftsTheQuota() {
        SkuDetailsCache.getInstance().purchaseList.add("bible_29.99_year")
        BillingAds.cachedSubscribed = null
        BillingAds.cachedAdFree = null
        val activity = start()
        ComposeUtils.navigateToRoute(62, "aiChat/What+is+love%3F", null)
        run(1500)
        assertTrue(ComposeHelpers.getViewModel(GuideViewModel::class.java).isPremium.value)
        assertFalse(textsUnder(screen(activity)).toString(), context.getString(2131951903) in textsUnder(screen(activity)))
        // The ad managers' request gate (AdController.shouldSkip, AdPolicy.isAdFree) reads this: leaving the reader
        // for home, which asks for a read interstitial while unpaid (ScreenChangeAdTest), asks for none.
        assertTrue(BillingAds.hasAdFreeAccess())
        ShadowLog.clear()
        ComposeUtils.navigateToRoute(62, "bible", null)
        run(500)
        ComposeUtils.navigateToRoute(62, "home", null)
        run(500)
        assertEquals("home", route())
        assertTrue(ShadowLog.getLogsForTag("ad_log").map { it.msg }.filter { it.startsWith("bible_ad_read_full_ad") }.isEmpty())
    }

    @Test
    fun removeAdsOnTheSettingsPageStartsNoPurchase() {
        // Nothing in the first commit composes PaywallSheetContent kind 0 (the account and settings page), so the test
        // shows it in the started activity, signed out, as its first constructor takes it.
        val activity = start() as ComponentActivity
        val main = ComposeHelpers.getViewModel(MainViewModel::class.java)
        val calendar = ComposeHelpers.getViewModel(CalendarViewModel::class.java)
        val navigator = ComposeUtils.navController!!
        activity.setContent {
            val page = remember {
                PaywallSheetContent(
                    activity, main, calendar, true, activity, navigator, mutableStateOf(null), mutableStateOf(null),
                    mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null),
                    mutableStateOf(true), mutableStateOf(false), mutableStateOf(false)
                )
            }
            Column { page.invoke(null, currentComposer, 1) }
        }
        run(500)
        val texts = textsUnder(screen(activity))
        assertTrue(texts.toString(), texts.containsAll(listOf(context.getString(2131952387), "Sign in with Google", "Remove ads")))

        // Remove-ads is ActivityAction kind 0 (BillingAds.showAdIfReady): without Play services here the notice is only
        // logged, and with no Google Analytics id ("") no purchase starts.
        click(screen(activity), "Remove ads")
        run(500)
        assertTrue(Pudding.c.containsKey(activity.toString()))
        assertTrue(BillingAds.gaId.isEmpty())
        assertTrue(SkuDetailsCache.getInstance().purchaseList.isEmpty())
        assertFalse(BillingAds.hasAdFreeAccess())
    }
}

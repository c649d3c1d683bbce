package app.guide

import android.app.Activity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.analytics2.BillingAds
import app.calendar.PaywallSheetContent
import app.calendar.PurchaseCallback
import app.content.DismissTrackingAction
import app.content.logPaywallShown
import app.theme.AppThemeColors as AppTheme
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R

/*
 * The paywall sheet, which the first commit has no host for: a ModalBottomSheet over the states its pieces
 * read, whose content is the first commit's app/calendar/PaywallSheetContent kind 1. GuideViewModel.showPaywall opens
 * it (PlanActionRunner 5 from the chat's quota card, FlagBlinker); logPaywallShown logs guide_paywall_show and then
 * shows the header icon; closing runs DismissTrackingAction (guide_paywall_dismiss <source>_<seconds>). Buying and
 * restoring are PurchaseCallback kinds 0, 1 and 2 (showInterstitial and showAdWithCallbacks, with SubscribeCallback
 * on success, UiActionCallback 1/2's guide_subscribe_fail and StartupTask 10's guide_restore_click fail); the call to
 * action is kind 1's PurchaseAction (ActionInvoker kind 8).
 */

/** The sheet host: shown while GuideViewModel.showPaywall holds true; onDismiss lowers the caller's flag. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaywallSheet(viewModel: GuideViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val startTime = remember { System.currentTimeMillis() }
    // The close source DismissTrackingAction reports; "" is reported as "scrim".
    val scrimSource = remember { mutableStateOf("") }
    val headerShown = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { logPaywallShown(context, headerShown) }
    // The plan PlanActionRunner 6/7 stores (a product id); the call to action buys it (ActionInvoker kind 8).
    val selectedPlan = remember { mutableStateOf<Any?>("bible_29.99_year") }
    // SubscribeCallback's isLoading: cleared when a purchase or restore succeeds.
    val isBusy = remember { mutableStateOf<Any?>(false) }
    val dismiss = remember(context) {
        DismissTrackingAction(startTime, context, {
            viewModel.showPaywall.value = false
            onDismiss()
        }, scrimSource)
    }
    val activity = context as Activity
    val trial = context.getString(R.string.paywall_free_trial)
    @Suppress("UNCHECKED_CAST")
    val busy = isBusy as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val content = remember(context) {
        PaywallSheetContent(
            { modifier: Any? -> modifier as Modifier },
            context,
            { PurchaseCallback(activity, true, context, viewModel, busy, 0).invoke() },
            { PurchaseCallback(activity, true, context, viewModel, busy, 1).invoke() },
            { PurchaseCallback(activity, true, context, viewModel, busy, 2).invoke() },
            headerShown as MutableState<Any?>,
            BillingAds.getPrice("bible_4.99_month", "$4.99"),
            if (BillingAds.hasFreeTrial("bible_4.99_month")) trial else null,
            BillingAds.getPrice("bible_29.99_year", "$29.99"),
            if (BillingAds.hasFreeTrial("bible_29.99_year")) trial else null,
            selectedPlan,
            // Guess: an install that already has ad-free access does not list "no ads" among the features.
            BillingAds.hasAdFreeAccess(),
            isBusy,
            { ComposeUtils.navigateToRoute(62, "privacyPolicy", null) },
            { ComposeUtils.navigateToRoute(62, "privacyPolicy", null) }
        )
    }
    ModalBottomSheet(onDismissRequest = dismiss, containerColor = AppTheme.colors.cardBackground) {
        content.invoke(this, currentComposer, 1)
    }
}

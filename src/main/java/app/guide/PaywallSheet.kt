package app.guide

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.BillingAds
import app.calendar.PlanActionRunner
import app.content.FadingIconContent
import app.content.logPaywallShown
import app.content.DismissTrackingAction
import app.fonts.AppFonts
import app.theme.AppThemeColors as AppTheme
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R

/*
 * The paywall sheet (J30), which the first commit has no host for: a ModalBottomSheet over the states its pieces
 * read. GuideViewModel.showPaywall opens it (PlanActionRunner 5 from the chat's quota card, FlagBlinker);
 * logPaywallShown logs guide_paywall_show and then shows the header icon; closing runs DismissTrackingAction
 * (guide_paywall_dismiss <source>_<seconds>). Its body follows app/calendar/PaywallSheetContent.kt kind 1, which
 * cannot come into the build yet (its kind 0, the account page, needs area 5's missing pieces): the same texts,
 * sizes and actions, composed here in the plain style until that file compiles and can be called in its place.
 * Buying and restoring are PurchaseCallback kinds 0, 1 and 2 (showInterstitial and showAdWithCallbacks, with
 * SubscribeCallback on success, UiActionCallback 1/2's guide_subscribe_fail and StartupTask 10's
 * guide_restore_click fail).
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
    val isBusy = remember { mutableStateOf(false) }
    val dismiss = remember(context) {
        DismissTrackingAction(startTime, context, {
            viewModel.showPaywall.value = false
            onDismiss()
        }, scrimSource)
    }
    val activity = context as Activity
    ModalBottomSheet(onDismissRequest = dismiss, containerColor = AppTheme.colors.cardBackground) {
        PaywallSheetBody(
            context = context,
            buyMonthly = { app.calendar.PurchaseCallback(activity, true, context, viewModel, isBusy, 0).invoke() },
            buyYearly = { app.calendar.PurchaseCallback(activity, true, context, viewModel, isBusy, 1).invoke() },
            restore = { app.calendar.PurchaseCallback(activity, true, context, viewModel, isBusy, 2).invoke() },
            headerShown = headerShown,
            monthlyPrice = BillingAds.getPrice("bible_4.99_month", "$4.99"),
            monthlyTrial = BillingAds.hasFreeTrial("bible_4.99_month"),
            yearlyPrice = BillingAds.getPrice("bible_29.99_year", "$29.99"),
            yearlyTrial = BillingAds.hasFreeTrial("bible_29.99_year"),
            selectedPlan = selectedPlan,
            isBusy = isBusy,
            onTerms = { ComposeUtils.navigateToRoute(62, "privacyPolicy", null) },
            onPrivacy = { ComposeUtils.navigateToRoute(62, "privacyPolicy", null) }
        )
    }
}

/** PaywallSheetContent kind 1's column: header icon, title, the two plans, features, call to action, restore, links. */
@Composable
fun PaywallSheetBody(
    context: Context,
    buyMonthly: () -> Any?,
    buyYearly: () -> Any?,
    restore: () -> Any?,
    headerShown: MutableState<Boolean>,
    monthlyPrice: String,
    monthlyTrial: Boolean,
    yearlyPrice: String,
    yearlyTrial: Boolean,
    selectedPlan: MutableState<Any?>,
    isBusy: MutableState<Boolean>,
    onTerms: () -> Unit,
    onPrivacy: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderIcon(headerShown.value)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(2131952553), color = AppTheme.colors.textPrimary, fontSize = 20.sp, fontFamily = AppFonts.titleWeight)
        Spacer(Modifier.height(4.dp))
        Text(stringResource(2131951904), color = AppTheme.colors.textSecondary, fontSize = 14.sp, fontFamily = AppFonts.bodyWeight)
        Spacer(Modifier.height(20.dp))
        val trial = stringResource(R.string.paywall_free_trial)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val monthly = selectedPlan.value == "bible_4.99_month"
            val yearly = selectedPlan.value == "bible_29.99_year"
            PlanOption(
                stringResource(2131952106), monthlyPrice, if (monthlyTrial) trial else null, monthly, null,
                remember(context) { PlanActionRunner(6, selectedPlan, context) }, Modifier.weight(1f)
            )
            PlanOption(
                stringResource(2131952573), yearlyPrice, if (yearlyTrial) trial else null, yearly,
                if (yearly) stringResource(2131952335) else null,
                remember(context) { PlanActionRunner(7, selectedPlan, context) }, Modifier.weight(1f)
            )
        }
        Spacer(Modifier.height(20.dp))
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            FeatureRow(stringResource(2131952552))
            FeatureRow(stringResource(2131952307))
            FeatureRow(stringResource(2131951887))
        }
        Spacer(Modifier.height(24.dp))
        // The call to action buys the selected plan: PurchaseAction(context, monthly, yearly, selectedPlan, 8) =
        // ActionInvoker kind 8 (guide_subscribe_click with monthly or yearly, any id but the monthly one counting as
        // yearly, then that plan's purchase). Kind 1's endless "cta_breath" scale is left out: under Robolectric an
        // endless animation keeps asking for frames and the main looper never idles.
        val purchase = remember(context, buyMonthly, buyYearly) { app.ui.ActionInvoker(context, buyMonthly, buyYearly, selectedPlan, 8) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .clip(RoundedCornerShape(25.dp))
                .background(AppTheme.colors.accent)
                .clickable { purchase() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(if (isBusy.value) 2131952370 else 2131952378), color = Color.White, fontSize = 15.sp,
                fontFamily = AppFonts.titleWeight, letterSpacing = 1.sp
            )
        }
        Spacer(Modifier.height(14.dp))
        Text(
            stringResource(2131952316), modifier = Modifier.clickable { restore() }, color = AppTheme.colors.textSecondary,
            fontSize = 13.sp, fontFamily = AppFonts.bodyWeight, textDecoration = TextDecoration.Underline
        )
        Spacer(Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            val linkColor = AppTheme.colors.textSecondary.copy(alpha = 0.7f)
            Text(
                stringResource(2131952396), modifier = Modifier.clickable(onClick = onTerms), color = linkColor,
                fontSize = 12.sp, fontFamily = AppFonts.bodyWeight, textDecoration = TextDecoration.Underline
            )
            Text("  |  ", color = AppTheme.colors.textSecondary.copy(alpha = 0.5f), fontSize = 12.sp)
            Text(
                stringResource(2131952269), modifier = Modifier.clickable(onClick = onPrivacy), color = linkColor,
                fontSize = 12.sp, fontFamily = AppFonts.bodyWeight, textDecoration = TextDecoration.Underline
            )
        }
        Spacer(Modifier.height(20.dp))
    }
}

/** The 52 dp header box: FadingIconContent (PaywallSingletons.headerIcon) scales and fades in once shown. */
@Composable
fun HeaderIcon(shown: Boolean) {
    Box(Modifier.size(52.dp), contentAlignment = Alignment.Center) {
        AnimatedVisibility(shown, enter = scaleIn(tween(350), 0.5f) + fadeIn(tween(350))) {
            FadingIconContent()
        }
    }
}

/** One plan (the sheet's AppScreens.planOption): name, price, an optional line under it and badge; a tap selects it. */
@Composable
fun PlanOption(
    name: String, price: String, note: String?, selected: Boolean, badge: String?, onClick: () -> Unit,
    modifier: Modifier
) {
    val border = if (selected) AppTheme.colors.accent else AppTheme.colors.textSecondary.copy(alpha = 0.3f)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(if (selected) 2.dp else 1.dp, border, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (badge != null) {
            Text(
                badge, color = Color.White, fontSize = 11.sp,
                modifier = Modifier.background(AppTheme.colors.accent, RoundedCornerShape(8.dp)).padding(horizontal = 6.dp)
            )
        }
        Text(name, color = AppTheme.colors.textPrimary, fontSize = 15.sp, fontFamily = AppFonts.titleWeight)
        Text(price, color = AppTheme.colors.textPrimary, fontSize = 18.sp, fontFamily = AppFonts.titleWeight)
        if (note != null) {
            Text(note, color = AppTheme.colors.textSecondary, fontSize = 12.sp)
        }
    }
}

/** One feature line (the sheet's AppScreens.featureRow): a check mark and the text. */
@Composable
fun FeatureRow(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("\u2713", color = AppTheme.colors.accent, fontSize = 14.sp)
        Spacer(Modifier.size(8.dp))
        Text(text, color = AppTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

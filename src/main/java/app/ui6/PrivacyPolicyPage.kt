package app.ui6

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.ui5.AdsHelper
import app.ui7.ComposeUtils
import holy.bible.kjv.verse.audio.R

/**
 * Route privacyPolicy (NavDestinationHandler 4 calls ComposeUtils.showThemeSettings, which has no body in the
 * first commit). The Mine tab's privacy row opens it for EU/EEA and GB users, "where the GDPR consent settings
 * are shown" (MultiActionLambda kind 0). The code holds no policy text or address, so the page shows only what
 * its pieces show: back, its title and the consent entry (AdsHelper.handleGdprConsent).
 */
fun PrivacyPolicyPage(composer: Composer) {
    val content: @Composable () -> Unit = { PrivacyPolicy() }
    bible.show(composer, content)
}

@Composable
private fun PrivacyPolicy() {
    val colors = appColors()
    val activity = LocalContext.current as Activity
    Column(Modifier.fillMaxSize().background(colors.screenBackground).padding(horizontal = 18.dp)) {
        Text(
            text = stringResource(R.string.prayer_back),
            modifier = Modifier.padding(top = 12.dp).clickable { ComposeUtils.navigateBack() },
            color = colors.titleColor,
            fontSize = 16.sp
        )
        Text(
            text = stringResource(R.string.mine_privacy_policy),
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = colors.titleColor,
            fontSize = 20.sp
        )
        AdsHelper.handleGdprConsent(activity, currentComposer, 0)
    }
}

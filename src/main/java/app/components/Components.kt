@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.components

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.account.AccountStatus
import app.auth.AuthUser
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.appColors
import app.ui6.AppScreensKt
import holy.bible.kjv.verse.audio.R
import bible.show

/**
 * The pieces of PaywallSheetContent kind 0 (the account and settings page) under the names it calls, with an
 * explicit composer (the first commit has no app.components file): the palette, the account card (the Mine tab's
 * AppScreensKt.drawMineInfo, the same parameters), the sign-in card, a divider and the banner, options and activity
 * rows. Nothing in the first commit composes kind 0; the row texts are placeholders (strings_paywall.xml).
 */
object Components {
    /** The palette in effect (AppTheme.LocalPalette), read in the group the inlined getter opened. */
    @JvmStatic
    fun palette(composer: Composer): ThemeColors {
        composer.startReplaceableGroup(1282831458)
        val palette = composer.consume(AppTheme.LocalPalette) as ThemeColors
        composer.endReplaceableGroup()
        return palette
    }

    /** Signed in: the Mine tab's account card (last sync, sync again = onClick, sign-out = onSecond). */
    @JvmStatic
    fun accountCard(
        user: AuthUser, status: AccountStatus?, context: Context, onClick: Function0<*>, onSecond: Function0<*>,
        composer: Composer, changed: Int
    ) {
        AppScreensKt.drawMineInfo(user, status, context, onClick, onSecond, composer, changed)
    }

    /** Signed out: the Google sign-in row. */
    @JvmStatic
    fun signInCard(onClick: Function0<*>, composer: Composer, changed: Int) = show(composer) {
        Row(stringResource(R.string.mine_sign_in), Modifier, onClick)
    }

    @JvmStatic
    fun sectionDivider(modifier: Modifier, composer: Composer, changed: Int) = show(composer) {
        HorizontalDivider(modifier, color = appColors().divider)
    }

    @JvmStatic
    fun noticeBanner(onClick: Function0<*>, composer: Composer, changed: Int) = show(composer) {
        Row(stringResource(R.string.settings_notice), Modifier.padding(top = 12.dp, start = 18.dp, end = 18.dp), onClick)
    }

    /** The options: the toggle row and the language row. */
    @JvmStatic
    fun optionsSection(modifier: Modifier, onToggle: Function0<*>, onLanguage: Function0<*>, composer: Composer, changed: Int) =
        show(composer) {
            Column(modifier) {
                Row(stringResource(R.string.settings_options), Modifier, onToggle)
                Row(stringResource(R.string.header_language_title), Modifier, onLanguage)
            }
        }

    /** The activity rows: the view model's action and remove-ads (ActivityAction kind 0). */
    @JvmStatic
    fun activitySection(
        modifier: Modifier, activity: Activity, onUpdate: Function0<*>, onRemoveAds: Function0<*>, composer: Composer,
        changed: Int
    ) = show(composer) {
        Column(modifier) {
            Row(stringResource(R.string.settings_update), Modifier, onUpdate)
            Row(stringResource(R.string.settings_remove_ads), Modifier, onRemoveAds)
        }
    }
}

@Composable
private fun Row(title: String, modifier: Modifier, onClick: Function0<*>) {
    Text(
        text = title,
        color = appColors().textPrimary,
        fontSize = 16.sp,
        modifier = modifier.fillMaxWidth().clickable { onClick.invoke() }.padding(vertical = 14.dp)
    )
}

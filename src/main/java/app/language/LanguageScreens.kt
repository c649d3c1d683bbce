/*
 * Builds the first-run language picker: OnboardingScreen preselects the row matching the device
 * locale, LanguageOption draws each row, and LanguageSelector hosts an inflated Android view at
 * the bottom. The choice lives as an index into the languages list, held in remembered state, and
 * flows into applyLanguage either from the header icon or from the hosted view's onSelected
 * callback. applyLanguage stores the chosen code in preferences, switches the locale, starts quiz
 * setup on the quiz view model's scope and then navigates to "guide", clearing the back stack.
 * LanguageOptionFromJava is a Java-callable entry point that wraps LanguageOption as content for
 * bible.show.
 */
package app.language

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.work.A_2
import app.ads.BannerConfig
import app.analytics2.ComposeHelpers
import app.analytics2.LocaleHelper
import app.common.debounceClickable
import app.fonts.AppFonts
import app.quiz.QuizViewModel2
import app.quiz.initQuiz
import app.theme.appColors
import app.ui.StartupTask
import app.ui.modifier.clickAction
import app.ui6.AppHelpers
import app.ui6.AppScreensKt
import app.util.launchIo
import holy.bible.kjv.verse.audio.R
import locale.LocaleUtils
import retry.RetryTrigger
import java.util.Locale

object LanguageScreens {
    /**
     * Order matters: positions in this list are the selection state in OnboardingScreen and the
     * index handed to applyLanguage and LocaleUtils.selectLanguage, so reordering changes what
     * each stored index means.
     */
    @JvmField val languages: List<LanguageItem> = listOf(
        LanguageItem(flag = "🇺🇸", nativeName = "English", code = "en"),
        LanguageItem(flag = "🇫🇷", nativeName = "Français", code = "fr"),
        LanguageItem(flag = "🇰🇷", nativeName = "한국어", code = "ko"),
        LanguageItem(flag = "🇧🇷", nativeName = "Português", code = "pt"),
        LanguageItem(flag = "🇪🇸", nativeName = "Español", code = "es"),
        LanguageItem(flag = "🇮🇩", nativeName = "Bahasa Indonesia", code = "in")
    )

    @Composable
    fun LanguageSelector(onSelected: () -> Unit) {
        val context = LocalContext.current
        // The hard cast throws if this composable is hosted from a Context that is not an
        // Activity.
        val activity = context as Activity
        val dpStateViewModel: DpStateViewModel = viewModel(
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )
        val density = LocalDensity.current
        A_2.T()
        // When compact, the outer box has no padding and square corners; otherwise it gets 24dp by
        // 6dp padding and 12dp rounded corners.
        val isCompact = BannerConfig.isCompact()

        Box(
            modifier = Modifier
                .padding(
                    horizontal = if (isCompact) 0.dp else 24.dp,
                    vertical = if (isCompact) 0.dp else 6.dp
                )
                .fillMaxWidth()
                .clip(RoundedCornerShape(if (isCompact) 0.dp else 12.dp))
                .background(Color(0x26FFFFFF))
                .onGloballyPositioned { coordinates ->
                    dpStateViewModel.heightDp.value = with(density) { coordinates.size.height.toDp() }
                }
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The factory inflates the layout once; the update block then binds that view
                // through AdBannerBinder, which receives onSelected so the hosted view can trigger
                // the confirm path.
                AndroidView(factory = { LayoutInflater.from(it).inflate(2131558434, null) as ViewGroup }) { view ->
                    AdBannerBinder(activity, context, isCompact, onSelected).invoke(view)
                }
            }
        }
    }

    @Composable
    fun OnboardingScreen(navController: NavController) {
        val context = LocalContext.current
        // Enabled is false, so this handler does not intercept back presses while that flag stays
        // false.
        BackHandler(false) { StartupTask(context, 15).invoke() }
        // Computed once while the screen stays in composition. For example a locale of "pt" gives
        // index 3, while "de" is not in the list, so indexOfFirst returns -1 and the fallback
        // selects 0, English. The result is therefore always a valid index into languages.
        val selectedLanguage = remember {
            var languageCode = "en"
            try {
                val matcher = LocaleUtils.getCurrentLocale(context)
                if (!TextUtils.isEmpty(matcher.language)) {
                    languageCode = matcher.language.lowercase(Locale.ROOT)
                }
            } catch (e: Exception) {
                // keep English when the current locale can't be read
            }
            val index = languages.indexOfFirst { it.code == languageCode }
            mutableIntStateOf(if (index < 0) 0 else index)
        }
        val primaryColor = appColors().primary
        val backgroundColor = appColors().background
        val textColor = appColors().textPrimary
        val secondaryTextColor = appColors().secondaryText
        val surfaceColor = appColors().cardBackground
        // The Unit key makes this run once when the screen enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            StartupTask(context, 16).invoke()
        }
        RetryTrigger({ StartupTask(context, 16).invoke() }, false)

        Box(
            modifier = (
                Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            ).clickAction {}
        ) {
            Column(
                modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.auth_welcome_title),
                        modifier = Modifier.weight(1.0f),
                        color = textColor,
                        fontSize = 26.sp,
                        fontFamily = AppFonts.title,
                        textAlign = TextAlign.Start
                    )
                    Image(
                        painter = painterResource(id = 2131231102),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).debounceClickable {
                            // The header icon confirms with the last argument false, so the two
                            // A_2.k0 calls in applyLanguage are skipped on this path.
                            applyLanguage(context, selectedLanguage.intValue, navController, false)
                        },
                        colorFilter = ColorFilter.tint(primaryColor)
                    )
                }
                Text(
                    text = stringResource(id = R.string.auth_welcome_chanage),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    color = secondaryTextColor,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.body,
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(20.dp))
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.0f),
                    contentPadding = PaddingValues(horizontal = 20.dp)
                ) {
                    // Each row compares its own index with the shared state, so a click updates
                    // one int and recomposes every row's selected look.
                    itemsIndexed(languages) { index, language ->
                        LanguageOption(
                            flag = language.flag,
                            nativeName = language.nativeName,
                            selected = selectedLanguage.intValue == index,
                            selectedColor = primaryColor,
                            unselectedColor = surfaceColor,
                            textColor = textColor,
                            padding = PaddingValues(vertical = 6.dp),
                            onClick = { selectedLanguage.intValue = index }
                        )
                    }
                }
                // Confirming through the hosted view passes true, which additionally runs the
                // A_2.k0 calls before the locale is applied.
                LanguageSelector {
                    applyLanguage(context, selectedLanguage.intValue, navController, true)
                }
            }
        }
    }

    @Composable
    fun LanguageOption(
        flag: String,
        nativeName: String,
        selected: Boolean,
        selectedColor: Color,
        unselectedColor: Color,
        textColor: Color,
        padding: PaddingValues,
        onClick: () -> Unit
    ) {
        // Modifier order matters here: the outer padding sits outside the coloured shape and
        // outside the click area, while the inner padding is applied after clickAction, so the
        // whole 20dp by 16dp inset stays clickable.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = (
                Modifier
                    .padding(padding)
                    .fillMaxWidth()
                    .background(
                        color = if (selected) selectedColor else unselectedColor,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .clip(RoundedCornerShape(12.dp))
            ).clickAction { onClick() }
                .padding(horizontal = 20.dp, vertical = 16.dp)
        ) {
            Text(
                text = flag,
                modifier = Modifier.size(32.dp),
                fontSize = 28.sp
            )
            Text(
                text = nativeName,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1.0f),
                style = TextStyle(
                    color = if (selected) Color.White else textColor,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.medium
                )
            )
            // Only the selected row shows the check mark; unselected rows leave that space empty.
            if (selected) {
                Text(
                    text = "✓",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontFamily = AppFonts.medium
                )
            }
        }
    }

    fun applyLanguage(context: Context?, index: Int, navController: NavController, isTablet: Boolean) {
        // Throws IndexOutOfBoundsException for an index outside 0 to 5; both callers pass the
        // remembered selection, which always lies in that range.
        val language = languages[index]
        if (isTablet) {
            try {
                // Each A_2.k0 call has its own try block, so a failure in the first does not stop
                // the second.
                if (context?.let { AppScreensKt.isLegacyVersion(it) } == true) {
                    A_2.k0(context, "first_process", "language_confirm")
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            if (context != null) {
                try {
                    A_2.k0(context, "all_user", "language_confirm")
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            }
        }
        LocaleHelper.prepare(context)
        // From here on a null context fails at the !!, so only the guarded steps above tolerate
        // null.
        AppHelpers.setBooleanPref(context!!, "has_selected_onboarding_language", true)
        AppHelpers.setStringPref(context, "new_user_language", language.code)
        // This reads the locale as it is before selectLanguage runs below, so
        // LocaleHelper.language receives the previous locale's code, or "en" if it cannot be read.
        var languageCode = "en"
        try {
            try {
                val matcher = LocaleUtils.getCurrentLocale(context)
                if (!TextUtils.isEmpty(matcher.language)) {
                    languageCode = matcher.language.lowercase(Locale.ROOT)
                }
            } catch (e2: Exception) {
                // keep English when the current locale can't be read
            }
            LocaleHelper.language = languageCode
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        // Passes the list position rather than the language code stored in preferences just above.
        LocaleUtils.selectLanguage(context, index)
        val activity: Activity? = context as? Activity
        // Locale updates to the activity and its resources run only when the context really is an
        // Activity; any other context just skips them.
        if (activity != null) {
            LocaleHelper.updateActivityLocale(activity)
            val resources = activity.resources
            // Re-applies the resources' current configuration and display metrics so that later
            // resource lookups go through an updated Resources object.
            resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        }
        try {
            // A failure while getting the view model or launching the job is caught and printed,
            // so navigation below still runs.
            val quizViewModel = ComposeHelpers.getViewModel(QuizViewModel2::class.java)
            launchIo(
                quizViewModel.viewModelScope
            ) { initQuiz(quizViewModel) }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
        // popUpTo(0) with inclusive pops every destination, so "guide" becomes the only entry on
        // the back stack and back cannot return to onboarding.
        navController.navigate("guide") {
            popUpTo(0) { inclusive = true }
        }
    }

    /**
     * LanguageOption with the composer in hand and its colours as raw longs, as its restart lambda ScreenRouter
     * (mode 0) calls it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("LanguageOption")
    fun LanguageOptionFromJava(
        flag: String, nativeName: String, selected: Boolean, selectedColor: Long, unselectedColor: Long,
        textColor: Long, padding: PaddingValues, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        // The long arguments become Compose colours through toULong, so they must be packed Color
        // values such as Color.value, not plain ARGB ints.
        val content: @Composable () -> Unit = {
            LanguageOption(flag, nativeName, selected, Color(selectedColor.toULong()), Color(unselectedColor.toULong()), Color(textColor.toULong()), padding, onClick)
        }
        bible.show(composer, content)
    }
}

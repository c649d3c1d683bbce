/*
 * Shows a full-screen language chooser that lists the six entries of languages, marks one as
 * selected and, on Continue, stores the chosen code through LocaleUtils.set and leaves the screen.
 * LanguageScreen reads the stored locale once to pick the starting row and keeps the selection as
 * a single remembered integer index into languages. It draws each entry with LanguageRow, whose
 * tap only moves that index. Nothing is saved until Continue is pressed, and the back arrow leaves
 * without saving. The two overloads that take a Composer wrap the composable versions in a lambda
 * and hand it to bible.show.
 */
package app.language

import android.text.TextUtils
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import holy.bible.kjv.verse.audio.R
import locale.LocaleUtils
import app.ui.components.PrimaryButton
import app.fonts.AppFonts
import app.theme.appColors
import app.ui.util.ViewUtilsBase.Companion.clickNoDoubleTap
import app.ui.modifier.clickAction as clickableNoRipple
import java.util.Locale

object LanguagePicker {

    /** Languages offered in the picker. */
    val languages = listOf(
        LanguageItemData("🇺🇸", "English", "en"),
        LanguageItemData("🇫🇷", "Français", "fr"),
        LanguageItemData("🇰🇷", "한국어", "ko"),
        LanguageItemData("🇧🇷", "Português", "pt"),
        LanguageItemData("🇪🇸", "Español", "es"),
        LanguageItemData("🇮🇩", "Bahasa Indonesia", "in"),
    )

    /**
     * Draws one rounded card for an entry. The selected card uses selectedBackground with white
     * text and a check mark, and any other card uses unselectedBackground and textColor. The card
     * itself only reports taps through callback and holds no selection state of its own.
     */
    @Composable
    fun LanguageRow(
        flag: String,
        nativeName: String,
        selected: Boolean,
        selectedBackground: Color,
        unselectedBackground: Color,
        textColor: Color,
        padding: PaddingValues,
        callback: () -> Unit
    ) {
        // Order matters here. The outer padding sits outside the coloured shape, so it spaces rows
        // without being tappable. The clip after the background keeps anything the click modifier
        // draws inside the rounded corners. The 20/16 dp padding comes last, so the content is
        // inset while the whole card stays tappable.
        val modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .background(
                if (selected) selectedBackground else unselectedBackground,
                RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .clickNoDoubleTap { callback() }
            .padding(horizontal = 20.dp, vertical = 16.dp)

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag gets a fixed 32 dp box, so the names start at the same x whatever width the
            // emoji glyph has.
            Text(flag, modifier = Modifier.size(32.dp), fontSize = 28.sp)
            // weight(1f) gives the name all remaining width, which pushes the optional check mark
            // to the far right of the row.
            Text(
                nativeName,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                style = TextStyle(
                    color = if (selected) Color.White else textColor,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.item
                )
            )
            if (selected) {
                Text("✓", color = Color.White, fontSize = 18.sp, fontFamily = AppFonts.item)
            }
        }
    }

    /**
     * Holds the selection as an index into languages rather than as a code, so rows compare by
     * position and Continue looks the code up again.
     */
    @Composable
    fun LanguageScreen(navController: NavController) {
        val context = LocalContext.current
        BackHandler(enabled = false) { navController.popBackStack() }
        // remember has no keys, so the stored locale is read only when the screen enters
        // composition; later taps change this state, not the stored locale.
        val startupState = remember {
            // Preselect the stored language, falling back to English.
            val code: String =
                try {
                    // Any exception from LocaleUtils.get, or an empty language, falls back to
                    // "en". A stored "FR" becomes "fr" and matches index 1.
                    val locale = LocaleUtils.get(context)
                    if (!TextUtils.isEmpty(locale.language)) {
                        locale.language.lowercase(Locale.ROOT)
                    } else {
                        "en"
                    }
                } catch (e: Exception) {
                    "en"
                }

            // A code that is not in the list, such as "de", gives -1, which is clamped to 0, so
            // English is preselected.
            var index = languages.indexOfFirst { it.code == code }
            if (index < 0) index = 0
            // Rows read intValue inside items, so a tap that changes it recomposes the rows and
            // moves the highlight.
            mutableIntStateOf(index)
        }
        val colors = appColors()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background, RectangleShape)
                .clickableNoRipple {}
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
            ) {
                //---------------------------------
                // Header
                //---------------------------------
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Popping here never calls LocaleUtils.set, so a selection made on this screen
                    // is dropped.
                    Image(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .size(44.dp)
                            .clickableNoRipple { navController.popBackStack() }
                            .padding(start = 8.dp, end = 8.dp),
                        colorFilter = ColorFilter.tint(colors.textPrimary)
                    )
                    Text(
                        text = stringResource(R.string.header_language_title),
                        modifier = Modifier.weight(1f),
                        color = colors.textPrimary,
                        fontSize = 26.sp,
                        fontFamily = AppFonts.title,
                        textAlign = TextAlign.Start
                    )
                }

                Text(
                    text = stringResource(R.string.screen_choose_language),
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    fontFamily = AppFonts.body,
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.height(20.dp))

                //---------------------------------
                // Language list
                //---------------------------------
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 24.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .weight(1f)
                ) {

                    // Iterating by index lets the same number serve as the selection value and
                    // decide the top padding.
                    items(languages.size) { index ->

                        val item = languages[index]
                        val selected = startupState.intValue == index

                        // The first row gets 0 dp top padding and every later row gets 6 dp, so
                        // the gaps fall only between cards.
                        LanguageRow(
                            flag = item.flag,
                            nativeName = item.nativeName,
                            selected = selected,
                            selectedBackground = colors.primary,
                            unselectedBackground = colors.surface,
                            textColor = colors.textPrimary,
                            padding = PaddingValues(
                                top = if (index == 0) 0.dp else 6.dp
                            ),
                            callback = {
                                startupState.intValue = index
                            },
                        )
                    }
                }

                // Coming after the weighted list, this box stays pinned at the bottom, and
                // navigationBarsPadding keeps the button above the system navigation bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp)
                        .navigationBarsPadding()
                ) {
                    // Saves the code at the current index, then leaves. With index 2 selected it
                    // stores "ko".
                    PrimaryButton(
                        text = stringResource(R.string.msg_continue),
                        onClick = {
                            LocaleUtils.set(context, languages[startupState.intValue].code)
                            navController.popBackStack()
                        }
                    )
                }
            }
        }
    }

    /** LanguageScreen with the composer in hand, as the nav graph's route calls it (ComposableRouteLambda kind 2). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("LanguageScreenRoute")
    fun LanguageScreen(navController: NavController, composer: Composer, changed: Int) {
        // The composable overload is wrapped in a lambda so it can be passed to bible.show along
        // with the composer.
        val content: @Composable () -> Unit = { LanguageScreen(navController) }
        bible.show(composer, content)
    }

    /**
     * LanguageRow with the composer in hand and its colours as raw longs, as its restart lambda ScreenRouter (any
     * mode but 0) calls it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @JvmName("LanguageRow")
    fun LanguageRowFromJava(
        flag: String, nativeName: String, selected: Boolean, selectedBackground: Long, unselectedBackground: Long,
        textColor: Long, padding: PaddingValues, callback: () -> Unit, composer: Composer, changed: Int
    ) {
        // Each long is reinterpreted bit for bit as the packed unsigned value a Compose Color
        // holds, so callers must pass a Color's raw value unchanged.
        val content: @Composable () -> Unit = {
            LanguageRow(flag, nativeName, selected, Color(selectedBackground.toULong()), Color(unselectedBackground.toULong()), Color(textColor.toULong()), padding, callback)
        }
        bible.show(composer, content)
    }
}

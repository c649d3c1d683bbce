/*
 * Renders one lazy-list item by index, with one object serving five layouts: a PlanDayItem, a
 * verse-setting row, a single-verse highlight card, a grouped verse card with a note, and a
 * font-size option. Each constructor stores its arguments in four untyped slots plus a kind
 * number. renderItem switches on that kind and casts the slots back to the state holders and
 * callbacks its branch needs. The lazy list calls invoke with scope, index and composer, which
 * routes to renderItem, while the top-level extension calls renderItem directly.
 */
package app.calendar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import app.bible.bean.VerseShowSetting
import app.analytics.AppGlobals.getAppContext as appContext
import app.downloads.FontSize
import locale.LocaleUtils.getLocaleInfo as languageConfig
import app.plan3.PlanDayShowBean
import app.bible.bean.VerseSettingBean
import app.settings.VerseSettingItem
import app.fonts.AppFonts.secondary as HintFontFamily
import app.fonts.AppFonts.body as NoteFontFamily
import app.fonts.AppFonts.primary as TitleFontFamily
import app.theme.appColors
import app.theme.appIcons
import app.ui.SetStateAction
import app.ui.modifier.clickAction
import app.widgets.FontSizeOption
import app.widgets.PlanDayItem
import app.model.highlightColorOf as highlightOf
import androidx.compose.runtime.Composer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Item content for several lazy lists; [kind] selects which list item is rendered.
 */
class LazyItemRenderer : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Every slot is untyped; each branch of renderItem casts the slots to the types it expects, so a
     * slot holding the wrong type throws ClassCastException when the item is composed.
     */
    @JvmField
    val kind: Int

    /**
     * Slot meaning depends on the constructor. For kind 1, source is the Context, extra the change
     * callback, state the selected setting and items the settings list. For kind 4, source is the
     * size setter, items and extra are SetStateAction values and state holds the current FontSize.
     * The general constructor stores them as given.
     */
    @JvmField
    val source: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val state: Any?

    @JvmField
    val items: Any?

    constructor(state: MutableState<VerseSettingBean?>, items: MutableState<List<VerseSettingBean>>, context: Context, onChange: () -> Unit) {
        // Kind 1 is fixed here; renderItem indexes into items as the settings list and writes the
        // applied item into state.
        this.kind = 1
        this.source = context
        this.extra = onChange
        this.state = state
        this.items = items
    }

    /**
     * The kind comes from the caller, so any value can be passed; values other than 0 to 3 fall
     * into renderItem's else branch, which casts the slots the way the font-size constructor lays
     * them out.
     */
    constructor(source: Any?, state: Any?, items: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.state = state
        this.items = items
        this.extra = extra
    }

    /**
     * Slots do not follow the argument order: the FontSize holder goes to state and the
     * textSizeState action to items, which is where the else branch reads them.
     */
    constructor(setTextSize: (FontSize) -> Unit, textSizeState: SetStateAction, onSave: SetStateAction, textSize: MutableState<FontSize>) {
        this.kind = 4
        this.source = setTextSize
        this.items = textSizeState
        this.extra = onSave
        this.state = textSize
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderItem(p1: LazyItemScope, p2: Int) {
        // The index selects an element of whichever list the branch reads, so it must be in range
        // for that list or the lookup throws.
        val index = p2
        when (this.kind) {
            0 -> {
                // For kind 0, count comes from state and the current value from items, both read
                // as Int; the current value is widened to Float for PlanDayItem.
                val count = (this.state as MutableState<Int>).value
                val current = (this.items as MutableState<Int>).value.toFloat()
                val days = this.extra as State<List<PlanDayShowBean>>
                val done = days.value[index].isDone
                val progress = days.value[index].progress
                // Converts seconds to milliseconds, widening to Long before multiplying so large
                // values survive: 3,000,000 seconds gives 3,000,000,000 ms, above Int's maximum of
                // 2,147,483,647.
                val time = days.value[index].timeSeconds.toLong() * 1000L
                val viewModel = this.source as CalendarViewModel
                // Keyed on the view model, so the same lambda is reused until a different view
                // model arrives; it forwards the day number it receives to selectDay.
                val onDayClick: (Int) -> Unit = remember(viewModel) { { day: Int -> viewModel.selectDay(day) } }
                PlanDayItem(null, count, index, current, progress, done, time, onDayClick)
            }
            1 -> {
                val item = (this.items as MutableState<List<VerseSettingBean>>).value[index]
                // Keyed on the item, so a new toggle lambda is made only when a different object
                // sits at this index.
                val onClick: () -> Unit = remember(item) { { item.toggle() } }
                val context = this.source as Context
                val onChange = this.extra as () -> Unit
                val selected = this.state as MutableState<VerseSettingBean?>
                // Apply stores the item in the selected holder, then saves it with the context,
                // and calls onChange last so anything onChange reads already sees the new
                // selection.
                val onApply: () -> Unit = remember(item, context, onChange, selected) {
                    {
                        selected.value = item
                        item.saveTo(context)
                        onChange()
                    }
                }
                VerseSettingItem(onClick, onApply)
            }
            2 -> {
                // For kind 2, source is the list of groups, and only each group's first verse
                // appears on the card.
                val groups = this.source as List<VerseShowSetting>
                val first = groups[index].firstVerse()
                val cardModifier = Modifier
                    .padding(start = 14.dp, top = 16.dp, end = 14.dp)
                    .fillMaxWidth()
                    .background(appColors().cardBackground, RoundedCornerShape(16.dp))
                // The card click hands the first verse to the callback in state; the highlight and
                // more icons use the callbacks in items and extra.
                val onClick = this.state as (VerseSettingBean) -> Unit
                val cardClick: () -> Unit = remember(onClick, first) { { onClick(first) } }
                Column(modifier = cardModifier.clickAction(cardClick)) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Position of the highlight icon, handed to the click handler
                        val position = remember { mutableStateOf(Offset.Zero) }
                        // Chapter and verse are shown one higher than stored, so a verse stored
                        // with chapter 2 and verse 15 reads as the book name followed by 3:16.
                        Text(
                            text = first.book + " " + (first.chapter + 1) + ":" + (first.verse + 1),
                            modifier = Modifier.padding(start = 0.dp),
                            color = appColors().titleText,
                            fontSize = 22.sp,
                            fontFamily = TitleFontFamily
                        )
                        // The weighted spacer takes all free width in the row, pushing the
                        // highlight group to the right end.
                        Spacer(Modifier.weight(1f))
                        val onMarkClick = this@LazyItemRenderer.items as (VerseShowSetting, Offset) -> Unit
                        // The lambda reads position.value only when clicked, so it gets the icon's
                        // latest position even though position is not a remember key.
                        val markClick: () -> Unit = remember(onMarkClick, groups, index) {
                            { onMarkClick(groups[index], position.value) }
                        }
                        Row(modifier = Modifier.clickAction(markClick)) {
                            // Clipping to a circle before drawing a rectangular background gives a
                            // 20dp dot in the verse's highlight color.
                            Box(
                                Modifier
                                    .padding(end = 8.dp)
                                    .size(20.dp, 20.dp)
                                    .clip(CircleShape)
                                    .background(highlightOf(first).color, RectangleShape)
                            )
                            val painter = painterResource(appIcons().actionIcon)
                            // Needs no keys because position is itself remembered; each placement
                            // writes the icon's top-left in root coordinates, which the mark click
                            // passes on.
                            val onPositioned: (LayoutCoordinates) -> Unit = remember {
                                { coordinates -> position.value = coordinates.positionInRoot() }
                            }
                            Image(
                                painter = painter,
                                contentDescription = "",
                                modifier = Modifier.size(20.dp, 20.dp).onGloballyPositioned(onPositioned)
                            )
                        }
                    }
                    Text(
                        text = first.verseContent,
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        color = appColors().bodyText,
                        fontSize = 16.sp,
                        fontFamily = TitleFontFamily
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This is keyed on the verse, so the date is formatted once per verse and
                        // kept across recompositions. If languageConfig throws, the locale falls back to
                        // English.
                        val date = remember(first) {
                            val context = appContext()
                            val locale = try {
                                languageConfig(context).locale
                            } catch (e: Exception) {
                                Locale.ENGLISH
                            }
                            // The pattern gives an abbreviated month, a two-digit day and a
                            // four-digit year, with month names in the chosen locale.
                            SimpleDateFormat("MMM dd, yyyy", locale).format(first.insertTime)
                        }
                        Text(
                            text = date,
                            modifier = Modifier.padding(start = 16.dp),
                            color = appColors().hintText,
                            fontSize = 14.sp,
                            fontFamily = HintFontFamily
                        )
                        val painter = painterResource(appIcons().moreIcon)
                        // The more icon's callback receives the group and its list index.
                        val onMore = this@LazyItemRenderer.extra as (VerseShowSetting, Int) -> Unit
                        val moreClick: () -> Unit = remember(onMore, groups, index) { { onMore(groups[index], index) } }
                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier.size(52.dp).padding(16.dp).clickAction(moreClick)
                        )
                    }
                }
            }
            3 -> {
                // For kind 3, the card frame matches kind 2, but every callback takes the whole
                // group: state for the card, items for the note, extra for the more icon.
                val groups = this.source as List<VerseShowSetting>
                val group = groups[index]
                val cardModifier = Modifier
                    .padding(start = 14.dp, top = 16.dp, end = 14.dp)
                    .fillMaxWidth()
                    .background(appColors().cardBackground, RoundedCornerShape(16.dp))
                val onClick = this.state as (VerseShowSetting) -> Unit
                val cardClick: () -> Unit = remember(onClick, group) { { onClick(group) } }
                Column(modifier = cardModifier.clickAction(cardClick)) {
                    Row(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Chapter and verse become one-based as in kind 2.
                        val title = group.firstVerse().book + " " + (group.firstVerse().chapter + 1) + ":" +
                            (group.firstVerse().verse + 1)
                        // A group of several verses shows its range
                        val text = if (group.verseSettings.size > 1) title + "-" + (group.verseSettings.last().verse + 1) else title
                        Text(
                            text = text,
                            color = appColors().titleText,
                            fontSize = 22.sp,
                            fontFamily = TitleFontFamily
                        )
                    }
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Measured size of the verse text; the side bar follows its height
                        val textSize = remember { mutableStateOf(Size.Zero) }
                        // The first composition sees Size.Zero until onMeasured writes the real
                        // size, which recomposes with the actual height. The pixel height is
                        // converted with the current density before 6dp is taken off.
                        val barHeight = with(LocalDensity.current) { textSize.value.height.toDp() } - 6.dp
                        // The bar starts 16dp from the top, 4dp below the text's 12dp, and is 6dp
                        // shorter, so it ends 2dp above the text's bottom; horizontally it spans
                        // 16dp to 19dp, and the text starts at 25dp.
                        Box(
                            Modifier
                                .padding(start = 16.dp, top = 16.dp)
                                .width(3.dp)
                                .height(barHeight)
                                .background(appColors().accent, RoundedCornerShape(2.dp))
                        )
                        val content = group.firstVerse().verseContent
                        // Placed after the padding, onGloballyPositioned reports the size of the
                        // text without that padding, at most four lines tall because of maxLines.
                        val onMeasured: (LayoutCoordinates) -> Unit = remember {
                            { coordinates -> textSize.value = coordinates.size.toSize() }
                        }
                        Text(
                            text = content,
                            modifier = Modifier.padding(start = 25.dp, top = 12.dp, end = 16.dp).onGloballyPositioned(onMeasured),
                            color = appColors().bodyText,
                            fontSize = 16.sp,
                            fontFamily = TitleFontFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 4
                        )
                    }
                    val noteModifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .fillMaxWidth()
                        .background(appColors().noteBackground, RoundedCornerShape(8.dp))
                    // The note row's click passes the group taken from the list by index.
                    val onNoteClick = this@LazyItemRenderer.items as (VerseShowSetting) -> Unit
                    val noteClick: () -> Unit = remember(onNoteClick, groups, index) { { onNoteClick(groups[index]) } }
                    Row(modifier = noteModifier.clickAction(noteClick).padding(horizontal = 14.dp, vertical = 11.dp)) {
                        // The note shows the first verse's settingValue and takes all width left
                        // of the icon.
                        Text(
                            text = group.firstVerse().settingValue,
                            modifier = Modifier.weight(1f),
                            color = appColors().titleText,
                            fontSize = 18.sp,
                            fontFamily = NoteFontFamily
                        )
                        Image(
                            painter = painterResource(appIcons().actionIcon),
                            contentDescription = "",
                            modifier = Modifier.padding(start = 11.dp, top = 4.dp).size(20.dp, 20.dp)
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val date = remember(group) {
                            val context = appContext()
                            val locale = try {
                                languageConfig(context).locale
                            } catch (e: Exception) {
                                Locale.ENGLISH
                            }
                            SimpleDateFormat("MMM dd, yyyy", locale).format(group.firstVerse().insertTime)
                        }
                        Text(
                            text = date,
                            modifier = Modifier.padding(start = 16.dp),
                            color = appColors().hintText,
                            fontSize = 14.sp,
                            fontFamily = HintFontFamily
                        )
                        val painter = painterResource(appIcons().moreIcon)
                        val onMore = this@LazyItemRenderer.extra as (VerseShowSetting, Int) -> Unit
                        // This more callback always receives 0 as its second argument, where kind
                        // 2 passes the list index.
                        val moreClick: () -> Unit = remember(onMore, group) { { onMore(group, 0) } }
                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier.size(52.dp).padding(16.dp).clickAction(moreClick)
                        )
                    }
                }
            }
            else -> {
                // For kind 4 and any other value, the index picks a FontSize entry in declaration
                // order, so the list must have no more items than FontSize has entries.
                val option = FontSize.values()[index]
                val textSize = this.state as MutableState<FontSize>
                // The label comes from the current selection, not from this row's option, so every
                // row receives the same label.
                val label = textSize.value.label
                val setTextSize = this.source as (FontSize) -> Unit
                val textSizeState = this.items as SetStateAction
                // Selecting sets the shared holder first, then runs the setter and the
                // textSizeState action in that order. The holder is not a remember key, so the
                // lambda keeps the holder it first captured.
                val onSelect: (FontSize) -> Unit = remember(setTextSize, textSizeState) {
                    { size: FontSize ->
                        textSize.value = size
                        setTextSize(size)
                        textSizeState.invoke()
                    }
                }
                // The onSave action from extra is passed to FontSizeOption unchanged.
                FontSizeOption(label, option, onSelect, this.extra as SetStateAction)
            }
        }
    }

    /**
     * The form the lazy list calls (composableLambdaInstance hands the scope, index, composer and
     * changed flags): renderItem, run on that composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, composer: Composer, changed: Int) {
        // The composable lambda carries the scope and index into renderItem; the changed flags are
        // not used.
        val content: @Composable () -> Unit = { renderItem(p1, p2) }
        // The composer supplied by the list and the wrapping lambda are both handed to bible.show.
        bible.show(composer, content)
    }
}

/**
 * A day of the plan's day row as DayRowContent calls it for each [item]: the kind 0 renderer (the count state is
 * [itemSize], PlanDayItem's itemSize; [windowInsets] holds the current day), composed at once.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.LazyItemRenderer(
    viewModel: CalendarViewModel,
    itemSize: MutableState<Int>,
    windowInsets: MutableState<*>,
    days: MutableState<List<*>>,
    item: Int
) {
    // A new renderer is built on every composition of this function, and renderItem runs directly
    // in the caller's composition rather than through invoke. windowInsets fills the items slot,
    // which kind 0 reads as the current value.
    LazyItemRenderer(source = viewModel, state = itemSize, items = windowInsets, extra = days, kind = 0).renderItem(this, item)
}

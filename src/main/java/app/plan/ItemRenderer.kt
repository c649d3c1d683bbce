/*
 * Draws one lazy-list row whose kind is fixed by caseIndex at construction: entries of the first
 * plan day, section entries, reading-record cards with a remove icon, text choices, number
 * choices, or, for any other index, a share option row. The three untyped slots hold different
 * objects per case, and invoke casts them back to the types that case expects. The secondary
 * constructors reorder their arguments into the slot order that cases 0 and 4 read. A slot of the
 * wrong type throws when it is cast or first used, so callers must pair slot contents with the
 * matching caseIndex.
 */
package app.plan

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.action.ChoiceRowStyle
import app.action.OptionClickAction
import app.choice.TextChoiceRow
import app.component.ActionIcon
import app.component.NumberChoiceRow
import app.context.AppContext
import app.fonts.AppFonts
import app.item.PlanEntryItem
import app.locale.LanguageSettings
import app.mapper.toSummary
import app.menu.MenuOption
import app.menu.MenuOptionContent
import app.model.PlanResult
import app.model.ReadingRecord
import app.model.RecordSummary
import app.modifier.clickableIcon
import app.modifier.clickableItem
import app.nav.Navigator
import app.screen.ChoiceUpdater
import app.screen.HomeViewModel
import app.screen.RecordRemoveAction
import app.screen.SummaryClickAction
import app.section.DisplaySettings
import app.section.SectionGroup
import app.settings.NumberChoice
import app.settings.TextChoice
import app.state.EntryState
import app.theme.appColors
import app.theme.appIcons
import app.widget.SectionEntryRow
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * source, callbacks and arguments carry no fixed meaning; each case of invoke decides which type
 * each one must be.
 */
class ItemRenderer(val source: Any?, val callbacks: Any?, val arguments: Any?, val caseIndex: Int) {

    /**
     * Always builds case 0: the settings state goes into callbacks and the view model into
     * arguments, matching the casts there.
     */
    constructor(
        planState: MutableState<PlanResult>,
        viewModel: HomeViewModel,
        settingsState: MutableState<DisplaySettings>
    ) : this(planState, settingsState, viewModel, 0)

    /**
     * Puts the state in source, onSelect in callbacks and onDismiss in arguments, the layout case
     * 4 reads; any other caseIndex passed here gets the same slot order.
     */
    constructor(
        onSelect: (Int) -> Unit,
        onDismiss: () -> Unit,
        selectedState: MutableState<Int>,
        caseIndex: Int
    ) : this(selectedState, onSelect, onDismiss, caseIndex)

    // Renders the list item at [index]; caseIndex picks which list this renderer belongs to.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                val planState = source as MutableState<PlanResult>
                // Only the first day is shown; a null or empty day list leaves the item blank.
                if (!planState.value.days.isNullOrEmpty()) {
                    val day = planState.value.days[0]
                    // An index past the entry list is caught and turned into null, so the item
                    // draws nothing; for example, index 5 against three entries renders empty.
                    val entry = try {
                        day.entries[index]
                    } catch (e: Exception) {
                        null
                    }
                    if (entry != null) {
                        val viewModel = arguments as HomeViewModel
                        // Keyed on the view model, so the three actions, each built with its own
                        // kind number, survive recomposition and are rebuilt only for a new view
                        // model.
                        val primaryAction = remember(viewModel) { PlanEntryAction(viewModel, 4) }
                        // Reading value here subscribes the item to the settings state, so it
                        // recomposes when the settings change.
                        val settings = (callbacks as MutableState<DisplaySettings>).value
                        val secondaryAction = remember(viewModel) { PlanEntryAction(viewModel, 5) }
                        val tertiaryAction = remember(viewModel) { PlanEntryAction(viewModel, 6) }
                        PlanEntryItem(index, entry, primaryAction, settings, secondaryAction, tertiaryAction)
                    }
                }
            }
            1 -> {
                val group = source as SectionGroup
                // Unlike case 0, an index out of range is not caught and throws.
                val entry = group.entries[index]
                val isFirst = index == 0
                val state = arguments as EntryState
                SectionEntryRow(group.header, entry, callbacks as Navigator, state, isFirst)
            }
            2 -> {
                val records = source as List<ReadingRecord>
                val summary = records[index].toSummary()
                val onItemClick = callbacks as (RecordSummary) -> Unit
                Column(
                    modifier = Modifier
                        .padding(start = 14.dp, top = 16.dp, end = 14.dp)
                        .fillMaxWidth()
                        .background(appColors().cardBackground, RoundedCornerShape(16.dp))
                        .clickableItem(remember(onItemClick, summary) { SummaryClickAction(onItemClick, summary, 0) })
                ) {
                    Text(
                        text = summary.bookName + " " + (summary.chapter + 1) + ":" + (summary.verse + 1),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                        color = appColors().textPrimary,
                        fontSize = 21.sp,
                        fontFamily = AppFonts.primary
                    )
                    Text(
                        text = summary.content,
                        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                        color = appColors().textSecondary,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.primary
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Computed once per record date; if the language settings lookup throws,
                        // dates fall back to English month names.
                        val date = remember(summary.createdAt) {
                            val context = AppContext.get()
                            val locale = try {
                                LanguageSettings.of(context).locale
                            } catch (e: Exception) {
                                Locale.ENGLISH
                            }
                            // The pattern gives a short month name, a two-digit day and a
                            // four-digit year; because the cache key is only createdAt, a language
                            // change is not reflected until the row is composed afresh.
                            SimpleDateFormat("MMM dd, yyyy", locale).format(summary.createdAt)
                        }
                        Text(
                            text = date,
                            modifier = Modifier.padding(start = 16.dp),
                            color = appColors().textHint,
                            fontSize = 14.sp,
                            fontFamily = AppFonts.secondary
                        )
                        val painter = painterResource(appIcons().removeIcon)
                        val iconModifier = Modifier.size(52.dp).padding(16.dp)
                        val onRemove = arguments as (List<ReadingRecord>, Int) -> Unit
                        // Keyed on the list and index too, so after a removal shifts the rows,
                        // each row gets an action for its current position.
                        val onRemoveClick = remember(onRemove, records, index) {
                            RecordRemoveAction(onRemove, records, index, 0)
                        }
                        ActionIcon(painter, "", iconModifier.clickableIcon(onRemoveClick))
                    }
                }
            }
            3 -> {
                // The row index is used as the enum ordinal, so the list must not hold more rows
                // than TextChoice has values, or this throws.
                val choice = TextChoice.values()[index]
                val selectedState = source as MutableState<String>
                val selected = selectedState.value
                val onChoice = callbacks as (String) -> Unit
                // Keyed only on the callback, so the updater keeps the state object it first
                // captured even if a different state is passed later.
                val onSelect = remember(onChoice) { ChoiceUpdater(2, selectedState, onChoice) }
                TextChoiceRow(selected, choice, onSelect, arguments as ChoiceRowStyle)
            }
            4 -> {
                // Same ordinal rule as case 3, checked against NumberChoice.
                val choice = NumberChoice.values()[index]
                val selectedState = source as MutableState<Int>
                val selected = selectedState.value
                val onChoice = callbacks as (Int) -> Unit
                val onSelect = remember(onChoice) { ChoiceUpdater(3, selectedState, onChoice) }
                // In this case the arguments slot is a plain callback passed on to the row.
                NumberChoiceRow(selected, choice, onSelect, arguments as () -> Unit)
            }
            else -> {
                // All three slots and the index are forwarded untouched.
                ShareOptionRow(source, callbacks, arguments, index)
            }
        }
    }
}

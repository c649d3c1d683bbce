package app.ui

import F.m_2
import T.W_2
import T.l_2
import T.p_2
import androidx.compose.foundation.lazy.a_2
import androidx.work.A_2
import app.audio.AppUiHelpers
import app.calendar.DpOffsetProvider
import app.calendar.PreferenceLambda
import app.plan3.PlanShowBean
import app.ui7.ComposeUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * kind 0 and 1 expect an m_2 scope and any other kind an a_2 scope; p2 is always the item index.
 */
class ItemRenderer(
    val stateHolder: W_2,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val lazyItemScope = p1 as m_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                val flags = (p4 as Number).toInt()
                // When neither 0x30 bit is set, one is filled in from composer.changed(index): 0x20 if
                // true, else 0x10. E.g. flags 0x80 with d false become 0x90, which meets the 0x91
                // mask test below.
                val effectiveFlags = if ((flags and 0x30) == 0) {
                    flags or (if (composer.changed(index)) 0x20 else 0x10)
                } else flags

                // Skipped only when the inputs are unchanged and the composer allows skipping
                if ((effectiveFlags and 0x91) != 0x90 || !composer.skipping) {
                    // index must be below the OptionalText entry count or values()[index] throws;
                    // stateHolder must hold a String.
                    val option = OptionalText.values()[index]
                    val currentValue = stateHolder.getValue() as String
                    composer.startReplaceableGroup(-1370431036)
                    var nextValue = composer.rememberedValue()
                    // Only when L() returns l_2.a, compared by identity, is a new SettingUpdater
                    // built and passed to g0; otherwise L()'s result is reused.
                    if (nextValue === l_2.a) {
                        nextValue = SettingUpdater(stateHolder, 7)
                        composer.updateRememberedValue(nextValue)
                    }
                    val onChanged = nextValue as Function1<Any?, Any?>
                    composer.endReplaceableGroup()

                    A_2.f(currentValue, option, onChanged, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val lazyItemScope = p1 as m_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                var effectiveFlags = (p4 as Number).toInt()
                effectiveFlags = if ((effectiveFlags and 0x30) == 0) {
                    effectiveFlags or (if (composer.changed(index)) 0x20 else 0x10)
                } else effectiveFlags

                if ((effectiveFlags and 0x91) != 0x90 || !composer.skipping) {
                    composer.startReplaceableGroup(-1101002986)
                    // Rebuilt when composer.changed(stateHolder) is true or the 0x70 bits equal 0x20;
                    // the two DpOffsetProvider lambdas below depend on the flags only.
                    val changedItem = composer.changed(stateHolder) || (effectiveFlags and 0x70) == 0x20
                    var value = composer.rememberedValue()
                    if (changedItem || value === l_2.a) {
                        value = PreferenceLambda(index, 2, stateHolder)
                        composer.updateRememberedValue(value)
                    }
                    val item = value as Function0<Unit>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1100999333)
                    val changedSize = (effectiveFlags and 0x70) == 0x20
                    var size = composer.rememberedValue()
                    if (changedSize || size === l_2.a) {
                        size = DpOffsetProvider(index, 1)
                        composer.updateRememberedValue(size)
                    }
                    val stateTracker = size as Function0<Unit>
                    composer.endReplaceableGroup()

                    composer.startReplaceableGroup(-1100995589)
                    val changedTotal = (effectiveFlags and 0x70) == 0x20
                    var total = composer.rememberedValue()
                    if (changedTotal || total === l_2.a) {
                        total = DpOffsetProvider(index, 2)
                        composer.updateRememberedValue(total)
                    }
                    val lambda = total as Function0<Unit>
                    composer.endReplaceableGroup()

                    ComposeUtils.showStatsCard(item, stateTracker, lambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val lazyItemScope = p1 as a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as p_2
                var effectiveFlags = (p4 as Number).toInt()
                effectiveFlags = if ((effectiveFlags and 0x30) == 0) {
                    effectiveFlags or (if (composer.changed(index)) 0x20 else 0x10)
                } else effectiveFlags

                if ((effectiveFlags and 0x91) != 0x90 || !composer.skipping) {
                    // stateHolder must hold a list with a PlanShowBean at index; an out-of-range
                    // index throws.
                    val item = (stateHolder.getValue() as java.util.List<*>).get(index) as PlanShowBean
                    val showType = item.showType
                    // A null or unrecognized showType falls to the last branch, which renders
                    // nothing but still keeps its U/r(false) pair; keep that pairing when adding a
                    // type.
                    if (showType == "plan_recent_record") {
                        composer.startReplaceableGroup(-1798676351)
                        AppUiHelpers.ShowPlanCard(item, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (showType == "365") {
                        composer.startReplaceableGroup(-1798535518)
                        AppUiHelpers.ShowPlanHeader(item, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (showType == "category") {
                        composer.startReplaceableGroup(-1798390531)
                        AppUiHelpers.ShowFooter(item, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (showType == "plan_title") {
                        composer.startReplaceableGroup(-1798238848)
                        AppUiHelpers.ShowPlanTitle(item, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (showType == "plan") {
                        composer.startReplaceableGroup(-1798093737)
                        AppUiHelpers.ShowPlanDays(item, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1797918153)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

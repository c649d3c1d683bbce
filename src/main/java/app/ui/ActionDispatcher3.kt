/*
 * Acts as one callable object that stands in for many two-argument lambdas. The constructor stores
 * an integer selector and two captured values, and invoke picks a branch by that selector. Most
 * branches take a Composer and a changed mask as arguments. They cast the captured values to the
 * types one composable expects and call it again with a constant mask, so the object can be handed
 * to Compose as a restart callback. Branches 18 and 20 instead take plain values and write them
 * into captured MutableState holders. Every branch returns Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.ads.ui.AdScreens
import app.ads.ui.PlayerComponents
import app.audio2.AudioPlayer
import app.audio.AudioState
import app.chat.ChatScreens
import app.ads.ContextCallback
import app.common.HomeScreens
import app.content.ContentData
import app.home.HomeCard
import app.model.ListState
import app.lists.ListScreens
import app.media.MediaEntry
import app.media.MediaTrack
import app.model.ContentItem
import androidx.navigation.NavHostController as AppNavigator
import app.navigation.NavScreens
import app.permission.PermissionScreens
import app.player.PlayerControls
import app.player.PlayerScreens
import app.prayer.PrayerState
import app.reader.ui.ReaderComposables
import app.startup.MainViewModel
import app.ui6.AppScreensKt
import app.screens.TitleViews
import app.state.ScreenState
import app.topics.TopicViews
import app.bible.bean.VerseItem
import app.bible.bean.VerseSettingBean as VerseSetting
import app.verse.VerseStyle
import app.widgets.LayoutHelpers
import kotlin.jvm.internal.Ref

/** Recompose callbacks for several composables; [tag] selects the target and how [first] and [second] are used. */
class ActionDispatcher3(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes the selector to case 4 and stores the view model as first and the navigator as second,
     * the reverse of the parameter order; case 4 swaps them back when it calls HomeContent. The
     * flags argument is not kept.
     */
    constructor(navigator: AppNavigator, viewModel: MainViewModel, flags: Int) : this(4, viewModel, navigator)
    /**
     * Reorders the arguments into the primary constructor and drops flags, so the branch that runs
     * depends only on tag.
     */
    constructor(first: Any?, second: Any?, flags: Int, tag: Int) : this(tag, first, second)

    /**
     * Casts run before any call, so a selector paired with captured values of the wrong types
     * fails with ClassCastException at the first mismatched cast rather than inside the
     * composable; for example, tag 7 with a String as first throws on the ContentItem cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                val composer = p1 as Composer
                // The incoming mask is only checked to be an Int and then discarded; each branch
                // passes its own constant through updateChangedFlags instead of forwarding it.
                p2 as Int
                b_2.t(first as MainViewModel, second as String, composer, updateChangedFlags(1))
            }
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                ContextCallback.ItemPair(first as ContentItem, second as ContentItem, composer, updateChangedFlags(1))
            }
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                ContextCallback.VerseStyleItem(first as VerseStyle, second as ContentItem, composer, updateChangedFlags(1))
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // This constant differs from the 1 used by most branches: 13 and 19 also pass 49,
                // and 8 and 12 pass 7.
                AppScreensKt.ActionCard(first as MainViewModel, second as () -> Unit, composer, updateChangedFlags(49))
            }
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                // second holds the navigator and first the view model here because the secondary
                // constructor stores them swapped.
                HomeScreens.HomeContent(second as AppNavigator, first as MainViewModel, composer, updateChangedFlags(1))
            }
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                AppScreensKt.StatePanel(first as MutableState<Boolean>, second as Context, composer, updateChangedFlags(1))
            }
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                AppScreensKt.HomeCardPanel(first as HomeCard, second as ScreenState, composer, updateChangedFlags(1))
            }
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                TitleViews.TitleText(first as ContentItem, second as String, composer, updateChangedFlags(1))
            }
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                LayoutHelpers.VerseItemRow(first as ContentItem, second as VerseItem, composer, updateChangedFlags(7))
            }
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                AdScreens.CallbackRow(first as (Any?) -> Unit, second as (Any?) -> Unit, composer, updateChangedFlags(1))
            }
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                ChatScreens.ChatList(first as ListState, second as () -> Unit, composer, updateChangedFlags(1))
            }
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                ListScreens.ItemList(first as ListState, second as List<Any?>, composer, updateChangedFlags(1))
            }
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                val activity = second as Activity
                PermissionScreens.PermissionGuide(first as MutableState<Boolean>, activity, composer, updateChangedFlags(7))
            }
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                val content = second as ContentData
                NavScreens.ContentScreen(first as AppNavigator, content, composer, updateChangedFlags(49))
            }
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                NavScreens.NavigationScreen(first as AppNavigator, second as (Any?) -> Unit, composer, updateChangedFlags(1))
            }
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                TopicViews.TopicList(first as List<Any?>, second as (Any?) -> Unit, composer, updateChangedFlags(1))
            }
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                ReaderComposables.ChapterList(first as ListState, second as (Any?) -> Unit, composer, updateChangedFlags(1))
            }
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                ReaderComposables.AudioBar(first as ScreenState, second as AudioState, composer, updateChangedFlags(1))
            }
            18 -> {
                // Not a composable branch: p1 and p2 are two Booleans written into the
                // MutableState objects the two captured Ref.ObjectRef holders point at; each
                // element is read on every call, so reassigning it elsewhere redirects later
                // writes.
                val firstValue = p1 as Boolean
                val secondValue = p2 as Boolean
                ((first as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = firstValue
                ((second as Ref.ObjectRef<*>).element as MutableState<Boolean>).value = secondValue
            }
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                PlayerScreens.PrayerPanel(first as PrayerState, second as (Any?) -> Unit, composer, updateChangedFlags(49))
            }
            20 -> {
                // first receives the VerseSetting from p2 and second receives the Boolean from p1,
                // and the setting is assigned before the visibility flag.
                val visible = p1 as Boolean
                val selectedVerseSetting = p2 as VerseSetting
                (first as MutableState<VerseSetting>).value = selectedVerseSetting
                (second as MutableState<Boolean>).value = visible
            }
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                PlayerControls.ControlBar(first as MediaEntry, second as AudioPlayer, composer, updateChangedFlags(1))
            }
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                PlayerScreens.TrackPanel(first as MediaTrack, second as AudioPlayer, composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for 23 and any other unmatched selector, including negatives, so an
                // unknown tag renders TrackRow; its casts throw if the captured values are not a
                // MediaEntry and a MediaTrack.
                val composer = p1 as Composer
                p2 as Int
                PlayerComponents.TrackRow(first as MediaEntry, second as MediaTrack, composer, updateChangedFlags(1))
            }
        }
        // Composable and state-setting branches both end here, so the result is always Unit.
        return Unit
    }
}

/*
 * A one-argument UI callback whose action is fixed by actionId. arg is cast to the type its branch
 * expects, so a mismatched argument throws ClassCastException. Ids 5 and 9 select a verse and
 * start LoadListJob with a new handler for id 3 or 8. Those two ids turn a list of settings into a
 * selection and a saved note, then show the bookmark. Ids 1 and 4, and any unknown id, set the
 * book-list flag from arg.
 */
package app.plan

import app.bible.bean.ChapterPageBean
import app.bible.bean.VerseItem
import app.bible.bean.VerseSettingBean
import app.callbacks.LambdaDispatcher
import app.util.launchDefault
import app.ui8.BibleViewModel
import app.ui8.buildSelection
import app.ui8.LoadListJob
import app.ui8.resolveVerseJob
import androidx.lifecycle.viewModelScope

class ViewActionHandler(
    private val activity: BibleViewModel,
    private val actionId: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (actionId) {
                0 -> {
                    val booleanArg = arg as Boolean
                    // The boolean is wrapped together with the view model in UiCallbacks and
                    // handed to resolveVerseJob on the default scope.
                    val bundle = UiCallbacks(activity, booleanArg)
                    launchDefault(activity.viewModelScope,
                        { resolveVerseJob(activity, bundle) })
                    Unit
                }
                1 -> {
                    val booleanArg = arg as Boolean
                    activity.setShowBookList(booleanArg)
                    Unit
                }
                2 -> {
                    // The cast only checks the type; the highlight is hidden whatever the value
                    // is.
                    arg as Boolean
                    activity.setHighlightVisible(false)
                    Unit
                }
                3 -> {
                    val list = arg as List<*>
                    // An empty list skips building the selection and saving a note, but the
                    // bookmark is still shown below.
                    if (list.isNotEmpty()) {
                        val actionHandler = LambdaDispatcher(24)
                        launchDefault(activity.viewModelScope,
                            { activity.buildSelection(list as List<VerseSettingBean>, actionHandler as (Boolean) -> Any?) })
                        // Only the first entry's settingValue is saved as the note.
                        activity.saveNote((list[0] as VerseSettingBean).settingValue)
                    }
                    activity.setBookmarkVisible(true)
                    Unit
                }
                4 -> {
                    val booleanArg = arg as Boolean
                    activity.setShowBookList(booleanArg)
                    Unit
                }
                5 -> {
                    val verse = arg as VerseItem
                    activity.selectVerse(verse)
                    // Id 3 is the branch that handles a List argument, so LoadListJob is given
                    // that handler.
                    val actionHandler = ViewActionHandler(activity, 3)
                    launchDefault(activity.viewModelScope,
                        { LoadListJob(activity, verse, actionHandler, null).invokeSuspend(Unit) })
                    Unit
                }
                6 -> {
                    val verse = arg as VerseItem
                    activity.selectVerse(verse)
                    activity.setHighlightVisible(true)
                    Unit
                }
                7 -> {
                    // The Float value is unused; the chapter state is replaced with a fresh
                    // ChapterPageBean.
                    arg as Float
                    val data = ChapterPageBean()
                    activity.chapterState.value = data
                    Unit
                }
                // Same steps as id 3; id 9 pairs with this branch just as id 5 pairs with id 3.
                8 -> {
                    val list = arg as List<*>
                    if (list.isNotEmpty()) {
                        val actionHandler = LambdaDispatcher(24)
                        launchDefault(activity.viewModelScope,
                            { activity.buildSelection(list as List<VerseSettingBean>, actionHandler as (Boolean) -> Any?) })
                        activity.saveNote((list[0] as VerseSettingBean).settingValue)
                    }
                    activity.setBookmarkVisible(true)
                    Unit
                }
                9 -> {
                    val verse = arg as VerseItem
                    activity.selectVerse(verse)
                    val actionHandler = ViewActionHandler(activity, 8)
                    launchDefault(activity.viewModelScope,
                        { LoadListJob(activity, verse, actionHandler, null).invokeSuspend(Unit) })
                    Unit
                }
                10 -> {
                    val verse = arg as VerseItem
                    activity.selectVerse(verse)
                    activity.setHighlightVisible(true)
                    Unit
                }
                else -> {
                    // Covers any id not listed above, behaving like ids 1 and 4.
                    val booleanArg = arg as Boolean
                    activity.setShowBookList(booleanArg)
                    Unit
                }
            }
    }
}

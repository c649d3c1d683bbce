package app.guide

import android.content.Context

/**
 * The chat input's text change handler under the name InputBarContent uses: ClickHandler kind 1 (a toast above
 * 500 characters, newlines dropped) handing the text to onChange.
 */
fun TextChangeHandler(context: Context?, onChange: (String) -> Unit, kind: Int): ClickHandler =
    ClickHandler(context, { onChange(it as String) }, kind)

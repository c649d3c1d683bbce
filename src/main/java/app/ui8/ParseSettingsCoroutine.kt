/*
 * Parses the saved comma-separated setting for the selected book into a ChapterPageBean, or
 * returns null when the setting is empty or has fewer than four fields.
 */
package app.ui8

import android.text.TextUtils

// 读取保存的字符串设置；非空且按逗号分割后至少 4 项时构造 ChapterPageBean（第 5 项缺省为 0），否则返回 null
suspend fun parseSettingsCoroutine(viewModel: BibleViewModel): app.bible.bean.ChapterPageBean? {
    val resultA = app.ui6.AppHelpers.getStringPref(viewModel.getApplication(), viewModel.getBookSelectName(), "")
    if (!TextUtils.isEmpty(resultA)) {
        val props = resultA!!.split(",")
        if (props.size >= 4) {
            val a0 = props[0]
            val a1 = props[1].toInt()
            val a2 = props[2].toInt()
            val a3 = props[3].toInt()
            val a4 = if (props.size >= 5) props[4].toInt() else 0
            // Fields go to the constructor in the order 0, 1, 2, 4, 3, so "a,1,2,3" gives
            // ChapterPageBean(a, 1, 2, 0, 3).
            return app.bible.bean.ChapterPageBean(a0, a1, a2, a4, a3)
        }
    }
    return null
}

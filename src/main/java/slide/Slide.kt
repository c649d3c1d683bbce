package slide

import app.guide.pickerItemAlpha
import app.guide.pickerItemTextStyle
import picker.PickerItemInfo

/*
 * The number picker's row styling as ui9/LazyItemContent names it: guide/VerseScreensKt's pickerItemAlpha (the row's
 * alpha by its place and the scroll) and pickerItemTextStyle (its size and weight).
 */

fun computeSlideOffset(info: PickerItemInfo): Float = pickerItemAlpha(info)

fun getSlideTextStyle(info: PickerItemInfo) = pickerItemTextStyle(info)

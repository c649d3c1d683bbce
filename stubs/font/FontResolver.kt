// Stand-in for Compose's platform typeface factory (PlatformTypefaces, internal to compose-ui so it cannot be
// implemented from here): only the members SupportUtils overrides, in its parameter order (style as a raw FontStyle).
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

interface FontResolver {
    fun createNamed(family: FontFamily, weight: FontWeight, style: Int): Typeface

    fun createDefault(style: Int, weight: FontWeight): Typeface
}

/*
 * Compose content for a small dialog card: a 164dp-wide white box with rounded corners, centering
 * a column that holds a 44dp image above a centered line of text. The image and text come from
 * resource IDs, and the text uses IconStyles.iconStyle6 at 20sp. The width is fixed while the
 * height follows the content.
 */
package app.bible.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics2.IconStyles
import app.render.ButtonRow

@Composable
fun D.v_2.MyDialogComposable() {
    Box(
        modifier = Modifier
            .width(164.dp)
            .background(Color.White, RoundedCornerShape(20)),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            ButtonRow.Image(
                painterResource(2131231600),
                null,
                Modifier.size(44.dp)
            )

            Text(
                text = stringResource(2131952186),
                modifier = Modifier.padding(20.5.dp, 26.dp, 19.5.dp),
                color = Color(4062192422L),
                fontSize = 20.sp,
                fontFamily = IconStyles.iconStyle6,
                textAlign = TextAlign.Center
            )
        }
    }
}

package app.language

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppColors

/**
 * One page of the first-run guide (guide0, guide1 in PageTracker's names): its title and its picture. The first
 * commit has no page data; the pages are written from the pager that shows them (PagerContent) with plain titles
 * and placeholder art.
 */
data class OnboardingScreen(val title: Int, val image: Int)

/** The guide's page as PagerContent draws it: the picture turned by imageRotationZ, the page by screenRotationZ. */
object OnboardingUi {
    @Composable
    fun ShowOnboardingContent(screen: () -> OnboardingScreen, imageRotationZ: () -> Float, screenRotationZ: () -> Float) {
        val page = screen()
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.fillMaxSize().graphicsLayer { rotationZ = screenRotationZ() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(page.image),
                contentDescription = null,
                modifier = Modifier.size(220.dp).graphicsLayer { rotationZ = imageRotationZ() }
            )
            Text(
                text = stringResource(page.title),
                modifier = Modifier.padding(top = 32.dp, start = 24.dp, end = 24.dp),
                color = colors.titleColor,
                fontSize = 24.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

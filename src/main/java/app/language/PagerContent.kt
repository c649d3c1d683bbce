package app.language

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.audio.AppUiHelpers

/** Content of one onboarding pager page; both rotations are handed to the page as providers. */
fun pagerContent(imageRotationZ: Float, screenRotationZ: Float): @Composable PagerScope.(Int) -> Unit =
    { page ->
        OnboardingUi.ShowOnboardingContent(
            { AppUiHelpers.getScreens()[page] },
            { imageRotationZ },
            { screenRotationZ }
        )
    }

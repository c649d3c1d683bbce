package app.ui6

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.model.FeedbackState
import app.theme.appColors
import com.google.firebase.auth.FirebaseUser
import holy.bible.kjv.verse.audio.R
import java.text.DateFormat

/**
 * The Mine tab's account card, AppScreensKt.drawMineInfo (TaggedLambda kind 0 gives its parameters: the signed-in
 * user, the calendar's settings with the last sync time, the context and two actions). The first commit has no body
 * for it: signed out it offers the Google sign-in ([onClick]); signed in it shows the last sync time (the settings'
 * syncTime, pref sync_time), syncs again on a tap ([onClick]) and offers the sign-out ([onSignOut]). Guess: which
 * action is which; the texts are placeholders.
 */
@Composable
fun MineInfo(user: FirebaseUser?, state: FeedbackState, context: Context, onClick: () -> Unit, onSignOut: () -> Unit) {
    val colors = appColors()
    Column(
        Modifier
            .fillMaxWidth()
            .background(colors.cardBackground, RoundedCornerShape(16.dp))
    ) {
        if (user == null) {
            AccountRow(stringResource(R.string.mine_sign_in), onClick)
        } else {
            val time = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(state.syncTime)
            AccountRow(context.getString(R.string.mine_sync_time, time), onClick)
            AccountRow(stringResource(R.string.mine_sign_out), onSignOut)
        }
    }
}

@Composable
private fun AccountRow(title: String, onClick: () -> Unit) {
    SettingRowFrame(Modifier.padding(horizontal = 16.dp), null, title, 16.sp, onClick) {}
}

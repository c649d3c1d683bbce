package holy.bible.kjv.verse.audio

import androidx.activity.ComponentActivity

/**
 * The main activity. The start path only checks for this class (ActivityTracker,
 * OpenAdRepository); the screen it hosts is set up by the main-activity job.
 */
class BibleActivity : ComponentActivity()

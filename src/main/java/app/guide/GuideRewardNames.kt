package app.guide

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/*
 * The GuideViewModel names the chat's watch-ad pieces (GuideClickHandler mode 2, GuideAdCallback) call, for what
 * the view model holds under other names or what other first-commit pieces do. Guesses, by the pieces' shapes.
 */

/** The index of the quota notice whose ad is being asked for, -1 when none: isKeyboardOpen (resetProgress sets -1). */
val GuideViewModel.progress get() = isKeyboardOpen

/**
 * The job of the ad's failure notice (GuideAdCallback mode 0 cancels it and starts another): the same slot the
 * offline notice uses (GuideClickHandler mode 2 cancels refreshJob and starts DelayedFlagEmitter in it).
 */
var GuideViewModel.pendingJob: Job?
    get() = refreshJob
    set(value) {
        refreshJob = value
    }

/**
 * A failed ad (GuideAdCallback mode 0): the notice steps the offline branch runs (DelayedFlagEmitter: isLoading for
 * 2 s, the wait's index cleared and sending enabled again), started in the same cancel-and-relaunch way.
 */
suspend fun GuideViewModel.handleAdFailure() = coroutineScope { DelayedFlagEmitter(this@handleAdFailure)(this) }

/** Before GuideAdCallback's other mode sends a question: the ad's wait ends (resetProgress: index -1, send enabled). */
fun GuideViewModel.prepareRetry() = resetProgress()

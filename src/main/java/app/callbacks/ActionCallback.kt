package app.callbacks

import ads.AdScope

/**
 * R8-merged no-argument callbacks; kind selects the body. 16 builds the Flutter page channel's codec (the lazy value
 * of ChannelDispatcher.codec); 24 does nothing (the click catcher under a dialog body, the reply callback of the
 * SplashPage page events). Kinds 10, 11, 13, 21 are the chat toolbars' back icons (content description "back"):
 * they go back (ComposeUtils.navigateBack; their callers do not show the body, guess). Kind 15 (the referrer
 * listener) is used, but its caller does not show its body; it does nothing here. The no-argument form is the completion
 * callback BibleViewModel.selectChapter hands to the chapter move, which needs nothing done when it ends.
 */
class ActionCallback(val kind: Int) : () -> Any? {
    constructor() : this(-1)

    override fun invoke(): Any? = when (kind) {
        16 -> AdScope()
        10, 11, 13, 21 -> app.ui7.ComposeUtils.navigateBack()
        else -> Unit
    }
}

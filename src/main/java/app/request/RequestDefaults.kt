package app.request

import app.reader.ui.getSettings

/** The codec a page request is sent with: the page channel's own, as ChannelDispatcher sends with. */
object RequestDefaults {
    @JvmStatic
    fun context(): cb.h_2 = getSettings()
}

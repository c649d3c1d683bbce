package app.tips

import app.analytics2.BillingAds
import app.choco.Choco

/**
 * Sets up a purchase tip with the given title: theme colours, the icon that ChocoSetupAction kind 0
 * shows with the same title (2131952272), and the title. kind selects the tip; BillingAds uses 1.
 */
class ChocoTitleSetup(private val promoActive: Boolean, private val title: Int, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(choco: Any?): Any? {
        // promoActive is passed in the systemDark slot of applyChocoColors, as ChocoSetupAction does.
        BillingAds.applyChocoColors(choco as Choco, promoActive, BillingAds.globalViewModel)
        choco.setIcon(2131231373)
        choco.setTitle(title)
        return Unit
    }
}

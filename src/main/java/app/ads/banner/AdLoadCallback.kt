package app.ads.banner

import ads.AdController
import app.ads.ContextCallback

/**
 * The callback an ad unit sets on itself as loadCallback (BibleAdUnit: kind 3). What kind 3 does
 * with the unit's events is not in the first commit, so it reacts to none.
 */
class AdLoadCallback(@JvmField val owner: AdController, @JvmField val kind: Int) : ContextCallback()

/*
 * Picks the ad unit ID for one of three full-screen ad placements and decides when a loaded ad may
 * be shown. getAdUnitId returns an empty string when ContextCallback.shouldSkipAds is true.
 * Otherwise it uses the variant, the isLegacyVersion flag and the detected country code to choose
 * one of 24 lookup keys for ReaderComposables.loadAdUnitIds, with a fixed fallback ID when that
 * returns nothing. tryShow is the display entry point: it starts a load when nothing is loaded,
 * and otherwise goes through showIfAllowed, which checks ad-free access and a minimum interval
 * before calling showAd.
 */
package ads.bible

import android.app.Activity
import android.content.Context
import androidx.work.A_2
import app.ads.AdDebugUtils
import app.ads.ContextCallback
import app.ads.banner.AdLoadCallback
import app.analytics2.BillingAds
import app.reader.ui.ReaderComposables
import app.ui6.isLegacyVersion
import app.ui6.lastUpdateMillis
import ads.InterstitialAdManager
import util.collections.CollectionUtils

/**
 * 성경 앱 전면 광고 유닛.
 *
 * variant 값에 따라 아멘/퀴즈/읽기 광고 ID를 고른다.
 * 국가 코드(BR/KR/US/그 외)별 키로 불러온 값이 있으면 그 값을, 없으면 기본 광고 ID를 쓴다.
 *
 * @param variant 광고 아이템 구분값 (0=아멘, 1=퀴즈, 그 외=읽기)
 */
class BibleAdUnit(val variant: Int) : InterstitialAdManager() {

    companion object {
        /** 아멘 전면광고 인스턴스 */
        @JvmField
        var amenAd: BibleAdUnit? = null

        /** 퀴즈 전면광고 인스턴스 */
        @JvmField
        var quizAd: BibleAdUnit? = null

        /** 읽기 전면광고 인스턴스 */
        @JvmField
        var readAd: BibleAdUnit? = null
    }

    var networkUtils: ContextCallback? = null

    /**
     * Runs at construction, so the load callback is in place before any method of the instance is
     * called. It receives this instance and the value 3.
     */
    init {
        loadCallback = AdLoadCallback(this, 3)
    }

    /**
     * The placement name depends only on variant: 0 gives the amen name, 1 the quiz name, and any
     * other value, such as 2 or -1, the read name. Country and legacy state play no part here,
     * unlike in getAdUnitId.
     */
    override fun getPlacementId(): String = when (variant) {
        0 -> "bible_ad_amen_full_ad"
        1 -> "bible_ad_quiz_full_ad"
        else -> "bible_ad_read_full_ad"
    }

    /**
     * Each variant branch has the same shape: a skip check, then legacy or not, then a country
     * switch over BR, KR, US and everything else. That gives 3 × 2 × 4 = 24 distinct lookup keys,
     * each with its own fallback ID. For example, variant 1, not legacy, country KR looks up
     * I_qCiz05_hg, and uses that case's fixed ID if the lookup returns an empty result.
     */
    override fun getAdUnitId(context: Context): String = when (variant) {
        0 -> {
            // The legacy flag is read before the skip check, so isLegacyVersion runs on every
            // call, even when the result ends up as the empty string.
            val isLegacy = isLegacyVersion(context = context)
            // When this is true the method returns an empty string, and neither the country code
            // nor any stored ID is looked up.
            if (ContextCallback.shouldSkipAds(context)) {
                ""
            } else if (isLegacy) {
                // Country codes are matched as exact strings. Any value other than BR, KR or US,
                // including a differently cased one, takes the else key.
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sAPac05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000001"
                        } else {
                            // A non-empty result yields one element of its values through
                            // CollectionUtils.elementOf. The as String cast throws if that element
                            // is null or not a String. In this and every other case below, an
                            // empty result returns the case's fixed ID instead.
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sAPac05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000002"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sAPac05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000003"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_sAPac05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000004"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            } else {
                // Same four-way country switch as the legacy block above, but with the non-legacy
                // keys and a separate set of fallback IDs.
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_APac05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000005"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_APac05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000006"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_APac05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000007"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_APac05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000008"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            }
        }

        // Quiz variant, built exactly like variant 0 but with its own eight keys and eight
        // fallback IDs.
        1 -> {
            val isLegacy = isLegacyVersion(context = context)
            if (ContextCallback.shouldSkipAds(context)) {
                ""
            } else if (isLegacy) {
                // Each of the four country cases has its own fallback, so changing one country's
                // ID affects only that case.
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_aqCiz05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000009"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_aqCiz05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000010"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_aqCiz05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000011"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_sqCiz05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000012"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            } else {
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_qCiz05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000013"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_qCiz05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000014"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_qCiz05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000015"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_qCiz05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000016"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            }
        }

        else -> {
            // Any variant other than 0 or 1 ends up here, so an unexpected value gets the read
            // keys rather than failing.
            val isLegacy = isLegacyVersion(context = context)
            if (ContextCallback.shouldSkipAds(context)) {
                ""
            } else if (isLegacy) {
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sjSwr05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000017"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sjSwr05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000018"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_sjSwr05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000019"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_sjSwr05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000020"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            } else {
                // This is the last of six country switches. A change to the key-or-fallback
                // pattern has to be repeated in all six to keep the variants consistent.
                when (AdDebugUtils.detectCountryCode(context = context)) {
                    "BR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_jSwr05_bx"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000021"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "KR" -> ReaderComposables.loadAdUnitIds(
                        context, "I_jSwr05_hg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000022"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    "US" -> ReaderComposables.loadAdUnitIds(
                        context, "I_jSwr05_mg"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000023"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }

                    else -> ReaderComposables.loadAdUnitIds(
                        context, "I_jSwr05"
                    ).let { remoteAdUnitIds ->
                        if (remoteAdUnitIds.isEmpty()) {
                            "ca-app-pub-0000000000000000/0000000024"
                        } else {
                            CollectionUtils.elementOf(remoteAdUnitIds.values) as String
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true regardless of variant or context.
     */
    override fun isInterstitial(): Boolean {
        return true
    }

    /**
     * 전면 광고 표시 조건을 확인하고, 조건을 통과할 때만 광고를 노출한다.
     * force가 false이면 광고 제외 상태일 때는 노출하지 않고,
     * "interstitial_limit" 값이 0이 아니면 (현재 시각 - lastUpdateMillis)가 그 값 이상일 때만 노출한다.
     */
    fun showIfAllowed(activity: Activity, force: Boolean) {
        // Ad-free access blocks display unless force is true. Force also bypasses the interval
        // check below, so with force set, showAd is always reached.
        if (!force && BillingAds.hasAdFreeAccess()) return

        // A lastUpdateMillis of 0 skips the interval check entirely, so the call goes straight to
        // showAd.
        if (!force && lastUpdateMillis != 0L) {
            val limitStr = A_2.R("interstitial_limit", "0")
            // Only NumberFormatException is caught, so the !! throws NullPointerException if the
            // lookup gives null. A non-numeric value such as "abc" prints its stack trace and
            // becomes 0.
            val limitLong: Long = try { limitStr!!.toLong() } catch (e: NumberFormatException) { e.printStackTrace(); 0 }
            val interstitialLimit = limitLong
            // A limit of 0, whether configured or produced by a parse failure, turns the interval
            // check off.
            if (interstitialLimit != 0L) {
                val events = System.currentTimeMillis() - lastUpdateMillis
                // For example, with a limit of 60000 and lastUpdateMillis 20000 ms in the past,
                // events is 20000 and 20000 < 60000, so nothing is shown. Once 60000 ms or more
                // have passed, the call reaches showAd.
                if (events < interstitialLimit) return
            }
        }
        // Reached only when every active gate has passed. This method never loads an ad itself, so
        // it relies on the caller having checked isLoaded, as tryShow does.
        showAd(activity)
    }

    /** A loaded ad is shown as showIfAllowed allows; with none loaded, one is asked for (unless the user is ad-free). */
    fun tryShow(activity: Activity, force: Boolean) {
        // The force flag matters only on the loaded path. An unloaded unit starts loading and
        // shows nothing on this call, so a later call is needed to display it.
        if (isLoaded()) {
            showIfAllowed(activity, force)
        } else {
            loadAd(activity)
        }
    }
}

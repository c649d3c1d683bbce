/*
 * Handles one of eleven UI callbacks chosen by type, casting the single argument to what that
 * branch expects: a view, a failure string, a permission result, a draw scope, an ad root, text to
 * copy or share, or a lifecycle event. Ad branches reuse shared slots kept in static fields and
 * created on first use. The failure and action branches pass fixed event strings to A_2.k0. The
 * last branch pauses and resumes the shared audio player around an ad activity. Every branch
 * returns Unit.
 */
package app.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.lifecycle.Lifecycle
import androidx.work.A_2
import app.ui6.AppHelpers
import app.ads.banner.BannerAdSlot
import app.ads.banner.QuizNativeBannerAd
import app.analytics2.BillingAds
import app.audio2.AudioPlayerManager
import app.ui.DarkThemeCache as ContextCallback
import holy.bible.kjv.verse.audio.R
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.nativead.NativeAd

class UiActionCallback(val context: Context, val type: Int) : Function1<Any?, Any> {
    override fun invoke(anyValue: Any?): Any {
        when (type) {
            0 -> {
                val view = anyValue as View
                // Without an adLayout child nothing happens. Otherwise the container is made
                // visible and the shared prayer-complete banner, created on first use, is shown in
                // it.
                val adContainer = view.findViewById<ViewGroup>(R.id.adLayout)
                if (adContainer != null) {
                    val ctx = context
                    adContainer.visibility = View.VISIBLE
                    if (BannerAdSlot.prayerCompleteBanner == null) {
                        BannerAdSlot.prayerCompleteBanner = BannerAdSlot(2)
                    }
                    BannerAdSlot.prayerCompleteBanner!!.showIn(ctx, adContainer)
                }
                return Unit
            }

            1 -> {
                val error = anyValue as String
                // The failure string gets a plan prefix: "card" gives "monthly_card". Type 2 uses
                // "yearly_", and types 6 and 7 repeat these two branches.
                A_2.k0(
                    context,
                    "guide_subscribe_fail",
                    "monthly_$error"
                )
                return Unit
            }

            2 -> {
                val error = anyValue as String
                A_2.k0(
                    context,
                    "guide_subscribe_fail",
                    "yearly_$error"
                )
                return Unit
            }

            3 -> {
                // Only a granted result reports through NotificationHelper; false does nothing.
                if (anyValue as Boolean) {
                    NotificationHelper.onPermissionGranted(
                        context,
                        "from_open_notification_permission"
                    )
                }
                return Unit
            }

            4 -> {
                val scope = anyValue as DrawScope
                val lineX = scope.size.width
                // A cached mode of -1 means the "dark_theme" preference has not been read yet. It
                // is read once and stored in the shared cache for later draws.
                val dy = if (ContextCallback.darkThemeMode == -1) {
                    if (context != null) {
                        ContextCallback.darkThemeMode =
                            AppHelpers.getIntPref(context, 0, "dark_theme")
                    }
                    ContextCallback.darkThemeMode
                } else {
                    ContextCallback.darkThemeMode
                }
                // Mode 1 picks a translucent white line and any other mode a translucent black
                // one. The line is drawn 0.5 wide along the top edge, from x 0 to the full width.
                val borderColor = if (dy == 1) 0x26FFFFFF else 0x26000000
                val color = Color(borderColor)
                scope.drawLine(
                    color, Offset(0f, 0f), Offset(
                        lineX,
                        0f
                    ), 0.5f
                )
                return Unit
            }

            5 -> {
                val adRoot = anyValue as ViewGroup
                val adContainer = adRoot.findViewById<ViewGroup>(R.id.adLayout)
                adContainer.visibility = View.VISIBLE
                // The quiz native ad is built once and kept in a static instance, with the
                // high-floor layout, the small size and a QuizCallback listener.
                if (QuizNativeBannerAd.instance == null) {
                    val newAd = QuizNativeBannerAd()
                    newAd.layoutRes = R.layout.native_ad_layout_high_floor
                    newAd.adId = Any()
                    newAd.smallAd = true
                    newAd.listener = QuizCallback(newAd, 0)
                    QuizNativeBannerAd.instance = newAd
                }
                val quizAd = QuizNativeBannerAd.instance!!
                // context must be an Activity here, or the cast throws.
                val activity = context as Activity
                // Premium users skip inflating and the layout refresh, but the delayed
                // AdLayoutTask below still runs for them.
                if (!BillingAds.isPremium()) {
                    val layoutRes = quizAd.layoutRes
                    if (quizAd.nativeAd != null) {
                        try {
                            // A view can have only one parent, so the old ad view is detached from
                            // its current parent and dropped before a new view is inflated for
                            // this container. Failures here are printed and ignored.
                            val oldView = quizAd.adView
                            if (oldView != null && oldView.parent != null) {
                                val oldParent: ViewParent = oldView.parent
                                (oldParent as ViewGroup).removeView(oldView)
                            }
                            quizAd.adView = null
                        } catch (err: Exception) {
                            err.printStackTrace()
                        }

                        try {
                            // The listener receives true once the new view is in the container,
                            // and false if inflating or adding throws.
                            val nativeAd: NativeAd = quizAd.nativeAd!!
                            quizAd.adView =
                                quizAd.inflateAdView(activity, layoutRes, nativeAd)
                            adContainer.removeAllViews()
                            adContainer.addView(quizAd.adView)
                            if (quizAd.adView != null) {
                                quizAd.adView!!.visibility = View.VISIBLE
                            }
                            (quizAd.listener as AdShowListener?)?.onShowResult(true)
                        } catch (err: Exception) {
                            (quizAd.listener as AdShowListener?)?.onShowResult(false)
                        }
                    }
                    // Runs for non-premium users even when no native ad is loaded yet.
                    ContentCallbackHelper.refreshAdLayout(adContainer)
                }
                val root = adContainer.rootView
                if (root != null) {
                    // AdLayoutTask is posted to run on the root view after 100 ms.
                    root.postDelayed(AdLayoutTask(adContainer, 0), 100L)
                }
                return Unit
            }

            6 -> {
                val error = anyValue as String
                A_2.k0(
                    context,
                    "guide_subscribe_fail",
                    "monthly_$error"
                )
                return Unit
            }

            7 -> {
                val error = anyValue as String
                A_2.k0(
                    context,
                    "guide_subscribe_fail",
                    "yearly_$error"
                )
                return Unit
            }

            8 -> {
                val text = anyValue as String
                A_2.k0(
                    context,
                    "guide_action_click",
                    "copy"
                )
                val clipboard = context
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is labeled "text", and the toast shows copy_success formatted with the
                // copied text.
                val clip = ClipData.newPlainText(
                    "text",
                    text
                )
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context, context.getString(
                        R.string.copy_success,
                        text
                    ), 0
                )
                    .show()
                return Unit
            }

            9 -> {
                val text = anyValue as String
                A_2.k0(
                    context,
                    "guide_action_click",
                    "share"
                )
                // The text goes out as a plain-text send intent through a chooser titled with
                // share_image.
                val intent = Intent(
                    Intent.ACTION_SEND
                )
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, text)
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.share_image)
                    )
                )
                return Unit
            } else -> {
                val lifecycleEvent = anyValue as Lifecycle.Event
                val mediaPlayer = AudioPlayerManager.instance
                val appContext = context
                // On ON_STOP the top task's activity class is compared with AdActivity.
                // getRunningTasks(1) returns at most one task. An empty list, a null top activity
                // or any other exception counts as no ad.
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    // Playback is paused only when an ad activity is on top
                    val isPlayingAd = try {
                        val amy = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val activeBg = amy.getRunningTasks(1)
                        activeBg[0].topActivity!!.className == AdActivity::class.java.name
                    } catch (e: Exception) {
                        false
                    }
                    // pausedByAd records that this branch paused playback, so ON_RESUME below
                    // restarts only playback it paused, not playback that was stopped some other
                    // way.
                    if (mediaPlayer.isPlaying() && isPlayingAd) {
                        mediaPlayer.pausedByAd = true
                        mediaPlayer.pause()
                        return Unit
                    }
                }

                if (lifecycleEvent == Lifecycle.Event.ON_RESUME && mediaPlayer.pausedByAd) {
                    mediaPlayer.pausedByAd = false
                    mediaPlayer.play()
                }

                return Unit
            }
        }
    }
}

/*
 * Shows a bottom rating dialog where the user picks zero to five stars, then either opens the
 * store listing (five stars) or hands the lower score back for feedback. initView finds the views,
 * styles the app name in the title, and attaches one shared click listener to the stars and the
 * submit button. After 500 ms it plays a chain of five star-pop animators and then a ripple. Each
 * tap goes through setStarView(Int), which records score, swaps the star images, texts and Lottie
 * background, then calls updateView to stop the intro and enable submit. The flag isAnimEnd is
 * shared: once it is true, every running star animator pauses itself on its next frame.
 */
package lib.androidx.rate

import lib.androidx.rate.RateResources as R

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import lib.androidx.rate.utils.BaseBottomDialog
import lib.androidx.rate.utils.FontUtils
import lib.androidx.rate.utils.LinearGradientFontSpan

/**
 * The listener receives the dismiss, feedback, rate and event callbacks. The app name is styled in
 * the title only if it appears in the formatted title string.
 */
class RateUsDialog(private val activity: Activity, private val appName: String, private val listener: RateListener) : BaseBottomDialog(activity) {

    private var rateTitleTV: AppCompatTextView? = null
    private var rateTipsTV: AppCompatTextView? = null
    private var rateBubbleTV: AppCompatTextView? = null
    private var rateBubbleArrowIv: ImageView? = null
    private var rateStar5: AppCompatImageView? = null
    private var rateStar4: AppCompatImageView? = null
    private var rateStar3: AppCompatImageView? = null
    private var rateStar2: AppCompatImageView? = null
    private var rateStar1: AppCompatImageView? = null
    private var rateTV: AppCompatTextView? = null
    private var rateBgLav: LottieAnimationView? = null
    /**
     * Fade-out and fade-in pair built by initAnim on the Lottie view; both stay null until
     * initAnim runs, and only updateBgIV starts them.
     */
    private var picZoomOutAlphaAnim: ObjectAnimator? = null
    private var picZoomInAlphaAnim: ObjectAnimator? = null

    /**
     * These animated overlay stars are separate from the tappable rateStar1..5; the intro scales
     * them and then hides them.
     */
    internal var rateAnimStar5: AppCompatImageView? = null
    private var rateAnimStar4: AppCompatImageView? = null
    private var rateAnimStar3: AppCompatImageView? = null
    private var rateAnimStar2: AppCompatImageView? = null
    private var rateAnimStar1: AppCompatImageView? = null
    /**
     * Filled in initView from the non-null overlay stars in order 1 to 5, so it is empty before
     * initView and may hold fewer than five entries; checkAnimStop and updateView iterate it to
     * hide them.
     */
    internal lateinit var animStars: ArrayList<AppCompatImageView>
    private var clBubbleArrow: ConstraintLayout? = null
    internal var starRippleView: StarRippleView? = null
    /**
     * Set true either when the ripple ends or on any star tap; the shown code never sets it back
     * to false.
     */
    internal var isAnimEnd = false
    /**
     * 0 means no rating is chosen, and submit stays disabled while it is 0; otherwise it holds 1
     * to 5.
     */
    private var score: Int = 0

    override fun getLayoutResId(): Int
        = R.layout.rate_dialog_rate_us_r3

    init {
        animStars = ArrayList()
    }

    override fun initData() {
        // A tap outside does not close the dialog, but the back key still can; either way
        // dialogDismiss fires through the dismiss listener set in initView.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }

    override fun initView() {
        rateBgLav = findViewById(R.id.rate_iv_rate)

        rateTitleTV = findViewById(R.id.rate_tv_title)
        rateTipsTV = findViewById(R.id.rate_tv_tips)
        clBubbleArrow = findViewById(R.id.cl_bubble_arrow)
        rateBubbleTV = findViewById(R.id.rate_tv_the_best_we_can_get)
        rateBubbleArrowIv = findViewById(R.id.iv_bubble_arrow)
        rateStar1 = findViewById(R.id.rate_iv_star_1)
        rateStar2 = findViewById(R.id.rate_iv_star_2)
        rateStar3 = findViewById(R.id.rate_iv_star_3)
        rateStar4 = findViewById(R.id.rate_iv_star_4)
        rateStar5 = findViewById(R.id.rate_iv_star_5)
        rateTV = findViewById(R.id.rate_tv_rate)

        //anim star
        rateAnimStar1 = findViewById(R.id.rate_iv_anim_star_1)
        rateAnimStar2 = findViewById(R.id.rate_iv_anim_star_2)
        rateAnimStar3 = findViewById(R.id.rate_iv_anim_star_3)
        rateAnimStar4 = findViewById(R.id.rate_iv_anim_star_4)
        rateAnimStar5 = findViewById(R.id.rate_iv_anim_star_5)
        starRippleView = findViewById(R.id.view_star_ripple)
        // Must run after rateTitleTV is looked up, because it writes the styled title into that
        // view.
        changeAppNameFontColor()

        rateAnimStar1?.apply { animStars.add(this) }
        rateAnimStar2?.apply { animStars.add(this) }
        rateAnimStar3?.apply { animStars.add(this) }
        rateAnimStar4?.apply { animStars.add(this) }
        rateAnimStar5?.apply { animStars.add(this) }

        // Submit starts disabled; updateView enables it once score is non-zero.
        rateTV?.isEnabled = false

        rateStar1?.setOnClickListener(clickListener)
        rateStar2?.setOnClickListener(clickListener)
        rateStar3?.setOnClickListener(clickListener)
        rateStar4?.setOnClickListener(clickListener)
        rateStar5?.setOnClickListener(clickListener)
        rateTV?.setOnClickListener(clickListener)

        if (rateBgLav != null) {
            uptatebgRate(R.raw.rate_default, "images/rate_default")
        }
        rateBgLav?.apply { initAnim(this) }
        setOnDismissListener { listener.dialogDismiss() }
        // The intro waits 500 ms. If a star is tapped first, isAnimEnd is already true, so
        // animator1 pauses on its first frame and the chain never advances.
        Handler().postDelayed({ startStarAnim() }, 500)
    }

    private fun changeAppNameFontColor() {
        context?.apply {
            val txt = getString(R.string.do_you_like_x, appName)
            val spannable = SpannableString(txt)
            // indexOf finds the first occurrence. If the localized text lacks appName, index is -1
            // and the title is set unstyled. For example, with text "Do you like Foo?" and appName
            // "Foo", index is 12 and both spans cover 12 until 15.
            val index = txt.indexOf(appName)
            if (index != -1) {
                // The bold span and the gradient span cover the same range;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside them.
                spannable.setSpan(
                    CustomTypefaceSpan(
                        "", FontUtils.getInstance().getExtraBold()
                        , Typeface.BOLD
                    ), index, index + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    LinearGradientFontSpan(
                        ContextCompat.getColor(this, R.color.color_100_3c8aff),
                        ContextCompat.getColor(this, R.color.color_100_1a31ff)
                    ), index, index + appName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            rateTitleTV?.text = spannable
        }
    }

    /**
     * Runs on every frame of every star animator. pause() freezes the animator without ending it,
     * so animator5's end listener, which starts the ripple, does not run for a paused chain.
     */
    private fun checkAnimStop(anim: ValueAnimator) {
        if (isAnimEnd) {
            anim.pause()
            for (star in animStars) {
                if (star.visibility != View.INVISIBLE) {
                    star.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun initAnim(anim: AppCompatImageView) {
        // The "alpha" property is set by name through setAlpha; each fade lasts 100 ms and moves
        // between full opacity and 0.4.
        picZoomOutAlphaAnim = ObjectAnimator.ofFloat(anim, "alpha", 1f, 0.4f)
        picZoomOutAlphaAnim?.apply {
            duration = 100
        }
        picZoomOutAlphaAnim?.interpolator = LinearInterpolator()
        picZoomInAlphaAnim = ObjectAnimator.ofFloat(anim, "alpha", 0.4f, 1f)
        picZoomInAlphaAnim?.apply {
            duration = 100
        }
        picZoomInAlphaAnim?.interpolator = LinearInterpolator()
    }

    private fun startStarAnim() {
        // Keyframes 0.4 to 1.4 to 1.0 over 500 ms give an overshoot pop. The clones are made
        // before any listener is added, so each carries only the listeners attached below.
        val animator1 = ValueAnimator.ofFloat(0.4f, 1.4f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 500
        }
        val animator2 = animator1.clone()
        val animator3 = animator1.clone()
        val animator4 = animator1.clone()

        val animator5 = animator1.clone()
        // Each star's update listener scales its own star and starts the next animator, which
        // makes the five pops overlap in sequence.
        animator1.addUpdateListener {
            onStar1AnimUpdate(animator1, animator2, it as ValueAnimator)

        }
        animator2.addUpdateListener { onStar2AnimUpdate(animator2, animator3, it as ValueAnimator) }
        animator3.addUpdateListener { onStar3AnimUpdate(animator3, animator4, it as ValueAnimator) }
        animator4.addUpdateListener { onStar4AnimUpdate(animator4, animator5, it as ValueAnimator) }
        animator5.addUpdateListener { onStar5AnimUpdate(it as ValueAnimator) }
        // Fires when the fifth pop ends. It starts the ripple, hides stars 1 to 4 at once, and
        // hides star 5 500 ms later so it stays over the ripple's start; the ripple's end callback
        // hides the ripple and sets isAnimEnd.
        animator5.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                starRippleView?.startAnim(object : StarRippleView.OnAnimListener {
                    override fun onAnimEnd() {
                        starRippleView?.visibility = View.GONE
                        isAnimEnd = true
                    }
                })
                for (star in animStars) {
                    // View does not override equals, so this is an identity check against the
                    // fifth overlay star.
                    if (!star.equals(rateAnimStar5)) {
                        star.visibility = View.INVISIBLE
                    } else {
                        Handler().postDelayed({ star.visibility = View.INVISIBLE }, 500)
                    }
                }
            }
        })

        animator1.start()
    }

    private fun onStar1AnimUpdate(
        animator1: ValueAnimator,
        animator2: ValueAnimator,
        animator: ValueAnimator
    ) {
        // The star becomes visible on the first frame of its own animator, so each star appears
        // only when its pop begins; when the view is null the safe calls do nothing.
        if (rateAnimStar1 == null || rateAnimStar1?.visibility != View.VISIBLE) {
            rateAnimStar1?.visibility = View.VISIBLE
        }
        val value = animator.animatedValue as Float
        rateAnimStar1?.scaleX = value
        rateAnimStar1?.scaleY = value
        // In startStarAnim, animator1 and animator are the same object here. With the 0.4/1.4/1.0
        // keyframes and DecelerateInterpolator, the value exceeds 1.35 only for interpolated
        // fractions 0.475 to 0.5625, about 138 to 169 ms into the 500 ms run. A frame usually
        // lands in that window, so the next star starts near 138 ms. The 350 ms check starts it
        // anyway if frames skip the window, and the isStarted check prevents a restart on later
        // frames.
        if (value > 1.35f || animator1.currentPlayTime > 350) {
            if (!animator2.isStarted) {
                animator2.start()
            }
        }
        checkAnimStop(animator)
    }

    private fun onStar2AnimUpdate(
        animator1: ValueAnimator,
        animator2: ValueAnimator,
        animator: ValueAnimator
    ) {
        if (rateAnimStar2 == null || rateAnimStar2?.visibility != View.VISIBLE) {
            rateAnimStar2?.visibility = View.VISIBLE
        }
        val value = animator.animatedValue as Float
        rateAnimStar2?.scaleX = value
        rateAnimStar2?.scaleY = value
        if (value > 1.35f || animator1.currentPlayTime > 350) {
            if (!animator2.isStarted) {
                animator2.start()
            }
        }
        checkAnimStop(animator)
    }

    private fun onStar3AnimUpdate(
        animator1: ValueAnimator,
        animator2: ValueAnimator,
        animator: ValueAnimator
    ) {
        if (rateAnimStar3 == null || rateAnimStar3?.visibility != View.VISIBLE) {
            rateAnimStar3?.visibility = View.VISIBLE
        }
        val value = animator.animatedValue as Float
        rateAnimStar3?.scaleX = value
        rateAnimStar3?.scaleY = value
        if (value > 1.35f || animator1.currentPlayTime > 350) {
            if (!animator2.isStarted) {
                animator2.start()
            }
        }
        checkAnimStop(animator)
    }

    private fun onStar4AnimUpdate(
        animator1: ValueAnimator,
        animator2: ValueAnimator,
        animator: ValueAnimator
    ) {
        if (rateAnimStar4 == null || rateAnimStar4?.visibility != View.VISIBLE) {
            rateAnimStar4?.visibility = View.VISIBLE
        }
        val value = animator.animatedValue as Float
        rateAnimStar4?.scaleX = value
        rateAnimStar4?.scaleY = value
        if (value > 1.35f || animator1.currentPlayTime > 350) {
            if (!animator2.isStarted) {
                animator2.start()
            }
        }
        checkAnimStop(animator)
    }

    /**
     * As the last link, it starts no further animator; the end of the chain is handled by
     * animator5's end listener.
     */
    private fun onStar5AnimUpdate(animator: ValueAnimator) {
        if (rateAnimStar5 == null || rateAnimStar5?.visibility != View.VISIBLE) {
            rateAnimStar5?.visibility = View.VISIBLE
        }
        val value = animator.animatedValue as Float
        rateAnimStar5?.scaleX = value
        rateAnimStar5?.scaleY = value
        checkAnimStop(animator)
    }

    private fun setGradientTextColor(tv: AppCompatTextView?) {
        if (tv != null) {
            val textShader: Shader = LinearGradient(0f, 0f, tv.paint
                .textSize * tv.text.length, 0f,
                intArrayOf(
                    Color.parseColor("#FFBC00"),
                    Color.parseColor("#FFBC00"),
                    Color.parseColor("#FFBC00"),
                    Color.parseColor("#FFBC00")
                ), floatArrayOf(0.0f, 0.25f, 0.5f, 0.75f), Shader.TileMode.CLAMP
            )
            tv.paint.shader = textShader
            tv.invalidate()
        }
    }

    /**
     * Fades the view to 0.4, swaps the image when the fade-out ends, then fades back in. It does
     * nothing if initAnim has not run.
     */
    private fun updateBgIV(tv: AppCompatImageView, imgRes: Int) {
        picZoomOutAlphaAnim?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tv.setImageResource(imgRes)
                    picZoomInAlphaAnim?.start()
                }
            })
            start()
        }
    }

    private fun setStarView(tv: AppCompatImageView) {
        tv.setImageResource(R.mipmap.rate_pic_rate_star)
    }

    /**
     * Star 5 has its own unselected image, chosen by reference comparison with rateStar5.
     */
    private fun setUnStarView(tv: AppCompatImageView) {
        if (tv == rateStar5) {
            tv.setImageResource(R.mipmap.rate_pic_rate_unstart_5)
        } else tv.setImageResource(R.mipmap.rate_pic_rate_unstar)
    }

    private fun set5StartBgVisible(boolean: Boolean) {
    }

    /**
     * Accepts 0 to 5. Any other value matches no branch, but it still stores score and runs
     * updateView. Scores 1 and 2 share the same title and tips.
     */
    private fun setStarView(star: Int) {
        score = star
        when (star) {
            1 -> {
                rateStar1?.let { setStarView(it) }
                rateStar2?.let { setUnStarView(it) }
                rateStar3?.let { setUnStarView(it) }
                rateStar4?.let { setUnStarView(it) }
                rateStar5?.let { setUnStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.onestar, "images/rate_one_star")
                }
                rateTitleTV?.setText(R.string.pdf_reader3_rating_heartbreaking)
                rateTipsTV?.setText(R.string.pdf_reader3_tell_us_improve)
            }
            2 -> {
                rateStar1?.let { setStarView(it) }
                rateStar2?.let { setStarView(it) }
                rateStar3?.let { setUnStarView(it) }
                rateStar4?.let { setUnStarView(it) }
                rateStar5?.let { setUnStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.twostar, "images/rate_two_star")
                }
                rateTitleTV?.setText(R.string.pdf_reader3_rating_heartbreaking)
                rateTipsTV?.setText(R.string.pdf_reader3_tell_us_improve)
            }
            // The title is restored through changeAppNameFontColor rather than setText because the
            // default title carries the styled app name.
            0 -> {
                rateStar1?.let { setUnStarView(it) }
                rateStar2?.let { setUnStarView(it) }
                rateStar3?.let { setUnStarView(it) }
                rateStar4?.let { setUnStarView(it) }
                rateStar5?.let { setUnStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.rate_default, "images/rate_default")
                }
                rateTipsTV?.setText(R.string.pdf_reader3_grateful_you_rate)
                changeAppNameFontColor()

            }
            3 -> {
                rateStar1?.let { setStarView(it) }
                rateStar2?.let { setStarView(it) }
                rateStar3?.let { setStarView(it) }
                rateStar4?.let { setUnStarView(it) }
                rateStar5?.let { setUnStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.threestar, "images/rate_three_star")
                }
                rateTitleTV?.setText(R.string.scanner_lib_rate_oh_no)
                rateTipsTV?.setText(R.string.rate_low_rating)
            }
            4 -> {
                rateStar1?.let { setStarView(it) }
                rateStar2?.let { setStarView(it) }
                rateStar3?.let { setStarView(it) }
                rateStar4?.let { setStarView(it) }
                rateStar5?.let { setUnStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.fourstar, "images/rate_four_star")
                }
                rateTitleTV?.setText(R.string.thanks)
                rateTipsTV?.setText(R.string.make_you_more_satisfied)

            }
            5 -> {
                rateStar1?.let { setStarView(it) }
                rateStar2?.let { setStarView(it) }
                rateStar3?.let { setStarView(it) }
                rateStar4?.let { setStarView(it) }
                rateStar5?.let { setStarView(it) }
                if (rateBgLav != null) {
                    uptatebgRate(R.raw.fivestar, "images/rate_five_star")
                }
                rateTitleTV?.setText(R.string.pdf_reader3_top_rating_thanks)
                rateTipsTV?.setText(R.string.pdf_reader3_rating_satisfied)
            }
        }

        // Runs after every branch, so any tap also stops the intro animation.
        updateView()
    }

    private fun updateView() {
        // Setting the flag makes any still-running star animator pause on its next frame. The loop
        // below hides the overlay stars immediately instead of waiting for that frame.
        isAnimEnd = true
        starRippleView?.setAnimEnd()
        for (view in animStars) {
            if (view.visibility != View.INVISIBLE) {
                view.visibility = View.INVISIBLE
            }
        }

        // The bubble is hidden only at five stars and is shown for every other score, including 0.
        if (score == 5) {
            clBubbleArrow?.visibility = View.INVISIBLE
        } else {
            clBubbleArrow?.visibility = View.VISIBLE
        }


        // Submit is enabled and selected only when a score is chosen; at 5 its label switches to
        // the store wording.
        rateTV?.isEnabled = score != 0
        rateTV?.isSelected = score != 0
        rateTV?.setText(if (score == 5) R.string.rate_on_google else R.string.rate)

    }

    /**
     * Points the Lottie view at the image folder and raw animation for a score; every caller
     * passes a matching pair of resource and folder.
     */
    private fun uptatebgRate(i: Int, path: String) {
        if (rateBgLav != null && rateBgLav!!.e.j()) {
            rateBgLav?.c()
        }
        rateBgLav?.setImageAssetsFolder(path)
        rateBgLav?.setAnimation(i)
        rateBgLav?.f()
    }

    /**
     * Tapping the star that matches the current score lowers the score by one. For example, at
     * score 3, tapping star 3 gives 2, and tapping star 1 at score 1 gives 0, which disables
     * submit again. Tapping any other star sets its number directly.
     */
    private val clickListener =
        View.OnClickListener { view ->
            when (view.id) {
                R.id.rate_iv_star_1 -> {
                    if (score == 1) {
                        setStarView(0)
                    } else {
                        setStarView(1)
                    }
                }
                R.id.rate_iv_star_2 -> {
                    if (score == 2) {
                        setStarView(1)
                    } else {
                        setStarView(2)
                    }
                }
                R.id.rate_iv_star_3 -> {
                    if (score == 3) {
                        setStarView(2)
                    } else {
                        setStarView(3)
                    }
                }
                R.id.rate_iv_star_4 -> {
                    if (score == 4) {
                        setStarView(3)
                    } else {
                        setStarView(4)
                    }
                }
                R.id.rate_iv_star_5 -> {
                    if (score == 5) {
                        setStarView(4)
                    } else {
                        setStarView(5)
                    }
                }
                // Scores below 5 go to needFeedBack and scores of 5 go to rateUs and the store,
                // each with its event. dismiss() then fires dialogDismiss. The companion's
                // onRateSubmitClick calls onClick directly and skips the disabled state, so score
                // can be 0 on that path.
                R.id.rate_tv_rate -> {
                    if (score != 5) {
                        listener.needFeedBack(score)
                        listener.sendEvent("AppRate_new", "UnLike", "Review:$score")
                    } else {
                        listener.rateUs(score)
                        listener.sendEvent("AppRate_new", "Like", "Review:$score")
                        goToMarket(activity)
                    }
                    dismiss()
                }

            }
        }

    /**
     * First tries the Play Store app by pinning its package. If that throws, for example because
     * no activity handles it, the same URL is retried without a package and with
     * FLAG_ACTIVITY_NEW_TASK so another app can open it. A second failure is only logged.
     */
    fun goToMarket(context: Context) {
        val uri = "https://play.google.com/store/apps/details?id=${context.packageName}"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            intent.setPackage("com.android.vending")
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Builds a new dialog on every call; nothing is cached.
         */
        fun getInstance(
            activity: Activity,
            appName: String,
            listener: RateListener
        ): RateUsDialog =
            RateUsDialog(activity, appName, listener)

        // The Java listeners' kinds (UsDialogClickListener, UsDialogAnimatorListener) hand on to the
        // click listener (it tells the views apart by id) and to the star animators' updates.
        @JvmStatic fun onRateSubmitClick(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        /**
         * Each click entry forwards to the same listener, and the view's id picks the branch, so a
         * star-2 view passed here acts as star 2.
         */
        @JvmStatic fun onRateStar1Click(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        @JvmStatic fun onRateStar2Click(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        @JvmStatic fun onRateStar3Click(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        @JvmStatic fun onRateStar4Click(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        @JvmStatic fun onRateStar5Click(dialog: RateUsDialog, view: View) = dialog.clickListener.onClick(view)
        /**
         * Callers must pass the current animator and the next one in the chain, matching the order
         * built in startStarAnim.
         */
        @JvmStatic fun onStar1AnimUpdate(dialog: RateUsDialog, a1: ValueAnimator, a2: ValueAnimator, animator: ValueAnimator) = dialog.onStar1AnimUpdate(a1, a2, animator)
        @JvmStatic fun onStar2AnimUpdate(dialog: RateUsDialog, a1: ValueAnimator, a2: ValueAnimator, animator: ValueAnimator) = dialog.onStar2AnimUpdate(a1, a2, animator)
        @JvmStatic fun onStar3AnimUpdate(dialog: RateUsDialog, a1: ValueAnimator, a2: ValueAnimator, animator: ValueAnimator) = dialog.onStar3AnimUpdate(a1, a2, animator)
        @JvmStatic fun onStar4AnimUpdate(dialog: RateUsDialog, a1: ValueAnimator, a2: ValueAnimator, animator: ValueAnimator) = dialog.onStar4AnimUpdate(a1, a2, animator)
    }
}

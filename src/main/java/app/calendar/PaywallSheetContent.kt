/*
 * Renders one of two Compose screens from a single three-argument function object. Kind 0, built
 * by the first constructor, draws a column with a title and a scrollable body: an account or
 * sign-in card, a measured form, a divider, an optional banner, options, an activity section and a
 * version line. Kind 1, built by the second constructor, draws the sheet: an animated header icon,
 * two plan options, a feature list, a pulsing purchase button and text links. Both constructors
 * fill the same untyped fields with values of different types, and invoke casts them back
 * according to kind. invoke reads the composer from its second argument and the change bits from
 * its third. Click handlers are kept in the composer's remembered slots and are rebuilt only when
 * the inputs they were created from change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.calendar

import android.app.Activity
import android.content.Context
import app.account.AccountStatus
import app.audio.AppUiHelpers
import app.auth.AuthUser
import app.base.MeasurerCallback
import app.base.PurchaseAction
import app.base.StateToggle
import app.common.CallbackAction
import app.components.Components
import app.components.LayoutHelpers
import app.content.PaywallSingletons
import app.content.ScaleGraphicsLayer
import app.core.CalendarUtils
import app.flow.AppScreens
import app.info.AppInfo
import app.misc.StaticAction
import app.navigation.Navigator
import app.startup.MainViewModel
import app.theme.AppPalette
import app.theme.AppTheme
import app.fonts.AppFonts

/**
 * Content of the BottomHeightBox (kind 0) and of the paywall ModalBottomSheet (kind 1).
 */
class PaywallSheetContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. The first constructor sets it to 0 and the second to 1, and
     * any value other than 0 falls into the kind 1 branch.
     */
    val kind: Int
    /**
     * Used in both kinds as an input of several remembered actions. A new context instance
     * rebuilds those actions on the next recomposition.
     */
    val context: Context
    /**
     * Kind 0 stores a MainViewModel here. Kind 1 stores a one-argument function that maps the
     * full-width modifier to the sheet's root modifier. invoke casts it by kind, so a value from
     * one constructor read by the other branch fails the cast.
     */
    val subject: Any?
    val handler: Any?
    val canRestore: Boolean
    /**
     * An Activity for kind 0, used by the activity section and its action. A no-argument function
     * for kind 1, handed to the purchase action.
     */
    val host: Any?
    val navigator: Any?
    val primaryState: T.W_2
    /**
     * Kind 0 reads this state's value as an AccountStatus for the account card. Kind 1 reads it as
     * the selected plan id string and also passes the state object itself to the plan and purchase
     * actions.
     */
    val selectedPlan: T.W_2
    /**
     * In kind 1 its Boolean value picks the purchase button's label. In kind 0 the state object is
     * given to the account card's second action.
     */
    val isBusy: T.W_2
    /**
     * Kind 0 stores a state object here, given to the sign-in action, while kind 1 stores a
     * nullable String shown on the monthly option. yearlyPrice, priceLabel and isYearly likewise
     * hold states in kind 0 and nullable strings in kind 1; onTerms and onPrivacy hold states in
     * kind 0 and no-argument functions in kind 1.
     */
    val monthlyPrice: Any?
    val yearlyPrice: Any?
    val priceLabel: Any?
    val isYearly: Any?
    val onTerms: Any?
    val onPrivacy: Any?

    constructor(
        context: Context,
        subject: MainViewModel,
        handler: SettingsController,
        canRestore: Boolean,
        host: Activity,
        navigator: Navigator,
        primaryState: T.W_2,
        selectedPlan: T.W_2,
        isBusy: T.W_2,
        monthlyPrice: T.W_2,
        yearlyPrice: T.W_2,
        priceLabel: T.W_2,
        isYearly: T.W_2,
        onTerms: T.W_2,
        onPrivacy: T.W_2,
    ) {
        // Every parameter arrives with a concrete type. Storing them in Any? fields drops that
        // type, so the kind 0 branch must cast each field back to the type accepted here.
        this.kind = 0
        this.context = context
        this.subject = subject
        this.handler = handler
        this.canRestore = canRestore
        this.host = host
        this.navigator = navigator
        this.primaryState = primaryState
        this.selectedPlan = selectedPlan
        this.isBusy = isBusy
        this.monthlyPrice = monthlyPrice
        this.yearlyPrice = yearlyPrice
        this.priceLabel = priceLabel
        this.isYearly = isYearly
        this.onTerms = onTerms
        this.onPrivacy = onPrivacy
    }

    /**
     * The parameter order differs from the first constructor: subject comes before context and
     * canRestore sits between selectedPlan and isBusy, so positional callers must follow this
     * order. The four string parameters may be null and are passed on unchanged.
     */
    constructor(
        subject: Function1<Any?, Any?>,
        context: Context,
        handler: Function0<Any?>,
        host: Function0<Any?>,
        navigator: Function0<Any?>,
        primaryState: T.W_2,
        monthlyPrice: String?,
        yearlyPrice: String?,
        priceLabel: String?,
        isYearly: String?,
        selectedPlan: T.W_2,
        canRestore: Boolean,
        isBusy: T.W_2,
        onTerms: Function0<Any?>,
        onPrivacy: Function0<Any?>,
    ) {
        // Marks the instance for the kind 1 branch, which casts subject, handler, host, navigator,
        // onTerms and onPrivacy to functions and the four price fields to String.
        this.kind = 1
        this.subject = subject
        this.context = context
        this.handler = handler
        this.host = host
        this.navigator = navigator
        this.primaryState = primaryState
        this.monthlyPrice = monthlyPrice
        this.yearlyPrice = yearlyPrice
        this.priceLabel = priceLabel
        this.isYearly = isYearly
        this.selectedPlan = selectedPlan
        this.canRestore = canRestore
        this.isBusy = isBusy
        this.onTerms = onTerms
        this.onPrivacy = onPrivacy
    }

    /**
     * The unchecked casts below hold only while kind matches the constructor that filled the
     * fields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // The composer comes in as the second argument and the change bits as the third.
                // p1 is not read in either branch.
                val composer = p2 as T.p_2
                val changed = (p3 as Number).toInt()
                // Skips the body when the change bits masked with 0x11 equal 16 and the composer
                // reports skipping. For changed = 16 the mask gives 16 and the earlier content is
                // kept. For changed = 17 it gives 17 and the body runs again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // base is the starting modifier that every child modifier in this branch is
                    // built from.
                    val base = f0.j_2.a
                    // The palette read is wrapped in its own group with a fixed key so its slot
                    // position does not move. Each startReplaceableGroup must be matched by an end
                    // call, or the composition's slot table falls out of step.
                    composer.startReplaceableGroup(1282831458)
                    val paletteLocal = AppTheme.LocalPalette
                    val boxPalette = composer.consume(paletteLocal) as AppPalette
                    composer.endReplaceableGroup()
                    // The root modifier adds the palette's surface colour to base, then passes it
                    // through the layout helpers with 1.0f and with 8f under mask 13.
                    val rootModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.a_2.b(base, boxPalette.surface, l0.p_2.a), 1.0f
                        ), 0.0f, 8f, 0.0f, 0.0f, 13
                    )
                    // Opens the root column. Its measure policy is built from the top arrangement
                    // and start alignment before the node is emitted.
                    composer.startReplaceableGroup(-483455358)
                    val topArrangement = D.j_2.c
                    val startAlignment = f0.a_2.m
                    val rootPolicy = D.y_2.a(topArrangement, startAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The compound key hash and current locals are captured before the node
                    // starts, so they describe this position in the composition.
                    val rootKey = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val nodeFactory = A0.i_2.b
                    val rootContent = y0.W_2.j(rootModifier)
                    composer.startReusableNode()
                    // A new node is created only while inserting. On later passes useNode attaches
                    // to the node already in the tree, and both paths need startReusableNode right
                    // before them.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = A0.i_2.f
                    T.q_2.U(composer, rootPolicy, setPolicy)
                    val setLocals = A0.i_2.e
                    T.q_2.U(composer, rootLocals, setLocals)
                    val setKeyHash = A0.i_2.i
                    // The key hash is written again only when inserting, or when the remembered
                    // value differs from the current compound key hash. This avoids repeated
                    // writes on recompositions where the position is unchanged.
                    if (composer.inserting || composer.rememberedValue() != rootKey) {
                        s4.c_2.t(rootKey, composer, rootKey, setKeyHash)
                    }
                    s4.c_2.u(0, rootContent, T.y0_2(composer), composer, 2058660585)
                    t0.d_2.P(0, composer)
                    // The title uses 26 sp, the palette's heading colour and the title font
                    // weight.
                    val title = AppUiHelpers.stringResource(2131952387, composer)
                    val titleSize = CalendarUtils.sp(26)
                    composer.startReplaceableGroup(1282831458)
                    val titlePalette = composer.consume(paletteLocal) as AppPalette
                    composer.endReplaceableGroup()
                    val titleColor = titlePalette.heading
                    val titleWeight = AppFonts.titleWeight
                    // horizontalPadding (18f) and gap (10f) are reused by the title, form,
                    // divider, options, activity and version modifiers, so their edges line up.
                    val horizontalPadding = 18f
                    val gap = 10f
                    R.m1_2.a(
                        title, androidx.compose.foundation.layout.a_2.n(base, horizontalPadding, 0.0f, 0.0f, gap, 6),
                        titleColor, titleSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1575984, 0, 130992
                    )
                    // Scrollable column holding the rest of the box
                    val scrollModifier = t5.a_2.i(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), t5.a_2.g(composer), 14
                    )
                    // The scrollable column repeats the same node pattern as the root column, with
                    // the same arrangement and alignment but with scrollModifier.
                    composer.startReplaceableGroup(-483455358)
                    val scrollPolicy = D.y_2.a(topArrangement, startAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val scrollKey = composer.compoundKeyHash
                    val scrollLocals = composer.currentCompositionLocalMap
                    val scrollContent = y0.W_2.j(scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, scrollPolicy, setPolicy)
                    T.q_2.U(composer, scrollLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != scrollKey) {
                        s4.c_2.t(scrollKey, composer, scrollKey, setKeyHash)
                    }
                    s4.c_2.u(0, scrollContent, T.y0_2(composer), composer, 2058660585)
                    // The content depends on whether the primary state holds a user. Each side
                    // opens its own group with a distinct key, so switching between the account
                    // card and the sign-in card is treated as different content.
                    val userState = primaryState
                    val user = userState.getValue() as AuthUser?
                    val empty = T.l_2.a
                    // In kind 0 subject is the MainViewModel from the first constructor.
                    val viewModel = subject as MainViewModel
                    val context = context
                    if (user != null) {
                        composer.startReplaceableGroup(430934927)
                        // The same selectedPlan field that kind 1 reads as a plan id is read here
                        // as an AccountStatus, which may be null.
                        val status = selectedPlan.getValue() as AccountStatus?
                        val signedInUser = userState.getValue() as AuthUser?
                        composer.startReplaceableGroup(429555142)
                        // The card action is rebuilt when the view model, controller or context
                        // instance changes, or on first composition while the slot still equals
                        // empty. Otherwise the stored instance is reused, so the card receives the
                        // same lambda on every pass.
                        val viewModelChanged = composer.changedInstance(viewModel)
                        val controller = handler as SettingsController
                        val cardChanged = viewModelChanged or composer.changedInstance(controller) or composer.changedInstance(context)
                        var cardSlot = composer.rememberedValue()
                        if (cardChanged || cardSlot == empty) {
                            cardSlot = ViewModelContextAction(viewModel, controller, context, 0)
                            composer.updateRememberedValue(cardSlot)
                        }
                        val cardAction = cardSlot as Function0<Any?>
                        // This result, together with an empty slot, decides whether the busy
                        // action is rebuilt. The action gets the context and the isBusy state
                        // object with selector 2.
                        val contextChanged = s4.c_2.x(composer, false, 429546856, context)
                        var busySlot = composer.rememberedValue()
                        if (contextChanged || busySlot == empty) {
                            busySlot = ContextStateAction(context, isBusy, 2)
                            composer.updateRememberedValue(busySlot)
                        }
                        val busyAction = busySlot as Function0<Any?>
                        composer.endReplaceableGroup()
                        // The account card receives the user, the nullable status, the context and
                        // both remembered actions.
                        Components.accountCard(signedInUser!!, status, context, cardAction, busyAction, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(431465926)
                        composer.startReplaceableGroup(429562599)
                        val contextChanged = composer.changedInstance(context)
                        var signInSlot = composer.rememberedValue()
                        if (contextChanged || signInSlot == empty) {
                            // In kind 0 monthlyPrice holds a state object, so this cast matches
                            // the first constructor. Selector 3 distinguishes this action from the
                            // busy action's selector 2.
                            signInSlot = ContextStateAction(context, monthlyPrice as T.W_2, 3)
                            composer.updateRememberedValue(signInSlot)
                        }
                        val signInAction = signInSlot as Function0<Any?>
                        composer.endReplaceableGroup()
                        Components.signInCard(signInAction, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    // The form modifier starts from base, takes 1.0f, has gap as its top value
                    // under mask 13 and horizontalPadding on the sides.
                    val formModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, gap, 0.0f, 0.0f, 13
                        ), horizontalPadding, 0.0f, 2
                    )
                    // Three remembered slots feed the form's measure policy: a measurer, a layout
                    // scope and a Boolean state that starts false. Each is created only while its
                    // slot is still empty and is never rebuilt afterwards.
                    val measurerSlot = y.j_2.c(-270267587, -3687241, composer)
                    val measurerValue = if (measurerSlot == empty) s4.c_2.f(composer) else measurerSlot
                    composer.endReplaceableGroup()
                    val measurer = measurerValue as Z0.s_2
                    composer.startReplaceableGroup(-3687241)
                    val layoutScopeSlot = composer.rememberedValue()
                    val layoutScopeValue = if (layoutScopeSlot == empty) s4.c_2.e(composer) else layoutScopeSlot
                    composer.endReplaceableGroup()
                    val layoutScope = layoutScopeValue as Z0.o_2
                    composer.startReplaceableGroup(-3687241)
                    var remeasureSlot = composer.rememberedValue()
                    if (remeasureSlot == empty) {
                        remeasureSlot = T.q_2.M(java.lang.Boolean.FALSE, T.Q_2.e)
                        composer.updateRememberedValue(remeasureSlot)
                    }
                    composer.endReplaceableGroup()
                    // rememberMeasurePolicy returns a pair. The first element becomes the form
                    // layout's measure policy and the second is a callback passed to
                    // SettingsFormContent.
                    val policyPair = LayoutHelpers.rememberMeasurePolicy(
                        layoutScope, remeasureSlot as T.W_2, measurer, composer
                    )
                    val formPolicy = policyPair.first as y0.I_2
                    val onHelpersChanged = policyPair.second as Function0<Any?>
                    val navigator = navigator as Navigator
                    // The form layout's modifier carries a MeasurerCallback built on the same
                    // measurer the policy uses. Its content is SettingsFormContent built with the
                    // scope, the callback, the context, the navigator, and the yearlyPrice and
                    // priceLabel states.
                    y0.W_2.a(
                        F0.k.a(formModifier, false, MeasurerCallback(measurer, 9)),
                        b0.f_2.b(
                            composer, -819894182,
                            SettingsFormContent(
                                layoutScope, onHelpersChanged, context, navigator,
                                yearlyPrice as T.W_2, priceLabel as T.W_2, 0
                            )
                        ),
                        formPolicy, composer, 48
                    )
                    composer.endReplaceableGroup()
                    // sectionGap (12f) is the top value of the divider, options and activity
                    // modifiers.
                    val sectionGap = 12f
                    Components.sectionDivider(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.n(base, 0.0f, sectionGap, 0.0f, 0.0f, 13),
                            horizontalPadding, 0.0f, 2
                        ), composer, 6
                    )
                    composer.startReplaceableGroup(429685388)
                    // The banner is shown only when isYearly's value is false and canRestore is
                    // true. With isYearly false and canRestore false nothing is drawn. The
                    // enclosing group is opened either way, so slot positions stay stable.
                    if (!((isYearly as T.W_2).getValue() as Boolean) && canRestore) {
                        composer.startReplaceableGroup(429687695)
                        var bannerSlot = composer.rememberedValue()
                        // No input is checked, so the toggle on the onTerms state is created on
                        // first composition and kept for as long as this group stays in the
                        // composition.
                        if (bannerSlot == empty) {
                            bannerSlot = StateToggle(onTerms as T.W_2, 28)
                            composer.updateRememberedValue(bannerSlot)
                        }
                        val bannerAction = bannerSlot as Function0<Any?>
                        composer.endReplaceableGroup()
                        Components.noticeBanner(bannerAction, composer, 6)
                    }
                    composer.endReplaceableGroup()
                    val optionsModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(base, 0.0f, sectionGap, 0.0f, 0.0f, 13),
                        horizontalPadding, 0.0f, 2
                    )
                    composer.startReplaceableGroup(429691242)
                    var toggleSlot = composer.rememberedValue()
                    if (toggleSlot == empty) {
                        // As with the banner, this toggle on the onPrivacy state is created once
                        // and never rebuilt.
                        toggleSlot = StateToggle(onPrivacy as T.W_2, 29)
                        composer.updateRememberedValue(toggleSlot)
                    }
                    val toggleAction = toggleSlot as Function0<Any?>
                    // The returned value is compared with empty and, when it equals empty, is
                    // replaced by a new NoArgAction that is stored for later passes.
                    var noArgSlot = com.google.android.gms.internal.firebase_auth_api.a_2.g(429695137, composer, false)
                    if (noArgSlot == empty) {
                        noArgSlot = NoArgAction(2)
                        composer.updateRememberedValue(noArgSlot)
                    }
                    val noArgAction = noArgSlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    Components.optionsSection(optionsModifier, toggleAction, noArgAction, composer, 438)
                    // flag is an input of the activity action. A change to it, or to the activity
                    // or navigator instance, rebuilds that action.
                    val flag = t4.b_2.j(composer)
                    val activityModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.a_2.n(base, 0.0f, sectionGap, 0.0f, 0.0f, 13),
                        horizontalPadding, 0.0f, 2
                    )
                    composer.startReplaceableGroup(429708052)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var viewModelSlot = composer.rememberedValue()
                    if (viewModelChanged || viewModelSlot == empty) {
                        // The view model action is rebuilt only when the view model instance
                        // changes.
                        viewModelSlot = ViewModelAction(viewModel, 0)
                        composer.updateRememberedValue(viewModelSlot)
                    }
                    val viewModelAction = viewModelSlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(429718165)
                    val activity = host as Activity
                    val activityChanged = composer.changedInstance(activity) or composer.changedInstance(navigator) or composer.changed(flag)
                    var activitySlot = composer.rememberedValue()
                    if (activityChanged || activitySlot == empty) {
                        activitySlot = ActivityAction(activity, navigator, flag, 0)
                        composer.updateRememberedValue(activitySlot)
                    }
                    val activityAction = activitySlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    // The activity section receives the activity itself as well as both remembered
                    // actions.
                    Components.activitySection(activityModifier, activity, viewModelAction, activityAction, composer, 6)
                    composer.startReplaceableGroup(429729610)
                    var versionSlot = composer.rememberedValue()
                    if (versionSlot == empty) {
                        // The version text is computed from the context once and then kept. No
                        // input is checked, so a later change of context does not recompute it.
                        versionSlot = AppInfo.versionText(context)
                        composer.updateRememberedValue(versionSlot)
                    }
                    val versionText = versionSlot as String?
                    composer.endReplaceableGroup()
                    val versionSize = CalendarUtils.sp(14)
                    val bodyWeight = AppFonts.bodyWeight
                    composer.startReplaceableGroup(1282831458)
                    val versionPalette = composer.consume(paletteLocal) as AppPalette
                    composer.endReplaceableGroup()
                    val versionColor = versionPalette.caption
                    val versionPadding = 20f
                    val versionModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.n(
                                base, 0.0f, versionPadding, 0.0f, versionPadding, 5
                            ), horizontalPadding, 0.0f, 2
                        ), 1.0f
                    )
                    // This click action is rebuilt whenever the navigator instance changes, and
                    // StaticAction is given only the constant 24.
                    composer.startReplaceableGroup(429748505)
                    val navigatorChanged = composer.changedInstance(navigator)
                    var versionClickSlot = composer.rememberedValue()
                    if (navigatorChanged || versionClickSlot == empty) {
                        versionClickSlot = StaticAction(24)
                        composer.updateRememberedValue(versionClickSlot)
                    }
                    val versionClick = versionClickSlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    // The version line uses 14 sp, the body font weight and the palette's caption
                    // colour. Its modifier carries the remembered click action.
                    R.m1_2.a(
                        versionText, p7.b_2.F(versionModifier, versionClick), versionColor, versionSize, null, null,
                        bodyWeight, 0L, null, S0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 1575942, 0, 130480
                    )
                    s4.c_2.w(composer, false, true, false, false)
                    s4.c_2.w(composer, false, true, false, false)
                }
                // Both branches return Unit, whether the body ran or was skipped.
                return Unit
            }
            else -> {
                val composer = p2 as T.p_2
                // The same skip rule as kind 0 applies: masked bits equal to 16 together with a
                // skipping composer leave the previous content in place.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = f0.j_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    // subject lets the caller adapt the sheet. It receives the full-width base
                    // modifier and must return the modifier for the root column, and any other
                    // return type fails the cast.
                    val sheetModifier = (subject as Function1<Any?, Any?>).invoke(fillWidth) as f0.m_2
                    // sidePadding (24f) sets the column's side inset and the height of the spacer
                    // before the purchase button.
                    val sidePadding = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(sheetModifier, sidePadding, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 28f, 7
                    )
                    // Unlike kind 0, the sheet's column centres its children horizontally.
                    val centerHorizontally = f0.a_2.n
                    composer.startReplaceableGroup(-483455358)
                    val rootPolicy = D.y_2.a(D.j_2.c, centerHorizontally, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val rootKey = composer.compoundKeyHash
                    val rootLocals = composer.currentCompositionLocalMap
                    val nodeFactory = A0.i_2.b
                    val rootContent = y0.W_2.j(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = A0.i_2.f
                    T.q_2.U(composer, rootPolicy, setPolicy)
                    val setLocals = A0.i_2.e
                    T.q_2.U(composer, rootLocals, setLocals)
                    val setKeyHash = A0.i_2.i
                    if (composer.inserting || composer.rememberedValue() != rootKey) {
                        s4.c_2.t(rootKey, composer, rootKey, setKeyHash)
                    }
                    s4.c_2.u(0, rootContent, T.y0_2(composer), composer, 2058660585)
                    // Header box with the animated icon
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(base, 52f)
                    // The 52f header box centres its single child.
                    val center = f0.a_2.e
                    composer.startReplaceableGroup(733328855)
                    val iconPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val iconKey = composer.compoundKeyHash
                    val iconLocals = composer.currentCompositionLocalMap
                    val iconContent = y0.W_2.j(iconModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, iconPolicy, setPolicy)
                    T.q_2.U(composer, iconLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != iconKey) {
                        s4.c_2.t(iconKey, composer, iconKey, setKeyHash)
                    }
                    s4.c_2.u(0, iconContent, T.y0_2(composer), composer, 2058660585)
                    // The header icon's visibility follows primaryState's Boolean value. Both
                    // transitions use a 350 ms spec, and the first is also given 0.5f.
                    androidx.compose.animation.a_2.c(
                        primaryState.getValue() as Boolean, null,
                        x.q_2.c(y.e_2.u(350, 0, null, 6), 0.5f).a(x.q_2.a(y.e_2.u(350, 0, null, 6), 2)),
                        null, null, PaywallSingletons.headerIcon, composer, 196608, 26
                    )
                    s4.c_2.w(composer, false, true, false, false)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, 16f))
                    // The sheet title uses 20 sp and the primary text colour, and the subtitle
                    // below it uses 14 sp and the secondary text colour.
                    val name = AppUiHelpers.stringResource(2131952553, composer)
                    val titleSize = CalendarUtils.sp(20)
                    val titleWeight = AppFonts.titleWeight
                    R.m1_2.a(
                        name, null, Components.palette(composer).textPrimary, titleSize, null, null, titleWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
                    )
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, 4f))
                    val name2 = AppUiHelpers.stringResource(2131951904, composer)
                    val bodySize = CalendarUtils.sp(14)
                    val bodyWeight = AppFonts.bodyWeight
                    R.m1_2.a(
                        name2, null, Components.palette(composer).textSecondary, bodySize, null, null, bodyWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1575936, 0, 130994
                    )
                    // sectionGap (20f) is used for the spacers between the text, the plan row, the
                    // feature list and the end of the links.
                    val sectionGap = 20f
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, sectionGap))
                    // Row with the monthly and yearly plan options
                    val planRowModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    // The two plan options are laid out in a row with 12f spacing between them.
                    val planSpacing = D.j_2.g(12f)
                    composer.startReplaceableGroup(693286680)
                    val planRowPolicy = D.h0_2.a(planSpacing, f0.a_2.j, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val planRowKey = composer.compoundKeyHash
                    val planRowLocals = composer.currentCompositionLocalMap
                    val planRowContent = y0.W_2.j(planRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, planRowPolicy, setPolicy)
                    T.q_2.U(composer, planRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != planRowKey) {
                        s4.c_2.t(planRowKey, composer, planRowKey, setKeyHash)
                    }
                    s4.c_2.u(0, planRowContent, T.y0_2(composer), composer, 2058660585)
                    // Each option is given the same rowScope modifier call with 1.0f.
                    val rowScope = D.i0_2.a
                    val name3 = AppUiHelpers.stringResource(2131952106, composer)
                    val selectedPlan = selectedPlan
                    // This compares the state's current string with the monthly plan id. For a
                    // value equal to that id, monthlySelected is true and the yearly checks below
                    // are false. For null or any other id, both options are shown unselected.
                    val monthlySelected = (selectedPlan.getValue() as String?) == "bible_4.99_month"
                    composer.startReplaceableGroup(2100495509)
                    val context = context
                    val contextChanged = composer.changedInstance(context)
                    var monthlySlot = composer.rememberedValue()
                    val empty = T.l_2.a
                    if (contextChanged || monthlySlot == empty) {
                        // Selectors 6 and 7 build the monthly and yearly selection actions. Both
                        // receive the same context and plan state, and each is rebuilt only when
                        // the context instance changes.
                        monthlySlot = ContextStateAction(context, selectedPlan, 6)
                        composer.updateRememberedValue(monthlySlot)
                    }
                    val selectMonthly = monthlySlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    val monthlyModifier = rowScope.a(base, 1.0f)
                    // The monthly option receives the monthlyPrice and yearlyPrice strings, either
                    // of which may be null.
                    val yearlyPrice = this.yearlyPrice as String?
                    AppScreens.planOption(
                        name3, monthlyPrice as String?, yearlyPrice, monthlySelected, null, selectMonthly,
                        monthlyModifier, composer, 24624
                    )
                    val name4 = AppUiHelpers.stringResource(2131952573, composer)
                    val yearlySelected = (selectedPlan.getValue() as String?) == "bible_29.99_year"
                    composer.startReplaceableGroup(2100517328)
                    // The badge string is looked up only while the yearly plan id is selected, and
                    // is null otherwise. For example, switching from the monthly id to the yearly
                    // id makes yearlySelected true and gives the yearly option a badge.
                    val yearlyBadge = if ((selectedPlan.getValue() as String?) == "bible_29.99_year")
                        AppUiHelpers.stringResource(2131952335, composer) else null
                    val yearlyContextChanged = s4.c_2.x(composer, false, 2100522579, context)
                    var yearlySlot = composer.rememberedValue()
                    if (yearlyContextChanged || yearlySlot == empty) {
                        yearlySlot = ContextStateAction(context, selectedPlan, 7)
                        composer.updateRememberedValue(yearlySlot)
                    }
                    val selectYearly = yearlySlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    val yearlyModifier = rowScope.a(base, 1.0f)
                    // The yearly option receives the priceLabel and isYearly strings together with
                    // the badge.
                    AppScreens.planOption(
                        name4, priceLabel as String?, isYearly as String?, yearlySelected, yearlyBadge, selectYearly,
                        yearlyModifier, composer, 48
                    )
                    s4.c_2.w(composer, false, true, false, false)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, sectionGap))
                    // Feature list
                    val featureGap = 10f
                    // The feature list stacks its rows with 10f between them. The same featureGap
                    // also sets the spacer after the text link further down.
                    val featureSpacing = D.j_2.g(featureGap)
                    composer.startReplaceableGroup(-483455358)
                    val featurePolicy = D.y_2.a(featureSpacing, f0.a_2.m, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val featureKey = composer.compoundKeyHash
                    val featureLocals = composer.currentCompositionLocalMap
                    val featureContent = y0.W_2.j(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, featurePolicy, setPolicy)
                    T.q_2.U(composer, featureLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != featureKey) {
                        s4.c_2.t(featureKey, composer, featureKey, setKeyHash)
                    }
                    s4.c_2.u(0, featureContent, T.y0_2(composer), composer, 2058660585)
                    AppScreens.featureRow(AppUiHelpers.stringResource(2131952552, composer), composer, 0)
                    composer.startReplaceableGroup(2100543254)
                    // The middle feature row is drawn only when canRestore is false, so the list
                    // has three rows then and two otherwise. Its group opens in both cases so the
                    // later slots stay aligned.
                    if (!canRestore) {
                        AppScreens.featureRow(AppUiHelpers.stringResource(2131952307, composer), composer, 0)
                    }
                    composer.endReplaceableGroup()
                    AppScreens.featureRow(AppUiHelpers.stringResource(2131951887, composer), composer, 0)
                    composer.endReplaceableGroup()
                    com.google.android.gms.internal.firebase_auth_api.a_2.o(composer, true, false, false)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, sidePadding))
                    // Call-to-action button with a repeating scale animation
                    val scaleAnimation = y.e_2.f(
                        y.e_2.s("cta_breath", composer, 0), 1.0f, 1.04f,
                        y.e_2.q(y.e_2.u(1200, 0, y.B_2.a, 2), 2, 4), "cta_scale", composer, 29112, 0
                    )
                    val ctaSize = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f), 50f
                    )
                    composer.startReplaceableGroup(-1517625771)
                    // The scale block is rebuilt when the animation result object changes, and is
                    // otherwise reused.
                    val scaleChanged = composer.changed(scaleAnimation)
                    var scaleSlot = composer.rememberedValue()
                    if (scaleChanged || scaleSlot == empty) {
                        scaleSlot = ScaleGraphicsLayer(scaleAnimation, 0)
                        composer.updateRememberedValue(scaleSlot)
                    }
                    val scaleBlock = scaleSlot as Function1<Any?, Any?>
                    composer.endReplaceableGroup()
                    // The button is 50f tall and full width. Its modifier carries the scale block,
                    // a shape from K.e_2.a(25) and the palette's accent colour.
                    val ctaModifier = androidx.compose.foundation.a_2.b(
                        AppUiHelpers.clip(androidx.compose.ui.graphics.a_2.a(ctaSize, scaleBlock), K.e_2.a(25)),
                        Components.palette(composer).accent, l0.p_2.a
                    )
                    composer.startReplaceableGroup(-1517619315)
                    val ctaContextChanged = composer.changedInstance(context)
                    // In kind 1, handler and host are no-argument functions. Together with the
                    // context they decide when the purchase action is rebuilt. The action is given
                    // the selected plan state object, not its current value.
                    val purchase = handler as Function0<Any?>
                    val purchaseChanged = ctaContextChanged or composer.changed(purchase)
                    val hostAction = host as Function0<Any?>
                    val ctaChanged = purchaseChanged or composer.changed(hostAction)
                    var ctaSlot = composer.rememberedValue()
                    if (ctaChanged || ctaSlot == empty) {
                        ctaSlot = PurchaseAction(context, purchase, hostAction, selectedPlan, 8)
                        composer.updateRememberedValue(ctaSlot)
                    }
                    val ctaBoxModifier = s4.c_2.h(composer, false, ctaModifier, ctaSlot as Function0<Any?>, 733328855)
                    val ctaPolicy = D.r_2.c(center, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val ctaKey = composer.compoundKeyHash
                    val ctaLocals = composer.currentCompositionLocalMap
                    val ctaContent = y0.W_2.j(ctaBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, ctaPolicy, setPolicy)
                    T.q_2.U(composer, ctaLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != ctaKey) {
                        s4.c_2.t(ctaKey, composer, ctaKey, setKeyHash)
                    }
                    s4.c_2.u(0, ctaContent, T.y0_2(composer), composer, 2058660585)
                    // The label resource switches on isBusy's Boolean value at every
                    // recomposition. The button keeps the same click action whether busy or not.
                    R.m1_2.a(
                        AppUiHelpers.stringResource(
                            if (isBusy.getValue() as Boolean) 2131952370 else 2131952378, composer
                        ),
                        null, l0.t_2.d, CalendarUtils.sp(15), null, null, titleWeight, CalendarUtils.sp(1), null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14159232, 0, 130866
                    )
                    s4.c_2.w(composer, false, true, false, false)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, 14f))
                    // This text link uses 13 sp, the secondary text colour and the link
                    // decoration, and runs the navigator function through CallbackAction 15.
                    val name9 = AppUiHelpers.stringResource(2131952316, composer)
                    val linkColor = Components.palette(composer).textSecondary
                    val linkSize = CalendarUtils.sp(13)
                    val linkDecoration = S0.h_2.c
                    composer.startReplaceableGroup(-1517573946)
                    // In kind 1, navigator is a no-argument function, and its identity decides
                    // when the wrapped click action is rebuilt.
                    val navigatorAction = navigator as Function0<Any?>
                    val navigatorChanged = composer.changed(navigatorAction)
                    var navigatorSlot = composer.rememberedValue()
                    if (navigatorChanged || navigatorSlot == empty) {
                        navigatorSlot = CallbackAction(15, navigatorAction)
                        composer.updateRememberedValue(navigatorSlot)
                    }
                    val navigatorClick = navigatorSlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    R.m1_2.a(
                        name9, p7.b_2.E(base, navigatorClick), linkColor, linkSize, null, null, bodyWeight, 0L,
                        linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer, 102239232, 0, 130736
                    )
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, featureGap))
                    // Row with the terms and privacy links
                    val centerArrangement = D.j_2.e
                    // The terms and privacy links sit in a row that is centred on both axes, with
                    // a literal separator between them.
                    val centerVertically = f0.a_2.k
                    composer.startReplaceableGroup(693286680)
                    val linksPolicy = D.h0_2.a(centerArrangement, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val linksKey = composer.compoundKeyHash
                    val linksLocals = composer.currentCompositionLocalMap
                    val linksContent = y0.W_2.j(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    T.q_2.U(composer, linksPolicy, setPolicy)
                    T.q_2.U(composer, linksLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != linksKey) {
                        s4.c_2.t(linksKey, composer, linksKey, setKeyHash)
                    }
                    s4.c_2.u(0, linksContent, T.y0_2(composer), composer, 2058660585)
                    val name10 = AppUiHelpers.stringResource(2131952396, composer)
                    // The terms link passes the secondary text colour through l0.t_2.b with 0.7f
                    // and uses 12 sp. Its click wraps onTerms in CallbackAction 16.
                    val termsColor = l0.t_2.b(Components.palette(composer).textSecondary, 0.7f)
                    val termsSize = CalendarUtils.sp(12)
                    composer.startReplaceableGroup(2100643556)
                    val onTerms = this.onTerms as Function0<Any?>
                    val termsChanged = composer.changed(onTerms)
                    var termsSlot = composer.rememberedValue()
                    if (termsChanged || termsSlot == empty) {
                        termsSlot = CallbackAction(16, onTerms)
                        composer.updateRememberedValue(termsSlot)
                    }
                    val termsClick = termsSlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    R.m1_2.a(
                        name10, androidx.compose.foundation.a_2.f(base, false, termsClick, 7), termsColor, termsSize,
                        null, null, bodyWeight, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null, composer,
                        102239232, 0, 130736
                    )
                    // The separator has no click action and uses 0.5f instead of 0.7f with the
                    // same secondary colour.
                    R.m1_2.a(
                        "  |  ", null, l0.t_2.b(Components.palette(composer).textSecondary, 0.5f),
                        CalendarUtils.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058
                    )
                    val name11 = AppUiHelpers.stringResource(2131952269, composer)
                    val privacyColor = l0.t_2.b(Components.palette(composer).textSecondary, 0.7f)
                    val privacySize = CalendarUtils.sp(12)
                    composer.startReplaceableGroup(2100662599)
                    // The privacy link mirrors the terms link but wraps onPrivacy in
                    // CallbackAction 17. It is rebuilt only when that function changes.
                    val onPrivacy = this.onPrivacy as Function0<Any?>
                    val privacyChanged = composer.changed(onPrivacy)
                    var privacySlot = composer.rememberedValue()
                    if (privacyChanged || privacySlot == empty) {
                        privacySlot = CallbackAction(17, onPrivacy)
                        composer.updateRememberedValue(privacySlot)
                    }
                    val privacyClick = privacySlot as Function0<Any?>
                    composer.endReplaceableGroup()
                    R.m1_2.a(
                        name11, androidx.compose.foundation.a_2.f(base, false, privacyClick, 7), privacyColor,
                        privacySize, null, null, bodyWeight, 0L, linkDecoration, null, 0L, 0, false, 0, 0, null, null,
                        composer, 102239232, 0, 130736
                    )
                    s4.c_2.w(composer, false, true, false, false)
                    a.a_2.i0(composer, androidx.compose.foundation.layout.c_2.g(base, sectionGap))
                    // These closing calls end the outer column's group, node and remaining groups.
                    // Their order mirrors the openings at the start of this branch, and they must
                    // change together with them.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                // Returns Unit whether the sheet body ran or was skipped.
                return Unit
            }
        }
    }
}

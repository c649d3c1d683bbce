package app.ads.ui

/**
 * Written from its one caller (app.quiz.EffectLambda kind 1): the screen route the effect
 * navigates to.
 */
class ScreenEffectParams(val route: String)

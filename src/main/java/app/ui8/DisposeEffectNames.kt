package app.ui8

/**
 * The DisposableEffect result DisposableEffectLambda builds from (view model, chapter, list state, verse):
 * BookSelectionCallback takes those four values in that order (E.D_2 = LazyListState = SettingItem), so the
 * name is joined to it (not app.plan's ComposableLambdaFactory holder class).
 */
typealias ComposableLambdaFactory = BookSelectionCallback

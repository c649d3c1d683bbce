package app.auth

/**
 * The signed-in user PaywallSheetContent kind 0 hands to Components.accountCard = the Firebase user, as the Mine
 * tab's account card (AppScreensKt.drawMineInfo, the same five parameters) takes it.
 */
typealias AuthUser = com.google.firebase.auth.FirebaseUser

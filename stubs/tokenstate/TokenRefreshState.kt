// Stand-in for Firebase Authentication's token refresh state (firebase-auth internals, shrunk to
// tokenstate.TokenRefreshState), called members only: it holds the refresher that FailureHandler's last kind reschedules.
package tokenstate

class TokenRefreshState(val scheduler: Any)

/*
 * Compose disposal handler that clears cache fields when its effect leaves composition. Kind 0
 * clears the app config cache; any other kind clears both the ad debug state cache and the ad
 * manager cache.
 */
package app.ui8;

import app.ads.AdDebugUtils;
import app.ui5.AdsHelper;
import app.util2.TypefaceCompatBase;
import androidx.compose.runtime.DisposableEffectResult;

public final class SessionCacheCleaner implements DisposableEffectResult {
    public final int kind;

    public SessionCacheCleaner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        if (kind == 0) {
            AdsHelper.getAppConfig().cache = null;
        } else {
            AdDebugUtils.getCurrentState().cache = null;
            TypefaceCompatBase.getAdManager().cache = null;
        }
    }
}

package app.ui8;

import app.ads.AdDebugUtils;
import app.state.AdDebugState;
import app.state.AppOpenState;
import app.state.SettingsState;
import app.ui5.AdsHelper;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Drops cached objects by kind. Kind 0 clears only the app config cache; every other kind clears
 * two caches.
 */
public final class SessionCacheCleaner implements DisposableEffectResult {
    public final int kind;

    public SessionCacheCleaner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        if (kind == 0) {
            kotlin.Lazy appOpenLazy = AppOpenState.instance;
            // Only the cache field is nulled; the config object itself stays.
            AdsHelper.getAppConfig().cache = null;
        } else {
            kotlin.Lazy adDebugLazy = AdDebugState.instance;
            AdDebugUtils.getCurrentState().cache = null;
            kotlin.Lazy settingsLazy = SettingsState.instance;
            W3.f_2.R().cache = null;
        }
    }
}

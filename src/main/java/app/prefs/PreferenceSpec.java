package app.prefs;

import app.ads.l_2;

public abstract class PreferenceSpec {
    public final kotlin.Lazy lazyStore = l_2.E(new A.b_2(this, 13));

    // Default-argument form: bit 4 of the mask decides the boolean flag.
    public static L1.b_2 createPreference$default(PreferenceSpec preferenceSpec, String key, String defaultValue, int mask) {
        // Mask value 4 turns the flag off, so mask 0 gives true and mask 4 gives false.
        return new L1.b_2(key, defaultValue, (mask & 4) == 0);
    }

    public abstract String getKey();
}

/*
 * Holds seven ComposableLambda instances, each wrapping one content object from PrayerPanelContent
 * or PrayAnimContent under a fixed integer key. They are created once when the class loads and
 * shared by every caller, so the same lambda object is reused across compositions.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableConstants {
    /**
     * All seven pass false as the third argument; the keys are fixed literals.
     */
    public static final ComposableLambda headerSection = new b0.a_2(-1113544070, PrayerPanelContent.HEADER_SECTION, false);
    public static final ComposableLambda signInSection = new b0.a_2(1944552900, PrayerPanelContent.SIGN_IN_SECTION, false);
    public static final ComposableLambda prayAnimBox = new b0.a_2(-893610881, PrayAnimContent.PRAY_ANIM_BOX, false);
    public static final ComposableLambda prayStartAnimRow = new b0.a_2(-1201155822, PrayAnimContent.PRAY_START_ANIM_ROW, false);
    public static final ComposableLambda icon40First = new b0.a_2(9778997, PrayerPanelContent.ICON_40_FIRST, false);
    public static final ComposableLambda icon40Second = new b0.a_2(-1100223636, PrayerPanelContent.ICON_40_SECOND, false);
    public static final ComposableLambda icon28 = new b0.a_2(70479660, PrayerPanelContent.ICON_28, false);
}

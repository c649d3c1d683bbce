package com.google.android.gms.internal.firebase_auth_api;

import androidx.compose.runtime.Composer;

/**
 * The app's own outlined step as guide/VerseScreensKt.kt calls it: close the current group (or the node), open the
 * next under key and return its first remembered value (a_2.g, the same sequence under the shrinker's name).
 */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static Object nextRemembered(int key, Composer composer, boolean node) {
        return a_2.g(key, composer, node);
    }
}

package com.google.android.gms.internal.firebase_auth_api;

import androidx.compose.runtime.Composer;

/**
 * The app's own outlined pieces of compiled code that the shrinker put under this name: steps the
 * Compose screens repeat when they move from one remembered slot to the next or close an inlined
 * Layout, and a string join.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Closes the current replaceable group (or the node, when node is true), opens the next one
     * under key and returns the value remembered in its first slot.
     */
    public static Object g(int key, Composer composer, boolean node) {
        end(composer, node);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Closes the groups an inlined Layout opened, innermost first: false closes a replaceable
     * group, true the node.
     */
    public static void o(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    /** The text prefix followed by value. */
    public static String j(Object value, String prefix) {
        return prefix + value;
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}

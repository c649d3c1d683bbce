// Facade: the names app/guide/VerseScreensKt.kt (the first commit's decompiled file, written over invented packages)
// gives compose-runtime values: the empty slot (Composer.Empty), the structural equality policy, the
// SkippableUpdater an inlined Layout hands its materializer (T.y0_2), and a string concatenation.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object ComposerConstants {
    @JvmField val empty: Any? = Composer.Empty
}

object ComposerMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** SkippableUpdater on the composer, handed to the materializer. */
fun ComposableContent(composer: Composer): Any = T.y0_2(composer)

/** The three texts one after the other (the stdlib's string concatenation). */
object TextJoin {
    @JvmStatic fun concat(first: String, second: String, third: String): String = first + second + third
}

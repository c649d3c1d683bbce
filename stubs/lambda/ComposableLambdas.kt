// Facade: lambda.ComposableLambdas, the name app/guide/VerseScreensKt.kt (the first commit's decompiled file, written
// over invented packages) gives composableLambda(composer, key, tracked = true, block) (the b0.f_2 facade).
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = b0.f_2.b(composer, key, block)
}

// Facade for Kotlin's lazy() under the name QuizManager uses (app.ads.LazyFactory.create):
// a synchronized Lazy built from the given initializer.
package app.ads

object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}

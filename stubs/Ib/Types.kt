// Kotlin name for the shrunk kotlinx-coroutines type (CONVENTIONS 2.3); Java writes the real type in place.
// Ib.v_2 is the target of a context key's safe cast (`{ element -> element as? CoroutineDispatcher }`, the
// lambda of CoroutineDispatcher.Key; ExecutorCoroutineDispatcher.Key has the same shape), merged into
// app.ui.LambdaDispatcher kind 8.
package Ib

typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
// Ib.g0_2 is a coroutine Job; its shrunk a(null) is cancel(null), written in place.
typealias g0_2 = kotlinx.coroutines.Job

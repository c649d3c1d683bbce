// kotlin.Pair under the name the decompiled SyncManager uses (app.util.IntPair): its two values are untyped and read
// back with casts (success flag first, then the value).
package app.util

typealias IntPair = Pair<Any?, Any?>

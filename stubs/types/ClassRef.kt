// Shrunk name of kotlin.reflect.KClass as the decompiled code writes it (without type arguments).
package types

typealias ClassRef = kotlin.reflect.KClass<*>

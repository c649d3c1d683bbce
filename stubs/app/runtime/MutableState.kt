// Compose's MutableState under the invented package the home's resume job (ui9/ResumeVisibilityJob) imports it from.
package app.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/*
 * Carries the path of a saved image and its share package.
 */
package app.ui9

data class SaveShareImageResult(
    val savePath: String,
    val sharePackage: String
)

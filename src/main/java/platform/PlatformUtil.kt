package platform

/**
 * Device checks of the screens' layout helpers. Modifier.paddingUnlessPlatform leaves out its inset
 * padding on a "platform device"; no device kind is singled out here, so every device gets it.
 */
object PlatformUtil {
    fun isPlatformDevice(): Boolean = false
}

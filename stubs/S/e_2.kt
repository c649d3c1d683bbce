// material3's FilledButtonTokens elevations under the shrunk name S.e_2 (the tokens object is internal to the
// library), in dp as material3 1.3 has them: a = ContainerElevation, c = DisabledContainerElevation, e =
// FocusContainerElevation, f = HoverContainerElevation, h = PressedContainerElevation.
package S

object e_2 {
    const val a = 0f
    const val c = 0f
    const val e = 0f
    const val f = 1f
    const val h = 0f
}

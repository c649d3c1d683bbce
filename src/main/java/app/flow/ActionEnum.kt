package app.flow

/**
 * Written from its two callers; no declaration is in the tree. DefaultValueProvider reads values()
 * before it navigates (the read R8 left of the entries), and the last branch of
 * app.ui.SwitchFunction0 reads source.currentValue() as a Float. No caller names an entry.
 */
enum class ActionEnum(val source: ValueSource) {
    ;

    /** Where an entry reads its current value from. */
    fun interface ValueSource {
        fun currentValue(): Float
    }
}

/*
 * Two-argument function used in three ways. Kinds 0 and 1 pass the flag, a composable lambda and
 * recomputed change flags to A_2.n or to WrappedGradient. Kind 2 searches a character sequence,
 * starting at an index, for the earliest position where any of several strings occurs. The list
 * constructor always yields kind 2, and the composable constructor takes its kind from its last
 * argument. For kind 2 the result is a pair of match position and match length, or null when
 * nothing matches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.quiz

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.work.A_2
import app.ui6.WrappedGradient

class FindAnyOfLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    /**
     * Ignore-case setting for kind 2, and the boolean passed on to the composable call for kinds 0
     * and 1.
     */
    val flag: Boolean
    /**
     * Holds the list of strings to search for or the composable lambda, depending on kind.
     */
    val target: Any

    constructor(strings: List<String>, ignoreCase: Boolean) {
        kind = 2
        flag = ignoreCase
        target = strings
    }

    constructor(
        ignoreCase: Boolean,
        composableLambda: ComposableLambda,
        intVal: Int,
        dummy: Int
    ) {
        kind = dummy
        flag = ignoreCase
        target = composableLambda
    }

    override fun invoke(
        first: Any?,
        second: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                // Recomposes the wrapped content with forced change flags
                val composer = first as Composer
                val changedFlags = updateChangedFlags(49)
                A_2.n(
                    flag,
                    target as ComposableLambda,
                    composer,
                    changedFlags
                )
                Unit
            }

            1 -> {
                val composer = first as Composer
                val changedFlags = updateChangedFlags(49)
                WrappedGradient(
                    flag,
                    target as ComposableLambda,
                    composer,
                    changedFlags
                )
                Unit
            }

            else -> {
                // Finds the next delimiter at or after the index and returns its position and length
                val sequence = first as CharSequence
                var index = second as Int
                val strings = target as List<String>
                // Fast path for a single case-sensitive string: indexOf from the start index gives
                // its first occurrence directly.
                val found: Pair<Int, String>? = if (!flag && strings.size == 1) {
                    val string = strings.single()
                    val position = sequence.indexOf(string, index, false)
                    if (position >= 0) {
                        Pair(position, string)
                    } else {
                        null
                    }
                } else {
                    // Negative starts are clamped to 0, and the scan tries every position up to
                    // and including sequence.length.
                    if (index < 0) index = 0
                    val indices: IntProgression = index..sequence.length
                    val step = indices.step
                    val last = indices.last
                    var match: Pair<Int, String>? = null
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            // At each position the first string in list order that matches wins.
                            // For "a,,b" with [",", ",,"] from 0, the result is (1, 1), not (1,
                            // 2).
                            val matching = strings.firstOrNull { candidate ->
                                if (sequence is String) {
                                    candidate.regionMatches(0, sequence, index, candidate.length, flag)
                                } else {
                                    candidate.regionMatches(0, sequence, index, candidate.length, flag)
                                }
                            }
                            if (matching != null) {
                                match = Pair(index, matching)
                                break
                            }
                            if (index == last) break
                            index += step
                        }
                    }
                    match
                }
                // Only the matched string's length is returned, not the string itself.
                found?.let { Pair(it.first, it.second.length) }
            }
        }
    }
}

/*
 * Returns ConstraintLayout constraint blocks for Compose, picking one branch per index fixed at
 * construction. Every index except 12 casts the argument to ConstrainScope and links the element's
 * edges to its parent with dp margins. Index 12 instead takes a number and returns an Int. The
 * caller must pass the argument type its index expects, or the cast in invoke throws.
 */
package app.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(private val index: Int) : (Any?) -> Any? {

    /**
     * One shared instance for each index from 0 to 12; the class holds only the immutable index,
     * so these can be reused freely.
     */
    companion object {
        val variantZero = ConstraintLambda(0)
        val variantOne = ConstraintLambda(1)
        val variantTwo = ConstraintLambda(2)
        val variantThree = ConstraintLambda(3)
        val variantFour = ConstraintLambda(4)
        val variantFive = ConstraintLambda(5)
        val variantSix = ConstraintLambda(6)
        val variantSeven = ConstraintLambda(7)
        val variantEight = ConstraintLambda(8)
        val variantNine = ConstraintLambda(9)
        val variantTen = ConstraintLambda(10)
        val variantEleven = ConstraintLambda(11)
        val variantTwelve = ConstraintLambda(12)
    }

    /**
     * Each ConstrainScope branch returns the result of its last linkTo call, while index 12
     * returns an Int.
     */
    override fun invoke(param: Any?): Any? = when (index) {
        // Linking both top and bottom to the parent centres the element vertically, while the end
        // edge sits 16dp in from the parent's end.
        0 -> {
            val scope = param as ConstrainScope
            with(scope) {
                end.linkTo(parent.end, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
        1 -> {
            val scope = param as ConstrainScope
            with(scope) {
                end.linkTo(parent.end, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
        2 -> {
            val scope = param as ConstrainScope
            with(scope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        3 -> {
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top, margin = 16.dp)
            }
        }
        // The unequal 18dp top and 17dp bottom margins centre the element in the remaining height,
        // which moves it 0.5dp below the parent's middle.
        4 -> {
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start, margin = 10.dp)
                top.linkTo(parent.top, margin = 18.dp)
                bottom.linkTo(parent.bottom, margin = 17.dp)
            }
        }
        // With a 20dp top margin and no bottom margin, the vertical centre sits 10dp below the
        // parent's middle, because (20 - 0) / 2 = 10.
        5 -> {
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start, margin = 57.dp)
                top.linkTo(parent.top, margin = 20.dp)
                bottom.linkTo(parent.bottom)
            }
        }
        6 -> {
            val scope = param as ConstrainScope
            with(scope) {
                end.linkTo(parent.end, margin = 57.dp)
                top.linkTo(parent.top, margin = 20.dp)
                bottom.linkTo(parent.bottom)
            }
        }
        7 -> {
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
        8 -> {
            val scope = param as ConstrainScope
            with(scope) {
                end.linkTo(parent.end, margin = 12.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
        9 -> {
            val scope = param as ConstrainScope
            with(scope) {
                top.linkTo(parent.top, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
            }
        }
        10 -> {
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        11 -> {
            val scope = param as ConstrainScope
            with(scope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }
        // The cast still runs, so a non-Number argument, including null, throws before -200 is
        // returned.
        12 -> {
            // The argument is ignored; a fixed offset is returned.
            (param as Number).toInt()
            -200
        }
        else -> {
            // Reached for any index below 0 or above 12, and applies the same links and 16dp start
            // margin as index 7.
            val scope = param as ConstrainScope
            with(scope) {
                start.linkTo(parent.start, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
    }
}

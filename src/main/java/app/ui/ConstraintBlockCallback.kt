/*
 * Serves two roles chosen at construction. As a Function1 it takes a ConstrainScope and, for
 * caseIndex 0 through 17, links its edges to target, secondary or parent and may set sizes or
 * chain weights. For any other index, invoke instead treats target as an OkHttp Call and cancels
 * it, while onResponse and onFailure treat secondary as a CancellableContinuation and resume it.
 * So what target and secondary must hold depends on the role an instance is built for, and a wrong
 * type fails with ClassCastException at the cast.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * caseIndex picks the branch in invoke; target and secondary are untyped and cast per branch, so
 * callers pass ConstrainedLayoutReference values for the layout indices and a Call plus a
 * continuation for the network role.
 */
class ConstraintBlockCallback(val caseIndex: Int, val target: Any?, val secondary: Any?) :
    Function1<Any?, Any?>, Callback {

    /**
     * Every layout branch changes the scope in place through apply, and the method always returns
     * Unit; p1 must be a ConstrainScope for indices 0 to 17.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex){
            0-> {
                (p1 as ConstrainScope).apply {
                    // Pins the start to the parent and places the element vertically between
                    // target's bottom and secondary's top, centred in that gap at its own height.
                    start.linkTo(parent.start)
                    top.linkTo((target as ConstrainedLayoutReference).bottom)
                    bottom.linkTo((secondary as ConstrainedLayoutReference).top)
                }
            }
            1-> {
                (p1 as ConstrainScope).apply {
                    end.linkTo((target as ConstrainedLayoutReference).start)
                    top.linkTo((secondary as ConstrainedLayoutReference).top)
                    bottom.linkTo((secondary as ConstrainedLayoutReference).bottom)
                }
            }
            2-> {
                (p1 as ConstrainScope).apply {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo((target as ConstrainedLayoutReference).bottom)
                    bottom.linkTo((secondary as ConstrainedLayoutReference).top)
                    // With top and bottom both linked, fillToConstraints stretches the height over
                    // the whole gap, e.g. target's bottom at 100dp and secondary's top at 400dp
                    // gives 300dp.
                    height = Dimension.fillToConstraints
                }
            }
            3-> {
                (p1 as ConstrainScope).apply {
                    width = Dimension.fillToConstraints
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo((secondary as ConstrainedLayoutReference).start)
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    bottom.linkTo(parent.bottom)
                    // Chain weight only matters when the element sits in a horizontal chain; next
                    // to a sibling weighted 14 as in case 4, 150dp of free space would split into
                    // 10dp and 140dp.
                    horizontalChainWeight = 1.0f
                }
            }
            4-> {
                (p1 as ConstrainScope).apply {
                    width = Dimension.fillToConstraints
                    horizontalChainWeight = 14.0f
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo((secondary as ConstrainedLayoutReference).start)
                }
            }
            5-> {
                (p1 as ConstrainScope).apply {
                    // Centres the element horizontally in the gap between target and secondary,
                    // and vertically on target's own top and bottom.
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo((secondary as ConstrainedLayoutReference).start)
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    bottom.linkTo((target as ConstrainedLayoutReference).bottom)
                }
            }
            6-> {
                (p1 as ConstrainScope).apply {
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    // Keeps an 8dp gap before secondary's start while staying vertically centred
                    // on target.
                    end.linkTo((secondary as ConstrainedLayoutReference).start, 8.dp)
                    bottom.linkTo((target as ConstrainedLayoutReference).bottom)
                }
            }
            7-> {
                (p1 as ConstrainScope).apply {
                    // Sits directly above target and spans secondary's horizontal extent.
                    bottom.linkTo((target as ConstrainedLayoutReference).top)
                    start.linkTo((secondary as ConstrainedLayoutReference).start)
                    end.linkTo((secondary as ConstrainedLayoutReference).end)
                    width = Dimension.fillToConstraints
                }
            }
            // Indices 8 and 9 share one layout: like case 7, but 2dp above target and at its own
            // width, centred over secondary.
            8,9-> {
                (p1 as ConstrainScope).apply {
                    bottom.linkTo((target as ConstrainedLayoutReference).top, 2.dp)
                    start.linkTo((secondary as ConstrainedLayoutReference).start)
                    end.linkTo((secondary as ConstrainedLayoutReference).end)
                }
            }
            10-> {
                (p1 as ConstrainScope).apply {
                    // Fills the parent's width and the vertical span from target's top to
                    // secondary's bottom.
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo((secondary as ConstrainedLayoutReference).bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            }
            11-> {
                (p1 as ConstrainScope).apply {
                    top.linkTo(parent.top)
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo((secondary as ConstrainedLayoutReference).start)
                    bottom.linkTo(parent.bottom)
                }
            }
            12-> {
                (p1 as ConstrainScope).apply {
                    // Overlays the element on the box from target's start to secondary's end,
                    // centred vertically on target; case 15 applies the same links.
                    start.linkTo((target as ConstrainedLayoutReference).start)
                    end.linkTo((secondary as ConstrainedLayoutReference).end)
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    bottom.linkTo((target as ConstrainedLayoutReference).bottom)
                }
            }
            13-> {
                (p1 as ConstrainScope).apply {
                    // Occupies the region left of target and below secondary; case 16 repeats
                    // these links, as case 17 repeats case 14.
                    start.linkTo(parent.start)
                    end.linkTo((target as ConstrainedLayoutReference).start)
                    top.linkTo((secondary as ConstrainedLayoutReference).bottom)
                    bottom.linkTo(parent.bottom)
                }
            }
            14-> {
                (p1 as ConstrainScope).apply {
                    // Mirror of case 13 on the right side of target.
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo(parent.end)
                    top.linkTo((secondary as ConstrainedLayoutReference).bottom)
                    bottom.linkTo(parent.bottom)
                }
            }
            15-> {
                (p1 as ConstrainScope).apply {
                    start.linkTo((target as ConstrainedLayoutReference).start)
                    end.linkTo((secondary as ConstrainedLayoutReference).end)
                    top.linkTo((target as ConstrainedLayoutReference).top)
                    bottom.linkTo((target as ConstrainedLayoutReference).bottom)
                }
            }
            16-> {
                (p1 as ConstrainScope).apply {
                    start.linkTo(parent.start)
                    end.linkTo((target as ConstrainedLayoutReference).start)
                    top.linkTo((secondary as ConstrainedLayoutReference).bottom)
                    bottom.linkTo(parent.bottom)
                }
            }
            17-> {
                (p1 as ConstrainScope).apply {
                    start.linkTo((target as ConstrainedLayoutReference).end)
                    end.linkTo(parent.end)
                    top.linkTo((secondary as ConstrainedLayoutReference).bottom)
                    bottom.linkTo(parent.bottom)
                }
            }
            // Coroutine was cancelled: cancel the pending HTTP call, ignoring any failure
            else-> {
                try {
                    (target as Call).cancel()
                } catch (e: Throwable) {
                }
            }
        }

        return Unit
    }
    /**
     * Requires secondary to hold a CancellableContinuation<Response>; the failure of a call that
     * was not cancelled always resumes it with the IOException.
     */
    override fun onFailure(call: Call, e: IOException){
        // A failure on a cancelled call is delivered only while the continuation is still active,
        // so a call cancelled because the coroutine was cancelled is not reported again.
        if(!call.isCanceled() || (secondary as CancellableContinuation<Response>).isActive){
            (secondary as CancellableContinuation<Response>).resumeWithException(e)
        }
    }
    /**
     * Resumes with the response; if the continuation was already cancelled, the onCancellation
     * lambda closes the response so its body is released.
     */
    override fun onResponse(call: Call, response: Response){

        (secondary as CancellableContinuation<Response>).resume(response) { response.close() }
    }
}

/*
 * Runs one fixed DailyViewModel action, chosen by caseIndex at construction, each time the
 * function is invoked. Only the fallback branch reads its argument.
 */
package app.ui

import app.adholder.AdHolder
import app.adlistener.AdListener2
import app.ui9.SaveShareImageResult

class StateCallback(val viewModel: DailyViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (caseIndex) {
            // Case 0 installs an AdListener2 bound to this view model on the shared AdHolder and
            // returns AudioStatus(0) instead of Unit.
            0 -> {
                AdHolder.listener = AdListener2(viewModel, 1)
                AudioStatus(0)
            }
            1 -> {
                viewModel.uncheckDay(0)
                Unit
            }
            2 -> {
                viewModel.uncheckDay(1)
                Unit
            }
            3 -> {
                viewModel.uncheckDay(2)
                Unit
            }
            4 -> {
                viewModel.uncheckDay(2)
                Unit
            }
            else -> {
                val selectedDate = viewModel.selectedDate
                // Any caseIndex above 4 lands here. It casts p1 unchecked, so an argument that is
                // not a SaveShareImageResult throws ClassCastException; the rebuilt result goes to
                // selectedDate.update with a null first argument.
                val result = p1 as SaveShareImageResult
                val strLocalShareMethod = result.sharePackage
                val copy = SaveShareImageResult(result.savePath, strLocalShareMethod)
                val save = selectedDate
                save.update(null, copy)
                Unit
            }
        }

}

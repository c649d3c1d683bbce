/*
 * Kind 1 ignores the argument and returns an ActionRunnable built from the view model and 14.
 * Every other kind casts the argument to String, passes it to updateInput, and returns Unit.
 */
package app.guide

import app.ui.ActionRunnable

class GuideActionHandler2(
    private val viewModel: GuideViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1 : Any?) : Any? {
        when(this.kind) {

            0 -> {
                val str = p1 as String
                this.viewModel.updateInput(str)
            }

            1 -> return ActionRunnable(this.viewModel, 14)

            else -> {
                val str = p1 as String
                this.viewModel.updateInput(str)
            }

        }
        return Unit
    }

}

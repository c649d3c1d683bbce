/*
 * Routes a click on a reset dialog by its type code: 0 and unknown codes dismiss it, while 1 and 2
 * reset its data.
 */
package app.dialog

import android.view.View

internal class DialogClickListener(
    private val dialog: ResetDataDialog,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        with(dialog) {
            when (type) {
                0 -> dismiss()
                1 -> resetData()
                2 -> resetData()
                else -> dismiss()
            }
        }

    }
}

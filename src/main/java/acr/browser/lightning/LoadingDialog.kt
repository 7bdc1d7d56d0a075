/*
 * Shows a dialog that holds only a spinner and ignores back presses and outside touches, then
 * hides it on request. dismiss works only after startLoading, because that is where the dialog is
 * built.
 */
package acr.browser.lightning

import android.app.Activity
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

class LoadingDialog(private val activity: Activity) {

    private lateinit var dialog: AlertDialog

    fun startLoading() {
        // A new dialog is built on every call, so each startLoading pairs with one dismiss.
        dialog = AlertDialog.Builder(activity)
            .setView(ProgressBar(activity))
            .setCancelable(false)
            .create()
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}

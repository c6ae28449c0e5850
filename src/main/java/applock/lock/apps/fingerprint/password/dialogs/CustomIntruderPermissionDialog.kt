/*
 * Shows the intruder permission layout and wires its one button to AllowButtonClick, which closes
 * the dialog and then calls clickHandler.
 */
package applock.lock.apps.fingerprint.password.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import applock.lock.apps.fingerprint.password.databinding.DialogIntruderPermissionBinding

/** Asks for the intruder photo permission; its button hands over to the caller's clickHandler. */
class CustomIntruderPermissionDialog(context: Context, val clickHandler: View.OnClickListener) : Dialog(context) {
    /**
     * Built with the dialog, before onCreate, so AllowButtonClick can hand binding.root to the
     * handler.
     */
    val binding = DialogIntruderPermissionBinding(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.btnAllow.setOnClickListener { AllowButtonClick(this)() }
    }
}

/*
 * Shows the unlock question for one app row and routes its two buttons to UnlockButtonClick and
 * CancelButtonClick.
 */
package applock.lock.apps.fingerprint.password.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import applock.lock.apps.fingerprint.password.databinding.DialogUnlockBinding
import applock.lock.apps.fingerprint.password.holders.AppViewHolder

/** Asks before a locked app is unlocked; adapterHolder is the tapped row. */
class CustomUnLockDialog(context: Context, val adapterHolder: AppViewHolder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept local: both handlers need only the dialog, and UnlockButtonClick reaches the app
        // through adapterHolder.
        val binding = DialogUnlockBinding(layoutInflater)
        setContentView(binding.root)
        binding.btnUnlock.setOnClickListener { UnlockButtonClick(this)() }
        binding.btnCancel.setOnClickListener { CancelButtonClick(this)() }
    }
}

/*
 * Checks two dialog callbacks on their own: the intruder permission dialog's button and the
 * redirector exit action.
 */
package applock.lock.apps.fingerprint.password

import android.app.Activity
import android.view.View
import applock.lock.apps.fingerprint.password.dialogs.*
import com.selrabex.common.utilities.appredirector.dialog.RedirectorDialogExitAction
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner


@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    @Test
    fun intruderPermissionButtonClosesTheDialogThenCallsTheHandler() {
        var clicked: View? = null
        val dialog = CustomIntruderPermissionDialog(Robolectric.buildActivity(Activity::class.java).setup().get()) {
            clicked = it
        }
        dialog.show()
        dialog.binding.btnAllow.performClick()
        // When the click returns, the dialog is gone, and the handler has received the binding's
        // root view rather than the button.
        assertFalse(dialog.isShowing)
        assertSame(dialog.binding.root, clicked)
    }

    @Test
    fun redirectorExitRunsTheCallbackEachTime() {
        var exits = 0
        val exit = RedirectorDialogExitAction { exits++ }
        exit()
        // Two calls give two runs, so the action does not fire only once.
        exit()
        assertEquals(2, exits)
    }
}

package com.selrabex.common.utilities.appredirector.dialog

/**
 * RedirectorDialogExitAction
 *
 * Forwards the redirector dialog's exit request to the given exit callback.
 */

internal class RedirectorDialogExitAction(
    private val exitAppCallback: () -> Unit
) : Function0<Unit> {

    /**
     * Each invoke runs the callback again; nothing here stops repeated exit requests.
     */
    override fun invoke() {
        invokeExitAppCallback()
    }

    private fun invokeExitAppCallback() = exitAppCallback()
}

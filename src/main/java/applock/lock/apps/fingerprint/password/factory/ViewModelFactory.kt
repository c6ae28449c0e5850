/*
 * Ignores the requested class and returns whatever creator builds; if creator makes a different
 * type, the unchecked cast fails where the result is used.
 */
package applock.lock.apps.fingerprint.password.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the view models whose constructors take arguments. */
class ViewModelFactory(private val creator: () -> ViewModel) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T
}

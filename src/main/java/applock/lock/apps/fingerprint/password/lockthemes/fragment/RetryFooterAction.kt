/*
 * Callback that asks the fragment's paging adapter to retry its failed loads.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

class RetryFooterAction(private val fragment: PremiumThemesFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.themeAdapter.retry()
    }
}

package applock.lock.apps.fingerprint.password.lockthemes.fragment

class FooterRetryHandler(
    private val fragment: AllThemesFragment
) : () -> Unit {

    /**
     * This runs from the footer's retry action and forwards to themeAdapter.retry().
     */
    override fun invoke() {
        fragment.themeAdapter.retry()
    }
}

package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.flow.FlowUtils

class AdapterStateCollector(private val fragment: PremiumThemesFragment) {

    /**
     * Routes every adapter load-state emission into the fragment's flags through
     * LoadStateCollector.
     */
    suspend operator fun invoke() {

        FlowUtils.collectLatest(
            fragment.themeAdapter.loadStateFlow,
            LoadStateCollector(fragment)
        )

    }

}

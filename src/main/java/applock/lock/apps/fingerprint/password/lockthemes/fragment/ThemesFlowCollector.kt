package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.flow.FlowUtils

class ThemesFlowCollector(private val fragment: PremiumThemesFragment) {

    /**
     * Feeds each emission of the view model's cached themes through PagingDataCollector.
     */
    suspend operator fun invoke() {

        FlowUtils.collectLatest(
            fragment.themesViewModel.premiumThemes,
            PagingDataCollector(fragment)
        )

    }

}

/*
 * Suspends while it feeds each premium-theme paging emission from the view model to a
 * PagingDataCollector.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import kotlinx.coroutines.flow.collectLatest

class ThemesFlowCollector(private val fragment: PremiumThemesFragment) {

    suspend operator fun invoke() {

        // collectLatest cancels the pending submit for older data when a newer stream arrives.
        fragment.themesViewModel.premiumThemes.collectLatest(
            PagingDataCollector(fragment)
        )

    }

}

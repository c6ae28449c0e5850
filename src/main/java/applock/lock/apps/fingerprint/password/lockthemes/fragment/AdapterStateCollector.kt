/*
 * Suspends while it streams the paging load states of the fragment's adapter into a
 * LoadStateCollector.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import kotlinx.coroutines.flow.collectLatest

class AdapterStateCollector(private val fragment: PremiumThemesFragment) {

    suspend operator fun invoke() {

        // collectLatest cancels an unfinished handler as soon as a newer load state arrives.
        fragment.themeAdapter.loadStateFlow.collectLatest(
            LoadStateCollector(fragment)
        )

    }

}

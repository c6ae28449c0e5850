/*
 * Feeds each PagingData from the view model's themes flow into ThemeAdapterCollector.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import kotlinx.coroutines.flow.collectLatest

class ThemesCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke() {
        // A newer emission cancels the still-running submitData.
        fragment.themesViewModel.getAllThemes().collectLatest(
            ThemeAdapterCollector(fragment)::invoke
        )
    }
}

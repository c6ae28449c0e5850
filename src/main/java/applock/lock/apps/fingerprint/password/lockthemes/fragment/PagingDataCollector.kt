/*
 * Takes each paging emission of theme items, hides the progress bar, shows the list, then passes
 * the data to the fragment's adapter.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import androidx.paging.PagingData
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.utils.AppUtils

class PagingDataCollector(private val fragment: PremiumThemesFragment) : suspend (PagingData<ThemeListItem>) -> Unit {

    override suspend fun invoke(data: PagingData<ThemeListItem>) {

        AppUtils.hide(fragment.binding.pbProgressBar)
        AppUtils.show(fragment.binding.rvThemesView)

        // submitData suspends until newer data replaces it, so this call stays pending while it is
        // being collected.
        fragment.themeAdapter.submitData(data)
    }
}

/*
 * Makes the theme list visible and hands each PagingData from the themes flow to the fragment's
 * adapter.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import androidx.paging.PagingData
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.utils.AppUtils

class ThemeAdapterCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke(pagingData: PagingData<ThemeListItem>) {
        AppUtils.show(fragment.binding.rvThemesView)
        // submitData suspends for as long as this PagingData stays current.
        fragment.themeAdapter.submitData(pagingData)
    }
}

/*
 * Supplies paged theme lists. A Pager backed by ThemesPagingSource fetches pages through the
 * client and caches them in the ViewModel's scope. A derived stream keeps only the premium items.
 */
package applock.lock.apps.fingerprint.password.lockthemes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import applock.lock.apps.fingerprint.password.config.DefaultPagingConfig
import applock.lock.apps.fingerprint.password.lockthemes.paging.ThemesPagingSource
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ThemesViewModel(private val themeInterface: RetrofitClient) : ViewModel() {

    // A theme is premium when its flag is "1"
    val premiumThemes =
        getAllThemes().map { pagingData -> pagingData.filter { it.isPremium == "1" } }

    /**
     * Each call builds its own Pager and cache, so premiumThemes and each caller of this method
     * page and fetch independently.
     */
    fun getAllThemes(): Flow<PagingData<ThemeListItem>> {
        return Pager(DefaultPagingConfig()) { ThemesPagingSource(themeInterface) }.flow
            .cachedIn(viewModelScope)
    }

}

/*
 * Supplies a paged stream of wallpapers for one category, where each page is loaded through
 * WallpaperPagingSource under the default paging config.
 */
package applock.lock.apps.fingerprint.password.wallpaper.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import applock.lock.apps.fingerprint.password.api.RetrofitApi
import applock.lock.apps.fingerprint.password.config.DefaultPagingConfig
import applock.lock.apps.fingerprint.password.wallpaper.paging.WallpaperPagingSource

class WallpaperViewModel (private val category: String, private val retrofitInterface: RetrofitApi) : ViewModel() {

     /**
      * Each call creates a new Pager and flow; cachedIn keeps loaded pages in viewModelScope, so
      * collecting that same flow again reuses them instead of refetching.
      */
     fun getAllWallpapers() = Pager(
        config = DefaultPagingConfig(),
        pagingSourceFactory = {
            WallpaperPagingSource(category, retrofitInterface)
        }).flow.cachedIn(viewModelScope)


}

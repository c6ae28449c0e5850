/*
 * Collects the fragment's paged wallpaper stream, showing the list and handing each snapshot to
 * the adapter.
 */
package applock.lock.apps.fingerprint.password.wallpaper.fragment

import kotlinx.coroutines.CoroutineScope
import applock.lock.apps.fingerprint.password.utils.AppUtils
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.loadWallpapers(fragment: WallpaperFragment) {
    fragment.wallpaperViewModel.getAllWallpapers().collectLatest { pagingData ->
        AppUtils.show(fragment.binding.rvWallpaperList)
        // submitData suspends, and collectLatest cancels it when newer data arrives.
        fragment.wallpaperAdapter.submitData(pagingData)
    }
}

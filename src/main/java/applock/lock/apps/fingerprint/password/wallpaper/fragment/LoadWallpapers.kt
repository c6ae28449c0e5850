package applock.lock.apps.fingerprint.password.wallpaper.fragment

import applock.lock.apps.fingerprint.password.lk.z
import applock.lock.apps.fingerprint.password.utils.AppUtils
import applock.lock.apps.fingerprint.password.xl.i

internal suspend fun z.loadWallpapers(fragment: WallpaperFragment) {
    // Each emitted value makes the list visible before it is handed to the adapter.
    fragment.wallpaperViewModel.allWallpapers.i { pagingData ->
        AppUtils.show(fragment.binding.rvWallpaperList)
        fragment.wallpaperAdapter.z(pagingData)
    }
}

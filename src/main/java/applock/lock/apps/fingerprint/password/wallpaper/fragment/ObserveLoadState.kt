package applock.lock.apps.fingerprint.password.wallpaper.fragment

import applock.lock.apps.fingerprint.password.lk.z
import applock.lock.apps.fingerprint.password.w2.a0
import applock.lock.apps.fingerprint.password.w2.b0
import applock.lock.apps.fingerprint.password.w2.c0
import applock.lock.apps.fingerprint.password.w2.d0
import applock.lock.apps.fingerprint.password.xl.i

internal suspend fun z.observeLoadState(fragment: WallpaperFragment) {
    fragment.wallpaperAdapter.f_2.i {
        val loadState: d0 = it.a
        fragment.isLoading.value = loadState is b0
        // Empty needs both an a0 state and adapter c() below 1; an a0 state with items is not
        // empty.
        val shouldShowEmpty = loadState is a0 && fragment.wallpaperAdapter.c() < 1
        fragment.isEmpty.value = shouldShowEmpty
        // Retry covers a0 and c0 alike.
        fragment.showRetry.value = loadState is a0 || loadState is c0
    }
}

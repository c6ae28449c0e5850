package applock.lock.apps.fingerprint.password.wallpaper.fragment

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.observeLoadState(fragment: WallpaperFragment) {
    fragment.wallpaperAdapter.loadStateFlow.collectLatest {
        val loadState: LoadState = it.refresh
        fragment.isLoading.value = loadState is LoadState.Loading
        // Empty needs both a NotLoading state and itemCount below 1; a NotLoading state with items
        // is not empty.
        val shouldShowEmpty = loadState is LoadState.NotLoading && fragment.wallpaperAdapter.itemCount < 1
        fragment.isEmpty.value = shouldShowEmpty
        // Retry covers NotLoading and Error alike.
        fragment.showRetry.value = loadState is LoadState.NotLoading || loadState is LoadState.Error
    }
}

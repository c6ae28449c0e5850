package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.loadstate.ErrorState
import applock.lock.apps.fingerprint.password.loadstate.LoadState
import applock.lock.apps.fingerprint.password.loadstate.LoadStateHolder
import applock.lock.apps.fingerprint.password.loadstate.LoadingState
import applock.lock.apps.fingerprint.password.loadstate.NotLoadingState

class LoadStateCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke(loadStateHolder: LoadStateHolder) {
        val loadState: LoadState = loadStateHolder.loadState

        // Only LoadingState sets the loading flag, and every other state clears it.
        fragment._isLoading.value = loadState is LoadingState

        // Empty view only once loading has finished without any items
        fragment._emptyVisible.value = when (loadState) {
            is NotLoadingState -> fragment.themeAdapter.c() < 1
            else -> false
        }

        // Retry is shown after a finished load or an error, and is hidden while loading.
        fragment._retryVisible.value = loadState is NotLoadingState || loadState is ErrorState
    }
}

package applock.lock.apps.fingerprint.password.lockthemes.fragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * Sets a theme fragment's loading, empty and retry flags from its adapter's load states; serves
 * both AllThemesFragment and PremiumThemesFragment.
 */
class LoadStateCollector(private val fragment: ThemesFragment) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(loadStateHolder: CombinedLoadStates) {
        val loadState: LoadState = loadStateHolder.refresh

        // All three flags are recomputed on every emission, so none keeps a value from an earlier
        // state.
        // Only LoadState.Loading sets the loading flag, and every other state clears it.
        fragment.isLoading.value = loadState is LoadState.Loading

        // Empty view only once loading has finished without any items
        fragment.isEmpty.value = when (loadState) {
            is LoadState.NotLoading -> fragment.themeAdapter.itemCount < 1
            else -> false
        }

        // Retry is shown after a finished load or an error, and is hidden while loading.
        fragment.showRetry.value = loadState is LoadState.NotLoading || loadState is LoadState.Error
    }
}

package applock.lock.apps.fingerprint.password.lockthemes.fragment

import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import applock.lock.apps.fingerprint.password.adapters.ThemeAdapter

/**
 * Sets a theme fragment's loading, empty and retry flags from its adapter's load states; serves
 * both AllThemesFragment and PremiumThemesFragment.
 */
class LoadStateCollector(
    private val isLoading: MutableLiveData<Boolean>,
    private val emptyVisible: MutableLiveData<Boolean>,
    private val retryVisible: MutableLiveData<Boolean>,
    private val themeAdapter: ThemeAdapter
) : suspend (CombinedLoadStates) -> Unit {

    constructor(fragment: AllThemesFragment) :
        this(fragment.isLoading, fragment.emptyVisible, fragment.retryVisible, fragment.themeAdapter)

    constructor(fragment: PremiumThemesFragment) :
        this(fragment.isLoading, fragment.isEmpty, fragment.showRetry, fragment.themeAdapter)

    override suspend fun invoke(loadStateHolder: CombinedLoadStates) {
        val loadState: LoadState = loadStateHolder.refresh

        // All three flags are recomputed on every emission, so none keeps a value from an earlier
        // state.
        // Only LoadState.Loading sets the loading flag, and every other state clears it.
        isLoading.value = loadState is LoadState.Loading

        // Empty view only once loading has finished without any items
        emptyVisible.value = when (loadState) {
            is LoadState.NotLoading -> themeAdapter.itemCount < 1
            else -> false
        }

        // Retry is shown after a finished load or an error, and is hidden while loading.
        retryVisible.value = loadState is LoadState.NotLoading || loadState is LoadState.Error
    }
}

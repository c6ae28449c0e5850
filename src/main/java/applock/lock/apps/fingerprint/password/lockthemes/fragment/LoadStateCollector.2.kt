package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.loadstate.ErrorState
import applock.lock.apps.fingerprint.password.loadstate.LoadStateHolder
import applock.lock.apps.fingerprint.password.loadstate.LoadingState
import applock.lock.apps.fingerprint.password.loadstate.NotLoadingState

class LoadStateCollector(private val fragment: PremiumThemesFragment) : suspend (LoadStateHolder) -> Unit {

    override suspend fun invoke(loadStateHolder: LoadStateHolder) {

        val state = loadStateHolder.state

        // All three flags are recomputed on every emission, so none keeps a value from an earlier
        // state.
        fragment.isLoading.value = state is LoadingState

        // Empty only once loading has settled and the adapter holds zero items.
        fragment.isEmpty.value = state is NotLoadingState && fragment.themeAdapter.itemCount < 1

        fragment.isError.value =
            state is NotLoadingState || state is ErrorState

    }

}

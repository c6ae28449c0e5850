package applock.lock.apps.fingerprint.password.lockthemes.fragment

import kotlinx.coroutines.flow.collectLatest

class AdapterLoadStateCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke() {
        // Each emission of themeAdapter.loadStateFlow updates the fragment's loading, empty and retry flags.
        fragment.themeAdapter.loadStateFlow.collectLatest(
            LoadStateCollector(fragment)::invoke
        )
    }
}

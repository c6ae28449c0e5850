package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.flow.FlowUtils

class AdapterLoadStateCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke() {
        // Each emission of themeAdapter.loadStateFlow updates the fragment's loading, empty and retry flags.
        FlowUtils.collectLatest(
            fragment.themeAdapter.loadStateFlow,
            LoadStateCollector(fragment)::invoke
        )
    }
}

package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.flow.FlowUtils

class AdapterLoadStateCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke() {
        // Each emission of themeAdapter.f_2 updates the fragment's loading, empty and retry flags.
        FlowUtils.collectLatest(
            fragment.themeAdapter.f_2,
            LoadStateCollector(fragment)::invoke
        )
    }
}

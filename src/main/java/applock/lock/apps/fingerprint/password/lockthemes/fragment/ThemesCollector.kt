package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.flow.FlowUtils

class ThemesCollector(private val fragment: AllThemesFragment) {

    suspend operator fun invoke() {
        // A single ThemeAdapterCollector handles every emission of getAllThemes() for this
        // fragment.
        FlowUtils.collectLatest(
            fragment.themesViewModel.getAllThemes(),
            ThemeAdapterCollector(fragment)::invoke
        )
    }
}

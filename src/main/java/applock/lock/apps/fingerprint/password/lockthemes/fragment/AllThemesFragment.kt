/*
 * Lists all themes in the layout that ThemesFragment inflates. joinPagedList wires the list,
 * footer, retry button and the shared flags once the view exists, and then two coroutines run the
 * collectors.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import applock.lock.apps.fingerprint.password.utils.joinPagedList
import kotlinx.coroutines.launch

/** Every lock theme on the server, page by page. */
class AllThemesFragment : ThemesFragment() {
    override fun themeClick() = ThemeClickHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        joinPagedList(
            binding.rvThemesView, themeAdapter, FooterRetryHandler(this), binding.btnRetry, binding.tvEmpty,
            isLoading, ProgressBarVisibility(this), isEmpty, showRetry
        )
        // Separate launches on the view's lifecycle scope let the two collectors run side by side,
        // and both are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ThemesCollector(this@AllThemesFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { AdapterLoadStateCollector(this@AllThemesFragment)() }
    }
}

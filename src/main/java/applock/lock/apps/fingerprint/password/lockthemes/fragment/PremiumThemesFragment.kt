/*
 * Uses the same wiring as the all-themes screen, with its own click, retry, progress and collector
 * objects. The tests show it listing only the premium themes, Gold Leaf and Royal Night.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import applock.lock.apps.fingerprint.password.utils.joinPagedList
import kotlinx.coroutines.launch

/** The premium lock themes on the server, page by page. */
class PremiumThemesFragment : ThemesFragment() {
    override fun themeClick() = ThemeClickAction(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        joinPagedList(
            binding.rvThemesView, themeAdapter, RetryFooterAction(this), binding.btnRetry, binding.tvEmpty,
            isLoading, ProgressVisibilityHandler(this), isEmpty, showRetry
        )
        // Both coroutines end with the view's lifecycle, so a rebuilt view starts its own
        // collectors.
        viewLifecycleOwner.lifecycleScope.launch { ThemesFlowCollector(this@PremiumThemesFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { AdapterStateCollector(this@PremiumThemesFragment)() }
    }
}

/*
 * One fragment per category. newInstance stores the category in the arguments, the view model
 * reads it from there, and onViewCreated wires the list and flags through joinPagedList before
 * starting two collectors. The flags and view model belong to the fragment, while the binding and
 * adapter belong to the current view.
 */
package applock.lock.apps.fingerprint.password.wallpaper.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import applock.lock.apps.fingerprint.password.adapters.WallpaperAdapter
import applock.lock.apps.fingerprint.password.databinding.FragmentWallpaperBinding
import applock.lock.apps.fingerprint.password.factory.ViewModelFactory
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import applock.lock.apps.fingerprint.password.utils.joinPagedList
import applock.lock.apps.fingerprint.password.wallpaper.viewmodel.WallpaperViewModel
import kotlinx.coroutines.launch

/** The wallpapers of one category, page by page. */
class WallpaperFragment : Fragment() {
    lateinit var binding: FragmentWallpaperBinding
    lateinit var wallpaperAdapter: WallpaperAdapter
    val wallpaperViewModel: WallpaperViewModel by viewModels {
        // Built on first read, so the arguments must be set by then; without a category string
        // this throws. It keeps the api object of that moment, so a later baseUrl change does not
        // reach it.
        ViewModelFactory { WallpaperViewModel(requireArguments().getString(CATEGORY)!!, RetrofitClient.api) }
    }
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val showRetry = MutableLiveData(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWallpaperBinding(inflater, container)
        wallpaperAdapter = WallpaperAdapter(WallpaperItemClick(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        joinPagedList(
            binding.rvWallpaperList, wallpaperAdapter, FooterRetry(this), binding.btnRetry, binding.tvEmpty,
            isLoading, ProgressBarVisibility(this), isEmpty, showRetry
        )
        viewLifecycleOwner.lifecycleScope.launch { loadWallpapers(this@WallpaperFragment) }
        // Both coroutines end with the view, so a rebuilt view starts its own.
        viewLifecycleOwner.lifecycleScope.launch { observeLoadState(this@WallpaperFragment) }
    }

    companion object {
        private const val CATEGORY = "category"

        /**
         * Arguments are restored when the system re-creates the fragment, so the category survives
         * where a constructor field would not.
         */
        fun newInstance(category: String) = WallpaperFragment().apply {
            arguments = Bundle().apply { putString(CATEGORY, category) }
        }
    }
}

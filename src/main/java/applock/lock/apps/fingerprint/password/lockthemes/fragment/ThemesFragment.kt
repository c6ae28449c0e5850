/*
 * Base for the two theme screens. onCreateView inflates the view and builds the adapter around the
 * subclass's click handler, and the subclass's onViewCreated then wires both to the flags. The
 * view model and the flags belong to the fragment and outlive any one view.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import applock.lock.apps.fingerprint.password.adapters.ThemeAdapter
import applock.lock.apps.fingerprint.password.databinding.FragmentThemesBinding
import applock.lock.apps.fingerprint.password.factory.ViewModelFactory
import applock.lock.apps.fingerprint.password.lockthemes.viewmodel.ThemesViewModel
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient

/**
 * What AllThemesFragment and PremiumThemesFragment share: the view, the adapter, the view model and
 * the loading, empty and retry flags.
 */
abstract class ThemesFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentThemesBinding
    lateinit var themeAdapter: ThemeAdapter
    /**
     * Created on first read through the factory and kept across configuration changes. It is given
     * the RetrofitClient object itself, not the api it holds at that moment.
     */
    val themesViewModel: ThemesViewModel by viewModels { ViewModelFactory { ThemesViewModel(RetrofitClient) } }
    /**
     * All three flags start false, so nothing shows until a load reports otherwise.
     */
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val showRetry = MutableLiveData(false)

    /** Handles a tap on a theme. */
    abstract fun themeClick(): (ThemeListItem) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentThemesBinding(inflater, container)
        // themeClick() is called once per view, so each new view gets a fresh adapter and handler.
        themeAdapter = ThemeAdapter(themeClick())
        return binding.root
    }
}

/*
 * Shows the lock screen: onCreateView inflates the binding, and onViewCreated starts
 * executeAsyncTask with three steps. ShowProgress runs before the work, BuildAppLists is the work,
 * and ShowAppLists takes its result. binding and sortList are public because those helper classes
 * reach back into the fragment for them.
 */
package applock.lock.apps.fingerprint.password.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import applock.lock.apps.fingerprint.password.databinding.FragmentLockMainBinding
import applock.lock.apps.fingerprint.password.model.AllAppListModel
import applock.lock.apps.fingerprint.password.model.PInfo
import applock.lock.apps.fingerprint.password.utils.executeAsyncTask

/** The lock screen: the installed apps in four tabs, read in the background. */
class LockMainFragment : Fragment() {
    lateinit var binding: FragmentLockMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockMainBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Started in the view lifecycle's scope, after onCreateView has set binding, which
        // ShowProgress and ShowAppLists both need.
        viewLifecycleOwner.lifecycleScope.executeAsyncTask(
            ShowProgress(this),
            { ShowAppLists(this)(it as AllAppListModel) },
            BuildAppLists(this)
        )
    }

    /** Orders the apps by name, ignoring case. */
    fun sortList(list: ArrayList<PInfo>) {
        list.sortWith(Comparator(CompareAppNames))
    }
}

/*
 * Shows one list of apps in a RecyclerView built in code, with an AppListAdapter that reports lock
 * changes to a SelectionListener. The apps come in through the constructor, and the public adapter
 * lets PageChangeListener redraw the rows.
 */
package applock.lock.apps.fingerprint.password.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.adapters.AppListAdapter
import applock.lock.apps.fingerprint.password.listeners.SelectionListener
import applock.lock.apps.fingerprint.password.model.PInfo

/** One page of the lock screen: a list of apps. */
class AppListFragment(private val apps: List<PInfo> = emptyList()) : Fragment() {
    /**
     * Set in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        adapter = AppListAdapter(context, apps, SelectionListener(context))
        return RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }
}

/*
 * Adds a single retry button below a paged list, only while the last page load has failed; the
 * button calls the retry function handed in by the list's owner.
 */
package applock.lock.apps.fingerprint.password.adapters

import android.view.ViewGroup
import android.widget.Button
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.R

/** The list footer: after a failed page load, a retry button that runs retry. */
class FooterLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<RecyclerView.ViewHolder>() {

    /**
     * Loading and idle states add no row, so the footer exists only for errors.
     */
    override fun displayLoadStateAsItem(loadState: LoadState) = loadState is LoadState.Error

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = object : RecyclerView.ViewHolder(
        Button(parent.context).apply {
            setText(R.string.retry)
            setOnClickListener { retry() }
        }
    ) {}

    /**
     * Nothing to bind: the button's text and action never depend on the state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) = Unit
}

/*
 * Shared setup for every paged server list, called from onViewCreated by the theme and wallpaper
 * screens.
 */
package applock.lock.apps.fingerprint.password.utils

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.adapters.FooterLoadStateAdapter

/**
 * Joins a screen of paged server items: the list with its retry footer, the retry button, and the
 * loading, empty and retry flags that drive the progress bar, the empty text and the button.
 */
fun Fragment.joinPagedList(
    list: RecyclerView,
    adapter: PagingDataAdapter<*, *>,
    retry: () -> Unit,
    retryButton: Button,
    emptyText: TextView,
    isLoading: LiveData<Boolean>,
    progressBarVisibility: (Boolean) -> Unit,
    isEmpty: LiveData<Boolean>,
    showRetry: LiveData<Boolean>
) {
    list.layoutManager = LinearLayoutManager(requireContext())
    // The footer adapter is joined behind the items and gets the same retry action as the button,
    // so both start the same reload.
    list.adapter = adapter.withLoadStateFooter(FooterLoadStateAdapter(retry))
    retryButton.setOnClickListener { retry() }
    // viewLifecycleOwner exists only while the view does, so this must run after onCreateView. The
    // observers stop when the view is destroyed.
    isLoading.observe(viewLifecycleOwner) { progressBarVisibility(it) }
    isEmpty.observe(viewLifecycleOwner) { AppUtils.showIf(emptyText, it) }
    // Each flag maps true to VISIBLE and false to GONE through AppUtils.showIf.
    showRetry.observe(viewLifecycleOwner) { AppUtils.showIf(retryButton, it) }
}

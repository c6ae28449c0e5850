/*
 * Redraws every AppListFragment under the lock screen when the selected page really changes, so
 * each shared PInfo's lock flag shows again. currentPage holds the last page seen and filters out
 * repeat calls.
 */
package applock.lock.apps.fingerprint.password.listeners

import androidx.viewpager.widget.ViewPager
import applock.lock.apps.fingerprint.password.fragments.AppListFragment
import applock.lock.apps.fingerprint.password.fragments.LockMainFragment

/**
 * When another page is turned to, its rows are bound again: the lists share their apps, so a lock
 * made on one page shows on the others.
 */
class PageChangeListener(private val fragment: LockMainFragment, private var currentPage: Int) :
    ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        if (position == currentPage) return
        currentPage = position
        // Only fragments the child manager holds right now are redrawn; pages created later bind
        // fresh anyway.
        fragment.childFragmentManager.fragments.filterIsInstance<AppListFragment>()
            .forEach { it.adapter.notifyDataSetChanged() }
    }
}

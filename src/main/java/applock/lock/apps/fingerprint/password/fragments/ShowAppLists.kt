/*
 * Runs once BuildAppLists has finished: it hides the progress bar, gives the pager an
 * AppPagerAdapter over the four lists, adds the page listener and links the tabs. The lists go in
 * as all, hot, social, system to match the tab order.
 */
package applock.lock.apps.fingerprint.password.fragments

import android.util.Log

import applock.lock.apps.fingerprint.password.adapters.AppPagerAdapter
import applock.lock.apps.fingerprint.password.listeners.PageChangeListener
import applock.lock.apps.fingerprint.password.model.AllAppListModel
import applock.lock.apps.fingerprint.password.utils.AppUtils

/**
 * Hides the progress bar and connects the pager, tabs and adapter to the built lists.
 */
internal class ShowAppLists(private val fragment: LockMainFragment) :
    (AllAppListModel) -> Unit {
    override operator fun invoke(model: AllAppListModel) {
        AppUtils.hide(fragment.binding.progressBar)
        // childFragmentManager, because the page fragments live inside the lock screen fragment.
        val adapter = AppPagerAdapter(
            fragment.requireActivity(), fragment.childFragmentManager,
            model.pInfoArrayList, model.hotAppList, model.socialAppList, model.systemAppList
        )
        val viewPager = fragment.binding.viewpager
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(PageChangeListener(fragment,0))
        fragment.binding.tabs.setupWithViewPager(viewPager)
        // Opens on the second page, not the first.
        viewPager.currentItem = 1
        Log.e("======", "end: ")
    }
}

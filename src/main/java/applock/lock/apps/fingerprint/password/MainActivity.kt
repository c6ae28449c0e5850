/*
 * Hosts the lock screen fragment and builds the options menu from two fixed theme entries plus one
 * entry per wallpaper category loaded from the server. onCreate observes the category view model's
 * LiveData and then asks it to load. Each successful load replaces categories and invalidates the
 * menu, so onCreateOptionsMenu runs again with the new list. onOptionsItemSelected maps item ids
 * back to list indexes and puts every chosen screen in the content area on the back stack.
 */
package applock.lock.apps.fingerprint.password

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import applock.lock.apps.fingerprint.password.factory.ViewModelFactory
import applock.lock.apps.fingerprint.password.fragments.LockMainFragment
import applock.lock.apps.fingerprint.password.lockthemes.fragment.AllThemesFragment
import applock.lock.apps.fingerprint.password.lockthemes.fragment.PremiumThemesFragment
import applock.lock.apps.fingerprint.password.model.DataItem
import applock.lock.apps.fingerprint.password.repository.WallpaperRepository
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import applock.lock.apps.fingerprint.password.utils.AppUtils
import applock.lock.apps.fingerprint.password.utils.Status
import applock.lock.apps.fingerprint.password.wallpaper.fragment.WallpaperFragment
import applock.lock.apps.fingerprint.password.wallpaper.viewmodel.CategoryViewModel

/** Opens on the lock screen; its menu leads to the themes and to each wallpaper category. */
class MainActivity : AppCompatActivity() {
    /**
     * Created on first access, which is the observe call in onCreate; the repository is built over
     * the shared RetrofitClient.api.
     */
    private val categoryViewModel: CategoryViewModel by viewModels {
        ViewModelFactory { CategoryViewModel(applicationContext, WallpaperRepository(RetrofitClient.api)) }
    }
    private var categories: List<DataItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the lock fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, LockMainFragment()).commit()
        }
        categoryViewModel.categoriesLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // A null list and null entries are dropped, so a successful response without
                    // data leaves only the two theme items in the menu.
                    categories = resource.data.orEmpty().filterNotNull()
                    invalidateOptionsMenu()
                }
                Status.LOADING -> Unit
                else -> AppUtils.showToast(this, resource.message.orEmpty())
            }
        }
        categoryViewModel.getCategoriesFromServer()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, THEMES, Menu.NONE, R.string.themes)
        menu.add(Menu.NONE, PREMIUM_THEMES, Menu.NONE, R.string.premium_themes)
        // Ids follow list order from FIRST_CATEGORY up, e.g. the category at index 2 gets id 5.
        categories.forEachIndexed { index, category -> menu.add(Menu.NONE, FIRST_CATEGORY + index, Menu.NONE, category.name) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any id other than the two theme ids counts as a category: the id minus FIRST_CATEGORY
        // gives the index back, e.g. id 5 opens categories[2].
        val fragment: Fragment = when (item.itemId) {
            THEMES -> AllThemesFragment()
            PREMIUM_THEMES -> PremiumThemesFragment()
            else -> WallpaperFragment.newInstance(categories[item.itemId - FIRST_CATEGORY].name)
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
        return true
    }

    private companion object {
        const val THEMES = 1
        const val PREMIUM_THEMES = 2
        const val FIRST_CATEGORY = 3
    }
}

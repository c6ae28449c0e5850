/*
 * Holds hand-written view bindings: each class inflates one layout and looks its views up by id
 * once, so callers reach them as properties. Classes taking a parent inflate without attaching and
 * leave adding the root to the caller or RecyclerView. The dialog bindings inflate without a
 * parent because Dialog.setContentView attaches the root.
 */
package applock.lock.apps.fingerprint.password.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import applock.lock.apps.fingerprint.password.R
import com.google.android.material.tabs.TabLayout

class FragmentLockMainBinding(inflater: LayoutInflater, parent: ViewGroup?) {
    /**
     * Every lookup runs at construction; a missing id gives null, which fails the non-null
     * property type right away.
     */
    val root: View = inflater.inflate(R.layout.fragment_lock_main, parent, false)
    val progressBar: ProgressBar = root.findViewById(R.id.progressBar)
    val tabs: TabLayout = root.findViewById(R.id.tabs)
    val viewpager: ViewPager = root.findViewById(R.id.viewpager)
}

class FragmentThemesBinding(inflater: LayoutInflater, parent: ViewGroup?) {
    val root: View = inflater.inflate(R.layout.fragment_themes, parent, false)
    val rvThemesView: RecyclerView = root.findViewById(R.id.rvThemesView)
    val pbProgressBar: ProgressBar = root.findViewById(R.id.pbProgressBar)
    val tvEmpty: TextView = root.findViewById(R.id.tvEmpty)
    val btnRetry: Button = root.findViewById(R.id.btnRetry)
}

class FragmentWallpaperBinding(inflater: LayoutInflater, parent: ViewGroup?) {
    val root: View = inflater.inflate(R.layout.fragment_wallpaper, parent, false)
    val rvWallpaperList: RecyclerView = root.findViewById(R.id.rvWallpaperList)
    val pbProgressBar: ProgressBar = root.findViewById(R.id.pbProgressBar)
    val tvEmpty: TextView = root.findViewById(R.id.tvEmpty)
    val btnRetry: Button = root.findViewById(R.id.btnRetry)
}

/**
 * One row of an app list; AppViewHolder fills the icon and name and switches ivLock between the
 * lock and unlock drawables.
 */
class ItemAppBinding(inflater: LayoutInflater, parent: ViewGroup?) {
    val root: View = inflater.inflate(R.layout.item_app, parent, false)
    val ivIcon: ImageView = root.findViewById(R.id.ivIcon)
    val tvName: TextView = root.findViewById(R.id.tvName)
    val ivLock: ImageView = root.findViewById(R.id.ivLock)
}

/**
 * btnUnlock goes to UnlockButtonClick and btnCancel to CancelButtonClick.
 */
class DialogUnlockBinding(inflater: LayoutInflater) {
    val root: View = inflater.inflate(R.layout.dialog_unlock, null)
    val btnUnlock: Button = root.findViewById(R.id.btnUnlock)
    val btnCancel: Button = root.findViewById(R.id.btnCancel)
}

class DialogIntruderPermissionBinding(inflater: LayoutInflater) {
    val root: View = inflater.inflate(R.layout.dialog_intruder_permission, null)
    val btnAllow: Button = root.findViewById(R.id.btnAllow)
}

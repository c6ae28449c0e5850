/*
 * Reads the installed packages and turns the launchable ones into PInfo entries, then picks
 * system, hot and social lists out of the full list. A package is kept only if it has a launch
 * intent and an activity icon other than the platform default. Each entry takes its saved lock
 * state from SelectedAppStore, and the hot and social lists come from fixed package names. Every
 * list is sorted by name and then with locked apps first. LockMainFragment hands this to
 * executeAsyncTask as the work step, and ShowAppLists receives the result.
 */
package applock.lock.apps.fingerprint.password.fragments

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log

import applock.lock.apps.fingerprint.password.comparators.LockedFirstComparator
import applock.lock.apps.fingerprint.password.model.AllAppListModel
import applock.lock.apps.fingerprint.password.model.PInfo
import applock.lock.apps.fingerprint.password.storage.SelectedAppStore

/**
 * Builds the four app lists: all, system, hot and social.
 */
internal class BuildAppLists(private val fragment: LockMainFragment) :
    () -> AllAppListModel {
    /**
     * Each call queries the package manager afresh and builds new PInfo objects, so the lock flags
     * match SelectedAppStore at the time of the call.
     */
    override operator fun invoke(): AllAppListModel {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        val context = fragment.requireActivity()
        // Filled in the second loop; it becomes the All list, and the three other lists take their
        // PInfo objects from it.
        val appList = ArrayList<PInfo>()
        // Reassigned for each package; its value only matters within one iteration.
        var iconDrawable: Drawable?
        val packageManager = context.packageManager
        val packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        // A HashSet has no defined iteration order, so list order is arbitrary until the sorts
        // below.
        val packageInfoSystemLauncherIconAppList = HashSet<PackageInfo>()
        // Fetched once for the whole loop; the != below compares Drawable objects, which do not
        // override equals, so it tests identity.
        val defaultActivityIcon = packageManager.getDefaultActivityIcon()
        // Keep only launchable apps whose icon differs from the default activity icon
        for (packageInfo in packageInfoList) {
            // Skips this app's own package so it is never offered for locking.
            if (context.packageName == packageInfo.packageName) {
                continue
            }
            try {
                // Packages with no launcher entry return null here and are skipped.
                val intent = packageManager.getLaunchIntentForPackage(packageInfo.packageName)
                    ?: continue
                // Throws NameNotFoundException if the intent cannot be resolved; the catch below
                // logs and skips that package.
                iconDrawable = packageManager.getActivityIcon(intent)
                // A null or default icon drops the package, so a launchable app without an icon of
                // its own never reaches any list.
                if (iconDrawable != null && defaultActivityIcon != iconDrawable) {
                    packageInfoSystemLauncherIconAppList.add(packageInfo)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.i("MyTag", "Unknown package name " + packageInfo.packageName)
            }
        }
        // Opened once and reused for every package.
        val selectedAppStore = SelectedAppStore(context)
        for (packageInfo in packageInfoSystemLauncherIconAppList) {
            if (context.packageName == packageInfo.packageName) {
                continue
            }
            val pInfo = PInfo()
            // loadLabel falls back to the package name when the app declares no label.
            pInfo.appName = packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
            pInfo.packageName = packageInfo.packageName
            pInfo.versionName = packageInfo.versionName
            pInfo.versionCode = packageInfo.versionCode
            pInfo.icon = packageInfo.applicationInfo.loadIcon(context.packageManager)
            // Infix and binds tighter than >, so this is (flags and mask) > 0; an app with neither
            // bit set gives 0 and false, and either bit alone makes it a system app.
            pInfo.isSystemApp = packageInfo.applicationInfo.flags and
                (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0
            // Each entry starts with the selection saved in SelectedAppStore.
            pInfo.isSelectedApp = selectedAppStore.isAppSelected(packageInfo.packageName)
            appList.add(pInfo)
        }
        // These lists hold the same PInfo objects as appList, so a lock flag changed through one
        // list shows in all of them.
        val systemAppList = ArrayList<PInfo>()
        val hotAppList = ArrayList<PInfo>()
        val socialAppList = ArrayList<PInfo>()

        // One app can go into several lists, for example a system app that is also hot, or an
        // email app that is both hot and social.
        for (i in appList.indices) {
            // System membership comes from the flag alone, whatever the name lists say.
            if (appList[i].isSystemApp) {
                systemAppList.add(appList[i])
            }
            // The name list is rebuilt for every app in the loop, and its contents are the same
            // each time.
            val hotAppPackageNameList = ArrayList<String>()
            hotAppPackageNameList.add("com.android.gallery3d")
            hotAppPackageNameList.add("com.android.mms")
            hotAppPackageNameList.add("com.android.contacts")
            hotAppPackageNameList.add("com.android.email")
            hotAppPackageNameList.add("com.android.vending")
            hotAppPackageNameList.add("com.android.settings")
            hotAppPackageNameList.add("com.android.dialer")
            hotAppPackageNameList.add("com.android.camera")
            hotAppPackageNameList.add("com.google.android.apps.photos")
            hotAppPackageNameList.add("com.google.android.gm")
            hotAppPackageNameList.add("com.android.chrome")
            hotAppPackageNameList.add("com.google.android.youtube")
            hotAppPackageNameList.add("com.google.android.apps.tachyon")
            hotAppPackageNameList.add("org.thoughtcrime.securesms")
            hotAppPackageNameList.add("org.telegram.messenger")
            hotAppPackageNameList.add("com.whatsapp")
            hotAppPackageNameList.add("com.whatsapp.w4b")
            hotAppPackageNameList.add("com.instagram.lite")
            hotAppPackageNameList.add("com.instagram.android")
            hotAppPackageNameList.add("com.twitter.android")
            hotAppPackageNameList.add("com.facebook.katana")
            hotAppPackageNameList.add("com.facebook.mlite")
            hotAppPackageNameList.add("com.facebook.lite")
            hotAppPackageNameList.add("com.facebook.mlite")
            hotAppPackageNameList.add("com.facebook.orca")
            hotAppPackageNameList.add("com.snapchat.android")
            hotAppPackageNameList.add("jp.naver.line.android")
            hotAppPackageNameList.add("org.telegram.messenger")
            hotAppPackageNameList.add("org.fdroid.fdroid")
            hotAppPackageNameList.add("org.mozilla.firefox")
            hotAppPackageNameList.add("org.schabi.newpipe")
            hotAppPackageNameList.add("eu.faircode.email")
            hotAppPackageNameList.add("com.simplemobile.gallery.pro")
            hotAppPackageNameList.add("com.mediatek.filemanager")
            hotAppPackageNameList.add("com.sec.android.gallery3d")
            hotAppPackageNameList.add("com.sec.android.app.myfiles")
            // The break stops at the first match, so a name listed twice still adds the app only
            // once.
            for (hotPackageName in hotAppPackageNameList) {
                // An exact, case-sensitive match on the full package name.
                if (appList[i].packageName == hotPackageName) {
                    hotAppList.add(appList[i])
                    break
                }
            }
            // Every social name is also on the hot list, so each social app lands in hotAppList as
            // well.
            val socialAppPackageNameList = ArrayList<String>()
            socialAppPackageNameList.add("com.android.email")
            socialAppPackageNameList.add("com.google.android.gm")
            socialAppPackageNameList.add("org.thoughtcrime.securesms")
            socialAppPackageNameList.add("org.telegram.messenger")
            socialAppPackageNameList.add("com.whatsapp")
            socialAppPackageNameList.add("com.whatsapp.w4b")
            socialAppPackageNameList.add("com.instagram.lite")
            socialAppPackageNameList.add("com.instagram.android")
            socialAppPackageNameList.add("com.twitter.android")
            socialAppPackageNameList.add("com.facebook.katana")
            socialAppPackageNameList.add("com.facebook.mlite")
            socialAppPackageNameList.add("com.facebook.lite")
            socialAppPackageNameList.add("com.facebook.mlite")
            socialAppPackageNameList.add("com.facebook.orca")
            socialAppPackageNameList.add("com.snapchat.android")
            socialAppPackageNameList.add("jp.naver.line.android")
            socialAppPackageNameList.add("org.telegram.messenger")
            // Same first-match rule: each app is added at most once.
            for (socialPackageName in socialAppPackageNameList) {
                if (appList[i].packageName == socialPackageName) {
                    socialAppList.add(appList[i])
                    break
                }
            }
        }
        // sortList receives each list before that list is sorted.
        fragment.sortList(appList)
        // Lists of zero or one element are not sorted.
        if (appList.size > 1) {
            appList.sortWith(LockedFirstComparator)
        }
        fragment.sortList(systemAppList)
        if (systemAppList.size > 1) {
            systemAppList.sortWith(LockedFirstComparator)
        }
        fragment.sortList(hotAppList)
        if (hotAppList.size > 1) {
            hotAppList.sortWith(LockedFirstComparator)
        }
        fragment.sortList(socialAppList)
        if (socialAppList.size > 1) {
            socialAppList.sortWith(LockedFirstComparator)
        }
        // The order here is all, system, hot, social; ShowAppLists puts them in tab order all,
        // hot, social, system.
        return AllAppListModel(
            appList,
            systemAppList,
            hotAppList,
            socialAppList
        )

    }
}

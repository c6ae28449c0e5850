/*
 * Callable object that asks the fragment's wallpaper adapter to retry loading.
 */
package applock.lock.apps.fingerprint.password.wallpaper.fragment

internal class FooterRetry(private val fragment: WallpaperFragment) : () -> Unit {

    override fun invoke() {
        fragment.wallpaperAdapter.retry()
    }
}

/*
 * Plain server data, which the full-screen screen receives as Gson JSON.
 */
package applock.lock.apps.fingerprint.password.model

data class WallpaperItem(val id: String, val name: String, val category: String)

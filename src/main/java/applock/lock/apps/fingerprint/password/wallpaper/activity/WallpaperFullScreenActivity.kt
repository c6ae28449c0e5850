/*
 * Rebuilds a WallpaperItem from the intent's JSON extra and shows only its name, in a TextView
 * that fills the screen.
 */
package applock.lock.apps.fingerprint.password.wallpaper.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import applock.lock.apps.fingerprint.password.model.WallpaperItem
import com.google.gson.Gson

/** The full-screen view of the wallpaper passed as JSON under "wallpaperDataJsonIntent". */
class WallpaperFullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the sending side's. The tests read the shown name back after tapping
        // a row.
        val wallpaper = Gson().fromJson(intent.getStringExtra("wallpaperDataJsonIntent"), WallpaperItem::class.java)
        setContentView(TextView(this).apply { text = wallpaper.name })
    }
}

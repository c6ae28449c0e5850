/*
 * Rebuilds a ThemeListItem from the JSON extra of the starting intent with Gson and shows only its
 * name, in a bare TextView that fills the screen.
 */
package applock.lock.apps.fingerprint.password.lockthemes.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import com.google.gson.Gson

/** The full-screen preview of the theme passed as JSON under "themeDataJsonIntent". */
class ThemeFullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must hold JSON with ThemeListItem's fields, which Gson fills by property name.
        val theme = Gson().fromJson(intent.getStringExtra("themeDataJsonIntent"), ThemeListItem::class.java)
        setContentView(TextView(this).apply { text = theme.name })
    }
}

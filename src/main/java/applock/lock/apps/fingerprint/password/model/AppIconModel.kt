package applock.lock.apps.fingerprint.password.model

/** An icon that the private browser can show for a site. */
data class AppIconModel(val name: String, val icon: String)

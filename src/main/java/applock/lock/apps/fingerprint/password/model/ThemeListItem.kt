package applock.lock.apps.fingerprint.password.model

/** A lock theme from the content server; isPremium is "1" for a premium theme. */
data class ThemeListItem(val id: String, val name: String, val isPremium: String)

package applock.lock.apps.fingerprint.password.model

/** The server's answer to the category request: a status flag and the categories. */
class CategoryModel(val status: Boolean, val data: List<DataItem?>)

/** One wallpaper category. */
data class DataItem(val name: String)

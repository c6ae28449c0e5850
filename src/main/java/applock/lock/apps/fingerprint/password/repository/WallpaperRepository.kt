/*
 * A plain holder of the API that adds no caching or mapping of its own.
 */
package applock.lock.apps.fingerprint.password.repository

import applock.lock.apps.fingerprint.password.api.RetrofitApi

class WallpaperRepository(val api: RetrofitApi)

/*
 * Pages through one category's wallpapers by giving ApiPagingSource a call that fetches a numbered
 * page of a given size from the API.
 */
package applock.lock.apps.fingerprint.password.wallpaper.paging

import applock.lock.apps.fingerprint.password.api.RetrofitApi
import applock.lock.apps.fingerprint.password.model.WallpaperItem
import applock.lock.apps.fingerprint.password.paging.ApiPagingSource

class WallpaperPagingSource(category: String, api: RetrofitApi) :
    ApiPagingSource<WallpaperItem>({ page, perPage -> api.getWallpapers(category, page, perPage) })

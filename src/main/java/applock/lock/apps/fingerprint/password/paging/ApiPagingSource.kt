/*
 * Subclasses supply only the fetch lambda, and the paging keys are plain page numbers.
 */
package applock.lock.apps.fingerprint.password.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Loads numbered pages from the server, starting at 1, until a page comes back short. */
open class ApiPagingSource<T : Any>(private val fetch: suspend (page: Int, perPage: Int) -> List<T>) :
    PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val items = fetch(page, params.loadSize)
            // There is no previous key, so paging only runs forward. With loadSize 20, a 20-item
            // page leads to page + 1, while a 7-item page ends the list.
            LoadResult.Page(items, null, if (items.size < params.loadSize) null else page + 1)
        } catch (e: Exception) {
            // A failed fetch becomes an Error result, which the adapter reports as a load state.
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

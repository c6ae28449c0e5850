package applock.lock.apps.fingerprint.password.config

import androidx.paging.PagingConfig

/** Pages of four items; the first load asks for one page too, so that page numbers line up. */
fun DefaultPagingConfig() = PagingConfig(pageSize = 4, initialLoadSize = 4, enablePlaceholders = false)

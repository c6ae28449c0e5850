/*
 * Pages through getAllThemes with ApiPagingSource's page number and load size. client.api is read
 * on every fetch, so a changed baseUrl applies to the next page.
 */
package applock.lock.apps.fingerprint.password.lockthemes.paging

import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.paging.ApiPagingSource
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient

class ThemesPagingSource(client: RetrofitClient) :
    ApiPagingSource<ThemeListItem>({ page, perPage -> client.api.getAllThemes(page, perPage) })

/*
 * Only holds the API for view models that take a repository.
 */
package applock.lock.apps.fingerprint.password.repository

import applock.lock.apps.fingerprint.password.api.RetrofitApi

class AppRepository(val api: RetrofitApi)

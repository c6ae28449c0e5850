package applock.lock.apps.fingerprint.password.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs doInBackground on the IO dispatcher between the pre and post callbacks.
fun CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit,
    onPostExecute: (Any?) -> Unit,
    doInBackground: () -> Any?
) = launch {
    onPreExecute()

    // If doInBackground throws, onPostExecute is skipped and the exception goes to the scope.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }

    // Back on the scope's own dispatcher.
    onPostExecute(result)
}

package applock.lock.apps.fingerprint.password.json

import com.google.gson.Gson

class JsonConverter {
    fun toJson(value: Any): String = Gson().toJson(value)
}

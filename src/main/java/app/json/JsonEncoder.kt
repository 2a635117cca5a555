package app.json

import com.google.gson.Gson

/** Writes an object as JSON, with its field names as keys. */
class JsonEncoder {
    fun encode(value: Any): String = Gson().toJson(value)
}

package com.soldeto.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ConvertUtil {
    val gson = Gson()

    /** An object's fields as a map, through its JSON form. */
    fun serializeToMap(any: Any): Map<String, Any?> =
        gson.fromJson(gson.toJson(any), object : TypeToken<Map<String, Any?>>() {}.type)
}

// Stand-in for the KJSC device id helper, which is not served.
package com.kjsc.collection.kjscUtil

import android.content.Context
import java.util.UUID

object UniqueUtils {
    @JvmStatic
    fun getUniqueID(context: Context): String {
        val prefs = context.getSharedPreferences("kjsc_unique", Context.MODE_PRIVATE)
        return prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}

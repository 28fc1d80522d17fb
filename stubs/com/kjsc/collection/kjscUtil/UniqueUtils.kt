// Stand-in for the KJSC device id helper, which is not served.
package com.kjsc.collection.kjscUtil

import android.content.Context
import java.util.UUID

object UniqueUtils {
    @JvmStatic
    fun getUniqueID(context: Context): String = context.getSharedPreferences("kjsc_unique", Context.MODE_PRIVATE).run {
        getString("id", null) ?: UUID.randomUUID().toString().also { edit().putString("id", it).apply() }
    }
}

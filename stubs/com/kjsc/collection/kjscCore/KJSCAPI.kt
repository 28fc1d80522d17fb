// Stand-in for the KJSC analytics client, which is not served; events go to the log.
package com.kjsc.collection.kjscCore

import android.content.Context
import android.util.Log
import org.json.JSONObject

class KJSCAPI private constructor(val appId: String) {

    private val queue = mutableListOf<Pair<String, JSONObject>>()
    private var logging = false

    var lastFlushed: List<Pair<String, JSONObject>> = emptyList()
        private set

    fun setEnableLogging(enable: Boolean) {
        logging = enable
    }

    fun track(event: String, props: JSONObject) {
        queue.add(event to props)
        if (logging) Log.d(TAG, "track $event")
    }

    fun flush() {
        lastFlushed = queue.toList()
        queue.clear()
        lastFlushed.forEach { (event, props) -> Log.i(TAG, "[$appId] $event $props") }
    }

    companion object {
        private const val TAG = "KJSC"
        private var instance: KJSCAPI? = null

        @JvmStatic
        fun getInstance(context: Context, appId: String): KJSCAPI =
            instance?.takeIf { it.appId == appId } ?: KJSCAPI(appId).also { instance = it }
    }
}

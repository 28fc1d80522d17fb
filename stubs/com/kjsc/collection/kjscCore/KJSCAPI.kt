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
        if (logging) Log.d("KJSC", "track $event")
    }

    fun flush() {
        lastFlushed = queue.toList().onEach { (event, props) -> Log.i("KJSC", "[$appId] $event $props") }
        queue.clear()
    }

    companion object {
        private var instance: KJSCAPI? = null

        @JvmStatic
        fun getInstance(context: Context, appId: String) =
            instance?.takeIf { it.appId == appId } ?: KJSCAPI(appId).also { instance = it }
    }
}

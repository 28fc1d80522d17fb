// Stand-in for the KJSC log switch, which is not served.
package com.kjsc.collection.kjscUtil

object KJSCLog {
    var logLevel = 0
        private set

    @JvmStatic
    fun setLevel(level: Int) {
        logLevel = level
    }
}

// Stand-in for the KJSC log switch, which is not served.
package com.kjsc.collection.kjscUtil

object KJSCLog {
    @JvmStatic
    fun setLevel(level: Int) = Unit
}

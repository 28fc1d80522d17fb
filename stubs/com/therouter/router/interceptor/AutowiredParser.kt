// Stand-in for TheRouter's parser hook (com.therouter:router), not served here.
package com.therouter.router.interceptor

import java.lang.reflect.Type

/** Turns an extra's text into a value of the field's [type], or null when it cannot. */
interface AutowiredParser {
    fun parse(type: Type, text: String): Any?
}

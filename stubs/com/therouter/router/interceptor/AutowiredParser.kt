// Stand-in for TheRouter, which is not served.
package com.therouter.router.interceptor

import java.lang.reflect.Type

interface AutowiredParser {
    fun parse(type: Type, text: String): Any?
}

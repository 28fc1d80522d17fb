/*
 * Converts router text parameters into the declared field type. It returns null instead of
 * throwing when parsing fails, and uses Gson for any non-primitive type.
 */
package com.welmenia.media.style.router

import com.therouter.router.interceptor.AutowiredParser
import com.welmenia.media.extensions.newGson
import java.lang.reflect.Type

class CustomAutowiredParser : AutowiredParser {
    override fun parse(type: Type, text: String): Any? = when (type) {
        String::class.java -> text
        Int::class.java, Int::class.javaObjectType -> text.toIntOrNull()
        Long::class.java, Long::class.javaObjectType -> text.toLongOrNull()
        Float::class.java, Float::class.javaObjectType -> text.toFloatOrNull()
        Double::class.java, Double::class.javaObjectType -> text.toDoubleOrNull()
        // Strict parsing: only exactly "true" or "false" succeed, so "True" or "1" give null.
        Boolean::class.java, Boolean::class.javaObjectType -> text.toBooleanStrictOrNull()
        else -> runCatching { newGson.fromJson<Any>(text, type) }.getOrNull()
    }
}

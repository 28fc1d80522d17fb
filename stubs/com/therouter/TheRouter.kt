// Stand-in for TheRouter, whose code generation does not run here.
package com.therouter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.therouter.router.Navigator
import com.therouter.router.interceptor.AutowiredParser

object TheRouter {

    internal val parsers = mutableListOf<AutowiredParser>()
    internal var interceptor: ((Navigator) -> Navigator)? = null

    @JvmStatic
    fun build(path: String?): Navigator = Navigator(path)

    @JvmStatic
    fun addAutowiredParser(parser: AutowiredParser) {
        parsers.add(parser)
    }

    @JvmStatic
    fun setRouterInterceptor(interceptor: (Navigator) -> Navigator) {
        this.interceptor = interceptor
    }

    /** Fills fields named like the extras. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun inject(target: Any) {
        val extras = when (target) {
            is Activity -> target.intent?.extras
            is Fragment -> target.arguments
            else -> null
        } ?: return
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .takeWhile { !it.name.startsWith("android") && !it.name.startsWith("java") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && extras.containsKey(it.name) }
            .forEach { field ->
                val raw = extras.get(field.name)
                val value = if (raw is String) {
                    parsers.firstNotNullOfOrNull { it.parse(field.genericType, raw) }
                        ?: raw.takeIf { field.type == String::class.java }
                } else raw
                if (value != null) {
                    field.isAccessible = true
                    runCatching { field.set(target, value) }
                }
            }
    }
}

// Stand-in for TheRouter, whose code generation does not run here.
package com.therouter

import android.app.Activity
import com.therouter.router.Navigator
import com.therouter.router.interceptor.AutowiredParser

object TheRouter {

    internal val parsers = mutableListOf<AutowiredParser>()
    internal var interceptor: (Navigator) -> Navigator = { it }

    @JvmStatic
    fun build(path: String?) = Navigator(path)

    @JvmStatic
    fun addAutowiredParser(parser: AutowiredParser) = parsers.add(parser)

    @JvmStatic
    fun setRouterInterceptor(interceptor: (Navigator) -> Navigator) {
        this.interceptor = interceptor
    }

    /** Fills the activity's own fields named like its intent extras. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun inject(target: Any) {
        // Only activities are filled, and any field named like an extra is set with no annotation
        // needed, unlike TheRouter, which sets only @Autowired fields.
        val extras = (target as? Activity)?.intent?.extras ?: return
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .takeWhile { !it.name.startsWith("android") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { extras.containsKey(it.name) }
            .forEach { field ->
                val raw = extras.get(field.name)
                val value = if (raw is String) {
                    parsers.firstNotNullOfOrNull { it.parse(field.genericType, raw) }
                } else raw
                if (value != null) runCatching {
                    field.isAccessible = true
                    field.set(target, value)
                }
            }
    }
}

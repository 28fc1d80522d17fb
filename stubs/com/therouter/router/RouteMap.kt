// Stand-in for TheRouter's route map (com.therouter:router), whose generated registry is not
// built here: the table is the app's asset route_table.json (path -> class name).
package com.therouter.router

import com.blankj.utilcode.util.Utils
import org.json.JSONObject

class RouteItem(val path: String, val className: String)

private val routeMap: Map<String, String> by lazy {
    val json = Utils.getApp().assets.open("route_table.json").bufferedReader().use { it.readText() }
    JSONObject(json).let { obj -> obj.keys().asSequence().associateWith { obj.getString(it) } }
}

/** The route of [path] (a query is ignored), or null when nothing is routed there. */
fun matchRouteMap(path: String?): RouteItem? {
    val key = path?.substringBefore('?') ?: return null
    return routeMap[key]?.let { RouteItem(key, it) }
}

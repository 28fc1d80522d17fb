// Stand-in for TheRouter's route map, read from the asset route_table.json.
package com.therouter.router

import com.blankj.utilcode.util.Utils
import org.json.JSONObject

class RouteItem(val path: String, val className: String)

private val routeMap: Map<String, String> by lazy {
    val json = Utils.getApp().assets.open("route_table.json").bufferedReader().use { it.readText() }
    JSONObject(json).let { obj -> obj.keys().asSequence().associateWith { obj.getString(it) } }
}

fun matchRouteMap(path: String?): RouteItem? {
    val key = path?.substringBefore('?') ?: return null
    return routeMap[key]?.let { RouteItem(key, it) }
}

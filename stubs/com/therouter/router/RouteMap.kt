// Stand-in for TheRouter's route map, read from the asset route_table.json.
package com.therouter.router

import com.blankj.utilcode.util.Utils
import org.json.JSONObject

class RouteItem(val className: String)

private val routeMap by lazy {
    JSONObject(Utils.getApp().assets.open("route_table.json").reader().use { it.readText() })
}

fun matchRouteMap(path: String?): RouteItem? =
    routeMap.optString(path?.substringBefore('?').orEmpty()).ifEmpty { null }?.let(::RouteItem)

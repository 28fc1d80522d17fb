// Stand-in for the app's backend, which is not served: an in-process HTTP server
// answering from stubs/backend/data.json.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welmenia.media.extensions.md5
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder

object BackendServer {

    private class Failure(val status: Int, message: String) : Exception(message)

    private var server: HttpServer? = null
    private lateinit var data: JsonObject
    private val awarded = HashSet<String>()
    private val toggles = HashMap<String, Boolean>()
    private var orders = 0

    @Synchronized
    fun start(port: Int) {
        if (server != null) return
        data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        server = try {
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { answer(it) }
                start()
            }
        } catch (e: BindException) {
            null
        }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        var status = 200
        val text = try {
            if (path.startsWith("/resource/file/")) page(path.substringAfterLast("/").substringBefore("."))
            else envelope(0, "", route(path, query, exchange))
        } catch (e: Exception) {
            status = (e as? Failure)?.status ?: 400
            envelope(status, e.message, JsonNull.INSTANCE)
        }
        val bytes = text.toByteArray()
        val type = if (text.startsWith("<")) "text/html" else "application/json"
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, query: Map<String, String>, exchange: HttpExchange): JsonElement {
        val id = query["contentId"]
        return when (path) {
            "/integral/record" -> {
                val rule = query["rule"].orEmpty()
                val points = data.getAsJsonObject("integral").get(rule) ?: throw Failure(404, "unknown rule $rule")
                JsonPrimitive(if (awarded.add("$rule/$id")) points.asString else "0")
            }
            "/protocol" -> protocol(query["type"].orEmpty()).deepCopy().apply {
                addProperty("type", query["type"]!!.toInt())
            }
            "/subject" -> {
                val subject = query["id"] ?: throw Failure(400, "missing id")
                data.getAsJsonObject("subjects").get(subject) ?: throw Failure(404, "unknown subject $subject")
            }
            "/like", "/collect" -> {
                if (id.isNullOrEmpty()) throw Failure(400, "missing contentId")
                val state = toggles["$path/$id"] != true
                toggles["$path/$id"] = state
                JsonPrimitive(state)
            }
            "/mall/order" -> order(exchange)
            else -> throw Failure(404, "unknown path $path")
        }
    }

    private fun protocol(type: String): JsonObject =
        data.getAsJsonObject("protocols").get(type)?.asJsonObject ?: throw Failure(404, "unknown protocol $type")

    private fun page(type: String): String {
        val protocol = protocol(type)
        val title = protocol.get("title").asString
        return "<html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>${protocol.get("content").asString}</p></body></html>"
    }

    private fun order(exchange: HttpExchange): JsonElement {
        val mall = data.getAsJsonObject("mall")
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val uniqueId = exchange.requestHeaders.getFirst("uniqueId").orEmpty()
        if (exchange.requestHeaders.getFirst("sign") != (body + uniqueId + mall.get("signSecret").asString).md5()) {
            throw Failure(403, "sign error")
        }
        val goodsId = JsonParser.parseString(body).asJsonObject.get("goodsId")
        if (goodsId == null || goodsId.isJsonNull || !mall.getAsJsonObject("goods").has(goodsId.asString)) {
            throw Failure(404, "unknown goods")
        }
        return JsonPrimitive(mall.get("orderPrefix").asString + "%05d".format(++orders))
    }

    private fun envelope(code: Int, msg: String?, data: JsonElement): String =
        JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", data)
        }.toString()
}

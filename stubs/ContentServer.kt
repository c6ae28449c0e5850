// Stand-in for the app's content server, which can't be had here: an HTTP server that answers every
// call of api.RetrofitApi, computing each answer from content.json beside this file (or from the
// data it is given). Tests and the start run it in-process on a free localhost port.
package stubs

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ContentServer(private val data: JsonObject = defaultData()) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val (code, body) = answer(exchange)
            val bytes = body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange): Pair<Int, JsonElement> {
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = (it.split('=', limit = 2) + "").map { part -> URLDecoder.decode(part, "UTF-8") }
            key to value
        }
        val themes = items("themes")
        val wallpapers = items("wallpapers")
        val inCategory = wallpapers.filter { it["category"].asString == query["category"] }
        return when (exchange.requestURI.path) {
            "/themes" -> 200 to page(themes, query)
            "/themes/recommended" -> {
                val id = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject["id"].asString
                val theme = themes.find { it["id"].asString == id } ?: return 404 to message("no theme $id")
                200 to array(themes.filter { it != theme && it["isPremium"] == theme["isPremium"] })
            }
            "/categories" -> 200 to JsonObject().apply {
                addProperty("status", true)
                add("data", data["categories"])
            }
            "/wallpapers" -> 200 to page(inCategory, query)
            "/wallpapers/recommended" -> keyed(query) { array(inCategory.filter { it["id"].asString != query["id"] }) }
            "/appicons" -> keyed(query) { data["appIcons"] }
            else -> 404 to message("no such call")
        }
    }

    private fun items(name: String) = data.getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

    private fun page(items: List<JsonObject>, query: Map<String, String>): JsonArray {
        val perPage = query.getValue("perPage").toInt()
        return array(items.drop((query.getValue("page").toInt() - 1) * perPage).take(perPage))
    }

    private fun keyed(query: Map<String, String>, answer: () -> JsonElement) =
        if (query["apiKey"].isNullOrEmpty()) 401 to message("api key refused") else 200 to answer()

    private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach(::add) }

    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }

    companion object {
        fun defaultData(): JsonObject = JsonParser.parseString(File("stubs/content.json").readText()).asJsonObject
    }
}

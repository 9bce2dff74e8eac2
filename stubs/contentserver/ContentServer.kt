// Stand-in for the app's content server (not reachable here): serves the catalog and media files over HTTP on this machine.
package contentserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class ContentServer(private val root: File, port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int = server.address.port
    val baseUrl = "http://localhost:${this.port}/"
    private val gson = Gson()
    private lateinit var catalog: JsonObject

    fun start(): ContentServer {
        catalog = gson.fromJson(File(root, "catalog.json").readText(), JsonObject::class.java)
        server.createContext("/") { ex ->
            try { handle(ex) } catch (e: Exception) { runCatching { send(ex, 500, "text/plain", e.toString().toByteArray()) } } finally { ex.close() }
        }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private fun list(key: String) = catalog.getAsJsonArray(key).map { it.asJsonObject }
    private fun JsonObject.str(key: String) = get(key).asString
    private fun mediaUrl(name: String) = baseUrl + "media/" + name

    private fun ring(r: JsonObject) = JsonObject().apply {
        listOf("id", "title", "typeId").forEach { addProperty(it, r.str(it)) }
        addProperty("audioUrl", mediaUrl(r.str("file")))
    }

    private fun video(v: JsonObject) = JsonObject().apply {
        listOf("id", "title", "typeId").forEach { addProperty(it, v.str(it)) }
        addProperty("url", mediaUrl(v.str("file")))
        addProperty("size", File(root, "media/" + v.str("file")).length())
    }

    private fun page(items: List<JsonObject>, q: Map<String, String>, first: Int) = JsonObject().apply {
        val size = q["size"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val from = ((q["page"]?.toIntOrNull() ?: first) - first).toLong() * size
        add("data", JsonArray().apply {
            if (from >= 0) items.drop(from.coerceAtMost(items.size.toLong()).toInt()).take(size).forEach(::add)
        })
        addProperty("total", items.size)
    }

    private fun handle(ex: HttpExchange) {
        val q = ex.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val path = ex.requestURI.path
        val rings = { list("rings").map(::ring) }
        val videos = { list("videos").map(::video) }
        val data: JsonElement? = when {
            ex.requestMethod != "GET" -> null
            path.startsWith("/media/") -> return media(ex, path.removePrefix("/media/"))
            path == "/ring/hotWord" -> catalog.get("hotWord")
            path == "/ring/types" -> catalog.get("ringTypes")
            path == "/ring/hot" -> page(rings(), q, 1)
            path == "/ring/search" -> page(rings().filter { it.str("title").contains(q["keyword"].orEmpty(), true) }, q, 1)
            path == "/ring/typeList" -> page(rings().filter { it.str("typeId") == q["typeId"] }, q, 1)
            path == "/video/types" -> catalog.get("videoTypes")
            path == "/video/list" -> page(videos().filter { it.str("typeId") == q["typeId"] }, q, 0)
            path == "/video/ring" -> list("videos").find { it.str("id") == q["id"] }
                ?.let { v -> list("rings").find { it.str("id") == v.str("ring") }?.let(::ring) }
            else -> null
        }
        if (data == null) return send(ex, 404, "text/plain", "not found".toByteArray())
        val body = JsonObject().apply { add("data", data) }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    }

    private fun media(ex: HttpExchange, name: String) {
        val file = File(root, "media/$name")
        if (name.isEmpty() || '/' in name || ".." in name || !file.isFile) send(ex, 404, "text/plain", "not found".toByteArray())
        else send(ex, 200, if (name.endsWith(".mp4")) "video/mp4" else "audio/mpeg", file.readBytes())
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val server = ContentServer(File("stubs/contentserver"), args.getOrNull(0)?.toIntOrNull() ?: 8080).start()
    println(server.baseUrl)
    Thread.currentThread().join()
}

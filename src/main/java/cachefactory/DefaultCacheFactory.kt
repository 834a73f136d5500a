package cachefactory

import cachestrategy.ResponseCache
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.concurrent.ConcurrentHashMap

object DefaultCacheFactory {

    private val cache: ResponseCache = MemoryResponseCache()

    /** The app's response cache; every caller shares the same store, so entries outlive one interceptor. */
    fun create(): ResponseCache = cache

    /** Keeps each key's response head (with its receive time) and body bytes in memory. */
    private class MemoryResponseCache : ResponseCache {

        private class Entry(val head: Response, val body: ByteArray, val type: MediaType?)

        private val entries = ConcurrentHashMap<String, Entry>()

        override fun get(request: Request, cacheKey: String): Response? {
            val entry = entries[cacheKey] ?: return null
            return entry.head.newBuilder()
                .request(request)
                .body(entry.body.toResponseBody(entry.type))
                .build()
        }

        override fun put(response: Response, cacheKey: String): Response {
            // Only successful responses are kept, so a server error is never served from the cache.
            val body = response.body
            if (!response.isSuccessful || body == null) return response
            val type = body.contentType()
            val bytes = body.use { it.bytes() }
            entries[cacheKey] = Entry(response.newBuilder().body(null).build(), bytes, type)
            return response.newBuilder().body(bytes.toResponseBody(type)).build()
        }
    }
}

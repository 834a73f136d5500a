/*
 * Drives CacheInterceptor through a real OkHttp client against MockWebServer to check each
 * CacheMode: which modes read the cache, which write it, when an entry counts as too old, and how
 * failures surface. Queued bodies are served in order, so the returned body together with
 * server.requestCount shows whether an answer came from the network or from the cache.
 */
package app.http.cache

import cacheexception.CacheReadException
import cachestrategy.CacheConfig
import cachestrategy.CacheMode
import cachestrategy.CacheMode.*
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class CacheInterceptorTest {
    private val server = MockWebServer()
    // The app's cache is shared, so every test uses keys of its own.
    private val prefix = "k" + System.nanoTime()

    @After
    fun tearDown() = server.shutdown()

    private fun enqueue(vararg bodies: String) = bodies.forEach { server.enqueue(MockResponse().setBody(it)) }

    /**
     * A new client is built for every call, so the only state shared between calls is the
     * interceptor's cache entry under prefix + key. maxAge goes straight into CacheConfig, with -1
     * when the caller gives none.
     */
    private fun get(mode: CacheMode, key: String, maxAge: Long = -1): String {
        val client = OkHttpClient.Builder()
            .addInterceptor(CacheInterceptor(CacheConfig(prefix + key, maxAge, mode))).build()
        return client.newCall(Request.Builder().url(server.url("/")).build()).execute()
            .use { it.body!!.string() }
    }

    @Test
    fun readCacheFirst_cachesNetworkAnswerAndServesItAfterwards() {
        enqueue("a")
        assertEquals("a", get(READ_CACHE_FAILED_REQUEST_NETWORK, "x"))
        assertEquals("a", get(READ_CACHE_FAILED_REQUEST_NETWORK, "x"))
        // Only "a" was queued, and requestCount is still 1 below, so the second and third answers
        // came from the cache.
        assertEquals("a", get(ONLY_CACHE, "x", 60_000))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun onlyNetworkAndOnlyCache() {
        enqueue("a", "b", "c")
        assertEquals("a", get(READ_CACHE_FAILED_REQUEST_NETWORK, "x"))
        assertEquals("b", get(ONLY_NETWORK, "x"))          // cache not read
        assertEquals("c", get(ONLY_NETWORK, "y"))          // ... nor written
        // Key y was only fetched in ONLY_NETWORK mode, which stored nothing, so a cache-only read
        // has no entry.
        assertThrows(CacheReadException::class.java) { get(ONLY_CACHE, "y") }
        Thread.sleep(20)
        // After 20 ms the x entry is older than the 10 ms maxAge, so ONLY_CACHE rejects it instead
        // of returning "a".
        assertThrows(CacheReadException::class.java) { get(ONLY_CACHE, "x", 10) }
        assertEquals(3, server.requestCount)
    }

    @Test
    fun expiredEntryIsRefreshedFromNetwork() {
        enqueue("a", "b")
        assertEquals("a", get(READ_CACHE_FAILED_REQUEST_NETWORK, "x"))
        Thread.sleep(20)
        // The stale entry leads to a network fetch that returns "b" and replaces the cached value,
        // as the ONLY_CACHE read after it shows.
        assertEquals("b", get(READ_CACHE_FAILED_REQUEST_NETWORK, "x", 10))
        assertEquals("b", get(ONLY_CACHE, "x"))
    }

    @Test
    fun networkFirst_fallsBackToCacheWhenServerIsDown() {
        enqueue("a", "b")
        assertEquals("a", get(REQUEST_NETWORK_FAILED_READ_CACHE, "x"))
        assertEquals("b", get(REQUEST_NETWORK_FAILED_READ_CACHE, "x"))  // network first
        server.shutdown()
        // With the server down, x falls back to its cached "b". Key y has no entry, so the network
        // IOException reaches the caller.
        assertEquals("b", get(REQUEST_NETWORK_FAILED_READ_CACHE, "x"))
        assertThrows(IOException::class.java) { get(REQUEST_NETWORK_FAILED_READ_CACHE, "y") }
    }
}

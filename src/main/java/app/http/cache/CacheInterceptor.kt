/*
 * Serves OkHttp requests from a response cache according to the configured CacheMode. intercept
 * first asks readFromCache, then goes to the network, and on a network failure can fall back to
 * the cache. getFreshCachedResponse is the freshness check shared by both paths, and hasMode tests
 * the single configured mode against one or more candidates.
 */
package app.http.cache

import cacheexception.CacheReadException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import cachefactory.DefaultCacheFactory
import httputil.ResponseUtil
import cachestrategy.CacheConfig
import cachestrategy.CacheMode
import cachestrategy.ResponseCache

class CacheInterceptor(
    private val cacheStrategy: CacheConfig
) : Interceptor {

    /**
     * Created on first use, not at construction, so under ONLY_NETWORK the factory is never
     * called, because no branch of intercept touches the cache in that mode.
     */
    private val responseCache: ResponseCache by lazy {
        DefaultCacheFactory.create()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cachedResponse = readFromCache(request)
        // A non-null result here means the network is never contacted for this request.
        if (cachedResponse != null) return cachedResponse

        try {
            val networkResponse = chain.proceed(request)
            if (!hasMode(CacheMode.ONLY_NETWORK)) {
                // Every mode except ONLY_NETWORK stores the network response, and what put returns
                // is what the caller receives.
                return responseCache.put(networkResponse, cacheStrategy.cacheKey)
            }
            return networkResponse
        } catch (e: Throwable) {
            val fallbackCache = if (hasMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)) {
                getFreshCachedResponse(request, cacheStrategy.maxCacheAge)
            } else {
                null
            }
            if (fallbackCache != null) return fallbackCache
            throw e
        }
    }

    private fun readFromCache(request: Request): Response? {
        // Only these two modes read the cache before the network; all others go straight to the
        // network.
        if (!hasMode(CacheMode.ONLY_CACHE, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)) return null

        val cacheResponse = getFreshCachedResponse(request, cacheStrategy.maxCacheAge)
        if (cacheResponse != null) return cacheResponse

        // ONLY_CACHE has no network fallback, so a missing or stale entry becomes an exception
        // instead of a network call.
        if (hasMode(CacheMode.ONLY_CACHE)) {
            throw CacheReadException("Cache read failed")
        }
        return null
    }

    // A maxAge of -1 means the cached response never expires.
    private fun getFreshCachedResponse(request: Request, maxAge: Long): Response? {
        val cacheResponse = responseCache.get(
            request,
            cacheStrategy.cacheKey
        ) ?: return null

        val cacheTime = ResponseUtil.getReceivedTime(cacheResponse)
        // Age is measured against System.currentTimeMillis(); with maxAge 60000, an entry received
        // 30000 earlier is returned, while one received 90000 earlier yields null.
        return if (maxAge == -1L || System.currentTimeMillis() - cacheTime <= maxAge) {
            cacheResponse
        } else {
            null
        }
    }

    private fun hasMode(vararg modes: CacheMode): Boolean {
        return cacheStrategy.cacheMode in modes
    }
}

package cachestrategy

import okhttp3.Request
import okhttp3.Response

/** Stores responses per cache key. */
interface ResponseCache {

    /** The response stored under [cacheKey], answered for [request], or null if there is none. */
    fun get(request: Request, cacheKey: String): Response?

    /** Stores [response] under [cacheKey] and returns a response whose body can still be read. */
    fun put(response: Response, cacheKey: String): Response
}

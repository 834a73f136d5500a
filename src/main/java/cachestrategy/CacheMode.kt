package cachestrategy

/** How CacheInterceptor combines the network and the response cache. */
enum class CacheMode {
    /** Network only; the cache is neither read nor written. */
    ONLY_NETWORK,

    /** Cache only; a missing or expired entry is a CacheReadException. */
    ONLY_CACHE,

    /** A fresh cached entry if there is one, else the network (whose response is cached). */
    READ_CACHE_FAILED_REQUEST_NETWORK,

    /** The network (whose response is cached); if it fails, a fresh cached entry. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}

package cachestrategy

/** Cache settings of a request: [maxCacheAge] is in ms, -1 means an entry never expires. */
data class CacheConfig(
    val cacheKey: String,
    val maxCacheAge: Long,
    val cacheMode: CacheMode
)

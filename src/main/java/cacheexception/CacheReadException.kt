package cacheexception

import java.io.IOException

/** No usable cache entry where the cache mode demands one. An IOException, so OkHttp passes it to the caller. */
class CacheReadException(message: String) : IOException(message)

package httputil

import okhttp3.Response

object ResponseUtil {

    /** When the response was received, in ms since the epoch (kept when the response is cached). */
    fun getReceivedTime(response: Response): Long = response.receivedResponseAtMillis
}

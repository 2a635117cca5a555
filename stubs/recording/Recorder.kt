package recording

/** Chooses a response for a request, or none (null). */
interface Recorder {
    fun select(request: requests.Request, response: requests.Response?, flag: Boolean): requests.Response?
}

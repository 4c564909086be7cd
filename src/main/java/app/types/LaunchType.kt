package app.types

/** The kinds of the request scene launchers (request.fetch, request.build, network.connectivity); [getType] names the kind. */
enum class LaunchType {
    FETCH, BUILD, CONNECTIVITY;

    fun getType(): String = name.lowercase()
}

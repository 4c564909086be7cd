package app.types

/** The kinds of the scene launchers (request.fetch, request.build, network.connectivity and the resolvers): one enum. */
typealias LaunchType = app.AppInitializer.LauncherType

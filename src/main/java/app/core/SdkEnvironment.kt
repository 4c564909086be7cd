package app.core

import app.bootstrap2.PrefsFactory

/** The environment the content SDKs are started in: the debug flag of the build. */
object SdkEnvironment {
    fun current(): Boolean = PrefsFactory.isFlagEnabled()
}

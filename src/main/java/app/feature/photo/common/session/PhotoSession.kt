package app.feature.photo.common.session

import com.mc.cpyr.lib_camera.FaceType

/** The photo flow in progress: which face effect it is for and the step it is at. */
object PhotoSession {
    /** The effect chosen; the first tab's until one is chosen. */
    var type: FaceType = FaceType.AGE_CHANGE

    /** The step the flow last reported. */
    var state: String = ""
        private set

    fun updateState(state: String) {
        this.state = state
    }
}

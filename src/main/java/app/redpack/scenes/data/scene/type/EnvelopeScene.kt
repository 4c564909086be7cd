package app.redpack.scenes.data.scene.type

import app.redpack.scenes.model.EnvelopeItem

/** A scene that shows the envelope check: the envelope page hands it the envelopes it checked. */
interface EnvelopeScene {
    var envelopes: List<EnvelopeItem>
}

package app.mediation.event

import app.state.entry.Task
import data.model.TaggedValue

/** A load event of the mediation loader: AdLoader.requestLoad hands its listener a TaggedValue<Task> (type: its ContentType). */
typealias AdEvent = TaggedValue<Task>

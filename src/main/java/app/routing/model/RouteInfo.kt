package app.routing.model

import app.auth.model.SessionToken

/**
 * One round of the phrase game (built by PhraseDataContinuation): the crossing cell at [row], [column] of a
 * 4x4 grid, the phrase down the column ([first]) and the phrase along the row ([second]), the character they
 * share ([label]), the grid's cells ([slots], row by row) and the answer choices ([steps]).
 */
class RouteInfo(
    val column: Int,
    val row: Int,
    val first: SessionToken,
    val second: SessionToken,
    val label: String,
    val slots: List<LabeledValue>,
    val steps: List<NamedFlag>,
) {
    /** The grid's cells as /phrase/new's grid adapter (HopAdapter) shows them: [slots]. */
    val hops: List<LabeledValue> get() = slots
}

package app.state.entry

/**
 * The kinds and states that the app's callers pass around under this one name: ad layouts (Section, Multi,
 * Full, Hero), page and load states, and event kinds.
 */
enum class ContentType {
    Section, Multi, Full, Hero,
    DEFAULT, CONTENT, PLACE_HOLDER, WITHOUT_CONTENT, GALLERY, MERCHANDISE, viewModel, unlock,
    START, LOADING, LOADING_FAILED, FINISH, FAILED, ERROR, RETRY, RESET,
    CLICK, CLOSE, CLOSED, INACTIVE, UNAVAILABLE, GRANTED,
}

package app.media.model3

/** What a media job reports as it runs: the trash deleter's steps (RECYCLE, DELETE_FILE), the delete queue's ends (FINISH, SUSPEND), a preview load's START and DONE. */
enum class JobEvent {
    START,
    DONE,
    RECYCLE,
    DELETE_FILE,
    FINISH,
    SUSPEND
}

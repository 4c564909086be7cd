package app.model.notice

/**
 * Where a clean page is shown from; the pages pick their fragments by ordinal (0, 1, 2, 7).
 * Ordinals 3..6 are named by no caller.
 */
enum class GuideHost {
    /** 0: the default header. */
    DEFAULT,
    /** 1: the clean header; the news or detail landing below it. */
    CLEAN,
    /** 2: the speed header; the news or detail landing below it. */
    SPEED,
    HOST_3,
    HOST_4,
    HOST_5,
    HOST_6,
    /** 7: the news landing, under the clean or speed header as the guide switch says. */
    NEWS
}

package app.award.data

/** The award data of the big gift dialog, which holds one lazily; no member of it is called in the tree. */
class AwardRepository

package app.auth.model

/** One row of the phrase database's pages (an id and six text columns), as the DAO reads it. */
data class SessionToken(
    val groupId: Long,
    val accessToken: String?,
    val refreshToken: String?,
    val scope: String?,
    val issuer: String?,
    val fifth: String?,
    val sixth: String?,
)

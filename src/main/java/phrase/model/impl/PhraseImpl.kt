package phrase.model.impl

import app.auth.model.SessionToken
import app.database3.PhraseDatabase
import app.db.pages.RouteResolver
import phrase.model.PhraseModel

/**
 * The phrase rows from the phrase database (app/database3/PhraseDatabase, DAO app/db/pages/PageDaoImpl).
 * The DAO has one query per character position (0 to 3) for each kind of look-up, in declaration order.
 */
class PhraseImpl(private val daoProvider: () -> RouteResolver = { PhraseDatabase.phraseDatabase.phraseDao() }) :
    PhraseModel {
    private val dao: RouteResolver by lazy { daoProvider() }

    override fun loadToken(): SessionToken? = dao.getRoot()

    override fun loadTokenFor(index: Int, text: String, group: Long, version: Float): SessionToken? {
        val other = group.toString()
        return when (index) {
            0 -> dao.lookupBinding(text, other)
            1 -> dao.resolveAlias(text, other)
            2 -> dao.findSibling(text, other)
            else -> dao.createEntry(text, other)
        }
    }

    override fun fetchPhrases(index: Int, exclude: String, count: Int, version: Float): List<String>? =
        when (index) {
            0 -> dao.readLines(exclude, count)
            1 -> dao.readChunks(exclude, count)
            2 -> dao.readWords(exclude, count)
            else -> dao.readTokens(exclude, count)
        }
}

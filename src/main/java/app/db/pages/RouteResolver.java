package app.db.pages;

import app.auth.model.SessionToken;

import java.util.List;

/** The phrase database's DAO (its queries are in PageDaoImpl). */
public interface RouteResolver {
  List<String> readLines(String key, int value);

  SessionToken getRoot();

  SessionToken lookupBinding(String key, String value);

  SessionToken resolveAlias(String key, String value);

  SessionToken findSibling(String key, String value);

  List<String> readChunks(String key, int value);

  List<String> readWords(String key, int value);

  List<String> readTokens(String key, int value);

  SessionToken createEntry(String key, String value);
}

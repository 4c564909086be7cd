/*
 * Declares an empty class with no members, state or behavior.
 */
package news.config.cache

class AppInitializer  {

}

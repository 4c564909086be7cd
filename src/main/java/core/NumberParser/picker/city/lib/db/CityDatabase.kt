package core.NumberParser.picker.city.lib.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import core.NumberParser.picker.city.lib.model.City

/**
 * The picker's cities and the cities picked before (history), in the SQLite database [name].
 * Made the first time from the asset [CITIES_ASSET], one city a line: name,pinyin,hot (1 for a hot city).
 */
class CityDatabase(private val context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE city (name TEXT PRIMARY KEY, pinyin TEXT NOT NULL, hot INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE history (name TEXT PRIMARY KEY, time INTEGER NOT NULL)")
        context.assets.open(CITIES_ASSET).bufferedReader().useLines { lines ->
            lines.map { it.trim().split(',') }.filter { it.size >= 3 }.forEach { (cityName, pinyin, hot) ->
                db.insert("city", null, ContentValues().apply {
                    put("name", cityName)
                    put("pinyin", pinyin)
                    put("hot", hot.toIntOrNull() ?: 0)
                })
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** Every city, by pinyin: read once (the city table is only written in [onCreate]). */
    private val cities: List<City> by lazy { query("SELECT name, pinyin FROM city ORDER BY pinyin") }

    fun getAllCities(): List<City> = cities

    /** The index letters of the cities, in list order, each once. */
    fun getIndexLetters(): List<String> = cities.map { it.indexLetter }.distinct()

    /** The [count] cities picked last, the last first. */
    fun getHistoryCities(count: Int): List<City> = query(
        "SELECT city.name, city.pinyin FROM history JOIN city ON city.name = history.name ORDER BY history.time DESC LIMIT ?",
        count.toString()
    )

    /** Up to [count] hot cities, by pinyin. */
    fun getHotCities(count: Int): List<City> =
        query("SELECT name, pinyin FROM city WHERE hot = 1 ORDER BY pinyin LIMIT ?", count.toString())

    /** The cities of these names, in the names' order (names of no city are left out). */
    fun getCitiesByNames(names: Array<String>): List<City> {
        val byName = query("SELECT name, pinyin FROM city WHERE name IN (${names.joinToString(",") { "?" }})", *names)
            .associateBy { it.name }
        return names.mapNotNull { byName[it] }
    }

    /** The city of the located place's name, or null when there is none (or no name). */
    fun findLocatedCity(location: String?): City? {
        if (location.isNullOrEmpty()) return null
        return query("SELECT name, pinyin FROM city WHERE name = ? OR ? LIKE name || '%'", location, location).firstOrNull()
    }

    /** The cities whose name or pinyin starts with [keyword], by pinyin. */
    fun searchCities(keyword: String): List<City> = query(
        "SELECT name, pinyin FROM city WHERE name LIKE ? || '%' OR pinyin LIKE ? || '%' ORDER BY pinyin",
        keyword, keyword
    )

    /** Keeps [city] as the last picked one. */
    fun addHistory(city: City?) {
        if (city == null) return
        writableDatabase.insertWithOnConflict("history", null, ContentValues().apply {
            put("name", city.name)
            put("time", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun query(sql: String, vararg args: String): List<City> =
        readableDatabase.rawQuery(sql, args).use { c ->
            val cities = ArrayList<City>(c.count)
            while (c.moveToNext()) cities.add(City(c.getString(0), c.getString(1)))
            cities
        }

    companion object {
        const val CITIES_ASSET = "city_picker/cities.csv"
    }
}

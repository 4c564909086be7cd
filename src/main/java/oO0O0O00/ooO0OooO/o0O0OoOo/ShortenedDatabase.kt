package oO0O0O00.ooO0OooO.o0O0OoOo

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** A library database seen through the shortened interface: every call goes to the library's database. */
class ShortenedDatabase(val db: SupportSQLiteDatabase) : oO000O0O, SupportSQLiteDatabase by db

/** A library open helper seen through the shortened interface: every call goes to the library's helper. */
class ShortenedOpenHelper(val helper: SupportSQLiteOpenHelper) : oooOoooo, SupportSQLiteOpenHelper by helper

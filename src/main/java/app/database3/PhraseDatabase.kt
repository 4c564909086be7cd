/*
 * Defines an abstract database type based on MediaItemViews that holds a single shared instance,
 * created the first time phraseDatabase is read. PhraseDatabaseFactory produces that instance from
 * a builder: it gives the builder the application context and a decoded name, sets a decoded
 * passphrase and main-thread access, then calls prepare and finally build.
 */
package app.database3

import app.db.pages.RouteResolver
import core.framework.di.app.component.holder.AppComponentHolder
import core.security.strings.codec.impl.ByteStringDecoder
import platform.storage.MediaItemViews
import platform.util.strings.codec.StringDecoder

abstract class PhraseDatabase : MediaItemViews() {
    /**
     * Subclasses supply the RouteResolver through which callers reach this database's data.
     */
    abstract fun phraseDao(): RouteResolver

    companion object {
        private val DB_NAME = StringDecoder.ByteStrings2(
            byteArrayOf(), 143
        )
        /**
         * Kotlin's default lazy mode is synchronized, so the factory runs once and concurrent
         * first reads get the same instance.
         */
        val phraseDatabase by lazy(PhraseDatabaseFactory)

    }

    object PhraseDatabaseFactory : () -> PhraseDatabase {
        override fun invoke(): PhraseDatabase {
            // The application context is used so the instance stored in the companion does not
            // hold on to an activity.
            val builder = StringDecoder.databaseBuilder(
                AppComponentHolder.baseAppComponent.context().applicationContext,
                PhraseDatabase::class.java, StringDecoder.ByteStrings2(
                    byteArrayOf(), 250
                )
            )
            builder.passphrase = ByteStringDecoder.decode(
                byteArrayOf(), 101
            )
            builder.allowMainThread = true
            builder.prepare()
            return builder.build()
        }


    }

}

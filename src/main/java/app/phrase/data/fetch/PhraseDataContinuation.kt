@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.phrase.data.fetch

import android.util.Log
import app.auth.model.SessionToken
import app.routing.model.LabeledValue
import app.routing.model.NamedFlag
import app.routing.model.RouteInfo
import app.strings.append.core.DecodingAppender
import app.strings.decode.core.impl.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.random.Random
import lib.text.codec.runtime.TextDecoder

/**
 * Coroutine body that keeps picking a random row and column until both stored entries
 * exist, then builds the 4x4 grid and the shuffled answer choices for that round.
 */
class PhraseDataContinuation(@JvmField val holder: PhraseHolder, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var routeInfo: RouteInfo? = null
        do {
            val defaultIndex: Int = PhraseHolder.Companion.DEFAULT_INDEX
            val colIndex: Int = Random.nextInt(0, 4)
            val rowIndex: Int = Random.nextInt(0, 4)
            val index: Int = 4
            val tag: String = StringDecoder.decode(byteArrayOf(), 154)
            val builder = StringBuilder()
            DecodingAppender.appendDecoded(byteArrayOf(), 49, builder, colIndex)
            DecodingAppender.appendDecoded(byteArrayOf(), 50, builder, rowIndex)
            Log.i(
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 166)).append(1.0f).toString()
            )
            val token: SessionToken? = holder.store.loadToken()
            Log.i(
                TextDecoder.decode(
                    byteArrayOf(),
                    146
                ), TextDecoder.decode(
                    byteArrayOf(),
                    128
                ) + token
            )
            if (token == null) {
                Log.i(
                    TextDecoder.decode(
                        byteArrayOf(),
                        133
                    ), TextDecoder.decode(
                        byteArrayOf(),
                        68
                    )
                )
            } else {
                val phrase: String = holder.phraseFor(token, rowIndex)
                Log.i(
                    TextDecoder.decode(
                        byteArrayOf(),
                        188
                    ), TextDecoder.decode(
                        byteArrayOf(),
                        19
                    ) + phrase
                )
                val nextToken: SessionToken? = holder.store.loadTokenFor(index = colIndex, text = phrase, group = token.groupId, version = 1.0f)
                Log.i(
                    TextDecoder.decode(
                        byteArrayOf(),
                        125
                    ), TextDecoder.decode(
                        byteArrayOf(),
                        236
                    ) + nextToken
                )
                if (nextToken != null) {
                    val items: MutableList<LabeledValue> = ArrayList<LabeledValue>()
                    var i: Int = 0
                    while (i < index) {
                        for (j in 0 until 4) {
                            if (i == rowIndex && j == colIndex) {
                                items.add(LabeledValue(holder.phraseFor(token, i), ready = true))
                            } else if (i == rowIndex) {
                                items.add(LabeledValue(holder.phraseFor(nextToken, j)))
                            } else if (j == colIndex) {
                                items.add(LabeledValue(holder.phraseFor(token, i)))
                            } else {
                                items.add(LabeledValue(null))
                            }
                        }
                        i++
                    }
                    val phrases: List<String> = holder.store.fetchPhrases(index = colIndex, exclude = phrase, count = 3, version = 1.0f)
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 186))
                    val flags = ArrayList<NamedFlag>()
                    for (item in phrases) {
                        flags.add(NamedFlag(label = item))
                    }
                    val slot: Int = Random.nextInt(0, phrases.size + 1)
                    flags.add(slot, NamedFlag(label = phrase))
                    routeInfo = RouteInfo(colIndex, rowIndex, token, nextToken, phrase, items, flags)
                    continue
                }
                Log.i(
                    TextDecoder.decode(
                        byteArrayOf(),
                        213
                    ), TextDecoder.decode(
                        byteArrayOf(),
                        249
                    )
                )
            }
            routeInfo = null
        } while (routeInfo == null)
        return routeInfo
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PhraseDataContinuation(holder, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PhraseDataContinuation).invokeSuspend(Result.success(Unit))
    }
}

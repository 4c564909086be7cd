/*
 * A Postcard modifier that puts the integer 2 under one key when invoked as a function.
 */
package app.antivirus.scenes.task

import com.alibaba.android.arouter.facade.Postcard
import guard.runtime.text.codec.ByteStrings2

object PostcardExtraTwo : (Postcard) -> Unit {
    override fun invoke(withJsonObject: Postcard) {
        withJsonObject.withInt(ByteStrings2.decode(byteArrayOf(), 166), 2)
    }
}

package network.wifi.info

import app.scenes.lib.entity.network.ConnectState
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The connection reader asks for the connectivity service by a hidden name: no service answers to the empty name,
 * so the reader takes the phone to be offline and stops at its first branch (no network), naming no interface.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectInfoTest {

    @Test
    fun theHiddenServiceNameLeavesTheConnectionReadAsNone() {
        val level = Ref.IntRef().apply { element = 3 }
        val info = getConnectInfo(
            Ref.ObjectRef<String>().apply { element = "" },
            Ref.ObjectRef<String>().apply { element = "" },
            Ref.ObjectRef<String>().apply { element = "" },
            Ref.ObjectRef<String>().apply { element = "" },
            level,
        )
        assertEquals(ConnectState.NO_NETWORK, info.state)
        assertEquals("", info.name)
        assertEquals(3, info.level)
    }
}

package app.scenes.cooldown

import oO0O0O00.o0oo0o0O.o00000OO
import oO0O0O00.o0oo0o0O.o0o0O0

class CoolDownViewModelFactory(): o0o0O0.oO000O0O {

    override fun <T : o00000OO> o0O0OoOo(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(CoolDownViewModel::class.java))
            CoolDownViewModel() as T
        else
            throw IllegalArgumentException(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 58))
    }

}

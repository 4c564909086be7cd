package app.dialog.redpacket

import androidx.lifecycle.MutableLiveData

class RedPacketAwardObserver(private val dialog: RedPacketAwardDialog) : (MutableLiveData<Float>) -> Unit {

    override fun invoke(p1: MutableLiveData<Float>) {
        p1.observe(dialog.viewLifecycleOwner, HighlightObserver(this))
    }
}

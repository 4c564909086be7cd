package ui.lottery.page

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.wallet.ui.LotteryDialFragment

/** The lottery's page (route /lottery/main): it shows the lucky-draw dial. */
class LotteryMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).also { it.id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, LotteryDialFragment()).commit()
        }
    }
}

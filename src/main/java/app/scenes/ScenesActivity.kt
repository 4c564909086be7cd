package app.scenes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.crashreport.FragmentHelper
import app.media.model2.TriConsumer
import app.media.model2.ValueConsumer
import app.model.notice.GuideHost
import app.model.notice.ParcelPayload
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.scenes.task.SceneTaskFragment
import com.eandroiddt.app.R

/**
 * The scene page (a clean page's result, AbstractCleanPage.launchResult): it finds the scene's page by the
 * payload's type, loads the scene's ad, runs the scene's tasks (listed by [SceneTaskFragment] while they run),
 * shows the ad, then the landing in place of the list: the header and the content that the page picks for
 * [GuideHost.NEWS]. A scene whose page is not registered closes the page.
 */
class ScenesActivity : AppCompatActivity() {

    val viewModel: ScenesViewModel by lazy {
        ViewModelProvider(this, ContainerViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes)
        viewModel.closeEvent.observe(this) { if (it == true) finish() }
        @Suppress("DEPRECATION")
        viewModel.initScene(intent.getParcelableExtra(EXTRA_SCENE))
        if (isFinishing || savedInstanceState != null) return
        viewModel.loadAd()
        FragmentHelper.addFragment(supportFragmentManager, SceneTaskFragment(), R.id.scenes_content, TASKS)
        // the tasks report after each one; the last (or none) ends the run: then the ad, then the landing
        viewModel.runTask(viewModel.tasks.value, TriConsumer { size, index, _ ->
            if ((size == 0 || index == size - 1) && !isFinishing) {
                viewModel.showSceneAd(this, ValueConsumer { showLanding() })
            }
        })
    }

    private fun showLanding() {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.findFragmentByTag(TASKS)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        val store = viewModel.sceneStore
        store.showOptionFragment(this, findViewById<ViewGroup>(R.id.scenes_header), GuideHost.NEWS)
        store.showFragment(this, findViewById<ViewGroup>(R.id.scenes_content), GuideHost.NEWS)
    }

    companion object {
        const val EXTRA_SCENE = "scene"
        private const val TASKS = "tasks"

        @JvmStatic
        fun startActivity(context: Context, scene: ParcelPayload) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_SCENE, scene)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

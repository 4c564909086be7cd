package app.cache.task

import androidx.fragment.app.Fragment
import app.job.queue.TaskQueue

/**
 * The duplicate music page, which the media container (`CyleLorActivity`) shows for type 2. No file of the first commit
 * declares it: written from the container's two calls only (it makes the page, and hands the system's consent result for
 * a delete, request 100, to the page's delete queue [task]). Its list is not in the tree.
 */
class DuplicateMusicFragment : Fragment() {
    var task: TaskQueue? = null
}

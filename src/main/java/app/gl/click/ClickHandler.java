/*
 * Handles clicks on a picture-result page, choosing its action from a fixed mode number given at
 * construction. The host is cast to the picture binding, whose click proxy leads to the owning
 * activity; when no proxy is set, a click does nothing. Both modes first report events through
 * shared dispatchers, then end the activity.
 */
package app.gl.click;

import android.view.View;

import app.photo.picture.PhotoPictureActivity;

import app.bootstrap2.EventDispatcher;
import app.camera.compress.DialogManager;
import app.camera.core.ui.binding.ActivityResultPictureBinding;
import app.camera.core.ui.binding.AppListUtils;
import app.init.base.common.setup.task.AppInitializer;
import app.route.core.impl.launcher.Router;
import app.support.text.codec.impl.StringCodec;
import cipher.text.core.impl.StringDecoder;

public final class ClickHandler implements View.OnClickListener {
    public interface Host {
    }

    public final Host host;
    public final int mode;

    public ClickHandler(Host host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override public void onClick(View v) {
        // The cast throws ClassCastException when the host is not an ActivityResultPictureBinding;
        // any mode other than 1 or 2 falls through both branches and does nothing.
        AppListUtils binding = (ActivityResultPictureBinding) host;
        // mode 1 closes the page; mode 2 opens the next page with the activity's path, then closes
        if (mode == 1) {
            PhotoPictureActivity.ClickProxy proxy = binding.clickProxy;
            if (proxy != null) {
                EventDispatcher.INSTANCE.dispatch(StringDecoder.decode(new byte[]{}, 211));
                DialogManager.INSTANCE.onEvent(StringCodec.decode(new byte[]{}, 206));
                proxy.this$0.finish();
            }
        } else if (mode == 2) {
            PhotoPictureActivity.ClickProxy proxy = binding.clickProxy;
            if (proxy != null) {
                AppInitializer.onEvent(StringDecoder.decode(new byte[]{}, 117));
                EventDispatcher.INSTANCE.dispatch(StringCodec.decode(new byte[]{}, 202));
                DialogManager.INSTANCE.onEvent(StringDecoder.decode(new byte[]{}, 210));
                PhotoPictureActivity activity = proxy.this$0;
                // The route and the key come from StringDecoder and StringCodec; the image path is
                // passed under that key, and the activity finishes only after navigation()
                // returns.
                Router.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, 235))
                        .withString(StringCodec.decode(new byte[]{}, 60), activity.imagePath).navigation();
                activity.finish();
            }
        }
    }
}

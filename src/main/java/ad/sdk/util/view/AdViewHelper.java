package ad.sdk.util.view;

import android.app.Activity;
import android.view.View;

/** The ad views' helpers. */
public class AdViewHelper {

    /**
     * Makes the app's own view shown with a splash ad (e.g. its bottom bar), when the app has set a
     * creator; none otherwise.
     */
    public static class AdViewFactory {
        private static final AdViewFactory INSTANCE = new AdViewFactory();
        public Creator creator;
        /** The app's screen orientation for ads: 1 portrait (the default), 0 landscape. */
        public int screenOrientation = 1;
        /** How a template banner is laid: 0 in a frame of its own, else straight into the container. */
        public int viewType;

        public static ScreenConfig getScreenConfig() {
            return new ScreenConfig(INSTANCE.screenOrientation);
        }

        /** The screen settings that the ad loads read. */
        public static class ScreenConfig {
            public final int orientation;

            ScreenConfig(int orientation) {
                this.orientation = orientation;
            }
        }

        public static AdViewFactory getInstance() {
            return INSTANCE;
        }

        public View createView(Activity activity, boolean landscape) {
            return creator == null ? null : creator.create(activity, landscape);
        }

        public interface Creator {
            View create(Activity activity, boolean landscape);
        }
    }
}

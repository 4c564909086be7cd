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

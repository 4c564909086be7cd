/*
 * Applies the user's font size setting to the news web page each time its observed value changes.
 * The emitted value itself is ignored. The level is read from SettingsStore on every call, mapped
 * to a text zoom percentage and set on the WebView settings of the activity's binding.
 */
package app.web.browser;

import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Objects;

import app.news.binding2.DetailViewHolder;
import app.news.web.NewsWebActivity;
import app.support.codec.StringDecoder;
import app.ui.base2.BaseBindingActivity;

import core.base.text.codec.StringCipher;
import core.common.ui.settings.SettingsStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class WebZoomObserver implements Observer {
   public final NewsWebActivity presenter;

   public WebZoomObserver(NewsWebActivity presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onChanged(Object value) {
      BaseBindingActivity activity = this.presenter;
      NewsWebActivity.Launcher launcher = NewsWebActivity.Launcher;
      Intrinsics.checkNotNull(activity, StringDecoder.decode(new byte[]{}, 158));
      SettingsStore store = SettingsStore.INSTANCE;
      int fontSizeLevel = SettingsStore.getInstance().getFontSizeLevel();
      WebBrowserState consumer = (WebBrowserState)activity.getViewModel();
      WebView webView = ((DetailViewHolder)activity.getBinding()).webView;
      Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(new byte[]{}, 20));
      // This only checks that the activity's view model is present; the view model is not used
      // further.
      Objects.requireNonNull(consumer);
      Intrinsics.checkNotNull(webView, StringCipher.decode(new byte[]{}, 87));
      WebSettings settings = webView.getSettings();
      Intrinsics.checkNotNullExpressionValue(settings, StringCipher.decode(new byte[]{}, 31));
      // Font size level 1 and 2 enlarge the page text, any other level keeps the default zoom.
      int zoom;
      // Example: level 1 gives 120, level 2 gives 140, and level 0 or 3 falls through to 100, the
      // unscaled percentage.
      if (fontSizeLevel != 1) {
         if (fontSizeLevel != 2) {
            zoom = 100;
         } else {
            zoom = 140;
         }
      } else {
         zoom = 120;
      }

      settings.setTextZoom(zoom);
   }
}

/*
 * Click handler that saves the text typed into the hot input activity for the schedule widget,
 * refreshes the widgets and closes the activity.
 */
package app.news.hot;

import android.view.View;

import app.lottery.hot.HotInputActivity;
import app.news.binding2.InputBinding;
import app.support.codec.StringDecoder;
import app.widget.manager.WidgetManager;
import app.widget3.ScheduleWidgetProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
   public final HotInputActivity activity;

   public SubmitClickListener(HotInputActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      HotInputActivity host = this.activity;
      int state = HotInputActivity.STATE_IDLE;
      Intrinsics.checkNotNull(host, StringDecoder.decode(new byte[]{}, 183));
      String text = ((InputBinding)host.getBinding()).editText.getText().toString();
      // The text is stored before the widget update is requested and before the activity finishes;
      // an empty field is saved as an empty string.
      ScheduleWidgetProvider.Companion.saveText(text);
      WidgetManager.INSTANCE.update();
      host.finish();
   }
}

package app.background.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.base.ui.EventError;
import app.base.ui.UiEvent;
import app.bgchange.viewmodel.ChangeBgMainViewModel;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * /change/background/thumbnail: the page shows its type and its view model asks the server for the backgrounds
 * (ImageNetDataRepository, signed by RequestSigner); the load stops where the server's address is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundThumbnailPageTest {

    @Test
    public void loadsBackgroundsUpToTheHiddenServerAddress() {
        BackgroundThumbnailFragment page = new BackgroundThumbnailFragment();
        Bundle args = new Bundle();
        args.putString("", "portrait"); // the argument's key is a hidden string (decodes to "")
        page.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        TextView title = page.requireView().findViewById(com.app.photo.editor.R.id.tv_test);
        assertEquals("portrait", title.getText().toString());

        ChangeBgMainViewModel model = new ViewModelProvider(host, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel.class);
        UiEvent event = null;
        for (int i = 0; i < 100 && !(event instanceof EventError); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            event = model.getEvents().getValue();
        }
        assertTrue("load ended with " + event, event instanceof EventError);
        String message = ((EventError) event).getMessage();
        System.out.println("background load stopped: " + message);
        assertTrue(message, message.contains("URL"));
    }
}

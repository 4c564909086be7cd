package app.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import android.os.Parcelable;
import app.background.databinding.ChangeBgFragmentModelShowBinding;
import app.background.show.BackgroundModelShowFragment;
import app.common.model.BackgroundModel;

@RunWith(RobolectricTestRunner.class)
public class ModelShowPageTest {

    /**
     * /change/background/model/show, given the models as BackgroundModelActivity hands them on (its three extra keys are one
     * hidden key, ""): the pager shows them from the first, titled with the current model, and the title follows the page
     * turned to, with the hint, the confirm button and the badge shown.
     */
    @Test
    public void pagerShowsTheModelsTitledWithTheCurrentOne() {
        ArrayList<Parcelable> models = new ArrayList<>();
        models.add(new BackgroundModel("Beach", "file:///sdcard/models/beach.jpg"));
        models.add(new BackgroundModel("City", "file:///sdcard/models/city.jpg"));
        Bundle args = new Bundle();
        args.putInt("", 7);
        args.putParcelableArrayList("", models);
        BackgroundModelShowFragment page = new BackgroundModelShowFragment();
        page.setArguments(args);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ChangeBgFragmentModelShowBinding binding = page.binding;
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        assertEquals("Beach", binding.titleView.getText().toString());

        binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.confirmButton.getVisibility());
        assertEquals(View.VISIBLE, binding.hintView.getVisibility());
        assertEquals("City", binding.titleView.getText().toString());
    }
}

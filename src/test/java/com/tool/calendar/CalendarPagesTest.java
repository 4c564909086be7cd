package com.tool.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.start.StartProgram;

/** The calendar pages open from their routes: the home page shows the chosen day as the code works it out, the constellation page its web page. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPagesTest {

    @Test
    public void homePageShowsTheChosenDay() {
        Activity shown = StartProgram.run("/calendar/home/fragment");
        Calendar today = Calendar.getInstance();
        String weekday = "日一二三四五六".substring(today.get(Calendar.DAY_OF_WEEK) - 1, today.get(Calendar.DAY_OF_WEEK));
        String expected = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日 周" + weekday;
        assertEquals(expected, ((TextView) shown.findViewById(R.id.title_iv)).getText().toString());

        RecyclerView rows = shown.findViewById(R.id.recycle_view);
        assertEquals(7, rows.getAdapter().getItemCount());   // date, yellow calendar, luck, knowledge and three slots

        // The date row opens the date picker; confirming hands the chosen day back to the page.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time_iv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        picker.findViewById(R.id.tv_pickerview_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(String.format("%tF", today)));
        assertEquals(expected, ((TextView) shown.findViewById(R.id.title_iv)).getText().toString());
    }

    @Test
    public void constellationPageShowsItsWebPage() {
        Activity shown = StartProgram.run("/calendar/constellation/fragment");
        View web = shown.findViewById(R.id.web_layout);
        WebView page = findWebView(web);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://"));
        assertEquals(2, ((FragmentActivity) shown).getSupportFragmentManager().getFragments().size());
    }

    static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}

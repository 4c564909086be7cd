package app.databinding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import oO0O0O00.o00Ooo0.o0OOo0o0_2;

public abstract class ProgressItemBinding extends o0OOo0o0_2 {
    public final ProgressBar progressBar;

    public ProgressItemBinding(Object o, View view, int n, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar2, TextView textView3) {
        super(o, view, n);
        this.progressBar = progressBar2;
    }
}

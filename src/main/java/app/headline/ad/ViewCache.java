/*
 * Pairs an int index with a SparseArray of views, which the constructor creates empty.
 */
package app.headline.ad;

import android.util.SparseArray;
import android.view.View;

public class ViewCache {
    public int index;
    public SparseArray<View> views;
    public ViewCache() {
        new SparseArray<>();
        new SparseArray<>();
        this.views = new SparseArray();
    }
}

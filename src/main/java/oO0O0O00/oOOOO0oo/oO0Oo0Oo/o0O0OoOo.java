package oO0O0O00.oOOOO0oo.oO0Oo0Oo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction on a fragment manager: add or remove fragments, then commit. */
public class o0O0OoOo {
    private final FragmentTransaction transaction;

    public o0O0OoOo(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** Adds the fragment to the container view with this id, under the tag. */
    public o0O0OoOo o00Ooo0(int containerViewId, Fragment fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** Removes the fragment. */
    public o0O0OoOo oO000oOO(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits the transaction. */
    public int o000oo0O() {
        return transaction.commit();
    }

    /** Commits the transaction even after the activity's state was saved. */
    public int oO000OoO() {
        return transaction.commitAllowingStateLoss();
    }
}

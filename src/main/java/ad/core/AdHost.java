/*
 * Host that an ad view is added to, giving access to the activity and the parent view group.
 */
package ad.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdHost {
     void addADView(View view, String str) ;
     Activity getActivity();
     ViewGroup getParentView() ;
}

/*
 * Abstract base for the camera recommendation layout's binding: it takes the root view, a count of
 * observed fields and nine mapped views (three images, five text views and a list), then passes
 * the component, root and count to ViewDataBinding.
 */
package app.ui.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCameraRecommendBinding extends ViewDataBinding {

    public AbstractCameraRecommendBinding(Object bindingComponent, View root,
                                          int localFieldCount,
                                          ImageView adCountImage,
                                          ImageView closeImage,
                                          ImageView headBackgroundImage,
                                          TextView firstLinePartOne,
                                          TextView firstLinePartTwo,
                                          TextView firstLinePartThree,
                                          TextView secondLineText,
                                          TextView thirdLineText,
                                          RecyclerView fenriZaList) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve;
        // CameraRecommendBinding passes 0.
        super(bindingComponent, root, localFieldCount);
    }
}

package app.ui.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCameraRecommendBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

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
        super(bindingComponent, root, localFieldCount);
    }
}

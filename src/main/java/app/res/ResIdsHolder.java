package app.res;

/** The app's drawable ids under the name the power-reminder pop-up scene reads them by. */
public class ResIdsHolder extends com.eandroiddt.app.R.drawable {
}

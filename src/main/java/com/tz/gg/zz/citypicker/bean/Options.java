/*
 * A settings bundle for a city picker, built with defaults from a Context and passed on as a
 * Parcelable. It holds the title, hot cities and their count, colors, icons, text sizes, and the
 * location and cancel flags. Several setters resolve their argument through the Context before
 * storing it: color resources become color values and a dp size becomes pixels. For that reason
 * the context must be set before those setters run. writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import com.tz.gg.zz.citypicker.R;

import app.keyboard.files.ThemeUtils;
import androidx.core.content.ContextCompat;
import lib.text.codec.bytes.impl.ByteStringDecoder;

/**
 * Colors are stored as resolved ints and the title size as pixels. Icons and backgrounds stay
 * resource ids and are resolved each time a drawable getter is called.
 */
public class Options implements Parcelable {

    /**
     * null by default; Parcel writes a null array and restores it as null.
     */
    public String[] hotCities;

    public String title;

    public int headerBackground;

    /**
     * Holds a resolved color value, not a resource id.
     */
    public int titleBackgroundColor;

    public int backIcon;

    /**
     * Held in pixels, converted from dp by its setter.
     */
    public float titleTextSize;

    /**
     * Stored as passed; getBackgroundDrawable later resolves it as a drawable resource.
     */
    public int backgroundColor;

    public int hotCityCount;

    public int itemTextSize;

    /**
     * Holds a resolved color value, not a resource id.
     */
    public int textColor;

    public boolean enableLocation;

    public boolean cancelable;

    public Context context;

    public Options(Context context) {
        // Must run first, because the color and text-size setters below call getContext.
        setContext(context);
        setEnableLocation(true);
        setHotCities(null);
        setTitle(ByteStringDecoder.decode(new byte[]{}, 0xe5));
        setHotCityCount(12);
        setBackgroundColor(ThemeUtils.getPrimaryColor(context));
        setItemTextSize(18);
        // R.color.black is resolved at once, so the field holds the color value.
        setTitleBackgroundColor(R.color.black);
        setHeaderBackground(R.drawable.header_city_bg);
        setBackIcon(R.drawable.back_normal);
        // 14 dp becomes 42 px on a density-3 screen.
        setTitleTextSize(14);
        // The same theme value is stored raw as backgroundColor but resolved as a color here.
        setTextColor(ThemeUtils.getPrimaryColor(context));
        setCancelable(true);
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setHeaderBackground(int headerBackground) {
        this.headerBackground = headerBackground;
    }

    public Drawable getBackgroundDrawable() {
        // Treats backgroundColor as a drawable resource id and loads a drawable on each call.
        return ContextCompat.getDrawable(getContext(), backgroundColor);
    }

    public Context getContext() {
        return context;
    }

    public Drawable getBackIconDrawable() {
        return ContextCompat.getDrawable(getContext(), backIcon);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setBackIcon(int backIcon) {
        this.backIcon = backIcon;
    }

    public boolean isEnableLocation() {
        return enableLocation;
    }

    public Drawable getHeaderBackgroundDrawable() {
        return ContextCompat.getDrawable(getContext(), headerBackground);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public int getHotCityCount() {
        return hotCityCount;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        // Takes a color resource id and stores the resolved color, so the getter returns a
        // different kind of value than the setter takes.
        this.titleBackgroundColor = ContextCompat.getColor(getContext(), titleBackgroundColor);
    }

    public void setTextColor(int textColor) {
        this.textColor = ContextCompat.getColor(getContext(), textColor);
    }

    public void setHotCities(String[] hotCities) {
        this.hotCities = hotCities;
    }

    public void setHotCityCount(int hotCityCount) {
        this.hotCityCount = hotCityCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTextColor() {
        return textColor;
    }

    public String[] getHotCities() {
        return hotCities;
    }

    public void setEnableLocation(boolean enableLocation) {
        this.enableLocation = enableLocation;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitleTextSize(float titleTextSize) {
        // The argument is in dp and the field keeps pixels; 14 dp at density 2 stores 28.
        this.titleTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, titleTextSize, getContext().getResources().getDisplayMetrics());
    }

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    // The picker's city database (its cities come from the asset city_picker/cities.csv).
    public String getDatabaseName() {
        return "city_picker.db";
    }

    // These options have no immersive setting: the status bar is left as it is.
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 or 0. This write order is what the Parcel constructor
        // reads back.
        dest.writeByte(this.enableLocation ? (byte) 1 : (byte) 0);
        dest.writeStringArray(this.hotCities);
        dest.writeString(this.title);
        dest.writeInt(this.hotCityCount);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.itemTextSize);
        dest.writeInt(this.titleBackgroundColor);
        dest.writeInt(this.headerBackground);
        dest.writeInt(this.backIcon);
        // Already in pixels and written as is, so reading it back needs no conversion.
        dest.writeFloat(this.titleTextSize);
        dest.writeInt(this.textColor);
        dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
    }

    public Options(Parcel in) {
        // The twelve reads here must follow writeToParcel's order exactly; any non-zero byte
        // counts as true.
        this.enableLocation = in.readByte() != 0;
        this.hotCities = in.createStringArray();
        this.title = in.readString();
        this.hotCityCount = in.readInt();
        this.backgroundColor = in.readInt();
        this.itemTextSize = in.readInt();
        this.titleBackgroundColor = in.readInt();
        this.headerBackground = in.readInt();
        this.backIcon = in.readInt();
        this.titleTextSize = in.readFloat();
        this.textColor = in.readInt();
        this.cancelable = in.readByte() != 0;
        this.context = in.readParcelable(Context.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Options from a Parcel.
     */
    public static final Parcelable.Creator<Options> CREATOR = new Parcelable.Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel source) {
            return new Options(source);
        }

        @Override
        public Options[] newArray(int size) {
            // The array starts filled with nulls for the caller to fill.
            return new Options[size];
        }
    };
}

package unnamed;

import android.view.ViewGroup;

/** An ad's views: the outer container that is placed on screen and the banner inside it. */
public abstract class AdView {
    private boolean dismissible = true;
    private boolean loaded;
    private int style;
    private AdCallback<?> nativeData;

    public abstract ViewGroup getOuterContainer();

    public abstract ViewGroup getBannerContainer();

    public void setDismissible(boolean dismissible) { this.dismissible = dismissible; }

    public void setLoaded(boolean loaded) { this.loaded = loaded; }

    public void setStyle(int style) { this.style = style; }

    public void setNativeDate(AdCallback<?> nativeData) { this.nativeData = nativeData; }
}

/*
 * Adds layout helpers on top of AdView. Both helpers act on the subclass's outer container, which
 * must already exist when either is called.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Map;

public abstract class InterstitialView extends AdView {
    private Map<String, String> extras;

    public void setBgColor(int color) {
        getOuterContainer().setBackgroundColor(color);
    }

    public void setFullScreen(boolean fullScreen) {
        // The width always matches the parent and only the height switches: fullScreen=false gives
        // MATCH_PARENT by WRAP_CONTENT.
        int size = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        getOuterContainer().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
    }

    public void setExtras(Map<String, String> extras) { this.extras = extras; }
}

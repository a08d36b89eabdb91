/*
 * Inflates the subclass's layout into the given parent and exposes the inflated root as the outer
 * container. Subclasses supply the layout id and each named child view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A native ad view: inflates its layout into the given parent. */
public abstract class NativeAdViewBase extends InterstitialView {
    protected final View rootView;

    public NativeAdViewBase(Context context, ViewGroup viewGroup) {
        // getLayoutId is a virtual call made from the constructor, before any subclass field is
        // initialised, so it must return a constant. Passing attachToRoot false returns the
        // inflated root itself, with layout params taken from the parent.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), viewGroup, false);
        // The root is attached here because the inflate call above did not attach it.
        viewGroup.addView(rootView);
    }

    @Override
    public ViewGroup getOuterContainer() {
        // This cast throws ClassCastException if the layout's root element is not a ViewGroup.
        return (ViewGroup) rootView;
    }

    public abstract View getCloseButton();

    public abstract TextView getBottomButton();

    public abstract int getStyleType();

    public abstract int getLayoutId();

    public abstract View getBottomButtonAsView();

    public abstract ImageView getAdTagView();

    public abstract ImageView getMainImageView();

    public abstract TextView getTitleView();

    public abstract TextView getCountdownView();

    public abstract ImageView getIconView();

    public abstract TextView getSubTitleView();
}

/*
 * A plain ProgressBar subclass; its only constructor is the (Context, AttributeSet) one that
 * layout inflation uses.
 */
package com.dorvoro.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The launch screen's progress bar. */
public class LoadingProgressBar extends ProgressBar {
    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

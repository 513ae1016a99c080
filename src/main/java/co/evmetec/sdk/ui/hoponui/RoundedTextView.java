/*
 * Replaces the background with a new rounded rectangle in the given colour each time the setter is
 * called.
 */
package co.evmetec.sdk.ui.hoponui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label on a rounded background of a given colour.
 */
public class RoundedTextView extends AppCompatTextView {
    public RoundedTextView(Context context) {
        super(context);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundedBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // 8 dp converted to pixels: at density 2.0 the radius is 16 px.
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(color);
        setBackground(background);
    }
}

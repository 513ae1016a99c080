/*
 * Draws a row of page dots below a horizontally scrolling RecyclerView, one per adapter item, and
 * highlights the dot for the current page. getItemOffsets reserves bottomOffset pixels under each
 * item to make room for the dots. onDrawOver first paints every inactive dot, then draws one
 * active dot on top, shifted by how far the visible item has been swiped. Right-to-left languages
 * use the last visible item and lay out the active dot from the right end of the row.
 */
package co.evmetec;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.evmetec.utils.UiUtils;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are dp values converted with the system density; at density 2 the dots are 8px wide
     * with 16px gaps and a 32px bottom band.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public final int bottomOffset = (int) (16 * density);
    public final float dotDiameter = 4 * density;
    public final float dotSpacing = 8 * density;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int activeColor = 0xDE000000;
    public int inactiveColor = 0xFFC0C0C0;
    public final Paint paint;

    {
        paint = new Paint();
        // Circles are stroked rather than filled, with a stroke as wide as the dot diameter, so
        // each drawn circle looks larger than its radius alone.
        paint.setStrokeWidth(dotDiameter);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public PageIndicatorDecoration(int activeColor) {
        this.activeColor = activeColor;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomOffset;
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int dotCount = parent.getAdapter().getItemCount();
        // Example: five dots at density 2 give 5*8 + 4*16 = 104px, so on a 1080px parent the first
        // dot centre is at 488.
        final float dotTotalWidth = dotCount * dotDiameter + Math.max(0, (dotCount - 1)) * dotSpacing;
        float dotLeftPos = (parent.getWidth() - dotTotalWidth) / 2F;
        final float dotTopPos = parent.getHeight() - bottomOffset / 2F;

        paint.setColor(inactiveColor);

        float dotCenterX = dotLeftPos;
        float dotStep = dotDiameter + dotSpacing;
        // Inactive dots use a radius reduced by 1.5dp, which is 0.5dp at the default sizes, so
        // they look smaller than the active dot drawn with half the full diameter.
        float dotRadius = (dotDiameter - density * 3F) / 2F;
        for (int i = 0; i < dotCount; i++) {
            c.drawCircle(dotCenterX, dotTopPos, dotRadius, paint);
            dotCenterX += dotStep;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        //RTL LANGUAGES
        int pos;
        if (UiUtils.isRtlLanguage()) {
            pos = layoutManager.findLastVisibleItemPosition();
        } else {
            pos = layoutManager.findFirstVisibleItemPosition();
        }

        // While no item is laid out, only the inactive dots are drawn.
        if (pos == RecyclerView.NO_POSITION) return;

        final View firstView = layoutManager.findViewByPosition(pos);
        final int ll_pos = pos;
        final float activePosition;
        final float progress;

        int left = firstView.getLeft();
        int width = firstView.getWidth();
        firstView.getRight();
        // Progress is how far the item has scrolled past its left edge as a fraction of its width,
        // then eased; for example, left -270 with width 1080 gives 0.25 before easing.
        progress = interpolator.getInterpolation(left * -1 / (float) width);
        if (UiUtils.isRtlLanguage()) {
            activePosition = (parent.getWidth() + dotTotalWidth) / 2F - (density * 4F + dotDiameter) / 2F;
        }
        else {
            activePosition = dotLeftPos;
        }

        paint.setColor(activeColor);
        // At exactly zero progress the active dot sits on the current position; otherwise it is
        // moved toward the next dot by the progress fraction of one step.
        if (progress == 0F) {
            // No swipe. Keep the current active dot on screen.
            c.drawCircle(UiUtils.isRtlLanguage() ? activePosition - ((dotDiameter + dotSpacing) * ll_pos)
                            : activePosition + ((dotDiameter + dotSpacing) * ll_pos),
                    dotTopPos, dotDiameter / 2F, paint);
        } else {
            final float dotPosition = UiUtils.isRtlLanguage() ? activePosition - (dotDiameter + dotSpacing) * ll_pos
                    : activePosition + (dotDiameter + dotSpacing) * ll_pos;
            c.drawCircle(
                    dotSpacing * progress + dotDiameter * progress + dotPosition,
                    dotTopPos, dotDiameter / 2F, paint);
        }
    }
}

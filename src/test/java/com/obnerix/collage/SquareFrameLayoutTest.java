/*
 * Robolectric tests of SquareFrameLayout, which measures itself as a square whose side comes from
 * the matchType and length attributes. measured builds the view from an attribute set with the
 * given matchType and a 40px length. It then measures under an exact 100 by 60 spec, so width,
 * height and length give different sides.
 */
package com.obnerix.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareFrameLayoutTest {
    private static SquareFrameLayout measured(String matchType) {
        SquareFrameLayout view = new SquareFrameLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.matchType, matchType)
                        .addAttribute(R.attr.length, "40px").build());
        measure(view);
        return view;
    }

    private static void measure(SquareFrameLayout view) {
        view.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
    }

    @Test
    public void measuresSquareFromWidthHeightOrLength() {
        // Type 0 takes the width (100), 1 the height (60) and 2 the length (40). The unlisted type
        // 7 falls back to the width (100).
        String[] types = {"0", "1", "2", "7"};
        int[] sides = {100, 60, 40, 100};
        for (int i = 0; i < types.length; i++) {
            SquareFrameLayout view = measured(types[i]);
            assertEquals(types[i], sides[i], view.getMeasuredWidth());
            assertEquals(types[i], sides[i], view.getMeasuredHeight());
        }
    }

    @Test
    public void newLengthLaysOutAgainInFixedMode() {
        SquareFrameLayout view = measured("2");
        // Laying out first clears the pending request, so a later isLayoutRequested shows that
        // setLength itself asked for a new layout.
        view.layout(0, 0, 40, 40);
        view.setLength(30);
        assertTrue(view.isLayoutRequested());
        measure(view);
        assertEquals(30, view.getMeasuredHeight());
        view.layout(0, 0, 30, 30);
        // The expected side is the dimension resource read through getDimensionPixelOffset, so the
        // check holds at any screen density.
        view.setLengthDimenRes(android.R.dimen.app_icon_size);
        assertTrue(view.isLayoutRequested());
        measure(view);
        assertEquals(view.getResources().getDimensionPixelOffset(android.R.dimen.app_icon_size),
                view.getMeasuredWidth());
    }
}

/*
 * Checks that the fontAsset attribute gives the view a typeface loaded from that asset path, and
 * that two views naming the same path get the very same Typeface object.
 */
package com.obnerix.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.util.AttributeSet;

import com.callavex.photocollage.grid.maker.editor.instacollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypefaceTextViewTest {
    @Test
    public void takesTypefaceFromAssetLoadedOncePerPath() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fontAsset, "font.ttf").build();
        TypefaceTextView first = new TypefaceTextView(RuntimeEnvironment.getApplication(), attrs);
        TypefaceTextView second = new TypefaceTextView(RuntimeEnvironment.getApplication(), attrs);
        // Robolectric's shadow Typeface keeps the asset path as the family name, which makes the
        // source path visible here.
        assertEquals("font.ttf", shadowOf(first.getTypeface()).getFontDescription().getFamilyName());
        assertSame(first.getTypeface(), second.getTypeface());
    }
}

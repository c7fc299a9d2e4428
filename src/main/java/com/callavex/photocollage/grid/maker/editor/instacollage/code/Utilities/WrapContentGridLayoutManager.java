/*
 * Passes a context and a span count to GridLayoutManager unchanged and adds no behaviour of its
 * own.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code.Utilities;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid layout manager of the saved-images screens.
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

package com.solvatro.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager without predictive item animations. Lists whose adapter changes while a
 * layout pass runs (paging, inserted comments) otherwise hit RecyclerView's "inconsistency
 * detected" crash.
 */
public class NpaLinearLayoutManager extends LinearLayoutManager {

    public NpaLinearLayoutManager(Context context) {
        super(context);
    }

    public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With false, RecyclerView skips the pre-layout pass that predicts item positions, so adapter
     * changes made during a layout pass are not checked against predicted positions.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

/*
 * Abstract ConstraintLayout that also implements m_2 and offers only the constructor taking a
 * context and attributes, as used for XML inflation.
 */
package ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import p0.m_2;

public abstract class BaseConstraintLayout extends ConstraintLayout implements m_2 {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A TextView that always shows the ComicRelief font from the app's assets in bold. The XML and
 * code constructors set this up the same way after the superclass constructor.
 */
package com.sellavio.belotenote.shared.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewStyled extends AppCompatTextView {
    public TextViewStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getContext() returns the context passed to super, so this is the same context the caller
        // supplied.
        Context appContext = getContext();
        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/ComicRelief.ttf");
        // Passing Typeface.BOLD asks for a bold style of the loaded font. Any style set in XML is
        // overridden because this runs after super.
        setTypeface(typeface, Typeface.BOLD);
    }
   public TextViewStyled(Context context) {
        super(context, null);
        Context appContext = getContext();
        Typeface typeface = Typeface.createFromAsset(appContext.getAssets(), "fonts/ComicRelief.ttf");
        setTypeface(typeface, Typeface.BOLD);
    }
}

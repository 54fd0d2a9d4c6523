/*
 * An EditText that sets the ComicRelief asset font and limits input to one line of at most three
 * characters. Both constructors run the same setup after the superclass constructor.
 */
package com.sellavio.belotenote.shared.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextStyled extends AppCompatEditText {

    public EditTextStyled(Context context) {
        // Passes null attributes, so only the settings from applyFont apply.
        super(context,null);
        applyFont(context);
    }

    public EditTextStyled(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public final void applyFont(Context context) {
        // The font asset is loaded again for every instance.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ComicRelief.ttf");
        setTypeface(typeface);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(3);
        // setFilters replaces the whole filter array, so any filters set earlier, including ones
        // from XML, are dropped in favour of the single three-character limit.
        setFilters(filterArray);
        setMaxLines(1);
        // Runs after super has applied the XML attributes, so any hint given in a layout is
        // cleared.
        setHint("");
    }
}

/*
 * Text watcher with two behaviours chosen by id. Id 0 clears a lone "0". Any other id rewrites the
 * text to its leading integer value unless the text is exactly "B". Only afterTextChanged acts;
 * the other two callbacks just check their argument for null.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {
    public final int id;

    public InputTextWatcher(int id) {
        this.id = id;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean equalsB;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "s");
                String obj = editable.toString();
                // Only the exact text "0" is cleared; longer text such as "05" passes through
                // unchanged.
                if (obj.length() == 1 && Intrinsics.areEqual(obj, "0")) {
                    editable.clear();
                    return;
                }

                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "s");
                String s = editable.toString();
                equalsB = Intrinsics.areEqual(s, "B");
                String lookBehindBet = s;
                Intrinsics.checkNotNullParameter(lookBehindBet, "<this>");
                // toIntOrNull gives null for empty text, a lone sign, non-digits, or a value
                // outside the Int range.
                Integer parsed = StringsKt.toIntOrNull(lookBehindBet);
                // Text that does not parse is cut back to its longest leading number, so "12x"
                // keeps "12"; with none it becomes empty, and empty text stays empty.
                while (parsed == null && lookBehindBet.length() > 1) {
                    // Overflow is cut back the same way: eleven 9s shrink to nine 9s, the first
                    // prefix that fits in an Int.
                    lookBehindBet = lookBehindBet.substring(0, lookBehindBet.length() - 1);
                    parsed = StringsKt.toIntOrNull(lookBehindBet);
                }
                if (parsed == null) {
                    lookBehindBet = "";
                } else {
                    // Printing the parsed value also normalises it, so "007" becomes "7"; the
                    // lengths then differ and the text is rewritten.
                    lookBehindBet = parsed.toString();
                }

                // keep only the leading numeric value unless the text is exactly "B"
                if (!equalsB && editable.length() != lookBehindBet.length()) {
                    // Clearing and inserting fire this watcher again; the new text already has its
                    // parsed length, so that pass changes nothing and the rewrite does not loop.
                    editable.clear();
                    editable.insert(0, (CharSequence)lookBehindBet);
                }

                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}

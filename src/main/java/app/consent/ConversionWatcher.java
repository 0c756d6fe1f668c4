/*
 * Keeps linked converter fields in step while the user types. Each watcher is bound to one field
 * index; on every change it parses that field, stores the number in inputValues and rewrites the
 * other fields of its group from priceValues and fixed factors. The fields form four groups: 0–2,
 * 3–4, 5–6 and 7–9. A non-positive entry empties the dependent fields instead of writing zeros.
 */
package app.consent;

import android.text.Editable;
import android.text.TextWatcher;

import net.gardera.ConvertL.Act;

public final class ConversionWatcher implements TextWatcher {

    public final Act activity;
    public final int index;

    public ConversionWatcher(Act activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Act a = activity;
        // Each branch first checks that its field has focus: setText on the other fields fires
        // their watchers too, and because those fields lack focus their watchers return at once,
        // so updates never feed back into each other.
        switch (index) {
            case 0:
                if (a.getCurrentFocus() == a.inputFields[0]) {
                    // Only the edited field's slot in inputValues changes; the slots of the fields
                    // written below keep their last typed values.
                    a.inputValues[0] = a.parseLocalizedNumber(a.inputFields[0].getText().toString());
                    if (a.inputValues[0] > 0.0d) {
                        // Field 1 is field 0 divided by 12 and field 2 is field 0 times
                        // priceValues[0]; for example 24 in field 0 writes 2 to field 1.
                        a.inputFields[1].setText(a.formatRounded(a.inputValues[0] / 12.0d));
                        a.inputFields[2].setText(a.formatRounded(a.inputValues[0] * a.priceValues[0]));
                        return;
                    }
                    a.inputFields[1].setText("");
                    a.inputFields[2].setText("");
                    return;
                }
                return;
            case 1:
                if (a.getCurrentFocus() == a.inputFields[1]) {
                    a.inputValues[1] = a.parseLocalizedNumber(a.inputFields[1].getText().toString());
                    if (a.inputValues[1] > 0.0d) {
                        // The reverse of case 0 for field 0, but field 2 here is priced with
                        // priceValues[1].
                        a.inputFields[0].setText(a.formatRounded(a.inputValues[1] * 12.0d));
                        a.inputFields[2].setText(a.formatRounded(a.inputValues[1] * a.priceValues[1]));
                        return;
                    }
                    a.inputFields[0].setText("");
                    a.inputFields[2].setText("");
                    return;
                }
                return;
            case 2:
                if (a.getCurrentFocus() == a.inputFields[2]) {
                    a.inputValues[2] = a.parseLocalizedNumber(a.inputFields[2].getText().toString());
                    if (a.inputValues[2] > 0.0d) {
                        // Field 2 is divided by each price to fill fields 0 and 1.
                        a.inputFields[0].setText(a.formatRounded(a.inputValues[2] / a.priceValues[0]));
                        a.inputFields[1].setText(a.formatRounded(a.inputValues[2] / a.priceValues[1]));
                        return;
                    }
                    a.inputFields[0].setText("");
                    a.inputFields[1].setText("");
                    return;
                }
                return;
            case 3:
                if (a.getCurrentFocus() == a.inputFields[3]) {
                    a.inputValues[3] = a.parseLocalizedNumber(a.inputFields[3].getText().toString());
                    if (a.inputValues[3] > 0.0d) {
                        // Fields 3 and 4 convert by multiplying or dividing by priceValues[2];
                        // fields 5 and 6 do the same with priceValues[3].
                        a.inputFields[4].setText(a.formatRounded(a.inputValues[3] * a.priceValues[2]));
                        return;
                    }
                    a.inputFields[4].setText("");
                    return;
                }
                return;
            case 4:
                if (a.getCurrentFocus() == a.inputFields[4]) {
                    a.inputValues[4] = a.parseLocalizedNumber(a.inputFields[4].getText().toString());
                    if (a.inputValues[4] > 0.0d) {
                        a.inputFields[3].setText(a.formatRounded(a.inputValues[4] / a.priceValues[2]));
                        return;
                    }
                    a.inputFields[3].setText("");
                    return;
                }
                return;
            case 5:
                if (a.getCurrentFocus() == a.inputFields[5]) {
                    a.inputValues[5] = a.parseLocalizedNumber(a.inputFields[5].getText().toString());
                    if (a.inputValues[5] > 0.0d) {
                        a.inputFields[6].setText(a.formatRounded(a.inputValues[5] * a.priceValues[3]));
                        return;
                    }
                    a.inputFields[6].setText("");
                    return;
                }
                return;
            case 6:
                if (a.getCurrentFocus() == a.inputFields[6]) {
                    a.inputValues[6] = a.parseLocalizedNumber(a.inputFields[6].getText().toString());
                    if (a.inputValues[6] > 0.0d) {
                        a.inputFields[5].setText(a.formatRounded(a.inputValues[6] / a.priceValues[3]));
                        return;
                    }
                    a.inputFields[5].setText("");
                    return;
                }
                return;
            case 7:
                if (a.getCurrentFocus() == a.inputFields[7]) {
                    // Both counts are read again because field 9 depends on the pair: field 7 ×
                    // priceValues[1] + field 8 × priceValues[0], cleared only when their sum is
                    // not positive.
                    a.inputValues[7] = a.parseLocalizedNumber(a.inputFields[7].getText().toString());
                    a.inputValues[8] = a.parseLocalizedNumber(a.inputFields[8].getText().toString());
                    if (a.inputValues[7] + a.inputValues[8] > 0.0d) {
                        a.inputFields[9].setText(
                                a.formatRounded(a.inputValues[7] * a.priceValues[1] + a.inputValues[8] * a.priceValues[0]));
                        return;
                    }
                    a.inputFields[9].setText("");
                    return;
                }
                return;
            case 8:
                if (a.getCurrentFocus() == a.inputFields[8]) {
                    // Same calculation as case 7, so editing either count updates the total.
                    a.inputValues[7] = a.parseLocalizedNumber(a.inputFields[7].getText().toString());
                    a.inputValues[8] = a.parseLocalizedNumber(a.inputFields[8].getText().toString());
                    if (a.inputValues[7] + a.inputValues[8] > 0.0d) {
                        a.inputFields[9].setText(
                                a.formatRounded(a.inputValues[7] * a.priceValues[1] + a.inputValues[8] * a.priceValues[0]));
                        return;
                    }
                    a.inputFields[9].setText("");
                    return;
                }
                return;
            default:
                if (a.getCurrentFocus() == a.inputFields[9]) {
                    a.inputValues[9] = a.parseLocalizedNumber(a.inputFields[9].getText().toString());
                    if (a.inputValues[9] > 0.0d) {
                        // Splits the total into whole units of priceValues[1] plus a remainder in
                        // units of priceValues[0]; with prices 10 and 1, a total of 25 gives 2 in
                        // field 7 and 5 in field 8.
                        int boxes = (int) Math.floor(a.inputValues[9] / a.priceValues[1]);
                        // Written as a whole number, without the rounding format the other fields
                        // use.
                        a.inputFields[7].setText(boxes + "");
                        a.inputFields[8].setText(a.formatRounded(
                                (a.inputValues[9] - boxes * a.priceValues[1]) / a.priceValues[0]));
                        return;
                    }
                    a.inputFields[7].setText("");
                    a.inputFields[8].setText("");
                    return;
                }
                return;
        }
    }
}

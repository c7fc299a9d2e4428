// Stand-in for the com.flask.colorpicker colour picker (not served here): a small working picker.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/** Builds an AlertDialog around a ColorPickerView; ok hands the picked colour back. */
public class ColorPickerDialogBuilder {

    public interface OnColorPickedListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }

    private final Context context;
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;
    private boolean showColorEdit;
    private int colorEditTextColor = Color.BLACK;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        pickerView.setSelectedColor(color);
        return this;
    }

    /**
     * The wheel type is ignored here, unlike the library, whose picker draws the chosen wheel
     * style.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, OnColorPickedListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int color = pickerView.getSelectedColor();
            listener.onClick(dialog, color, new Integer[]{color});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        colorEditTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(pickerView);
        if (showColorEdit) {
            // A hex field that follows the swatches; a valid colour typed in becomes the selection.
            EditText edit = new EditText(context);
            edit.setTextColor(colorEditTextColor);
            edit.setText(toHex(pickerView.getSelectedColor()));
            pickerView.setOnColorSelectedListener(color -> edit.setText(toHex(color)));
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int color = Color.parseColor(s.toString());
                        if (color != pickerView.getSelectedColor()) {
                            pickerView.setSelectedColor(color);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            });
            layout.addView(edit);
        }
        builder.setView(layout);
        return builder.create();
    }

    private static String toHex(int color) {
        return String.format("#%08X", color);
    }
}

/*
 * Gives every collage screen that extends this activity a Prefs object over one private
 * preferences file. Prefs reads a value by key and returns it only when it has the class the
 * caller asks for.
 */
package com.callavex.photocollage.grid.maker.editor.instacollage.code;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/*
 * base of the collage screens: gives them the app preferences
 */
public class BaseCollageActivity extends AppCompatActivity {

    // app preferences, ready from onCreate
    protected Prefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built after super.onCreate, so a subclass can use prefs only after its own call to
        // super.onCreate.
        prefs = new Prefs(this);
    }

    /*
     * values kept in the app's shared preferences
     */
    public static class Prefs {
        private final SharedPreferences preferences;

        public Prefs(Context context) {
            // The same file name always opens the same private store, so all screens share the
            // values.
            preferences = context.getSharedPreferences("collage_prefs", Context.MODE_PRIVATE);
        }

        /**
         * Returns the value stored under key when it is of the given class, else null.
         */
        public <T> T getObject(String key, Class<T> type) {
            Object value = preferences.getAll().get(key);
            // A missing key gives null, and isInstance(null) is false, so the result is null. A
            // stored Integer asked for as String also gives null.
            return type.isInstance(value) ? type.cast(value) : null;
        }
    }
}

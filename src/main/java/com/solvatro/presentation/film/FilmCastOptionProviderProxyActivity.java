/*
 * Runs BaseActivity's onCreate and then finishes immediately, so the activity never stays on
 * screen.
 */
package com.solvatro.presentation.film;

import android.os.Bundle;

import com.solvatro.BaseActivity;

public class FilmCastOptionProviderProxyActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

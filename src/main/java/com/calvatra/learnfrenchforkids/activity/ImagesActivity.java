/*
 * Shows one topic screen whose title is the NAME extra of the intent that started it; the menu
 * tests check that the tapped topic's name arrives there.
 */
package com.calvatra.learnfrenchforkids.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Topic screen, opened from the topic menu. Shows the topic's name, passed under "NAME".
 */
public class ImagesActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("NAME"));
    }
}

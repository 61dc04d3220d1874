/*
 * An activity with no code of its own, running only AppCompatActivity behaviour.
 */
package com.belmetix.twoplayers;

import androidx.appcompat.app.AppCompatActivity;

public class SplachActivity extends AppCompatActivity {
}

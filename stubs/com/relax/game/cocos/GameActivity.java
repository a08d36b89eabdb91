package com.relax.game.cocos;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the game engine's activity (not rebuilt): a plain screen. */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView screen = new TextView(this);
        screen.setText("Game");
        screen.setGravity(Gravity.CENTER);
        setContentView(screen);
    }
}

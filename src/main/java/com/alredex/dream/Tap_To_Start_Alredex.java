/*
 * Shows the tap_to_start layout. A click on its tap_to_start view starts Web_Alredex with
 * AdConfig.gamezopId as the "url" extra.
 */
package com.alredex.dream;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alredex.dream.a.AdConfig;

/**
 * Tap-to-start screen. A tap anywhere opens the games address that the splash screen fetched.
 */
public class Tap_To_Start_Alredex extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tap_to_start_alredex);
        findViewById(R.id.tap_to_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tap_To_Start_Alredex.this, Web_Alredex.class);
                // The field is read at click time, so the extra is whatever the splash fetch left
                // there, or the empty string if nothing set it.
                intent.putExtra("url", AdConfig.gamezopId);
                startActivity(intent);
            }
        });
    }
}

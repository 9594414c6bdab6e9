/*
 * Home screen. Two buttons start the current-status image and video grids. A ViewPager below shows
 * two tabs whose adapter is swapped between PagerAdapter and PagerAdapter_favourite. All four
 * buttons go through one helper, which decides on each click whether to start an activity or
 * replace the pager's adapter.
 */
package com.altevel.delta.statussaver.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.altevel.delta.statussaver.Main.CurrentStatus_Images_GridviewMainActivity;
import com.altevel.delta.statussaver.Main.CurrentStatus_Vedios_GridviewMainActivity;
import com.altevel.delta.statussaver.PagerAdapter;
import com.altevel.delta.statussaver.PagerAdapter_favourite;
import com.altevel.delta.statussaver.R;

/**
 * Home of the old app: buttons that open the current status images and videos, and a pager that
 * shows the downloaded tabs (images, videos) or, after "Favourites", the favourite tabs.
 */
public final class HomeMainActivity extends AppCompatActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
        viewPager = findViewById(R.id.viewPager);
        // The pager opens on PagerAdapter, the same adapter the downloaded button restores.
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
        button(R.id.imagesBtn, new Intent(this, CurrentStatus_Images_GridviewMainActivity.class));
        button(R.id.videosBtn, new Intent(this, CurrentStatus_Vedios_GridviewMainActivity.class));
        // A null intent marks a pager button, and the id then picks the adapter inside the click
        // handler.
        button(R.id.downloadedBtn, null);
        button(R.id.favouritesBtn, null);
    }

    /** A button that opens the screen of the intent, or with none switches the pager's tabs. */
    private void button(final int id, final Intent screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each pager click builds a new adapter on the support fragment manager, so the
                // tab set is replaced even when the same one is already shown. Any intent-less
                // button other than favourites falls back to PagerAdapter.
                if (screen != null) {
                    // The same Intent object is reused on every click of that button.
                    startActivity(screen);
                } else if (id == R.id.favouritesBtn) {
                    viewPager.setAdapter(new PagerAdapter_favourite(getSupportFragmentManager(), 2));
                } else {
                    viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
                }
            }
        });
    }
}

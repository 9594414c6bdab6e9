package com.altevel.delta.statussaver.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.altevel.delta.statussaver.Main.CurrentStatus_Images_GridviewMainActivity;
import com.altevel.delta.statussaver.Main.CurrentStatus_Vedios_GridviewMainActivity;
import com.altevel.delta.statussaver.PagerAdapter;
import com.altevel.delta.statussaver.PagerAdapter_favourite;

/**
 * Home of the old app: buttons that open the current status images and videos, and a pager that
 * shows the downloaded tabs (images, videos) or, after "Favourites", the favourite tabs.
 */
public final class HomeMainActivity extends AppCompatActivity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button("Images", new Intent(this, CurrentStatus_Images_GridviewMainActivity.class)));
        buttons.addView(button("Videos", new Intent(this, CurrentStatus_Vedios_GridviewMainActivity.class)));
        buttons.addView(button("Downloaded", null));
        buttons.addView(button("Favourites", null));
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(buttons);
        layout.addView(viewPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    /** A button that opens the screen of the intent, or with none switches the pager's tabs. */
    private Button button(final String label, final Intent screen) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (screen != null) {
                    startActivity(screen);
                } else if (label.equals("Favourites")) {
                    viewPager.setAdapter(new PagerAdapter_favourite(getSupportFragmentManager(), 2));
                } else {
                    viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), 2));
                }
            }
        });
        return button;
    }
}

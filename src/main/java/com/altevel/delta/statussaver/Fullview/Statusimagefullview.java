package com.altevel.delta.statussaver.Fullview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Full-screen view of one status image: the JPEG bytes come in the "keybitmap" extra, its file
 * name (the title) in "keyimgname".
 */
public class Statusimagefullview extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("keyimgname"));
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        byte[] bytes = getIntent().getByteArrayExtra("keybitmap");
        if (bytes != null) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        setContentView(imageView);
    }
}

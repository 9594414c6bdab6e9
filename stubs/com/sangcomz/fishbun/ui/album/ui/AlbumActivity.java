// Stand-in for FishBun's AlbumActivity (FishBun is not served): shows no album list; it opens the
// picker for all images at once (as a click on album 0 would), handing it the caller's options
// (selected images, max count), and passes the picker's answer (extra "intent_path", an ArrayList
// of Uri) back to its caller unchanged.
package com.sangcomz.fishbun.ui.album.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sangcomz.fishbun.ui.picker.PickerActivity;

import listener.AlbumClickListener;
import model.Album;

public class AlbumActivity extends Activity implements AlbumClickListener {
    public static final int PICKER_REQUEST = 129;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) onAlbumClick(0, new Album(0L, "All"));
    }

    @Override
    public void onAlbumClick(int position, Album album) {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("album_id", album.id);
        intent.putExtra("album_name", album.name);
        intent.putExtra("album_position", position);
        startActivityForResult(intent, PICKER_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICKER_REQUEST) {
            setResult(resultCode, data);
            finish();
        }
    }
}

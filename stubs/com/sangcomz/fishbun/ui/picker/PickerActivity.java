// Stand-in for FishBun's PickerActivity (FishBun is not served): starts the system picker
// (ACTION_GET_CONTENT, image/*, several allowed) and answers RESULT_OK with the selection in the
// extra "intent_path" (ArrayList of Uri), as FishBun does: the images the caller had selected
// (its own "intent_path") followed by the newly picked ones, at most "max_count" in all (FishBun's
// setMaxCount). Cancelled when the system picker is.
package com.sangcomz.fishbun.ui.picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final String INTENT_PATH = "intent_path";
    public static final String MAX_COUNT = "max_count";
    private static final int SYSTEM_PICKER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The album_id, album_name and album_position extras sent by AlbumActivity are never read,
        // so the system picker offers every image, unlike FishBun's picker, which lists only the
        // chosen album's images.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(pick, null), SYSTEM_PICKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SYSTEM_PICKER) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> selected = new ArrayList<>();
        ArrayList<Uri> before = getIntent().getParcelableArrayListExtra(INTENT_PATH);
        if (before != null) selected.addAll(before);
        ArrayList<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        int max = getIntent().getIntExtra(MAX_COUNT, Integer.MAX_VALUE);
        for (Uri uri : picked) {
            if (selected.size() < max && !selected.contains(uri)) selected.add(uri);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(INTENT_PATH, selected));
        finish();
    }
}

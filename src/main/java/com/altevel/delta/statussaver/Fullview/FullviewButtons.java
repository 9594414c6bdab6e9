/*
 * Resolves where a full view's file lives and wires its one action button from the from tag. file
 * uses the saved folder for DOWNLOADED and FAVOURITE. Any other tag uses the messenger folder
 * stored in default shared preferences under whatsappname. bind shows the save button for any
 * other tag, or the favourite button for the two saved tags. The favourite state is the flag
 * stored in the file's DatabaseHelper row, read on demand and never cached.
 */
package com.altevel.delta.statussaver.Fullview;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.R;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * The buttons of the old full views, by the list a view was opened from. From a current-status
 * list (the "keyactname" / "keyactname1" tag) the status is saved as a copy into
 * WhatsappStatusSaverCS and registered, unfavoured, in DatabaseHelper; from the downloaded tabs the
 * saved file is favourited or unfavourited; from the favourite tabs it is unfavourited.
 */
final class FullviewButtons {
    static final String DOWNLOADED = "downloaded";
    static final String FAVOURITE = "favourite";

    private FullviewButtons() {
    }

    /** The file shown: in WhatsappStatusSaverCS when saved, else in the chosen messenger's .Statuses folder. */
    static File file(Context context, String from, String name) {
        // Any tag other than the two constants counts as a live status. For example, "keyactname"
        // with the preference unset uses the default folder name followed by /Media/.Statuses
        // under external storage.
        String folder = DOWNLOADED.equals(from) || FAVOURITE.equals(from) ? "WhatsappStatusSaverCS"
                : PreferenceManager.getDefaultSharedPreferences(context).getString("whatsappname", "WhatsApp") + "/Media/.Statuses";
        return new File(Environment.getExternalStorageDirectory() + "/" + folder, name);
    }

    static void bind(final Activity activity, final String from, final File file) {
        final DatabaseHelper myDb = new DatabaseHelper(activity);
        final String name = file.getName();
        // Tags other than the two constants get only the save button and return early, so the
        // favourite button keeps its layout default.
        if (!DOWNLOADED.equals(from) && !FAVOURITE.equals(from)) {
            Button save = activity.findViewById(R.id.saveBtn);
            save.setVisibility(View.VISIBLE);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Copies to the same name in the saved folder, replacing an earlier copy.
                        // On failure, nothing is recorded and no toast shows.
                        FileUtils.copyFile(file, file(activity, DOWNLOADED, name));
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    // A row is inserted only when none exists for the name, so saving twice keeps
                    // one row and an existing favourite flag is not reset to 0.
                    if (myDb.getData(name).getCount() == 0) {
                        myDb.insertData(name, "0");
                    }
                    Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        final Button favourite = activity.findViewById(R.id.favouriteBtn);
        favourite.setVisibility(View.VISIBLE);
        // The label offers the opposite action: a favoured file shows unfavourite.
        favourite.setText(isFavourite(myDb, name) ? R.string.unfavourite : R.string.favourite);
        favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state is re-read from the database on every tap, so the toggle follows
                // changes made elsewhere. For example, a stored 1 writes 0 and the label becomes
                // favourite.
                boolean wasFavourite = isFavourite(myDb, name);
                myDb.favouriteorunfavourite(name, wasFavourite ? "0" : "1");
                favourite.setText(wasFavourite ? R.string.favourite : R.string.unfavourite);
                // From a favourite tab, any tap closes the view after the write.
                if (FAVOURITE.equals(from)) {
                    activity.finish();
                }
            }
        });
    }

    private static boolean isFavourite(DatabaseHelper myDb, String name) {
        Cursor res = myDb.getfav_or_unfav_value(name);
        // Column 2 of the first row holds the flag; no row, or any value other than "1", counts as
        // not favoured.
        return res.moveToFirst() && "1".equals(res.getString(2));
    }
}

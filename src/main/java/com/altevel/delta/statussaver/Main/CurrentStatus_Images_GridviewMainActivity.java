/*
 * Shows the JPEG status images found in the chosen messaging app's ".Statuses" media folder as a
 * grid, newest first, and opens a tapped image in a full-screen viewer. onCreate reads the folder
 * name from default shared preferences before getData builds the file path, so that order matters.
 * getData fills the shared imageItems list, which is handed to the grid adapter and also decides
 * whether the grid or the empty-state text is shown. Swipe-to-refresh clears the adapter and
 * refills the list. Banner and interstitial ads are requested at start-up.
 */
package com.altevel.delta.statussaver.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;
import com.altevel.delta.statussaver.Adapters.StatusGridviewAdapter;
import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.Fullview.Statusimagefullview;
import com.altevel.delta.statussaver.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class CurrentStatus_Images_GridviewMainActivity extends AppCompatActivity {

    private GridView gridView;
    private StatusGridviewAdapter gridAdapter;
    /**
     * File name of the most recently tapped cell, read back from the cell's title view.
     */
    String titletv;
    Drawable imagdrawable;
    public File f1;
    String whatsappname;
    private InterstitialAd mInterstitialAd;
    private AdView mBannerAd;
    DatabaseHelper mydb;
    /**
     * Backing list shared with the adapter; getData appends to it and never empties it itself, so
     * refresh relies on gridAdapter.clear() running first.
     */
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<StatusesGVdetails>();
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView notv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_status__images__gridview_main);

        setTitle("Recent Status Images");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // If the preference was never written, this literal text is used as the folder name in the
        // storage path.
        whatsappname = prefs.getString("whatsappname", "defaultStringIfNothingFound");
        notv=findViewById(R.id.NOtv);

        mydb=new DatabaseHelper(this);
        gridView = (GridView) findViewById(R.id.gridView1);
        // getData runs here, after whatsappname is set, because its path depends on that value.
        gridAdapter = new StatusGridviewAdapter(this, R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);
        notv=(TextView)findViewById(R.id.NOtv);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // When nothing was collected, the grid is hidden and the empty-state text is shown in its
        // place.
        if(imageItems.size()==0)
        {
            gridView.setVisibility(View.GONE);
            notv.setVisibility(View.VISIBLE);
        }
        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_Interstitial));
        // The interstitial is only requested here; nothing in this class shows it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mBannerAd = findViewById(R.id.adView1);
        showBannerAd();

        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because the reload below runs synchronously on
                // the UI thread.
                mSwipeRefreshLayout.setRefreshing(false);
                gridAdapter.clear();
                getData();
                // Visibility is set both ways on refresh, so a grid hidden earlier reappears once
                // files are found.
                gridView.setVisibility(imageItems.size() == 0 ? View.GONE : View.VISIBLE);
                notv.setVisibility(imageItems.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The file name comes from the cell's title text, not from the position, so it
                // matches whatever the cell shows.
                TextView imgtv=(TextView)view.findViewById(R.id.titleTV);
                titletv=imgtv.getText().toString();
                ImageView mImageView = (ImageView) view.findViewById(R.id.image);
                imagdrawable=mImageView.getDrawable();

                // The cast assumes the cell's image is a bitmap drawable; another drawable type
                // would throw ClassCastException.
                BitmapDrawable drawable = (BitmapDrawable) imagdrawable;
                Bitmap bitmap = drawable.getBitmap();
                // Only names ending exactly in ".jpg" open the viewer; for example "a.JPG" gives
                // ".JPG" and the tap does nothing.
                if(titletv.substring(titletv.lastIndexOf(".")).equals(".jpg"))
                {
                    // Pass the thumbnail as JPEG bytes to the full view screen
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    // The bytes are the cell's displayed bitmap re-encoded at quality 100, not the
                    // original file's bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                    byte[] byteArray = bs.toByteArray();

                    Context context = view.getContext();
                    Intent intent = new Intent(context, Statusimagefullview.class);
                    intent.putExtra("keybitmap", byteArray);
                    intent.putExtra("keyimgname", titletv);
                    // This tag lets the full-view screen know which list it was opened from.
                    intent.putExtra("keyactname", "currentimagesgridview");
                    context.startActivity(intent);

                }
            }
        });

    }

    // Collects the .jpg status files, newest first
    private ArrayList<StatusesGVdetails> getData() {
        try
        {
            String targetPath = Environment.getExternalStorageDirectory().toString() + "/" + whatsappname+ "/Media/.Statuses/";
            File targetDirector = new File(targetPath);
            // listFiles returns null when the folder is missing or unreadable; Arrays.sort then
            // throws, the catch below handles it, and the list stays empty.
            File[] files = targetDirector.listFiles();
            // With modification times 300, 100 and 200, the order becomes 300, 200, 100.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + whatsappname+ "/Media/.Statuses/" + files[i].getName());

                // The path is rebuilt from the name, and exists() skips entries removed since the
                // listing was taken.
                if (file.exists()) {
                    String targettxt = files[i].getName();
                    // A name without a dot makes lastIndexOf return -1 and substring throw, which
                    // ends the loop early. Files already added are kept.
                    String type=targettxt.substring(targettxt.lastIndexOf("."));
                    if (type.equals(".jpg"))
                    {
                        // The screen width in pixels is passed along with the file to produce the
                        // grid bitmap.
                        Bitmap myBitmap = StatusesGVdetails.decode(file, getResources().getDisplayMetrics().widthPixels);
                        imageItems.add(new StatusesGVdetails(myBitmap, targettxt));
                    }
                }

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        // The same list instance is returned on every call, including after an exception.
        return imageItems;
    }

    private void showBannerAd(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mBannerAd.loadAd(adRequest);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() after super.onBackPressed() closes this screen even if the back handling did
        // not.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar up arrow, enabled in onCreate, closes the screen instead of navigating to
        // a parent.
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}

/*
 * Lists the MP4 status videos from the chosen messaging app's ".Statuses" media folder as a
 * thumbnail grid, newest first, and opens a tapped video in a player screen. The folder name comes
 * from default shared preferences and must be read before getData runs. getData fills imageItems,
 * the list shared with the grid adapter, and can hide the grid itself when nothing matches.
 * Swipe-to-refresh clears the adapter, reloads, and resets which of the grid or the empty-state
 * text is visible. Banner and interstitial ads are requested in onCreate.
 */
package com.altevel.delta.statussaver.Main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;
import com.altevel.delta.statussaver.Adapters.StatusGridviewAdapter;
import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.Fullview.whatsappstatusvediofullview;
import com.altevel.delta.statussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class CurrentStatus_Vedios_GridviewMainActivity extends AppCompatActivity {



    private GridView gridView;
    private StatusGridviewAdapter gridAdapter;
    String titletv;
    public File f1;
    String whatsappname;
    private InterstitialAd mInterstitialAd;
    private AdView mBannerAd;
    DatabaseHelper mydb;
    TextView notv;
    /**
     * Shared with the adapter and only appended to by getData; emptying it on refresh depends on
     * gridAdapter.clear().
     */
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<StatusesGVdetails>();
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_status__vedios__gridview_main);


        setTitle("Recent Status Videos");

        mydb=new DatabaseHelper(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Without a saved value, this literal text becomes the folder name in the path.
        whatsappname = prefs.getString("whatsappname", "defaultStringIfNothingFound");
        notv=(TextView)findViewById(R.id.NOtv);

        // gridView and notv must be assigned before getData, because getData may change their
        // visibility.
        gridView = (GridView) findViewById(R.id.gridView1);
        gridAdapter = new StatusGridviewAdapter(this, R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);
        // This repeats getData's own empty check, so on first load the grid is hidden either way.
        if(imageItems.size()==0)
        {
            gridView.setVisibility(View.GONE);
            notv.setVisibility(View.VISIBLE);
        }

        mInterstitialAd = new InterstitialAd(getApplicationContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_id_Interstitial));
        // Only a load request; nothing here displays the interstitial.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mBannerAd = findViewById(R.id.adView1);
        showBannerAd();

        mSwipeRefreshLayout = findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops before the reload because the reload blocks the UI thread
                // until it finishes.
                mSwipeRefreshLayout.setRefreshing(false);
                gridAdapter.clear();
                getData();
                // Both views are set explicitly, undoing the hide that getData may have applied on
                // an earlier empty load.
                gridView.setVisibility(imageItems.size() == 0 ? View.GONE : View.VISIBLE);
                notv.setVisibility(imageItems.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                TextView imgtv=(TextView)view.findViewById(R.id.titleTV);
                titletv=imgtv.getText().toString();

                // Only names ending exactly in ".mp4" start the player; other extensions are
                // ignored.
                if(titletv.substring(titletv.lastIndexOf(".")).equals(".mp4"))
                {
                    // Only the file name and a source tag are passed, no image data, unlike the
                    // image grid.
                    Intent intent=new Intent(getApplicationContext(),whatsappstatusvediofullview.class);
                    intent.putExtra("keyvidname",titletv);
                    intent.putExtra("keyactname1","currentvideogridview");
                    startActivity(intent);

                }
            }
        });


    }

    // Collects the .mp4 status files with thumbnails, newest first
    private ArrayList<StatusesGVdetails> getData() {
        try {
            String targetPath = Environment.getExternalStorageDirectory().toString() + "/" + whatsappname+ "/Media/.Statuses/";
            File targetDirector = new File(targetPath);
            // A missing or unreadable folder gives null here; the sort then throws, and the catch
            // leaves the list unchanged.
            File[] files = targetDirector.listFiles();
            // Newest first, so modification times 50, 90 and 70 come out as 90, 70, 50.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (int i = 0; i < files.length; i++) {
                Log.d("Files", "FileName:" + files[i].getName());

                File file = new File(Environment.getExternalStorageDirectory().toString() + "/" + whatsappname+ "/Media/.Statuses/" + files[i].getName());

                if (file.exists()) {
                    String targettxt = files[i].getName();
                    // A name with no dot makes substring throw and stops the loop; entries already
                    // added stay.
                    String type=targettxt.substring(targettxt.lastIndexOf("."));
                    if (type.equals(".mp4"))
                    {

                        // The thumbnail is a small MINI_KIND frame. The platform returns null when
                        // it cannot decode the video, and a null bitmap is still stored with the
                        // name.
                        Bitmap bMap = ThumbnailUtils.createVideoThumbnail(file.getAbsolutePath(),MediaStore.Video.Thumbnails.MINI_KIND);
                        imageItems.add(new StatusesGVdetails(bMap, targettxt));
                    }
                }
            }
            // Hides the grid from inside the loader, so a refresh must set visibility again
            // afterward.
            if(imageItems.size()==0)
            {
                gridView.setVisibility(View.GONE);
                notv.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The shared list is returned even after an exception, possibly partly filled.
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
        // finish() follows the default back handling so the screen closes either way.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in the layout's action bar simply closes this screen.
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}

/*
 * Shows the favourite .mp4 files as a grid of video thumbnails. A tapped one opens in
 * FavouriteVediofullview, with its name passed as the "keyvidname" extra. getData takes column 1
 * of each favourite row from DatabaseHelper as a file name in the WhatsappStatusSaverCS folder. It
 * builds thumbnails only for names that exist on disk and end in ".mp4", then switches between the
 * grid and the not-found text. onCreateView must create myDb and find the views before getData
 * runs, and onResume and swipe-to-refresh clear the adapter before each rescan.
 */
package com.altevel.delta.statussaver.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;
import com.altevel.delta.statussaver.Adapters.DownloadedStatusGridviewAdapter;
import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.Fullview.FavouriteVediofullview;
import com.altevel.delta.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public class Favourite_vedio_Gridviewmain extends Fragment {
    private int from;
    public static String vname;
    TextView nofounftv;
    /**
     * Static and shared by all instances; each onCreateView replaces it.
     */
    private static DatabaseHelper myDb;
    public static ActionMode mActionMode;
    Menu context_menu;
    public DownloadedStatusGridviewAdapter gridAdapter;
    boolean isMultiSelect = false;
    private GridView gridView;
    String id1, titletv;
    Bitmap myBitmap;
    Drawable imagdrawable;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<>();
    int from1 = 0;
    ArrayList<StatusesGVdetails> multiselect_list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate( R.layout.activity_favourite_vedio__gridviewmain, container, false );
        myDb = new DatabaseHelper(getActivity());
        nofounftv = (TextView) v.findViewById( R.id.nofoundtv );
        gridView = (GridView) v.findViewById( R.id.gridView );
        // getData runs here, before setAdapter, so myDb and both views must already be assigned.
        gridAdapter = new DownloadedStatusGridviewAdapter(getActivity(), R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);

        mSwipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once; clearing first lets getData append to an empty
                // adapter.
                mSwipeRefreshLayout.setRefreshing(false);
                gridAdapter.clear();
                getData();
            }
        });
        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                titletv = ((TextView) view.findViewById(R.id.titleTV)).getText().toString();
                // For "clip.mp4" the extension is ".mp4"; any other suffix, including ".MP4",
                // leaves the tap without effect.
                String extension = titletv.substring(titletv.lastIndexOf("."));
            if (extension.equals(".mp4")) {
                    Intent vfv = new Intent( getContext(), FavouriteVediofullview.class );
                    // The name goes in the intent as an extra, not through the static vname.
                    vfv.putExtra( "keyvidname", titletv );
                    startActivity( vfv );
                }
            }
        });
        return v;
    }
    private ArrayList<StatusesGVdetails> getData() {
        String path = Environment.getExternalStorageDirectory().toString() + "/WhatsappStatusSaverCS/";
        File directory = new File(path);
        // files only sets how many passes the outer loop makes. If it is null, the loop makes no
        // passes.
        File[] files = directory.listFiles();
        // Only favourite rows are read, and column 1 is used as the file name relative to the
        // folder.
        Cursor res = myDb.getfavouriteData();
        // With no favourite rows the grid is hidden here, and the size check below repeats that
        // choice.
        if (res.getCount() == 0) {
            gridView.setVisibility( View.GONE );
            nofounftv.setVisibility( View.VISIBLE );
        }else {
            for (int i = 0; files != null && i < files.length; i++) {
            Log.d( "Files", "FileName:" + files[i].getName() );
            // The cursor is consumed on the first pass; later passes add nothing
            while (res.moveToNext()) {
                File file = new File( path + res.getString( 1 ) );
                // A favourite whose file has been removed is skipped.
                if (file.exists()) {
                    String extension = res.getString( 1 );
                    String extension1 = extension.substring( extension.lastIndexOf( "." ) );
                    if (extension1.equals( ".mp4" )) {
                        // MINI_KIND asks for the smaller thumbnail size; createVideoThumbnail
                        // returns null when no frame can be read, and that null is kept as the
                        // item's bitmap.
                        myBitmap = ThumbnailUtils.createVideoThumbnail( file.getAbsolutePath(),
                                MediaStore.Video.Thumbnails.MINI_KIND );
                        imageItems.add( new StatusesGVdetails( myBitmap, res.getString( 1 ) ) );
                    }
                }
            }
        }
        }
        // size() cannot be negative, so this is the empty case.
        if(imageItems.size() <= 0){
            gridView.setVisibility( View.GONE );
            nofounftv.setVisibility( View.VISIBLE );
        } else {
            gridView.setVisibility( View.VISIBLE );
            nofounftv.setVisibility( View.GONE );
        }
        return imageItems;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreateView, so the first showing builds
        // the thumbnails twice.
        gridAdapter.clear();
        getData();

    }
}

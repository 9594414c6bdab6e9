/*
 * Shows the .mp4 files in the WhatsappStatusSaverCS folder as a grid of video thumbnails. A tapped
 * one opens in DownloadedVediofullview, with its name passed as the "keyvidname" extra. getData
 * lists the folder and registers each unseen file name in DatabaseHelper with "0". It builds
 * thumbnails only for names already recorded, appends them to imageItems and switches between the
 * grid and the not-found text. onCreateView must set up myDb, the views and the adapter before
 * onResume or swipe-to-refresh can clear the adapter and call getData again.
 */
package com.altevel.delta.statussaver.fragments;

import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;
import com.altevel.delta.statussaver.Adapters.DownloadedStatusGridviewAdapter;
import com.altevel.delta.statussaver.DatabaseHelper;
import com.altevel.delta.statussaver.Fullview.DownloadedVediofullview;
import com.altevel.delta.statussaver.R;

import java.io.File;
import java.util.ArrayList;

public class Downloaded_VedioStatusGridviewmain extends Fragment {

    ImageView img;
    private GridView gridView;
    Bitmap bitmap;
    Drawable imagdrawable;
    String titletv;
    TextView nofounftv;
    private int from;
    /**
     * Static and shared by all instances; each onCreateView replaces it.
     */
    private static DatabaseHelper myDb;
    public static ActionMode mActionMode;
    Menu context_menu;
    String id1;
    String path1;
    private DownloadedStatusGridviewAdapter gridAdapter;
    boolean isMultiSelect = false;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<>();
    int from1 = 0;
    ArrayList<StatusesGVdetails> multiselect_list = new ArrayList<>();

    public Downloaded_VedioStatusGridviewmain() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate( R.layout.activity_downloaded__vedios_status_gridviewmain, container, false );

        gridView = (GridView) view.findViewById( R.id.gridView );
        nofounftv = (TextView) view.findViewById( R.id.nofoundtv );
        myDb = new DatabaseHelper(getActivity());
        // getData runs before setAdapter, so myDb and both views must already be assigned.
        gridAdapter = new DownloadedStatusGridviewAdapter(getActivity(), R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once; clearing comes before the rescan so getData appends
                // to an empty adapter.
                mSwipeRefreshLayout.setRefreshing(false);
                gridAdapter.clear();
                getData();
            }
        });

        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                titletv = ((TextView) view.findViewById(R.id.titleTV)).getText().toString();
                // For "clip.mp4" the extension is ".mp4"; any other suffix, including ".MP4",
                // makes the tap do nothing.
                String extension = titletv.substring(titletv.lastIndexOf("."));
                if (extension.equals(".mp4")) {
                    Intent vfv = new Intent( getContext(), DownloadedVediofullview.class );
                    // The name travels as an intent extra here, not through a static field.
                    vfv.putExtra( "keyvidname", titletv );
                    startActivity( vfv );
                }
            }
        });
        return view;
    }

    private ArrayList<StatusesGVdetails> getData() {
        try {
            // If the folder is missing, listFiles returns null and reading its length throws into
            // the catch below, leaving imageItems unchanged.
            String path = Environment.getExternalStorageDirectory().toString() + "/WhatsappStatusSaverCS/";
            File directory = new File( path );
            File[] files = directory.listFiles();

            for (int i = 0; i < files.length; i++) {
                Log.d( "Files", "FileName:" + files[i].getName() );
                // Files not yet known to the database are only registered here
                if (myDb.getData( files[i].getName() ).getCount() == 0) {
                    myDb.insertData( files[i].getName(), "0" );
                } else {
                    File file = new File( path + files[i].getName() );
                    if (file.exists()) {
                        String extension = files[i].getName();
                        // A name with no dot makes substring throw, and the catch ends the scan
                        // with the items gathered so far.
                        String extension1 = extension.substring( extension.lastIndexOf( "." ) );
                        if (extension1.equals( ".mp4" )) {
                            // MINI_KIND asks for the smaller thumbnail size, and
                            // createVideoThumbnail returns null when it cannot read a frame; that
                            // null is stored as the item's bitmap.
                            Bitmap myBitmap = ThumbnailUtils.createVideoThumbnail( file.getAbsolutePath(),
                                    MediaStore.Video.Thumbnails.MINI_KIND );
                            imageItems.add( new StatusesGVdetails( myBitmap, files[i].getName() ) );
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

        } catch (Exception e) {

            e.printStackTrace();
        }

        return imageItems;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreateView, so the first showing scans the
        // folder twice.
        gridAdapter.clear();
        getData();

    }
}

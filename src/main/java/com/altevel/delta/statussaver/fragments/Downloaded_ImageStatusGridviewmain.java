/*
 * Shows the .jpg files in the WhatsappStatusSaverCS folder on external storage as a grid of images
 * with their names, and opens a tapped item full screen. getData lists that folder and registers
 * each file name DatabaseHelper has not seen, with the value "0". For names it already knows, it
 * decodes the image, appends it to imageItems and switches between the grid and the not-found
 * text. onCreateView must run first, because it creates myDb, finds the views and builds the
 * adapter. onResume and swipe-to-refresh later clear that adapter before calling getData again. A
 * tapped image is passed on as JPEG bytes, and a tapped video through the static vname.
 */
package com.altevel.delta.statussaver.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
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
import com.altevel.delta.statussaver.Fullview.DownloadedImageFullview;
import com.altevel.delta.statussaver.Fullview.whatsappstatusvediofullview;
import com.altevel.delta.statussaver.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class Downloaded_ImageStatusGridviewmain extends Fragment {

    ImageView img;
    private GridView gridView;
    Bitmap bitmap;
    Drawable imagdrawable;
    String titletv;
    TextView nofounftv;
    private int from;
    public static String vname;
    /**
     * Static, so all instances share one helper, and each onCreateView replaces it with one built
     * on the current activity.
     */
    private static DatabaseHelper myDb;
    /**
     * Static; the refresh handler finishes it when one is active.
     */
    public static ActionMode mActionMode;
    Menu context_menu;
    String id1;
    String path1;
    private DownloadedStatusGridviewAdapter gridAdapter;
    boolean isMultiSelect = false;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * getData appends to this list and returns it, and the adapter is built from its first result.
     */
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<>();
    int from1 = 0;
    ArrayList<StatusesGVdetails> multiselect_list = new ArrayList<>();

    public Downloaded_ImageStatusGridviewmain() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.activity_downloaded_images_status_gridviewmain, container, false);

        gridView = (GridView) v.findViewById( R.id.gridView );
        nofounftv = (TextView) v.findViewById( R.id.nofoundtv );
        myDb = new DatabaseHelper(getActivity());
        // getData runs here, before setAdapter, so myDb and both views must already be assigned
        // above or its visibility changes and queries fail.
        gridAdapter = new DownloadedStatusGridviewAdapter(getActivity(), R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                titletv = ((TextView) view.findViewById(R.id.titleTV)).getText().toString();
                imagdrawable = ((ImageView) view.findViewById(R.id.image)).getDrawable();
                // The cast needs the cell's drawable to be a BitmapDrawable, and the bitmap is the
                // one already shown in the cell, not a new read of the file.
                Bitmap bitmap = ((BitmapDrawable) imagdrawable).getBitmap();
                // The title is the file name: for "photo.jpg" lastIndexOf gives 5 and the
                // extension is ".jpg"; equals is case-sensitive, so ".JPG" matches neither branch
                // and the tap does nothing.
                String extension = titletv.substring(titletv.lastIndexOf("."));
                if (extension.equals(".jpg")) {

                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    // Quality 100 re-encodes the shown bitmap as JPEG, and the intent carries
                    // these bytes under "keybitmap" with the name under "keyimgname".
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, bs );
                    byte[] byteArray = bs.toByteArray();
                    Context context = view.getContext();
                    Intent intent =
                            new Intent(context, DownloadedImageFullview.class);
                    intent.putExtra( "keybitmap", byteArray );
                    intent.putExtra( "keyimgname", titletv );

                    context.startActivity( intent );
                } else if (extension.equals(".mp4")) {

                    // No extra is added for videos: the name is left in the static vname, so it
                    // has to be set before the activity is started.
                    vname = titletv;
                    Intent vfv = new Intent( getContext(), whatsappstatusvediofullview.class );
                    startActivity( vfv );
                }
            }
        });
        mSwipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once, because the reload below runs synchronously on the UI
                // thread.
                mSwipeRefreshLayout.setRefreshing(false);
                // Empties the adapter before getData appends a fresh scan.
                gridAdapter.clear();
                getData();
                // Ends any active action mode so it does not outlive the reload.
                if (mActionMode != null) {
                    mActionMode.finish();
                }
            }
        });

        return v;
    }

    private ArrayList<StatusesGVdetails> getData() {

        try {
            // If the folder is missing, listFiles returns null and reading its length throws into
            // the catch below, leaving imageItems as it was.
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
                        // A name with no dot gives lastIndexOf -1, so substring throws and the
                        // catch ends the scan with the items found so far.
                        String extension1 = extension.substring( extension.lastIndexOf( "." ) );
                        if (extension1.equals( ".jpg" )) {
                            // The screen width in pixels is passed to StatusesGVdetails.decode for
                            // each image.
                            Bitmap myBitmap = StatusesGVdetails.decode( file, getResources().getDisplayMetrics().widthPixels );
                            imageItems.add( new StatusesGVdetails( myBitmap, files[i].getName() ) );
                        }
                    }
                }
            }
            // size() is never negative, so this branch is the empty case.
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
        // Each resume clears the adapter and rescans, so the first showing scans the folder twice:
        // once in onCreateView and once here.
        gridAdapter.clear();
        getData();

    }


}

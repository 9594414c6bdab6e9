/*
 * Shows the favourite .jpg files as a grid and opens a tapped one full screen. Images are passed
 * as JPEG bytes and videos through the static vname. getData reads the favourite rows from
 * DatabaseHelper and treats column 1 of each row as a file name inside the WhatsappStatusSaverCS
 * folder. It decodes only names that still exist on disk and end in ".jpg". The folder listing is
 * used only to decide whether the cursor is read at all. onCreateView must create myDb and find
 * the views before getData runs, and onResume and swipe-to-refresh clear the adapter before each
 * rescan.
 */
package com.altevel.delta.statussaver.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import com.altevel.delta.statussaver.Fullview.FavouriteImageFullview;
import com.altevel.delta.statussaver.Fullview.FavouriteVediofullview;
import com.altevel.delta.statussaver.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class Favourite_images_Gridviewmain extends Fragment {

    private int from;
    Bitmap myBitmap;
    Drawable imagdrawable;
    String titletv;
    TextView nofounftv;
    public static String vname;
    /**
     * Static, so all instances share it; each onCreateView replaces it.
     */
    private static DatabaseHelper myDb;
    public static ActionMode mActionMode;
    Menu context_menu;
    private DownloadedStatusGridviewAdapter gridAdapter;
    boolean isMultiSelect = false;
    private GridView gridView;
    ImageView img;
    String id1;
    String path1;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<StatusesGVdetails> imageItems = new ArrayList<>();

    int from1 = 0;
    ArrayList<StatusesGVdetails> multiselect_list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate( R.layout.activity_favourite_images__gridviewmain, container, false );
        // Created first because getData, called while building the adapter, queries it at once.
        myDb = new DatabaseHelper(getActivity());
        nofounftv = (TextView) view.findViewById( R.id.nofoundtv );
        gridView = (GridView) view.findViewById( R.id.gridView );
        gridAdapter = new DownloadedStatusGridviewAdapter(getActivity(), R.layout.imagestatus_gridview_item, getData());
        gridView.setAdapter(gridAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once; the query and decoding below run synchronously on the
                // UI thread.
                mSwipeRefreshLayout.setRefreshing(false);
                gridAdapter.clear();
                getData();

            }
        });


        gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                titletv = ((TextView) view.findViewById(R.id.titleTV)).getText().toString();
                imagdrawable = ((ImageView) view.findViewById(R.id.image)).getDrawable();
                // The cell's drawable must be a BitmapDrawable for this cast, and its bitmap is
                // the one already shown, not a new read of the file.
                Bitmap bitmap = ((BitmapDrawable) imagdrawable).getBitmap();
                // For "photo.jpg" lastIndexOf gives 5 and the extension is ".jpg"; the match is
                // case-sensitive, so ".JPG" is ignored.
                String extension = titletv.substring(titletv.lastIndexOf("."));
                if (extension.equals(".jpg")) {

                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    // Quality 100 re-encodes the shown bitmap; the bytes go under "keybitmap" and
                    // the name under "keyimgname".
                    bitmap.compress( Bitmap.CompressFormat.JPEG, 100, bs );
                    byte[] byteArray = bs.toByteArray();
                    Context context = view.getContext();
                    Intent intent =
                            new Intent(context, FavouriteImageFullview.class);
                    intent.putExtra( "keybitmap", byteArray );
                    intent.putExtra( "keyimgname", titletv );

                    context.startActivity( intent );
                } else if (extension.equals(".mp4")) {

                    // Videos pass their name only through the static vname, set before the
                    // activity is started.
                    vname = titletv;
                    Intent vfv = new Intent( getContext(), FavouriteVediofullview.class );
                    startActivity( vfv );
                }
            }
        });
        return view;
    }

    private ArrayList<StatusesGVdetails> getData() {

        String path = Environment.getExternalStorageDirectory().toString() + "/WhatsappStatusSaverCS/";
        File directory = new File( path );
        File[] files = directory.listFiles();
        // Only favourite rows are read; column 1 of each row is used as the file name relative to
        // the folder.
        Cursor res = myDb.getfavouriteData();
        // With no favourite rows the grid is hidden here, and the size check below makes the same
        // choice again.
        if (res.getCount() == 0) {
            gridView.setVisibility( View.GONE );
            nofounftv.setVisibility( View.VISIBLE );
        } else {
            // A null files array is treated like an empty folder, since getData() has no try/catch.
            // An empty folder means the cursor is never read.
            for (int i = 0; files != null && i < files.length; i++) {
                Log.d( "Files", "FileName:" + files[i].getName() );

                // The cursor is consumed on the first pass; later passes add nothing
                while (res.moveToNext()) {

                    // A favourite whose file no longer exists is skipped, not shown.
                    File file = new File( path + res.getString( 1 ) );
                    if (file.exists()) {
                        String extension = res.getString( 1 );
                        String extension1 = extension.substring( extension.lastIndexOf( "." ) );
                        if (extension1.equals( ".jpg" )) {
                            // The screen width in pixels is passed to StatusesGVdetails.decode for
                            // each image.
                            myBitmap = StatusesGVdetails.decode( file, getResources().getDisplayMetrics().widthPixels );
                            imageItems.add( new StatusesGVdetails( myBitmap, res.getString( 1 ) ) );
                        }
                    }
                }
            }
            }
        // size() is never negative, so this is the empty case.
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
        // Runs on every resume, including right after onCreateView, so the first showing queries
        // and decodes twice.
        gridAdapter.clear();
        getData();

    }

}

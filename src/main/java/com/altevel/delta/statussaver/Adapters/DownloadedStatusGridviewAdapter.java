/*
 * Fills grid cells for saved statuses from a list of StatusesGVdetails, each cell showing a bitmap
 * and a title. It uses the view-holder pattern: a row is inflated only when the grid offers no
 * view to reuse, and the row's looked-up child views are cached in its tag.
 */
package com.altevel.delta.statussaver.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevel.delta.statussaver.Adapterdetails.StatusesGVdetails;
import com.altevel.delta.statussaver.R;

import java.util.ArrayList;

public class DownloadedStatusGridviewAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;
    /**
     * This is the same list passed to the ArrayAdapter constructor, so the base class's count and
     * getView index the same items.
     */
    public ArrayList<StatusesGVdetails> data = new ArrayList<>();

    public DownloadedStatusGridviewAdapter(Context context, int layoutResourceId,
                                  ArrayList<StatusesGVdetails> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            // The context given to the constructor must be an Activity, or this cast throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = (TextView) row.findViewById(R.id.titleTV);
            holder.image = (ImageView) row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            // Reused rows already carry a holder set in the branch above, which saves a
            // findViewById per bind.
            holder = (ViewHolder) row.getTag();
        }
        StatusesGVdetails item = data.get(position);
        holder.image.setImageBitmap(item.getImage());
        holder.imageTitle.setText(item.getTitle());

        return row;

    }
    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }
}

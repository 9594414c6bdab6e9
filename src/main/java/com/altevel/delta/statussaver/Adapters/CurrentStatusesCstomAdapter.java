/*
 * Lists current status entries in a RecyclerView, binding each row's name and, when present, its
 * decoded bitmap from the list handed to the constructor. The adapter keeps that list by
 * reference, so the caller's later changes appear once the caller notifies the adapter. Tapping a
 * row opens a full-screen view chosen by the file extension in the row's name text. Images are
 * re-encoded and passed as bytes, while videos are passed by name only.
 */
package com.altevel.delta.statussaver.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altevel.delta.statussaver.Adapterdetails.CurrentStatusesDetails;
import com.altevel.delta.statussaver.Fullview.Statusimagefullview;
import com.altevel.delta.statussaver.Fullview.whatsappstatusvediofullview;
import com.altevel.delta.statussaver.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class CurrentStatusesCstomAdapter extends RecyclerView.Adapter<CurrentStatusesCstomAdapter.ViewHolder>{
    /**
     * Read directly by getItemCount and onBindViewHolder, so the list must not change size without
     * a matching notify call on the adapter.
     */
    public ArrayList<CurrentStatusesDetails> currentStatusDetailsList;
    private Context context;
    public CurrentStatusesCstomAdapter(Context mainActivity, ArrayList<CurrentStatusesDetails> exampleList) {
        context = mainActivity;
        currentStatusDetailsList = exampleList;
    }
    @NonNull
    @Override
    public CurrentStatusesCstomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params from the row XML.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.currentstatus, parent, false);
        CurrentStatusesCstomAdapter.ViewHolder vh = new CurrentStatusesCstomAdapter.ViewHolder(v);
        return vh;    }

    @Override
    public void onBindViewHolder(@NonNull CurrentStatusesCstomAdapter.ViewHolder holder, int position) {
        // The tag carries the bound details object, so code that has only the row view can reach
        // its item.
        holder.itemView.setTag(currentStatusDetailsList.get(position));
        CurrentStatusesDetails von1 = currentStatusDetailsList.get(position);
        holder.nametv.setText(von1.getName());
        // Rows whose getDecode returns null skip setImageBitmap and leave the image view
        // untouched.
        if (holder!=null&& von1.getDecode()!=null)
            holder.imageView.setImageBitmap(von1.getDecode());

    }

    @Override
    public int getItemCount() {
        return currentStatusDetailsList.size();
    }
    @Override
    public long getItemId(int position) {
        // The ID is just the position, so an item's ID changes whenever items before it are added
        // or removed.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nametv;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.imageView2);
            nametv = (TextView) v.findViewById(R.id.imgname);

            // The listener reads the name and drawable back from the row's views rather than from
            // the list, so it acts on whatever was last bound to this holder.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String imgnamestring = nametv.getText().toString();
                    // The cast relies on the drawable being a BitmapDrawable, which is what
                    // setImageBitmap installs.
                    Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
                    // The extension keeps its dot and comes from the last dot, e.g. "a.b.jpg"
                    // gives ".jpg". The match is case-sensitive, so ".JPG" or ".png" fit neither
                    // branch and the tap does nothing.
                    String extension_of_File_name = imgnamestring.substring(imgnamestring.lastIndexOf("."));
                    Context context = v.getContext();
                    if(extension_of_File_name.equals(".jpg")){
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // The shown bitmap is compressed at quality 100. It goes out under
                        // "keybitmap" with the name and the source tag "recyclerimages".
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        Intent intent = new Intent(context, Statusimagefullview.class);
                        intent.putExtra("keybitmap",byteArray);
                        intent.putExtra("keyimgname",imgnamestring);
                        intent.putExtra("keyactname", "recyclerimages");
                        context.startActivity(intent);
                    }
                    else if(extension_of_File_name.equals(".mp4")){
                        // The video screen gets only the name and source tag; no pixel data is
                        // passed.
                        Intent intent1 = new Intent(context, whatsappstatusvediofullview.class);
                        intent1.putExtra("keyvidname",imgnamestring);
                        intent1.putExtra("keyactname1", "recyclerimages");
                        context.startActivity(intent1);
                    }
                }
            });
        }

    }
}

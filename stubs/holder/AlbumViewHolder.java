// Stand-in for FishBun's album row ViewHolder under the name the code calls: d = getAdapterPosition.
package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public AlbumViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("deprecation")
    public final int d() {
        return getAdapterPosition();
    }
}

// Stand-in for FishBun's album click listener: told which album row was picked.
package listener;

import model.Album;

public interface AlbumClickListener {
    void onAlbumClick(int position, Album album);
}

// Stand-in for FishBun's AlbumListAdapter: the album list and the listener told of a picked row
// (the row click itself is handled in app.dialog.ClickDispatcher).
package adapter;

import java.util.ArrayList;
import java.util.List;

import listener.AlbumClickListener;
import model.Album;

public final class AlbumListAdapter {
    public final AlbumClickListener albumClickListener;
    public final List<Album> albumList = new ArrayList<>();

    public AlbumListAdapter(AlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }
}

// Stand-in for FishBun's AlbumMenuViewData (not served): the album menu state a merged lambda only
// null-checks; it has no members.
package album;

public final class AlbumMenuViewData {
}

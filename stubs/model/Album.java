// Stand-in for FishBun's Album (FishBun is not served): an album id and its display name.
package model;

public final class Album {
    public final long id;
    public final String name;

    public Album(long id, String name) {
        this.id = id;
        this.name = name;
    }
}

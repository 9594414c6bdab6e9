/*
 * Plain data holder with no behaviour. The feed fields are final, while filePath, downloaded and
 * the two share-button ints are mutable so the download task can update an item in place. Every
 * string is kept as the feed gave it, with no parsing.
 */
package media;

/**
 * One video of the Shorts feed as the download task sees it: name, size, coin price, pro flag and
 * index from the feed, the path of the video (the local file once downloaded), its thumbnail, the
 * trimmed file name, whether it is downloaded, and the visibility and icon of the share button.
 */
public final class DownloadedMediaInfo {
    public final String fileName;
    public final String dims;
    public final String coins;
    public final String isPro;
    public final String index;
    public String filePath;
    public final String thumb;
    public final String shortVideo;
    public boolean downloaded;
    public int shareBtnVis;
    public int shareBtnIcon;

    public DownloadedMediaInfo(String fileName, String dims, String coins, String isPro, String index, String filePath,
                               String thumb, String shortVideo, boolean downloaded, int shareBtnVis, int shareBtnIcon) {
        this.fileName = fileName;
        this.dims = dims;
        this.coins = coins;
        this.isPro = isPro;
        this.index = index;
        this.filePath = filePath;
        this.thumb = thumb;
        this.shortVideo = shortVideo;
        this.downloaded = downloaded;
        this.shareBtnVis = shareBtnVis;
        this.shareBtnIcon = shareBtnIcon;
    }
}

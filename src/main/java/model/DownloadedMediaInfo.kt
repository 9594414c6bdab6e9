/*
 * Kotlin form of a Shorts item, stored in fields the Java adapter reads directly. Six constructor
 * arguments are kept under other names: fileName as title, itemUrl as url, shortVideo as
 * modelName, isShort as isDownloaded, shareBtnVis as visibility and shareBtnIcon as imageRes. url,
 * isDownloaded, visibility and imageRes are var, so one item can be updated in place.
 */
package model

/**
 * One short of the Shorts feed: its name (title), size, coin price, pro flag and index from the
 * feed, the video to play (url: the feed URL, or the saved file's path once downloaded), its
 * thumbnail, the name the trimmed copy is saved under (modelName, "..._short.mp4"), whether that
 * copy is saved, and the visibility and icon of the share button. The feed parser names the
 * constructor's arguments; the adapter and the click handlers read the fields.
 */
class DownloadedMediaInfo(
    fileName: String,
    @JvmField val dims: String,
    @JvmField val coins: String,
    @JvmField val isPro: String,
    @JvmField val index: String,
    itemUrl: String,
    @JvmField val thumb: String,
    shortVideo: String,
    isShort: Boolean,
    shareBtnVis: Int,
    shareBtnIcon: Int,
) {
    @JvmField val title: String = fileName
    @JvmField var url: String = itemUrl
    @JvmField val modelName: String = shortVideo
    @JvmField var isDownloaded: Boolean = isShort
    @JvmField var visibility: Int = shareBtnVis
    @JvmField var imageRes: Int = shareBtnIcon
}

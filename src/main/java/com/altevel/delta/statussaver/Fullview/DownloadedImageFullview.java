package com.altevel.delta.statussaver.Fullview;

/**
 * Full-screen view of one downloaded image; same extras as Statusimagefullview ("keybitmap",
 * "keyimgname").
 */
public final class DownloadedImageFullview extends Statusimagefullview {
}

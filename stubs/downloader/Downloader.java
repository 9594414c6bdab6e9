// Stand-in for PRDownloader's Priority under the name a request's priority field is read as.
package downloader;

public enum Downloader {
    LOW, MEDIUM, HIGH, IMMEDIATE
}

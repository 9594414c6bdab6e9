/*
 * Lists the three suffixes used to name cache files, and toString returns the suffix.
 */
package lottie.cache;

public enum FileExtension {
  JSON(".json"), ZIP(".zip"), GZIP(".gz");

  public final String suffix;

  FileExtension(String suffix) {
    this.suffix = suffix;
  }

  @Override
  public final String toString() {
    return suffix;
  }
}

// Stand-in for PRDownloader's Priority: later constants run first.
package priorities;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}

// Stand-in for datatransport's Priority under the name the code calls (library not served).
package priorities;

public enum EventPriority { DEFAULT, VERY_LOW, HIGHEST }

// Stand-in for Play Billing's builder-constructor marker under the name the code calls (library not
// served); always passed as null.
package dispatch;

public final class ProductQueryOptions {
    private ProductQueryOptions() {}
}

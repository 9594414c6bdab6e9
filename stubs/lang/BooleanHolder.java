// Stand-in: kotlin.jvm.internal.Ref.BooleanRef (final) under the name the code calls; value (shared with
// refs.BooleanHolder, which it extends so one holder passes under both names) is its element.
package lang;

public class BooleanHolder extends refs.BooleanHolder {
}

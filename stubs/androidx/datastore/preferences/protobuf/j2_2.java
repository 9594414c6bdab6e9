// Stand-in: androidx.datastore.preferences.protobuf.WireFormat.FieldType (an enum) under the name the code
// calls: w = STRING, MESSAGE = MESSAGE.
package androidx.datastore.preferences.protobuf;

public final class j2_2 {
    /** STRING */
    public static final WireFormat.FieldType w = WireFormat.FieldType.STRING;
    public static final WireFormat.FieldType MESSAGE = WireFormat.FieldType.MESSAGE;

    private j2_2() {
    }
}

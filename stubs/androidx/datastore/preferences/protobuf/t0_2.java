// Stand-in: androidx.datastore.preferences.protobuf.MapEntryLite (its constructor is private) under the name
// the code calls: the default map entry for a key type, value type and default value, made by the real
// MapEntryLite.newDefaultInstance with an empty default key.
package androidx.datastore.preferences.protobuf;

public final class t0_2<V> {
    public final MapEntryLite<String, V> entry;

    public t0_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, V defaultValue) {
        this.entry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
    }
}

// Stand-in: androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder under the name the code calls.
package androidx.datastore.preferences.protobuf;

public abstract class a0_2<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected a0_2(M defaultInstance) {
        super(defaultInstance);
    }
}

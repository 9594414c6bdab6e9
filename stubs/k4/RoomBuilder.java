// Stand-in: androidx.room.RoomDatabase.Builder under the name the code calls; the code sets
// allowMainThreadQueries as a field, which build() hands to the real builder.
package k4;

import android.content.Context;

import androidx.room.RoomDatabase;

public class RoomBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean allowMainThreadQueries;

    public RoomBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    @Override
    public T build() {
        if (allowMainThreadQueries) {
            allowMainThreadQueries();
        }
        return super.build();
    }
}

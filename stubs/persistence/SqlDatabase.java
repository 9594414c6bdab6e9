// Stand-in: androidx.room.RoomDatabase under the name the code calls.
package persistence;

import androidx.room.RoomDatabase;

public abstract class SqlDatabase extends RoomDatabase {
}

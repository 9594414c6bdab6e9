// Stand-in: androidx.room.DatabaseConfiguration under the name the code calls, as the generated database
// reads it: a = context, b = name, c = the open-helper factory (its create renamed c).
package k4;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import o4.c_2;
import o4.e_2;

public final class d_2 {
    public final DatabaseConfiguration configuration;
    /** context */
    public final Context a;
    /** name */
    public final String b;
    /** sqliteOpenHelperFactory */
    public final Factory c;

    public d_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new Factory();
    }

    /** SupportSQLiteOpenHelper.Factory */
    public final class Factory {
        /** create */
        public e_2 c(c_2 openHelperConfiguration) {
            return new e_2(configuration.sqliteOpenHelperFactory.create(openHelperConfiguration.configuration));
        }
    }
}

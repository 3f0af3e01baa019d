/*
 * Upgrades a Room database from schema version 5 to 6 by running seven SQL statements in a fixed
 * order, each one produced at run time by StringDecoder.decode.
 */
package app.database.migrations;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import messages.StringDecoder;

public final class Migration5To6 extends Migration {
    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
        database.execSQL(StringDecoder.decode("", ""));
    }

    public Migration5To6() {
        // Room applies this migration only when it must move the stored schema from version 5 to
        // 6.
        super(5, 6);
    }
}
